/*
 * Declares Retrofit endpoint definitions, grouped by feature into nested interfaces. Each method
 * maps to one HTTP request whose result arrives as an RxJava Observable. Most methods post
 * form-encoded fields, or a caller-built RequestBody, to versioned /api paths and expect a
 * BaseResponse wrapper. That wrapper is typed with a payload bean where one comes back and is raw
 * otherwise. The course group mostly uses GET query strings and carries a Domain-Name header, and
 * one team call reads an unwrapped WeatherBean; nothing here holds state, so any order between
 * calls is set by callers.
 */
package com.renvanix.teamofc.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.renvanix.common.entity.bean.RecruitDetailBean;
import com.renvanix.common.entity.bean.RecruitDetailNewBean;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.entity.bean.TrainingDetailBean;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.renvanix.teamofc.mvp.bean.AssistantListBean;
import com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean;
import com.renvanix.teamofc.mvp.bean.CareerDetailsBean;
import com.renvanix.teamofc.mvp.bean.CheckTeamCodeBean;
import com.renvanix.teamofc.mvp.bean.CreateScheduleBean;
import com.renvanix.teamofc.mvp.bean.ReplyListBean;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.renvanix.teamofc.mvp.bean.ScheduleSearchBean;
import com.renvanix.teamofc.mvp.bean.SelectAssistantBean;
import com.renvanix.teamofc.mvp.bean.SharedBean;
import com.renvanix.teamofc.mvp.bean.SyncStatusBean;
import com.renvanix.teamofc.mvp.bean.TeamAnnounceV5Bean;
import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.bean.TeamCultureBean;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.renvanix.teamofc.mvp.bean.TeamRecruitNewBean;
import com.renvanix.teamofc.mvp.bean.TeamV5AnnounceBean;
import com.renvanix.teamofc.mvp.bean.WeatherBean;
import com.renvanix.teamofc.mvp.bean.canlendar.CategoriesListBean;
import com.renvanix.teamofc.mvp.bean.canlendar.MonthMatterDetailBean;
import com.renvanix.teamofc.mvp.bean.canlendar.TeamCalendarListBean;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapMainListBean;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapManageListBean;
import com.renvanix.teamofc.mvp.bean.cloud.CloudStorageBean;
import com.renvanix.teamofc.mvp.bean.cloud.CloudUpTokenBean;
import com.renvanix.teamofc.mvp.bean.cloud.FileDownloadUrlBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ApplyListDetailsBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ConferenceRoomApplyListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.EditRoomListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.PurposeListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.TimeTableBean;
import com.renvanix.teamofc.mvp.bean.investgation.InitTrainingQuestionnaireBean;
import com.renvanix.teamofc.mvp.bean.investgation.QuestionnaireBean;
import com.renvanix.teamofc.mvp.bean.investgation.TrainingQuestionCountBean;
import com.renvanix.teamofc.mvp.bean.promise.AttendanceBean;
import com.renvanix.teamofc.mvp.bean.promise.PromiseBean;
import com.renvanix.teamofc.mvp.bean.promise.PromiseDetailBean;
import com.renvanix.teamofc.mvp.bean.recruit.AppletQRCodeBean;
import com.renvanix.teamofc.mvp.bean.recruit.ApplyTicketBean;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.renvanix.teamofc.mvp.bean.recruit.RecruitApplyCheckListBean;
import com.renvanix.teamofc.mvp.bean.recruit.RegistrationListBean;
import com.renvanix.teamofc.mvp.bean.recruit.SignUpRecruitBean;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.bean.train.CourseTypeListBean;
import com.renvanix.teamofc.mvp.bean.train.TrainingApplyCheckListBean;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.renvanix.teamofc.mvp.bean.user.UserBusinessCardBean;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseListDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.MyTrainingOrderBean;
import com.renvanix.teamofc.mvp.bean.wosheng.NoticeBuyBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SearchCourseBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The outer interface declares no methods of its own; nested interfaces are implicitly public and
 * static, so each can be handed to Retrofit separately and none depends on another. Several paths
 * are declared in more than one nested interface (announce list, DemoUser convert, foundation
 * checkurl, training email list and create), so a change to such an endpoint has to be made in
 * every copy.
 */
public interface TeamApiService {

    // 课程部分（wosheng 域名）
    interface CourseService {
        /**
         * Every path in this file starts with a slash, which makes Retrofit resolve it against the
         * host of the base URL and drop any path the base URL carries. The Domain-Name header is
         * attached to the request as an ordinary header whose value is wosheng.
         */
        @GET("/dictionary/4")
        @Headers("Domain-Name: wosheng")
        Observable<BaseResponse<List<CourseTypeListBean>>> getCourseTypeList();

        @GET("/myPage/getMyOrders")
        @Headers("Domain-Name: wosheng")
        Observable<BaseResponse<List<MyTrainingOrderBean>>> getMyTrainingOrderList(@Query("token") String token, @Query("goodsType") int goodsType,
                @Query("status") int status, @Query("page") String page, @Query("size") int size);

        /**
         * Fetches one album's details. The token and albumId travel as query parameters, so they
         * appear in the request URL rather than in a body.
         */
        @GET("/album/item/v2")
        @Headers("Domain-Name: wosheng")
        Observable<BaseResponse<CourseVideoDetailsBean>> getCourseVideoDetails(@Query("token") String uToken, @Query("albumId") String albumId);

        /**
         * Paged listing where page is passed as text and size as an int; collegeId "3", page "1"
         * and size 20 give /album/list/v2?collegeId=3&page=1&size=20.
         */
        @GET("/album/list/v2")
        @Headers("Domain-Name: wosheng")
        Observable<BaseResponse<CourseListDetailsBean>> getCourseList(@Query("collegeId") String iCollegeId, @Query("page") String iPage,
                @Query("size") int iSize);

