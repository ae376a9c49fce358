/*
 * Shows a paged list of system notices of one type taken from the launching intent, and opens the
 * matching screen when a notice is tapped. initData wires the title bar, refresh layout and list,
 * then asks the presenter for the first page. Presenter results return through showNoticeTotal,
 * showNoticeList, onReadAll and onReadNotice, which update the shared notice list and redraw the
 * adapter. A stored "history_id" preference keeps the newest notice id seen, so later loads can
 * flag notices already browsed. clickedPosition carries the tapped row from the click listener to
 * onReadNotice, so a read reply must follow a click.
 */
package com.renvanix.personalcnt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.WebMainHomeArticleParam;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.component.DaggerSystemNoticeComponent;
import com.renvanix.personalcnt.module.SystemNoticeModule;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalContract;
import com.renvanix.personalcnt.mvp.presenter.SystemNoticePresenter;
import com.renvanix.personalcnt.mvp.ui.adapter.SystemNoticeAdapter;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 系统通知列表
 */
@Route(path = "/personal/systemnotice")
public class SystemNoticeActivity extends BaseSupportActivity<SystemNoticePresenter>
        implements NoticeTotalContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.header)
    CommonTitleBar titleBar;

    @BindView(R.id.activity_system_notice_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.loadingView)
    LinearLayout loadingView;

    private SystemNoticeAdapter adapter;

    /**
     * Backing list handed to the adapter at construction; the initial-load path and the id-less
     * refresh path rewrite this list directly, the other paths go through adapter.getData().
     */
    ArrayList<NoticeTotalBean.ListBean> notices = new ArrayList<>();
    /**
     * True only until the first pull-to-refresh; it picks which branch of showNoticeTotal handles
     * the reply.
     */
    private boolean isRefresh = true;
    private Gson gson;
    /**
     * Row index of the last tapped notice, read later by onReadNotice when the presenter confirms
     * the read.
     */
    private int clickedPosition;
    /**
     * Notice category sent with every presenter call; defaults to 1 when the intent has no "iType"
     * extra.
     */
    private int noticeType;

    public SystemNoticeActivity() {
        gson = new Gson();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerSystemNoticeComponent
                .builder()
                .initialize(appComponent)
                .systemNoticeModule(new SystemNoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_system_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Intent data must be read first because the title bar listener and loadData both use
        // noticeType.
        initIntentData();
        initTitleBar();
        initRefresh();
        initRecyclerView();
        loadData();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        noticeType = intent.getIntExtra("iType", 1);
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.system_notice);
        titleBar.getRightTextView().setText(R.string.one_key_read);

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {

                // The left button closes the screen. The right text sends the read-all request for
                // the current type.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {

                    // Id 0 is passed for the read-all request; success comes back through
                    // onReadAll.
                    requestReadAll(noticeType, 0);
                }
            }
        });
    }

    private void requestReadAll(int type, int id) {

        assert mPresenter != null;
        mPresenter.readNotices(type, id);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecyclerView() {
        // 列表布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // The adapter renders the same list object that showNoticeTotal clears and refills.
        adapter = new SystemNoticeAdapter(R.layout.system_notice_item, notices);
        View view = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_data,
                getResources().getString(R.string.no_data), "");
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

                clickedPosition = i;
                // Message ids arrive as strings and are parsed here; a non-numeric id throws
                // NumberFormatException.
                int id = Integer.valueOf(SystemNoticeActivity.this.adapter.getData().get(i).getIMsgId());

                // Only the read request is sent here; navigation happens in onReadNotice once the
                // presenter reports success.
                mPresenter.readNotice(noticeType, id);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    private void loadData() {

        assert mPresenter != null;
        // Requests the first page with an empty direction, cursor 0 and page size 10; the reply
        // goes to showNoticeTotal.
        mPresenter.getNotices(noticeType, "", 0, 10);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Hides the inline loading view; showLoading leaves it as laid out.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // From now on every showNoticeTotal reply uses the refresh branch, which keeps history
        // flags for all matching rows.
        isRefresh = false;

        loadData();
        if (mRefreshLayout.isRefreshing()) {
            // The refresh indicator is closed after 500 ms without waiting for the reply.
            mRefreshLayout.finishRefresh(500);
        }
    }

    @Override
    public void showNoticeTotal(BaseResponse<NoticeTotalBean> baseResponse) {

        if (baseResponse != null) {

            List<NoticeTotalBean.ListBean> list = baseResponse.getData().getList();
            // Newest id saved by the previous load, or empty when nothing was stored yet.
            String id = (String) SpUtils.getSpValue(this, "history_id", "");

            if (isRefresh) {

                if (id.isEmpty()) {
                    // 没有读缓存id（历史浏览标识）
                } else {

                    // Flags only the first row whose id is at or below the stored id. Example:
                    // stored "120", ids 130, 125, 118, 110 give the flag to 118 alone.
                    for (int i = 0; i < list.size(); i++) {
                        if (Integer.valueOf(list.get(i).getIMsgId()) <= Integer.valueOf(id)) {

                            list.get(i).setHistory(true); // 标识已浏览过的历史数据
                            break;
                        }
                    }
                }

                notices.clear();
                notices.addAll(list);
                adapter.notifyDataSetChanged();
            } else {

                // Without a stored id, an empty reply keeps the current rows and only redraws
                // them.
                if (id.isEmpty()) {

                    if (!list.isEmpty()) {

                        notices.clear();
                        notices.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {

                    if (!list.isEmpty()) {
                        adapter.getData().clear();
                        adapter.addData(list);
                        // Flags run only when the last row's id is at least the stored id; then
                        // every row at or below it is flagged. Example: stored "120", ids 130,
                        // 125, 120 flag 120; ids 130, 118 flag nothing.
                        if (Integer.valueOf(list.get(list.size() - 1).getIMsgId()) >= Integer.valueOf(id)) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (Integer.valueOf(adapter.getData().get(i).getIMsgId()) <= Integer.valueOf(id)) {

                                    adapter.getData().get(i).setHistory(true); // 标识已浏览过的历史数据
                                }
                            }
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Saves the first row's id as the new history mark, so the next load compares against
            // it; an empty reply leaves the old mark.
            if (!list.isEmpty()) {

                if (list.size() > 0) {

                    SpUtils.putSpValue(this, "history_id", list.get(0).getIMsgId());
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        assert mPresenter != null;

        // The last loaded row's id serves as the paging cursor.
        List<NoticeTotalBean.ListBean> list = adapter.getData();

        // With no rows loaded, no more-request is sent, but the footer is still closed below.
        if (adapter.getData().size() > 0) {

            String msgId = list.get(adapter.getData().size() - 1).getIMsgId();

            // Asks for the next 10 notices past the last id using the "new" direction.
            mPresenter.getMoreNotices(noticeType, "new", Integer.valueOf(msgId), 10);
        }
        // Ends the load-more animation after 500 ms regardless of whether a request went out.
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void showNoticeList(BaseResponse<NoticeTotalBean> baseResponse) {

        if (baseResponse != null) {

            // An empty page tells the adapter no more data exists; otherwise rows are appended and
            // loading may continue.
            if (baseResponse.getData().getList().isEmpty()) {

                adapter.loadMoreEnd();
            } else {
                adapter.addData(baseResponse.getData().getList());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onReadAll() {

        for (int i = 0; i < adapter.getData().size(); i++) {
            // Status "3" is the value this screen sets for a read notice; every loaded row gets it
            // locally without refetching.
            adapter.getData().get(i).setIStatus("3");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReadNotice() {

        // Marks just the tapped row read, then routes by the notice body type, with teamApply
        // checked before news.
        adapter.getData().get(clickedPosition).setIStatus("3");
        adapter.notifyDataSetChanged();

        // 判断是否是小组申请
        if (adapter.getData().get(clickedPosition).getSBody() != null &&
                adapter.getData().get(clickedPosition).getSBody().getSType().equals("teamApply")) {

            // Team applications open their own screen and skip the other routes.
            ARouter.getInstance().build("/team/teamapply").navigation();
            return;
        }

        // 判断是否是 news详情
        if (adapter.getData().get(clickedPosition).getSBody() != null &&
                adapter.getData().get(clickedPosition).getSBody().getSType().equals("news")) {

            WebMainHomeArticleParam newsBean = new WebMainHomeArticleParam();
            // The news article id comes from the notice body's data id.
            WebMainHomeArticleParam.DataBean data = new WebMainHomeArticleParam.DataBean(adapter.getData().get(clickedPosition).getSBody().getIDataId());
            newsBean.setData(data);
            newsBean.setUrl("v1/news");
            newsBean.setVer(AppUtils.getAppVersionName());
            newsBean.setToken(UserManager.getInstance().getToken());
            newsBean.setLang(Locale.getDefault().getCountry());
            // The request object is serialized to JSON and percent-escaped before it is handed to
            // the web page as "pageRedirectString".
            String param = gson.toJson(newsBean);
            param = FormatUtils.escapePercent(param);
            ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", AppConfig.getUrlTravelItinerary())
                    .withString("pageRedirectString", param)
                    .withString("articleType", "news")
                    .navigation();

            return;
        }
        // Reached only for types other than teamApply and news. A notice without sBody goes no
        // further; otherwise its sUrl is assumed non-null.
        if (adapter.getData().get(clickedPosition).getSBody() == null) {
            return;
        }
        // A non-empty sUrl opens that address in the web screen; otherwise the built-in detail
        // page is used.
        if (!adapter.getData().get(clickedPosition).getSBody().getsUrl().isEmpty()) {
            ARouter.getInstance().build("/common/web")
                    .withString("url", adapter.getData().get(clickedPosition).getSBody().getsUrl())
                    .navigation();

        } else {
            // The detail page gets the first image only when the image list exists and is
            // non-empty; both other cases send title, time and content only.
            if (adapter.getData().get(clickedPosition).getSImage() != null) {
                if (!adapter.getData().get(clickedPosition).getSImage().isEmpty()) {
                    ARouter.getInstance().build("/personal/newsystemnoticedetails")
                            .withString("title", adapter.getData().get(clickedPosition).getSBody().getSTitle())
                            .withInt("time", adapter.getData().get(clickedPosition).getDtCommitTime())
                            .withString("content", adapter.getData().get(clickedPosition).getSBody().getSContent())
                            .withString("image", adapter.getData().get(clickedPosition).getSImage().get(0).toString())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/personal/newsystemnoticedetails")
                            .withString("title", adapter.getData().get(clickedPosition).getSBody().getSTitle())
                            .withInt("time", adapter.getData().get(clickedPosition).getDtCommitTime())
                            .withString("content", adapter.getData().get(clickedPosition).getSBody().getSContent())
                            .navigation();
                }
            } else {
                ARouter.getInstance().build("/personal/newsystemnoticedetails")
                        .withString("title", adapter.getData().get(clickedPosition).getSBody().getSTitle())
                        .withInt("time", adapter.getData().get(clickedPosition).getDtCommitTime())
                        .withString("content", adapter.getData().get(clickedPosition).getSBody().getSContent())
                        .navigation();
            }
        }
    }
}
