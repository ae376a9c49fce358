/*
 * Shows a paged list of itineraries for the category passed as the "iOverdue" argument, optionally
 * filtered by a search string. initData reads the arguments and builds the RecyclerView.
 * onLazyInitView triggers the first load through the injected presenter, which answers with
 * showTravelList or showError. Row taps open the detail, copy or delete flows. After a successful
 * delete an empty ItineraryMainBean is posted on the EventBus, and the @Subscriber method turns
 * any such event into a reload from page 1. Category "3" is a search-style mode: it has no paging
 * and no release button.
 */
package com.renvanix.itinerary.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.R2;
import com.renvanix.itinerary.di.DaggerItineraryMainComponent;
import com.renvanix.itinerary.mvp.contract.ItineraryMainContract;
import com.renvanix.itinerary.mvp.bean.ItineraryMainBean;
import com.renvanix.itinerary.mvp.bean.TravellistBean;
import com.renvanix.itinerary.mvp.presenter.ItineraryMainPresenter;
import com.renvanix.itinerary.mvp.ui.adapter.ItineraryMainListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ItineraryMainFragment extends BaseSupportFragment<ItineraryMainPresenter> implements ItineraryMainContract.View {
  @BindView(R2.id.recyclerView) RecyclerView recyclerView;
  @BindView(R2.id.ivRelease) ImageView ivRelease;

  /**
   * Category code from the "iOverdue" argument. "3" loads only through loadFirstPage, hides the
   * release button and never enables load-more. Other values are also parsed with Integer.valueOf
   * as the "iSource" for the add page.
   */
  private String overdue;
  /**
   * Set by showTravelList to true after a non-empty page outside category "3", so the load-more
   * listener only advances page while the last page still returned records.
   */
  private boolean hasMore;
  private int source;
  /**
   * 1-based page index sent to the presenter. reload resets it to 1, which makes showTravelList
   * clear the list before appending.
   */
  private int page = 1;
  /**
   * The adapter holds this same list, so clearing or appending here and then calling
   * notifyDataSetChanged updates the rows shown.
   */
  List<ItineraryMainBean> itineraries = new ArrayList<>();
  ItineraryMainListAdapter adapter;
  Dialog loadingDialog;
  View emptyView;
  DeleteConfirmDialog deleteDialog;
  private String search;

  public ItineraryMainFragment() {
  }

  /**
   * Both values are stored as arguments so they survive fragment recreation; initData reads them
   * back under the same keys.
   */
  public static ItineraryMainFragment newInstance(String iOverdue, String search) {
    ItineraryMainFragment fragment = new ItineraryMainFragment();
    Bundle args = new Bundle();
    args.putString("iOverdue", iOverdue);
    args.putString("search", search);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerItineraryMainComponent
            .builder()
            .setAppComponent(appComponent)
            .setView(this)
            .build()
            .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_itinerary_main, container, false);
  }

  /**
   * The value is cast to String, so a non-String argument throws ClassCastException. The list then
   * reloads from page 1 with the new text.
   */
  public void setSearch(@Nullable Object search) {
    this.search = (String) search;
    reload();
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    assert getArguments() != null;
    overdue = getArguments().getString("iOverdue");
    search = getArguments().getString("search");
    setupRecyclerView();
    // Category "3" has no release button; in every other category it opens the add page with this
    // category as the source.
    if (overdue.equals("3")) {
      ivRelease.setVisibility(View.GONE);
    } else {
      ivRelease.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openAddPage();
        }
      });
    }

  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // The first request is made from the lazy-init hook rather than initData.
    loadData();
  }

  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = LoadingDialogHelper2.createLoadingDialog(getActivity());
    }
    // The blocking dialog appears only while the list is empty, so load-more requests and reloads
    // over existing rows don't cover them.
    if (itineraries.size()==0)
      loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if(loadingDialog!=null) {
      loadingDialog.dismiss();
    }
  }

  /**
   * 初始化recyclerView
   */
  private void setupRecyclerView() {
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(mLayoutManager);
    adapter = new ItineraryMainListAdapter(R.layout.item_itinerary_main, itineraries, overdue);
    recyclerView.setAdapter(adapter);
    //设置点击事件
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ItineraryMainFragment.this.adapter.notifyItemChanged(position);
        final ItineraryMainBean itineraryMainBean = itineraries.get(position);
        // Records the row index on the bean before the bean is handed to the add page as a
        // Serializable.
        itineraryMainBean.setPosition(position);
        if (mPresenter != null) {
          // tv_copy opens the add page with option 2 and the tapped bean; any other child view
          // with a click handler goes to the delete confirmation.
          if (view.getId() == R.id.tv_copy) {
            ARouter.getInstance().build("/itinerary/add")
              .withInt("option", 2)
              .withInt("iSource", Integer.valueOf(overdue))
              .withSerializable("ItineraryMainBean", itineraries.get(position))
              .navigation();
          } else {
            showDeleteDialog(position, itineraryMainBean.getiTravelId());
          }
        }
      }
    });

    recyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail route with the travel id and the row index.
        ARouter.getInstance().build("/itinerary/detatil")
          .withString("iTravelId", itineraries.get(position).getiTravelId())
          .withInt("position", position)
          .navigation();
      }
    });

    //加载更多
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Page only advances while hasMore is true; otherwise the request is ignored, because
        // showTravelList has already ended load-more.
        if (hasMore) {
          page += 1;
          loadData();
        }

      }
    }, recyclerView);

  }

  private void showDeleteDialog(final int position, final String travelId) {
    // A new dialog is built for each request. The right button deletes through the presenter with
    // the row index and id, and the left button only dismisses.
    deleteDialog = new DeleteConfirmDialog(getContext(), getString(R.string.are_you_sure_delete), "", new BottomButtonListener() {
      @Override
      public void rightBotton() {
        assert mPresenter != null;
        mPresenter.deleteTravel(position, travelId);
        deleteDialog.dismiss();
      }

      @Override
      public void leftBottom() {
        deleteDialog.dismiss();
      }
    });
    deleteDialog.setCanceledOnTouchOutside(false);
    deleteDialog.show();
  }

  private void loadData() {
    assert mPresenter != null;

    // Category "3" always asks for the first page with the search text and ignores page; other
    // categories page through loadTravelList with the category, page, source and search text.
    if (overdue.equals("3")) {
      mPresenter.loadFirstPage(search);
    } else {
      mPresenter.loadTravelList(overdue, page, source, search);
    }
  }

  @Subscriber
  private void itineraryMainBean(ItineraryMainBean itineraryMainBean) {
    reload();
  }

  @Override
  public void showTravelList(int page, TravellistBean listBean, List<ItineraryMainBean> recordsBean) {
    // Page 1 replaces the rows and later pages append. For example, page 1 with 10 records shows
    // 10 rows, and page 2 with 10 more shows 20.
    if (page == 1) {
      itineraries.clear();
    }
    itineraries.addAll(recordsBean);
    // An empty page, or any page in category "3", ends load-more. Otherwise the adapter is told
    // the page finished and that more may follow.
    if (recordsBean.size() > 0 && !overdue.equals("3")) {
      hasMore = true;
      adapter.loadMoreComplete();
      adapter.setEnableLoadMore(true);
    } else {
      hasMore = false;
      adapter.loadMoreEnd();
      adapter.setEnableLoadMore(false);
    }

    // With no rows, the empty view replaces the list and the release button is hidden; outside
    // category "3" the empty view offers its own add action.
    if (itineraries.isEmpty()) {
      showEmptyOrError(0);
      ivRelease.setVisibility(View.GONE);
    } else if (!overdue.equals("3")) {
      ivRelease.setVisibility(View.VISIBLE);
    }

    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDeleteSuccess(int position) {
    // The position is not used here; the refresh comes from the EventBus event, which the
    // subscriber turns into a reload.
    EventBus.getDefault().post(new ItineraryMainBean());
  }

  @Override
  public void showError(Throwable throwable) {
    // The retry view appears only for network failures (unknown host, refused connection, timeout)
    // while the list is empty. Other errors, or errors while rows are shown, leave the screen
    // unchanged.
    if ((throwable instanceof UnknownHostException || (throwable instanceof ConnectException)
      || (throwable instanceof SocketTimeoutException)) && itineraries.size() == 0) {
      showEmptyOrError(1);
    }
  }

  private void showEmptyOrError(int type) {
    // Returns early when the fragment is detached or its views are unbound, because the empty view
    // needs both the activity and the recycler.
    if (getActivity() == null || recyclerView == null)
      return;
    // Type 0 means "no data": category "3" gets a search placeholder with no button text, and
    // other categories get a "no travel order" view that opens the add page. Any other type shows
    // the load-failure view, whose click reloads.
    if (type == 0) {
      if (overdue.equals("3")) {
        emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.default_cloud_search, getString(R.string.no_data), ("") );
      } else {
        emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.ioc_culture_default_no_data, getString(R.string.no_travel_order), getString(R.string.add));
        emptyView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            openAddPage();
          }
        });
      }

    } else {
      emptyView = EmptyViewUtils.createEmptyView(getActivity(), recyclerView, getString(R.string.data_loading_failed));
      emptyView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          reload();
        }
      });
    }
    adapter.setEmptyView(emptyView);
  }

  private void reload() {
    // Going back to page 1 makes the next showTravelList clear the old rows before adding new
    // ones.
    page = 1;
    loadData();
  }

  private void openAddPage() {
    // Integer.valueOf requires overdue to be a numeric string.
    ARouter.getInstance().build("/itinerary/add")
            .withInt("iSource", Integer.valueOf(overdue))
            .navigation();

  }

}