        @FormUrlEncoded
        @Headers("Domain-Name: wosheng")
        @POST("/search/getSearchDetail")
        Observable<BaseResponse<List<SearchCourseBean>>> searchCourse(@Field("type") String type, @Field("keyword") String keyword,
                @Field("page") String page, @Field("size") int size);

        /**
         * Retrieves a single section by id together with the user token; the payload is one
         * SectionListBean, not a list.
         */
        @GET("/section/getItem")
        @Headers("Domain-Name: wosheng")
        Observable<BaseResponse<SectionListBean>> getCourseSectionList(@Query("token") String uToken, @Query("sectionId") String sectionId);

        /**
         * 订单购买通知
         *
         * @param uToken
         * @param albumId
         * @return
         */
        @GET("/orders/notifyOrder")
        @Headers("Domain-Name: wosheng")
        Observable<BaseResponse<List<NoticeBuyBean>>> getNotice(@Query("token") String uToken, @Query("albumId") String albumId);
    }

    // 轮播图部分
    interface BannerService {
        @POST("/api/v5/banner/bannermanagelist")
        Observable<BaseResponse<CarouselMapManageListBean>> getBannerManageList();

        /**
         * The banner id is a primitive int and is always present, producing a body such as
         * iBannerId=7. Only a raw BaseResponse comes back, so callers can read the status but get
         * no typed payload.
         */
        @FormUrlEncoded
        @POST("/api/v5/banner/delbanner")
        Observable<BaseResponse> deleteBanner(@Field("iBannerId") int iBannerId);

        /**
         * The whole ordering is sent as one string field. Its format is agreed between caller and
         * server; this method only url-encodes it.
         */
        @FormUrlEncoded
        @POST("/api/v5/banner/sortbanner")
        Observable<BaseResponse> sortBanner(@Field("sBannerId") String sBannerId);

        @POST("/api/v5/banner/addbanner")
        Observable<BaseResponse> addBanner(@Body RequestBody requestBody);

        /**
         * getBannerManageList returns one CarouselMapManageListBean, whereas this call returns a
         * list of CarouselMapMainListBean items.
         */
        @POST("/api/v5/banner/bannerlist")
        Observable<BaseResponse<List<CarouselMapMainListBean>>> getBannerList();

        /**
         * 检测URL合法性
         *
         * @param sUrl
         * @return
         */
        @FormUrlEncoded
        @POST("/api/v5/foundation/checkurl")
        Observable<BaseResponse> getCheckURLData(@Field("url") String sUrl);

        /**
         * Mirrors addBanner: the caller supplies the complete body, and this interface adds no
         * fields of its own.
         */
        @POST("/api/v5/banner/editbanner")
        Observable<BaseResponse> editBanner(@Body RequestBody requestBody);

        /**
         * Posts the code as sTeamCode to a team path, although the method is declared in this
         * group, and reads the reply as a CheckTeamCodeBean.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/checkteamcode")
        Observable<BaseResponse<CheckTeamCodeBean>> checkTeamCode(@Field("sTeamCode") String sTeamCode);
    }

    // 日程部分
    interface ScheduleService {
        /**
         * Reads the sync status; updateSyncStatus writes it back as the integer iStatus.
         */
        @POST("/api/v5/schedule/getsyncstatus")
        Observable<BaseResponse<SyncStatusBean>> getSyncStatus();

        /**
         * iStatus is a primitive, so a value is always posted; what each number means is defined
         * by the server.
         */
        @FormUrlEncoded
        @POST("/api/v5/schedule/setsyncstatus")
        Observable<BaseResponse> updateSyncStatus(@Field("iStatus") int iStatus);

        /**
         * The target timestamp is sent as text exactly as the caller formats it, so its unit and
         * format must match what the server parses.
         */
        @FormUrlEncoded
        @POST("/api/v5/schedule/getdailyschedulelist")
        Observable<BaseResponse<List<ScheduleListBean>>> getDailyScheduleList(@Field("targetTimestamp") String targetTimestamp);

        @FormUrlEncoded
        @POST("/api/v5/schedule/updateschedulestatus")
        Observable<BaseResponse> updateScheduleStatus(@Field("iScheduleId") String iScheduleId, @Field("iDone") String iDone);

        /**
         * Creation returns a CreateScheduleBean, so the caller can read the server's record of the
         * new schedule; modifyScheduleInfo returns only a raw BaseResponse.
         */
        @POST("/api/v5/schedule/createschedule")
        Observable<BaseResponse<CreateScheduleBean>> createSchedule(@Body RequestBody requestBody);

        /**
         * Removes by id. A null id drops the only field and leaves an empty form body.
         */
        @FormUrlEncoded
        @POST("/api/v5/schedule/removeschedule")
        Observable<BaseResponse> removeSchedule(@Field("iScheduleId") String iScheduleId);

        /**
         * The search criteria live in the caller-built body. Results are ScheduleSearchBean items,
         * the same type CalendarService.getCalendarChart returns.
         */
        @POST("/api/v5/schedule/search")
        Observable<BaseResponse<List<ScheduleSearchBean>>> searchSchedule(@Body RequestBody requestBody);

        /**
         * Like createSchedule it sends a caller-built body, but success or failure can only be
         * read from the BaseResponse wrapper.
         */
        @POST("/api/v5/schedule/modifyscheduleinfo")
        Observable<BaseResponse> modifyScheduleInfo(@Body RequestBody requestBody);
    }

    // 会议室部分
    interface MeetingRoomService {
        /**
         * getRoomList is overloaded. This no-argument form targets detaillist and yields
         * EditRoomListBean items, while the two-int form targets isapply and yields RoomListBean
         * items, so the argument count alone picks the endpoint.
         */
        @POST("/api/v5/meeting/detaillist")
        Observable<BaseResponse<List<EditRoomListBean>>> getRoomList();

