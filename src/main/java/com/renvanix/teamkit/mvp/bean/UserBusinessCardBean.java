/*
 * Holds the profile behind one user's business card: contact details, names, company, position,
 * team, the sMdrt record, career and honor lists, and card settings such as gender, isAgent and
 * readRole. Each field is read and written only through its own getter and setter, and no field
 * depends on another. Some String getters turn null into an empty string so callers can show them
 * directly. The other getters, the lists and the nested objects return whatever was stored,
 * including null.
 */
package com.renvanix.teamkit.mvp.bean;

import android.text.TextUtils;

import com.renvanix.common.entity.bean.CareerUserBean;
import com.renvanix.common.entity.bean.HonorUserBean;

import java.util.List;

/** 获取用户名片资料实体 */
public class UserBusinessCardBean {

   private String iUserId;// 用户id
   private String sAvatar;// 名片头像
   private String iZoneNum;// 区域号码
   private String sPhone;// 手机号码
   private String sMail;// 邮箱号码
   private String sWxAccount;// 微信号码
   private String sFbAccount;// facebook号码
   private String sDesc;// 名片描述
   private String sRealName;//我的名字
   private String sEnglishName;//我的英文名字
   private String sCompanyName;//公司名字
   private String sPositionName;//职位名字
   private String sBuiltTeamName;//组建团队名字
   /**
    * Nested holder for a single dtYear string; getsMdrt returns null when no value has been set.
    */
   private SMdrtBean sMdrt;//mdrt
   /**
    * Both lists are stored and returned as the same reference, so a caller that edits the list
    * from getsCareer or getsHonor changes this bean's data.
    */
   private List<CareerUserBean> sCareer;//生涯VC
   private List<HonorUserBean> sHonor;// 个人荣誉

   /**
    * Card identifier kept as a String; getiCardId returns "" instead of null.
    */
   private String iCardId;
   private String sName;     // 名片的标题
   /**
    * The int fields iGender, isAgent and readRole default to 0 when never set, so a stored 0 and
    * an unset value read the same.
    */
   private int iGender;      // 性别
   private String sAccId;   //accid
   private int isAgent;
   private String sAppletCodeImg;// 名片小程序码图片
   private String sLocation; // 所在地点
   private int readRole;// 查看权限

   /**
    * Declared as Object, so its runtime type is whatever was passed to setActivityRate; callers
    * must check the type or cast before use.
    */
   private Object activityRate;

   public String getiUserId() {
      return iUserId;
   }

   public void setiUserId(String iUserId) {
      this.iUserId = iUserId;
   }

   public String getsAvatar() {
      return sAvatar;
   }

   public void setsAvatar(String sAvatar) {
      this.sAvatar = sAvatar;
   }

   public String getiZoneNum() {
      return iZoneNum;
   }

   public void setiZoneNum(String iZoneNum) {
      this.iZoneNum = iZoneNum;
   }

   public String getsPhone() {
      return sPhone;
   }

   public void setsPhone(String sPhone) {
      this.sPhone = sPhone;
   }

   public String getsMail() {
      return sMail;
   }

   public void setsMail(String sMail) {
      this.sMail = sMail;
   }

   public String getsWxAccount() {
      return sWxAccount;
   }

   public void setsWxAccount(String sWxAccount) {
      this.sWxAccount = sWxAccount;
   }

   public String getsFbAccount() {
      return sFbAccount;
   }

   public void setsFbAccount(String sFbAccount) {
      this.sFbAccount = sFbAccount;
   }

   public String getsDesc() {
      return sDesc;
   }

   public void setsDesc(String sDesc) {
      this.sDesc = sDesc;
   }

   public String getsRealName() {
      return sRealName;
   }

   public void setsRealName(String sRealName) {
      this.sRealName = sRealName;
   }

   public String getsEnglishName() {
      return sEnglishName;
   }

   public void setsEnglishName(String sEnglishName) {
      this.sEnglishName = sEnglishName;
   }

   public String getsCompanyName() {
      // TextUtils.isEmpty treats null and a zero-length string alike, so both come back as ""; a
      // value of only spaces, such as " ", is returned unchanged.
      return TextUtils.isEmpty(sCompanyName) ? "" : sCompanyName;
   }

