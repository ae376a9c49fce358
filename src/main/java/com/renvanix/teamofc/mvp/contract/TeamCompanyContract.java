/*
 * Declares a team and company screen: the Model fetches one team by user, company and team id, and
 * the full company list. The View shows the team, the companies and a logo string.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TeamCompanyContract {

    interface View extends IView {
        void showTeam(TeamBean entity);

        void showCompanies(List<CompanyListBean> list);

        void showLogo(String message);
    }

    /**
     * Extends FetchUploadContract.Model rather than IModel directly, so an implementation must
     * also meet that contract.
     */
    interface Model extends FetchUploadContract.Model {

        /**
         * Three String ids in userId, companyId, teamId order; a swapped pair still compiles.
         */
        Observable<BaseResponse<TeamBean>> fetchTeam(String userId, String companyId, String teamId);

        Observable<BaseResponse<List<CompanyListBean>>> fetchCompanies();
    }
}