        /**
         * The room id is a primitive int and is always posted.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/deleteroom")
        Observable<BaseResponse> deleteRoom(@Field("iRoomId") int iRoomId);

        /**
         * Start and end are ints, so values outside int range cannot be passed. The reply is a
         * list of RoomListBean for the given start and end.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/isapply")
        Observable<BaseResponse<List<RoomListBean>>> getRoomList(@Field("dtStartTime") int dtStartTime, @Field("dtEndTime") int dtEndTime);

        /**
         * All five values go into one form. The four ints are always present, while a null sRemark
         * is left out.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/createapply")
        Observable<BaseResponse> createApply(@Field("iRoomId") int iRoomId, @Field("dtStartTime") int dtStartTime, @Field("dtEndTime") int dtEndTime,
                @Field("iUseId") int iUseId, @Field("sRemark") String sRemark);

        /**
         * Sends pageSize together with the getType and iApplyId strings. If both strings are null,
         * only pageSize reaches the server.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/applylist")
        Observable<BaseResponse<List<ConferenceRoomApplyListBean>>> getConferenceRoomApplyList(@Field("pageSize") int pageSize,
                @Field("getType") String getType, @Field("iApplyId") String iApplyId);

        /**
         * The Java parameter sApplyId is posted under the name iApplyId; the annotation value, not
         * the parameter name, sets the name on the wire.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/applydetail")
        Observable<BaseResponse<ApplyListDetailsBean>> getConferenceRoomApplyDetails(@Field("iApplyId") String sApplyId);

        /**
         * Records a decision on an application. The values of the int iApplyStatus are defined by
         * the server, and passing a null sRemark sends no remark field.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/applyagree")
        Observable<BaseResponse> roomApplyAgree(@Field("iApplyId") String iApplyId, @Field("iApplyStatus") int iApplyStatus,
                @Field("sRemark") String sRemark);

        /**
         * Room id and time are both strings; the reply is parsed as a single TimeTableBean.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/usecondition")
        Observable<BaseResponse<TimeTableBean>> getUseCondition(@Field("iRoomId") String iRoomId, @Field("dtThisTime") String dtThisTime);

        /**
         * createRoom and updateRoom post the same sName, sTimeUnit and useAbleTime fields; only
         * the update adds iRoomId.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/createroom")
        Observable<BaseResponse> createRoom(@Field("sName") String sName, @Field("sTimeUnit") String sTimeUnit,
                @Field("useAbleTime") String useAbleTime);

        /**
         * Same three fields as createRoom plus iRoomId. A null iRoomId would be dropped, leaving a
         * form without a room id.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/updateroom")
        Observable<BaseResponse> updateRoom(@Field("iRoomId") String iRoomId, @Field("sName") String sName,
                @Field("sTimeUnit") String sTimeUnit, @Field("useAbleTime") String useAbleTime);

        /**
         * Parameterless POST returning PurposeListBean items.
         */
        @POST("/api/v5/meeting/usefullist")
        Observable<BaseResponse<List<PurposeListBean>>> getUsefulList();

        /**
         * As in getConferenceRoomApplyDetails, sApplyId is posted under the field name iApplyId.
         */
        @FormUrlEncoded
        @POST("/api/v5/meeting/applyurge")
        Observable<BaseResponse> roomApplyUrge(@Field("iApplyId") String sApplyId);

        /**
         * Returns the same RoomListBean type as the isapply overload of getRoomList, but takes no
         * start or end.
         */
        @POST("/api/v5/meeting/shortlist")
        Observable<BaseResponse<List<RoomListBean>>> getShortRoomList();

        /**
         * Returns a raw BaseResponse, so any time-unit data in the reply is not typed by this
         * interface.
         */
        @POST("/api/v5/meeting/timeunit")
        Observable<BaseResponse> getTimeUnit();
    }

    // 体验用户转换
    interface DemoUserService {
        /**
         * Posts only opType and reads the converted user as a UserBean.
         * TeamService.convertDemoUser and TeamStructService.convertDemoterUser declare the same
         * path and field.
         */
        @FormUrlEncoded
        @POST("/api/v3/DemoUser/convert")
        Observable<BaseResponse<UserBean>> convertUser(@Field("opType") String opType);
    }

    // 公告部分
    interface AnnounceService {
        /**
         * page is sent as a string. TeamService.getTeamAnnounceList posts to the same path but
         * reads into TeamNewAnnounceBean, so the bean type depends on which interface's method is
         * called.
         */
        @FormUrlEncoded
        @POST("/api/v5/announce/list")
        Observable<BaseResponse<List<TeamV5AnnounceBean>>> getV5AnnounceList(@Field("page") String page);

        /**
         * isTopping is a string flag whose accepted values are set by the server.
         */
        @FormUrlEncoded
        @POST("/api/v5/announce/topping")
        Observable<BaseResponse> setAnnounceTopping(@Field("iAnnounceId") String iAnnounceId, @Field("isTopping") String isTopping);

        /**
         * dtReleaseTime is a long, so it can carry values beyond int range, such as millisecond
         * epoch times. iType is a primitive and is always sent.
         */
        @FormUrlEncoded
        @POST("/api/v5/announce/create")
        Observable<BaseResponse> createAnnounce(@Field("sTitle") String sTitle, @Field("sContent") String sContent,
                @Field("isTopping") String isTopping, @Field("iType") int iType, @Field("dtReleaseTime") long dtReleaseTime);

        /**
         * Detail reads one TeamAnnounceV5Bean, while the list call returns TeamV5AnnounceBean
         * items.
         */
        @FormUrlEncoded
        @POST("/api/v5/announce/detail")
        Observable<BaseResponse<TeamAnnounceV5Bean>> getV5AnnounceDetail(@Field("iAnnounceId") String iAnnounceId);