   public void setsCompanyName(String sCompanyName) {
      this.sCompanyName = sCompanyName;
   }

   public String getsPositionName() {
      return TextUtils.isEmpty(sPositionName) ? "" : sPositionName;
   }

   public void setsPositionName(String sPositionName) {
      this.sPositionName = sPositionName;
   }

   public SMdrtBean getsMdrt() {
      return sMdrt;
   }

   public void setsMdrt(SMdrtBean sMdrt) {
      this.sMdrt = sMdrt;
   }

   public List<CareerUserBean> getsCareer() {
      return sCareer;
   }

   public void setsCareer(List<CareerUserBean> sCareer) {
      this.sCareer = sCareer;
   }

   public List<HonorUserBean> getsHonor() {
      return sHonor;
   }

   public void setsHonor(List<HonorUserBean> sHonor) {
      this.sHonor = sHonor;
   }

   public String getsBuiltTeamName() {
      return sBuiltTeamName;
   }

   public void setsBuiltTeamName(String sBuiltTeamName) {
      this.sBuiltTeamName = sBuiltTeamName;
   }

   public String getiCardId() {
      // Only null is replaced here, but a stored "" is returned as "" anyway, so the result
      // matches the isEmpty form used for sCompanyName.
      return iCardId == null ? "" : iCardId;
   }

   public void setiCardId(String iCardId) {
      this.iCardId = iCardId;
   }

   public int getiGender() {
      return iGender;
   }

   public void setiGender(int iGender) {
      this.iGender = iGender;
   }

   public String getsName() {
      return sName == null ? "" : sName;
   }

   public void setsName(String sName) {
      this.sName = sName;
   }

   public String getsAppletCodeImg() {
      return sAppletCodeImg == null ? "" : sAppletCodeImg;
   }

   public void setsAppletCodeImg(String sAppletCodeImg) {
      this.sAppletCodeImg = sAppletCodeImg;
   }

   public String getsLocation() {
      return sLocation == null ? "" : sLocation;
   }

   public void setsLocation(String sLocation) {
      this.sLocation = sLocation;
   }

   public String getsAccId() {
      return sAccId == null ? "" : sAccId;
   }

   public void setsAccId(String sAccId) {
      this.sAccId = sAccId;
   }

   public int getIsAgent() {
      return isAgent;
   }

   public void setIsAgent(int isAgent) {
      this.isAgent = isAgent;
   }

   public int getReadRole() {
      return readRole;
   }

   public void setReadRole(int readRole) {
      this.readRole = readRole;
   }

   public Object getActivityRate() {
      return activityRate;
   }

   public void setActivityRate(Object activityRate) {
      this.activityRate = activityRate;
   }

   public static class SMdrtBean {
      private String dtYear;

      public String getDtYear() {
         return dtYear;
      }

      public void setDtYear(String dtYear) {
         this.dtYear = dtYear;
      }
   }

   /**
    * Plain holder of five double values, each read back by its getter exactly as stored.
    */
   public static class ActivityRateBean {
      /**
       * iActivity : 活跃率
       * iAttRate : 出席率
       * iCustomerStatus : 客户状态
       */

      private double iActivity;
      private double iAttRate;
      private double iContribution;
      private double iParticipation;
      private double iCustomerStatus;

      public double getiActivity() {
         return iActivity;
      }

      /**
       * Each setter here takes an int, which Java widens to the double field: setiActivity(85)
       * stores 85.0, and getiActivity then returns 85.0.
       */
      public void setiActivity(int iActivity) {
         this.iActivity = iActivity;
      }

      public double getiAttRate() {
         return iAttRate;
      }

      public void setiAttRate(int iAttRate) {
         this.iAttRate = iAttRate;
      }

      public double getiContribution() {
         return iContribution;
      }

      public void setiContribution(int iContribution) {
         this.iContribution = iContribution;
      }

      public double getiParticipation() {
         return iParticipation;
      }

      public void setiParticipation(int iParticipation) {
         this.iParticipation = iParticipation;
      }

      public double getiCustomerStatus() {
         return iCustomerStatus;
      }

      public void setiCustomerStatus(int iCustomerStatus) {
         this.iCustomerStatus = iCustomerStatus;
      }
   }
}
