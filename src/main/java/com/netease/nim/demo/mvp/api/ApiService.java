package main.java.com.netease.nim.demo.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CustomerDetailsBean;

import io.reactivex.Observable;
import main.java.com.netease.nim.demo.mvp.bean.TeamFriendBean;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The address book's server calls.
 */
public interface ApiService {

    /** The members of the user's team, each with the IM account to talk to. */
    @POST("/api/v5/im/teamfriendlist")
    Observable<BaseResponse<TeamFriendBean>> getTeamFriendList();

    /** The user's customer record made for an IM friend, or an empty object when there is none. */
    @FormUrlEncoded
    @POST("/api/v5/im/customerdetail")
    Observable<BaseResponse<CustomerDetailsBean>> getCustomerDetails(@Field("sAccId") String sAccId);
}