        /**
         * Removes by the same iAnnounceId string that detail and read take.
         */
        @FormUrlEncoded
        @POST("/api/v5/announce/remove")
        Observable<BaseResponse> removeAnnounce(@Field("iAnnounceId") String iAnnounceId);

        /**
         * Marks one announcement as read; only the status wrapper comes back.
         */
        @FormUrlEncoded
        @POST("/api/v5/announce/read")
        Observable<BaseResponse> readAnnounce(@Field("iAnnounceId") String iAnnounceId);
    }

    // 招募部分
    interface RecruitService {
        /**
         * The recruit email endpoints (list, set default, remove, create) parallel the training
         * email endpoints under /training and use the same SettingEmailListBean.
         */
        @POST("/api/v5/recruit/emaillist")
        Observable<BaseResponse<List<SettingEmailListBean>>> getRecruitEmailList();

        /**
         * The int parameter named sRecruitId is posted as iRecruitId and is always present; from
         * is a string that may be null and then omitted.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/detail")
        Observable<BaseResponse<RecruitDetailNewBean>> getWelfareDetail(@Field("iRecruitId") int sRecruitId, @Field("from") String from);

        /**
         * Unlike getWelfareDetail, this takes the recruit id as a string.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/remove")
        Observable<BaseResponse> removeRecruit(@Field("iRecruitId") String iRecruitId);

        /**
         * All three fields are strings, and any that are null are left out of the form.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/list")
        Observable<BaseResponse<List<TeamRecruitNewBean>>> getRecruitList(@Field("getType") String getType,
                @Field("dtStartTime") String dtStartTime, @Field("iRecruitId") String iRecruitId);

        /**
         * Creation sends a caller-built body and returns only a status wrapper.
         */
        @POST("/api/v5/recruit/create")
        Observable<BaseResponse> createRecruit(@Body RequestBody requestBody);

        /**
         * The share link comes back as a SharedBean, the same type
         * CultureService.getCultureShareLink uses.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/sharelink")
        Observable<BaseResponse<SharedBean>> getShareLink(@Field("iRecruitId") String iRecruitId);

        /**
         * Mails the applicant list; a null ccMail is omitted, so the request carries only
         * iRecruitId and sMail.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/sendapplylistmail")
        Observable<BaseResponse> sendWelfareListMail(@Field("iRecruitId") String iRecruitId, @Field("sMail") String sMail,
                @Field("ccMail") String ccMail);

        /**
         * Selects one saved email by its iEmailId string.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/setdefaultemail")
        Observable<BaseResponse> setDefaultRecruitEmail(@Field("iEmailId") String iEmailId);

        /**
         * Deletes one saved email by iEmailId.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/emailremove")
        Observable<BaseResponse> removeEmail(@Field("iEmailId") String iEmailId);

        /**
         * Adds an email address as sEmail.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/emailcreate")
        Observable<BaseResponse> recruitCreatEmail(@Field("sEmail") String sEmail);
    }

    //==================================白皮书跟案例库相关接口=============================
    interface CultureService {
        /**
         * Reads a culture item by id into a RecruitDetailBean.
         */
        @FormUrlEncoded
        @POST("/api/v6/culture/detail")
        Observable<BaseResponse<RecruitDetailBean>> getCultureDetail(@Field("iCultureId") String iCultureId);

        /**
         * Posts the culture id with an action string whose values the server defines.
         */
        @FormUrlEncoded
        @POST("/api/v6/culture/recommendcard")
        Observable<BaseResponse> getCultureRecommend(@Field("iCultureId") String iCultureId, @Field("action") String action);

        /**
         * The parameter sActionType is posted as actionType; the remaining two names match their
         * fields.
         */
        @FormUrlEncoded
        @POST("/api/v6/culture/statistic")
        Observable<BaseResponse> getCultureStatistic(@Field("actionType") String sActionType, @Field("action") String action,
                @Field("iCultureId") String iCultureId);

        /**
         * Creation takes a caller-built body; note the method name creatculture.
         */
        @POST("/api/v6/culture/create")
        Observable<BaseResponse> creatculture(@Body RequestBody requestBody);

        /**
         * Same path and field as BannerService.getCheckURLData, so both perform the identical
         * request.
         */
        @FormUrlEncoded
        @POST("/api/v5/foundation/checkurl")
        Observable<BaseResponse> getfoundationcheckurl(@Field("url") String url);

        /**
         * Both the order mode and the page travel as strings.
         */
        @FormUrlEncoded
        @POST("/api/v6/culture/list")
        Observable<BaseResponse<List<TeamCultureBean>>> cultureList(@Field("orderMode") String orderMode, @Field("page") String page);

        /**
         * Returns a SharedBean for the given culture id.
         */
        @FormUrlEncoded
        @POST("/api/v6/culture/sharelink")
        Observable<BaseResponse<SharedBean>> getCultureShareLink(@Field("iCultureId") String iCultureId);

        /**
         * Deletes by iCultureId; only the status wrapper comes back.
         */
        @FormUrlEncoded
        @POST("/api/v6/culture/remove")
        Observable<BaseResponse> removeCulture(@Field("iCultureId") String iCultureId);
    }

    // 云存储部分
    interface CloudStorageService {
        // 获取云存储信息
        @POST("/api/v5/cloudstorage/capacityinfo")
        Observable<BaseResponse<CloudStorageBean>> cloudCapacityInfo();

        // 获取下载路径
        @FormUrlEncoded
        @POST("/api/v5/cloudstorage/downloadlink")
        Observable<BaseResponse<FileDownloadUrlBean>> fileDownloadLink(@Field("iFileId") String iFileId);

