/*
 * Checks that certificate and identity beans have all their required text fields filled, treating
 * null and empty strings alike through TextUtils.isEmpty. validateMdrtCert and isMdrtCertFilled
 * test the same four fields in the same order. Only validateMdrtCert shows a toast naming the
 * first missing field, and the other checks return false without any message.
 */
package com.renvanix.personalcnt.mvp.ui.util;

import android.text.TextUtils;

import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.MdrtCertBean;
import com.renvanix.personalcnt.mvp.bean.ProfessionCertBean;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.blankj.utilcode.util.Utils;

/**
 * Cert Validator
 */
public class CertValidator {

    /**
     * The order of the checks decides which toast appears: year first, then image, number and
     * grade. For example, with both year and number empty, only the set-year message is shown and
     * false is returned.
     */
    public static boolean validateMdrtCert(MdrtCertBean mdrtCertItem) {
        if (TextUtils.isEmpty(mdrtCertItem.getDtYear())) {
            ToastHelper.showToast(Utils.getApp().getString(R.string.set_year));

        } else if (TextUtils.isEmpty(mdrtCertItem.getsImageUrl())) {
            ToastHelper.showToast(Utils.getApp().getString(R.string.upload_certificate_pictures));

        } else if (TextUtils.isEmpty(mdrtCertItem.getsCertNum())) {
            ToastHelper.showToast(Utils.getApp().getString(R.string.set_number));

        } else if (TextUtils.isEmpty(mdrtCertItem.getsCertGrade())) {
            ToastHelper.showToast(Utils.getApp().getString(R.string.setting_certificate_level));

        } else {
            return true;
        }
        return false;
    }

    public static boolean isMdrtCertFilled(MdrtCertBean item) {
        if (TextUtils.isEmpty(item.getDtYear())) {
            return false;
        } else if (TextUtils.isEmpty(item.getsImageUrl())) {
            return false;
        } else if (TextUtils.isEmpty(item.getsCertNum())) {
            return false;
        } else if (TextUtils.isEmpty(item.getsCertGrade())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requires the nation name, real name, certificate number and image URL.
     */
    public static boolean isRealNameAuthFilled(RealNameAuthBean item) {
        if (TextUtils.isEmpty(item.getsCnNationName())) {
            return false;
        } else if (TextUtils.isEmpty(item.getsRealName())) {
            return false;
        } else if (TextUtils.isEmpty(item.getsCertNum())) {
            return false;
        } else if (TextUtils.isEmpty(item.getsImageUrl())) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Company and position ids are strings here and are tested for emptiness like the text fields,
     * together with the image URL and essid.
     */
    public static boolean isProfessionCertFilled(ProfessionCertBean item){
        if (TextUtils.isEmpty(item.getiCompanyId())) {
            return false;
        } else if (TextUtils.isEmpty(item.getiPositionId())) {
            return false;
        } else if (TextUtils.isEmpty(item.getsImageUrl())) {
            return false;
        } else if (TextUtils.isEmpty(item.getsEssid())) {
            return false;
        } else {
            return true;
        }
    }

}