        // 获取上传token
        @FormUrlEncoded
        @POST("/api/v5/cloudstorage/token")
        Observable<BaseResponse<CloudUpTokenBean>> cloudUpToken(@Field("sFileName") String sFileName, @Field("iFileSize") long iFileSize);

        /**
         * Posts iFileId and sFileName and returns CloudFileInfoBean items, the same type
         * getFileList returns.
         */
        @FormUrlEncoded
        @POST("/api/v5/cloudstorage/search")
        Observable<BaseResponse<List<CloudFileInfoBean>>> searchFile(@Field("iFileId") String iFileId, @Field("sFileName") String sFileName);

        // 云存储列表
        @FormUrlEncoded
        @POST("/api/v5/cloudstorage/filelist")
        Observable<BaseResponse<List<CloudFileInfoBean>>> getFileList(@Field("getType") String getType, @Field("iFileId") String fileId,
                @Field("pageSize") int pageSize);

        /**
         * Deletes one file by iFileId; the reply carries status only.
         */
        @FormUrlEncoded
        @POST("/api/v5/cloudstorage/deletefile")
        Observable<BaseResponse> deleteFile(@Field("iFileId") String iFileId);
    }

    // 培训邮箱部分
    interface TrainingEmailService {
        /**
         * Same path as TrainingQuestionService.getTrainingEmailList, and both read
         * SettingEmailListBean lists.
         */
        @POST("/api/v5/training/emaillist")
        Observable<BaseResponse<List<SettingEmailListBean>>> getEmailList();

        /**
         * Marks one training email as default by iEmailId.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/setdefaultemail")
        Observable<BaseResponse> setDefaultTrainingEmail(@Field("iEmailId") String iEmailId);

        /**
         * Removes one training email by iEmailId.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/removeemail")
        Observable<BaseResponse> removeTrainingEmail(@Field("iEmailId") String iEmailId);

        /**
         * Same path and field as TrainingQuestionService.trainingCreatEmail.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/createemail")
        Observable<BaseResponse> trainingCreatEmail(@Field("sEmail") String sEmail);
    }

    // 报告部分
    interface ReportService {
        /**
         * Marks a report as read by iReportId.
         */
        @FormUrlEncoded
        @POST("/api/v5/report/read")
        Observable<BaseResponse> setReportRead(@Field("iReportId") String iReportId);

        /**
         * setWeekReport and setMonth post the same sReport and sPlan fields to different paths, so
         * the path alone decides the period.
         */
        @FormUrlEncoded
        @POST("/api/v5/report/setweek")
        Observable<BaseResponse> setWeekReport(@Field("sReport") String sReport, @Field("sPlan") String sPlan);

        /**
         * replyReport posts to the approve path with a type string and the reply text.
         */
        @FormUrlEncoded
        @POST("/api/v5/report/approve")
        Observable<BaseResponse> replyReport(@Field("iReportId") String iReportId, @Field("sReportType") String sReportType,
                @Field("sContent") String sContent);

        /**
         * Daily reports go as a caller-built body, whereas weekly and monthly ones use two form
         * fields.
         */
        @POST("/api/v5/report/setdaily")
        Observable<BaseResponse> setDaily(@Body RequestBody requestBody);

        /**
         * Removes an approval entry by iApproveId, not by report id.
         */
        @FormUrlEncoded
        @POST("/api/v5/report/approveremove")
        Observable<BaseResponse> approveRemove(@Field("iApproveId") String iApproveId);

        /**
         * Same field pair as setWeekReport, posted to setmonth.
         */
        @FormUrlEncoded
        @POST("/api/v5/report/setmonth")
        Observable<BaseResponse> setMonth(@Field("sReport") String sReport, @Field("sPlan") String sPlan);

        /**
         * Deletion takes a caller-built body rather than a single id field.
         */
        @POST("/api/v5/report/delete")
        Observable<BaseResponse> deleteReport(@Body RequestBody requestBody);

        /**
         * Posts iReportId with from and returns ReplyListBean items.
         */
        @FormUrlEncoded
        @POST("/api/v5/report/approvelist")
        Observable<BaseResponse<List<ReplyListBean>>> getReplyList(@Field("iReportId") String iReportId, @Field("from") String from);

        /**
         * Filters and paging are carried in the body; the reply is ReportListV5Bean items.
         */
        @POST("/api/v5/report/list")
        Observable<BaseResponse<List<ReportListV5Bean>>> getReportList(@Body RequestBody requestBody);

        /**
         * Detail reads a single ReportListV5Bean, the same type the list returns per item.
         */
        @FormUrlEncoded
        @POST("/api/v5/report/detail")
        Observable<BaseResponse<ReportListV5Bean>> getReportDetail(@Field("iReportId") String iReportId, @Field("from") String from);

        /**
         * Modification sends a caller-built body and returns status only.
         */
        @POST("/api/v5/report/modify")
        Observable<BaseResponse> modifyReport(@Body RequestBody requestBody);
    }

    // 考勤部分
    interface AttendanceService {
        /**
         * Reads an AttendanceBean for one promise id.
         */
        @FormUrlEncoded
        @POST("/api/v5/promise/attendance")
        Observable<BaseResponse<AttendanceBean>> getAttendance(@Field("iPromiseId") String iPromiseId);

        /**
         * Each map entry becomes one form field, with its value converted through toString. A null
         * key or value makes Retrofit throw IllegalArgumentException while building the request,
         * and an empty map sends an empty form.
         */
        @FormUrlEncoded
        @POST("/api/v5/promise/setattendance")
        Observable<BaseResponse> setAttendance(@FieldMap Map<String, Object> params);
    }

    // 约定部分
    interface PromiseService {
        /**
         * Deletes by iPromiseId; status only.
         */
        @FormUrlEncoded
        @POST("/api/v5/promise/delete")
        Observable<BaseResponse> deletePromise(@Field("iPromiseId") String iPromiseId);

        /**
         * Posts iPromiseId and the primitive pageSize, which is always sent; a null iPromiseId
         * leaves only pageSize.
         */
        @FormUrlEncoded
        @POST("/api/v5/promise/list")
        Observable<BaseResponse<List<PromiseBean>>> getPromiseList(@Field("iPromiseId") String iPromiseId, @Field("pageSize") int pageSize);

        /**
         * Reads a PromiseDetailBean; from may be null and is then omitted.
         */
        @FormUrlEncoded
        @POST("/api/v5/promise/detail")
        Observable<BaseResponse<PromiseDetailBean>> getPromiseDetail(@Field("iPromiseId") String iPromiseId, @Field("from") String from);

        /**
         * Creation takes a caller-built body.
         */
        @POST("/api/v5/promise/create")
        Observable<BaseResponse> creatPromise(@Body RequestBody requestBody);

        /**
         * Same path, fields and result type as getPromiseList, so equal arguments produce
         * identical requests.
         */
        @FormUrlEncoded
        @POST("/api/v5/promise/list")
        Observable<BaseResponse<List<PromiseBean>>> getMyCreateList(@Field("iPromiseId") String iPromiseId, @Field("pageSize") int pageSize);
    }

    // 助理部分
    interface AssistantService {
        /**
         * Lists assistants as AssistantListBean items with no parameters.
         */
        @POST("/api/v5/team/assistantlist")
        Observable<BaseResponse<List<AssistantListBean>>> getAssistantList();

        /**
         * The parameter sUserId is posted under the name iUserId.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/addassistant")
        Observable<BaseResponse> addAssistant(@Field("iUserId") String sUserId);

        /**
         * Returns SelectAssistantBean items with no parameters.
         */
        @POST("/api/v5/team/getnonmanager")
        Observable<BaseResponse<List<SelectAssistantBean>>> getNonManagerList();

        /**
         * The parameter uId is posted under the name iUserId, just as in addAssistant.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/cancelassistant")
        Observable<BaseResponse> cancelAssistant(@Field("iUserId") String uId);
    }

    // 团队部分
    interface TeamService {
        /**
         * The team id is a primitive int here, while TeamStructService.getFullTree takes it as a
         * string.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/info")
        Observable<BaseResponse<TeamBean>> getTeamInfo(@Field("iTeamId") int iTeamId);

        /**
         * Same path and field as AnnounceService.getV5AnnounceList, but the reply is read into
         * TeamNewAnnounceBean items.
         */
        @FormUrlEncoded
        @POST("/api/v5/announce/list")
        Observable<BaseResponse<List<TeamNewAnnounceBean>>> getTeamAnnounceList(@Field("page") String page);

        /**
         * iApplyId is a primitive int and is always posted; getType is a string.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/applylist")
        Observable<BaseResponse<List<TeamApplyBean>>> getTeamApplyList(@Field("getType") String getType, @Field("iApplyId") int iApplyId);

        /**
         * The only method whose reply is not wrapped in BaseResponse: the body is read straight
         * into a WeatherBean. It carries a Domain-Name header with value douban and posts key and
         * location fields.
         */
        @FormUrlEncoded
        @Headers({"Domain-Name: douban"})
        @POST("/s6/weather/now")
        Observable<WeatherBean> getWeather(@Field("key") String key, @Field("location") String location);

        /**
         * Posts three strings; any null field is dropped from the form.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/join")
        Observable<BaseResponse> joinTeam(@Field("sVerifyToken") String sVerifyToken, @Field("sApplyReason") String sApplyReason,
                @Field("sTeamCode") String sTeamCode);

        /**
         * Same request as DemoUserService.convertUser.
         */
        @FormUrlEncoded
        @POST("/api/v3/DemoUser/convert")
        Observable<BaseResponse<UserBean>> convertDemoUser(@Field("opType") String opType);

        /**
         * Returns the created team as a TeamBean.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/create")
        Observable<BaseResponse<TeamBean>> createTeam(@Field("sTeamName") String sTeamName, @Field("iCompanyId") String iCompanyId,
                @Field("sLogoUrl") String sLogoUrl);
    }

    // 团队结构与成员部分
    interface TeamStructService {
        //邀请码失效
        @POST("/api/v5/team/removemembercode")
        Observable<BaseResponse> removeMemberCode();

        /**
         * Reads invitation data as a TeamBean for an int team id.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/invitation")
        Observable<BaseResponse<TeamBean>> getInvitation(@Field("iTeamId") int iTeamId);

        /**
         * Both ids are primitives, so iUserId and agreement are always posted; the meaning of
         * agreement values is set by the server.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/handleapply")
        Observable<BaseResponse> handleApply(@Field("iUserId") int iUserId, @Field("agreement") int agreement);

        /**
         * The v5 full tree takes the team id as a string; getFullTreeV6 sends the same field to
         * the v6 path and reads the same AllTeamStructBean.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/fulltree")
        Observable<BaseResponse<AllTeamStructBean>> getFullTree(@Field("iTeamId") String iTeamId);

        /**
         * Removal posts the member id together with sVerifyCode.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/removemember")
        Observable<BaseResponse> removeMember(@Field("iMemberId") String iMemberId, @Field("sVerifyCode") String sVerifyCode);

        // 获取团队结构
        @FormUrlEncoded
        @POST("/api/v6/team/fulltree")
        Observable<BaseResponse<AllTeamStructBean>> getFullTreeV6(@Field("iTeamId") String iTeamId);

        /**
         * Posts only sLogoUrl to updateinfo; no team id field is sent.
         */
        @FormUrlEncoded
        @POST("/api/v5/team/updateinfo")
        Observable<BaseResponse> updateTeamLogo(@Field("sLogoUrl") String sLogoUrl);

        // 根据团队ID查看某个结构树
        @FormUrlEncoded
        @POST("/api/v5/team/currenttree")
        Observable<BaseResponse<AllTeamStructBean>> getCurrentTree(@Field("iTeamId") String iTeamId);

        // 获取成员信息
        @FormUrlEncoded
        @POST("/api/v5/team/memberinfo")
        Observable<BaseResponse<UserBusinessCardBean>> getMemberInfo(@Field("iUserId") String iUserId);

        // 职位发展路径
        @FormUrlEncoded
        @POST("/api/v5/team/careerpath")
        Observable<BaseResponse<CareeDevelopmentPathBean>> getCareerPath(@Field("iUserId") String iUserId);

        // 任职履历
        @FormUrlEncoded
        @POST("/api/v5/team/explanalist")
        Observable<BaseResponse<List<CareerDetailsBean>>> getExplanaList(@Field("iUserId") String iUserId);

        /**
         * Third declaration of the DemoUser convert call, identical in path, field and UserBean
         * result.
         */
        @FormUrlEncoded
        @POST("/api/v3/DemoUser/convert")
        Observable<BaseResponse<UserBean>> convertDemoterUser(@Field("opType") String opType);
    }

    // 培训问卷与反馈部分
    interface TrainingQuestionService {
        /**
         * Returns InitTrainingQuestionnaireBean items with no parameters.
         */
        @POST("/api/v5/training/userquestionlist")
        Observable<BaseResponse<List<InitTrainingQuestionnaireBean>>> userQuestionlist();

        /**
         * 培训删除
         * @param iTrainingId
         * @return
         */
        @FormUrlEncoded
        @POST("/api/v5/training/remove")
        Observable<BaseResponse> removeTraining(@Field("iTrainingId") String iTrainingId);

        /**
         * Posts the training id with a feedback string.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/submitfeedback")
        Observable<BaseResponse> TrainingSubmitfeedback(@Field("iTrainingId") String iTrainingId, @Field("feedback") String feedback);

        /**
         * 问卷调查邮件
         * @param email
         * @param iTrainingId
         * @param ccMail
         * @return
         */
        @FormUrlEncoded
        @POST("/api/v5/training/sendsummaryemail")
        Observable<BaseResponse> sendSummaryEmail(@Field("email") String email, @Field("iTrainingId") String iTrainingId,
                @Field("ccMail") String ccMail);

        /**
         * Same path as TrainingEmailService.getEmailList.
         */
        @POST("/api/v5/training/emaillist")
        Observable<BaseResponse<List<SettingEmailListBean>>> getTrainingEmailList();

        /**
         * The whole question set is posted as one string field, questionCollection.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/settingquestion")
        Observable<BaseResponse> settingQuestion(@Field("questionCollection") String questionCollection);

        /**
         * Mirrors RecruitService.sendWelfareListMail but on the training path; a null ccMail is
         * omitted.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/sendapplylistmail")
        Observable<BaseResponse> sendApplyListMail(@Field("iTrainingId") String iTrainingId, @Field("sMail") String sMail,
                @Field("ccMail") String ccMail);

        /**
         * Posts only the training id.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/sendquestion")
        Observable<BaseResponse> sendQuestion(@Field("iTrainingId") String iTrainingId);

        /**
         * Reads a QuestionnaireBean for one training id.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/usersettingquestion")
        Observable<BaseResponse<QuestionnaireBean>> userSettingquestion(@Field("iTrainingId") String iTrainingId);

        /**
         * 获取用户反馈数量
         * @param iTrainingId
         * @return
         */
        @FormUrlEncoded
        @POST("/api/v5/training/feedbacksummary")
        Observable<BaseResponse<TrainingQuestionCountBean>> getFeedbackSummary(@Field("iTrainingId") String iTrainingId);

        /**
         * Same path and field as TrainingEmailService.trainingCreatEmail.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/createemail")
        Observable<BaseResponse> trainingCreatEmail(@Field("sEmail") String sEmail);
    }

    // 招募报名部分
    interface RecruitApplyService {
        /**
         * Returns PreparedAttributesBean items; TrainingService.getTrainingPrepared reads the same
         * type from the training path.
         */
        @POST("/api/v5/recruit/prepared")
        Observable<BaseResponse<List<PreparedAttributesBean>>> getPrepared();

        /**
         * 移动端报名检测
         *
         * @param iRecruitId
         * @return
         */
        @FormUrlEncoded
        @POST("/api/h5/v5/recruit/checklist")
        Observable<BaseResponse<RecruitApplyCheckListBean>> getCheckList(@Field("iRecruitId") String iRecruitId);

        /**
         * Posts the recruit id with checkList as one string and reads a SignUpRecruitBean.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/apply")
        Observable<BaseResponse<SignUpRecruitBean>> getSignUpRecruit(@Field("iRecruitId") String iRecruitId, @Field("checkList") String checkList);

        /**
         * Reads an ApplyTicketBean for a recruit id.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/applyticket")
        Observable<BaseResponse<ApplyTicketBean>> getApplyTicket(@Field("iRecruitId") String iRecruitId);

        /**
         * Posts the scanned ticket string as sTicketQRCode; checkInTraining does the same on the
         * training path.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/checkin")
        Observable<BaseResponse> checkIn(@Field("sTicketQRCode") String sTicketQRCode);

        /**
         * Returns a single RegistrationListBean, not a list.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/applylist")
        Observable<BaseResponse<RegistrationListBean>> getRegList(@Field("iRecruitId") String iRecruitId);

        /**
         * Reads a ShareLinkBean, a different type from the SharedBean that
         * RecruitService.getShareLink returns.
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/applylistlink")
        Observable<BaseResponse<ShareLinkBean>> getRegistrationSharedLink(@Field("iRecruitId") String iRecruitId);

        /**
         * 获取关于招募，培训的二维码
         *
         * @param iRecruitId
         * @return
         */
        @FormUrlEncoded
        @POST("/api/v5/recruit/appletcode")
        Observable<BaseResponse<AppletQRCodeBean>> getRecruitAppletQRCode(@Field("iRecruitId") String iRecruitId);
    }

    // 培训部分
    interface TrainingService {
        /**
         * Training counterpart of getPrepared.
         */
        @POST("/api/v5/training/prepared")
        Observable<BaseResponse<List<PreparedAttributesBean>>> getTrainingPrepared();

        /**
         * Returns a ShareLinkBean for a training id.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/sharelink")
        Observable<BaseResponse<ShareLinkBean>> getTrainingShareLink(@Field("iTrainingId") String iTrainingId);

        /**
         * Posts the training id and from, and reads a TrainingDetailBean.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/detail")
        Observable<BaseResponse<TrainingDetailBean>> getTrainingDetail(@Field("iTrainingId") String iTrainingId, @Field("from") String from);

        /**
         * All three fields are strings, and any that are null are omitted.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/list")
        Observable<BaseResponse<List<TrainingListBean>>> getTrainingList(@Field("listType") String listType, @Field("getType") String getType,
                @Field("iOrder") String iOrder);

        /**
         * Creation takes a caller-built body.
         */
        @POST("/api/v5/training/create")
        Observable<BaseResponse> createTrain(@Body RequestBody requestBody);

        /**
         * Parameterless POST returning RecommendedCourseListBean items.
         */
        @POST("/api/v5/course/index/list")
        Observable<BaseResponse<List<RecommendedCourseListBean>>> getRecommendedCourseList();

        /**
         * Uses the /api/h5 prefix, as the recruit checklist call does.
         */
        @FormUrlEncoded
        @POST("/api/h5/v5/training/checklist")
        Observable<BaseResponse<TrainingApplyCheckListBean>> getTrainingApplyCheckList(@Field("iTrainingId") String iTrainingId);

        /**
         * sAttachFile is posted as one string.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/setattachfile")
        Observable<BaseResponse> setAttachFile(@Field("iTrainingId") String iTrainingId, @Field("sAttachFile") String sAttachFile);

        /**
         * Training counterpart of getApplyTicket.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/applyticket")
        Observable<BaseResponse<ApplyTicketBean>> getTrainingApplyTicket(@Field("iTrainingId") String iTrainingId);

        /**
         * Reads the same SignUpRecruitBean type as the recruit apply call.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/apply")
        Observable<BaseResponse<SignUpRecruitBean>> getTrainingSignUpRecruit(@Field("iTrainingId") String iTrainingId, @Field("checkList") String checkList);

        /**
         * Posts sTicketQRCode to the training check-in path.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/checkin")
        Observable<BaseResponse> checkInTraining(@Field("sTicketQRCode") String sTicketQRCode);

        /**
         * Both the search type and the words are strings; a null one is left out.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/search")
        Observable<BaseResponse<List<TrainingListBean>>> searchTraining(@Field("sType") String sType, @Field("sWords") String sWords);

        /**
         * Returns a single RegistrationListBean.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/applylist")
        Observable<BaseResponse<RegistrationListBean>> getTrainingRegistrationList(@Field("iTrainingId") String iTrainingId);

        /**
         * Reads a ShareLinkBean for the training applicant list.
         */
        @FormUrlEncoded
        @POST("/api/v5/training/applylistlink")
        Observable<BaseResponse<ShareLinkBean>> getTrainingRegistrationSharedLink(@Field("iTrainingId") String iTrainingId);

        /**
         * 获取关于招募，培训的二维码
         *
         * @param iTrainingId
         * @return
         */
        @FormUrlEncoded
        @POST("/api/v5/training/appletcode")
        Observable<BaseResponse<AppletQRCodeBean>> getTrainingAppletQRCode(@Field("iTrainingId") String iTrainingId);
    }

    // 团队日历部分
    interface CalendarService {
        /**
         * Posts iType as a string and reads CategoriesListBean items.
         */
        @FormUrlEncoded
        @POST("/api/v5/calendar/getcategories")
        Observable<BaseResponse<List<CategoriesListBean>>> getCategoriesList(@Field("iType") String iType);

        /**
         * Both channel and the start date are strings passed through as the caller formats them.
         */
        @FormUrlEncoded
        @POST("/api/v5/calendar/list")
        Observable<BaseResponse<List<TeamCalendarListBean>>> getTeamCalendarList(@Field("channel") String channel,
                @Field("dtStartDate") String dtStartDate);

        /**
         * Creation takes a caller-built body.
         */
        @POST("/api/v5/calendar/create")
        Observable<BaseResponse> createMatter(@Body RequestBody requestBody);

        /**
         * Reads a MonthMatterDetailBean for one calendar id.
         */
        @FormUrlEncoded
        @POST("/api/v5/calendar/detail")
        Observable<BaseResponse<MonthMatterDetailBean>> getMatterDetail(@Field("iCalendarId") String iCalendarId);

        /**
         * The chart reply uses ScheduleSearchBean, the same type ScheduleService.searchSchedule
         * returns.
         */
        @POST("/api/v5/calendar/chart")
        Observable<BaseResponse<List<ScheduleSearchBean>>> getCalendarChart(@Body RequestBody requestBody);

        /**
         * Posts only iCalendarId; status only.
         */
        @FormUrlEncoded
        @POST("/api/v5/calendar/syncschedule")
        Observable<BaseResponse> syncSchedule(@Field("iCalendarId") String iCalendarId);

        /**
         * Deletes by iCalendarId; status only.
         */
        @FormUrlEncoded
        @POST("/api/v5/calendar/delete")
        Observable<BaseResponse> deleteMatterDetail(@Field("iCalendarId") String iCalendarId);
    }
}
