/*
 * Searches and lists products on one screen whose behaviour depends on the integer "type" extra: 0
 * and 3 show a filter tab bar under a title bar, while 1, 2 and 4 show a search bar. initData
 * reads the extras, then runs setupTitleBar, which for 0 and 3 asks the presenter for filter data,
 * and then setupRecyclerView. The presenter answers through showInsuranceFilters,
 * showFilteredProductResult and showError. The products list is the same instance the adapter
 * displays, and it is changed here before each notify call. Every searchProducts call reads tabId,
 * keyword, filterParams and page together, so changing any of them only takes effect on the next
 * request.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.InsuranceListBean;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.DaggerProductSearchComponent;
import com.renvanix.salestls.di.factory.ProductSearchModule;
import com.renvanix.salestls.mvp.contract.CompanyContract;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.renvanix.salestls.mvp.event.ProductContrastEvent;
import com.renvanix.salestls.mvp.event.ProductNumChangeEvent;
import com.renvanix.salestls.mvp.presenter.ProductSearchPresenter;
import com.renvanix.salestls.mvp.ui.adapter.ProductSearchAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ccj.poptabview.PopTabView;
import com.ccj.poptabview.bean.FilterGroup;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.ccj.poptabview.loader.PopEntityLoaderImp;
import com.ccj.poptabview.loader.ResultLoaderImp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 商品搜索的类
 */
@Route(path = "/sales/product/search")
public class ProductSearchActivity extends BaseSupportActivity<ProductSearchPresenter> implements CompanyContract.View, OnPopTabSetListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.tv_results)
    RoundTextView tvResults;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.pop_tabview)
    PopTabView popTabView;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.titlebar_search)
    CommonTitleBar titlebarSearch;
    @BindView(R.id.tv_search_tip)
    TextView tvSearchTip;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.root)
    LinearLayout llRoot;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set by the ProductNumChangeEvent subscriber; onRestart reloads page 1 while it is true.
     */
    boolean needRefresh;
    EditText searchEditText;
    private ProductSearchAdapter adapter;
    /**
     * The adapter receives this same list instance, so clearing or adding here changes what it
     * shows once notified; assigning a new list to the field would detach it from the adapter.
     */
    private List<ProductListBean> products = new ArrayList<>();
    private View emptyView;
    private String defaultText = "";
    private String keyword;//搜索的关键字
    /**
     * Replaced by the first filter result's id, by a pick in the second filter group, or by "0" on
     * a typed search.
     */
    private String tabId = "1";//根据tab做筛选
    private String filterParams;//筛选条件
    /**
     * The code also uses 0 and 3 for the filter-tab screen, with 3 turning the bottom button into
     * an add confirmation, 2 for picking a product to compare, and 4 for the search opened from
     * type 3.
     */
    private int type;//页面类型 1 代表搜索框是产品库界面的搜索窗口
    private int categoryId;//可选产品的分类
    /**
     * When this equals 2, a tap in type 2 only shows the limit toast.
     */
    private int num;//已选产品的数量
    private String productId;//已选择的产品id
    /**
     * -1 means nothing is chosen; it is reset to -1 whenever page 1 replaces the list, so it never
     * points at a row from older results.
     */
    private int selectedPosition = -1;//之前被选中的那个
    /**
     * Incremented before a load-more request and stepped back by showError, so it tracks the last
     * page successfully asked for.
     */
    private int page = 1;//第几页

    /**
     * entityType is cast to String and passed on as the value, so a non-String entity throws
     * ClassCastException; tabValue becomes the label, which onFilterSelected does not read.
     */
    @Override
    public void onPopTabSet(int tabIndex, String tabValue, Object entityType, String filterParams) {
        this.onFilterSelected(tabIndex, tabValue, (String) entityType, filterParams);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductSearchComponent.builder().initialize(appComponent)
                .productSearchModule(new ProductSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        keyword = getIntent().getStringExtra("searchStr");
        categoryId = getIntent().getIntExtra("iCategoryId", 0);
        num = getIntent().getIntExtra("num", 0);
        productId = getIntent().getStringExtra("productId");
        // Must come before setupRecyclerView: for types 1, 2 and 4 it calls setupSearchBar, which
        // assigns searchEditText, and setupRecyclerView then passes that field to showSoftInput.
        setupTitleBar();//初始化标题栏
        setupRecyclerView();//初始化产品结果列表
        //底部按钮的点击事件
        tvResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 only opens the contrast screen with type 0.
                if (type == 0) {
                    ARouter.getInstance()
                            .build("/sales/product/contrast")
                            .withInt("type", 0)
                            .navigation();
                } else if (type == 3 || type == 4) {
                    // Types 3 and 4 send every loaded product: ids with isAdded 1 go to addIds and
                    // all others to cancelIds, each followed by a comma; for example, ids 7 and 9
                    // added and 8 not gives "7,9," and "8,".
                    StringBuilder addIds = new StringBuilder();
                    StringBuilder cancelIds = new StringBuilder();
                    if (products != null) {
                        for (int i = 0; i < products.size(); i++) {
                            if (products.get(i).getIsAdded() == 1) {
                                addIds.append(products.get(i).getiProductionId()).append(",");
                            } else {
                                cancelIds.append(products.get(i).getiProductionId()).append(",");
                            }
                        }
                        assert mPresenter != null;
                        mPresenter.updateProductStatus(addIds.toString(), cancelIds.toString());
                    }
                } else {
                    // Other types open the contrast screen for each checked product, passing its
                    // category as the indicator; the radio handler unchecks the previous row, so
                    // normally only one is checked.
                    for (int i = 0; i < products.size(); i++) {
                        if (products.get(i).isCheck()) {
                            ARouter.getInstance()
                                    .build("/sales/product/contrast")
                                    .withSerializable("ProductListBean", products.get(i))
                                    .withInt("indicator", products.get(i).getiCategoryId())
                                    .navigation();
                        }
                    }
                }

            }
        });
    }

    /**
     * 初始化产品结果列表
     */
    private void setupRecyclerView() {
        //recyclerView进行相关操作
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Type 2 uses the compare-search row layout; every type passes the shared products list
        // and the type to the adapter.
        adapter = new ProductSearchAdapter(
                type == 2 ? com.renvanix.salestls.R.layout.item_product_center_search : com.renvanix.salestls.R.layout.item_product_search, products, type);
        mRecyclerView.setAdapter(adapter);
        // Only types 0, 3 and 4 show the bottom button, and 3 and 4 relabel it as an add
        // confirmation; type 2 instead gives the adapter the category allowed for selection.
        if (type == 0) {
            llBottom.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            llBottom.setVisibility(View.VISIBLE);
            //设置下确定
            tvResults.setText(getString(R.string.ok_to_add_product));
        } else if (type == 2) {
            adapter.setCategoryId(categoryId);
        } else if (type == 4) {
            KeyboardUtils.showSoftInput(searchEditText);
            llBottom.setVisibility(View.VISIBLE);
            //设置下确定
            tvResults.setText(getString(R.string.ok_to_add_product));

        }else{
            // Type 1 lands here and opens the keyboard on the field that setupSearchBar assigned.
            KeyboardUtils.showSoftInput(searchEditText);
        }
        //设置为只可以加载更多
        refreshLayout.setEnableRefresh(false);//关闭下拉
        // Pull-down is off, so a new first page comes only from doSearch, filter picks,
        // showInsuranceFilters or onRestart.
        refreshLayout.setEnableLoadMore(true);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In type 2 a tap picks a product to compare: tapping the id already chosen, or
                // any tap once num is 2, only shows a toast; otherwise the row is accepted when
                // categoryId is -1 or equals the row's category, and a row from another category
                // is ignored.
                if (type == 2) {
                    //且选择和已选择的id一样的话就弹出土司
                    //比较选了多少个 选择两个就不能再选了
                    if (products.get(position).getiProductionId().equals(productId)) {
                        ToastHelper.showToast(R.string.this_product_has_been_selected);
                    }
                    else if (num == 2) {
                        ToastHelper.showToast(R.string.select_up_to_two_products);
                    }
                    else if (categoryId == -1||categoryId == products.get(position).getiCategoryId()) {
                        //把选择的传出去
                        EventBus.getDefault().post(new ProductContrastEvent(products.get(position), true));
                        // The picked product leaves through the EventBus event, and the screen
                        // closes right after posting it.
                        killMyself();
                    }

                } else {
                    // All other types open the product detail and pass the type as the source.
                    ARouter.getInstance()
                            .build("/sales/product/detatils")
                            .withString("iProductionId", products.get(position).getiProductionId())
                            .withInt("source", type)//跳转的来源
                            .navigation();
                }
            }
        });
        //多选按钮选择动作的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The radio box keeps one row checked: the row at selectedPosition is unchecked
                // and redrawn before the new one is checked; for example, tapping row 2 and then
                // row 5 unchecks 2 and stores 5.
                if (view.getId() == com.renvanix.salestls.R.id.cb_select) {//选择商品的点击事件  只能选中一个
                    if (selectedPosition != -1) {
                        products.get(selectedPosition).setCheck(false);
                        ProductSearchActivity.this.adapter.notifyItemChanged(selectedPosition);
                    }
                    products.get(position).setCheck(true);
                    ProductSearchActivity.this.adapter.notifyItemChanged(position);
                    selectedPosition = position;//保存最新的
                }
                else if (view.getId() == R.id.checkbox) {//多选按钮的点击事件
                    // The multi-select box enables the submit button and flips isAdded between 1
                    // and 2; any other value becomes 1.
                    updateSubmitButton(true);
                    products.get(position).setIsAdded(
                            products.get(position).getIsAdded() == 1 ? 2 : 1
                    );
                }
            }
        });
        // The button starts disabled for every type except 0; the first multi-select tap enables
        // it.
        updateSubmitButton(false);
    }

    /**
     * 设置按钮的状态
     */
    private void updateSubmitButton(boolean isEnable) {
        // Type 0 keeps the button as the layout defines it; for other types the colour and the
        // enabled state always change together.
        if (type != 0) {
            if (isEnable) {
                tvResults.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3296FA));
                tvResults.setEnabled(true);
            } else {
                tvResults.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                tvResults.setEnabled(false);
            }
        }
    }

    /**
     * 初始化标题栏
     */
    private void setupTitleBar() {
        // Types 0 and 3 show the filter tabs and title bar and hide the search bar; 1, 2 and 4
        // show the search bar instead. There is no default, so other values change neither.
        switch (type) {//1 代表搜索框是产品库界面的搜索窗口  2代表产品选择
            case 0:
            case 3:
                //进入筛选tab的界面
                llType.setVisibility(View.VISIBLE);
                titlebarSearch.setVisibility(View.GONE);//搜索窗口
                if (type == 3) {
                    titlebar.getCenterTextView().setText(getString(R.string.product_tltle));
                } else {
                    titlebar.getCenterTextView().setText(getString(R.string.product_library));
                }

                titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                ImageButton rightImageButton = titlebar.getRightImageButton();
                rightImageButton.setImageResource(com.renvanix.itinerary.R.drawable.ioc_search_line_blue);
                //右侧的搜索按钮
                rightImageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The search icon opens this same route again in search mode: type 4 from
                        // the add screen and type 1 from the library.
                        if (type == 3) {//是添加产品的类型
                            ARouter.getInstance()
                                    .build("/sales/product/search")
                                    .withInt("type", 4)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/sales/product/search")
                                    .withInt("type", 1)
                                    .navigation();
                        }
                    }
                });
                //加载产品下拉框内的筛选框
                assert mPresenter != null;
                // Only these two types request filter data; the answer arrives in
                // showInsuranceFilters, which also starts the first product load.
                mPresenter.loadCompanies();
                break;
            case 1:
            case 2:
            case 4:
                setupSearchBar();
                llType.setVisibility(View.GONE);//筛选窗口
                titlebar.setVisibility(View.GONE);//筛选标题栏
                tvLine.setVisibility(View.GONE);
                // The search tip is shown for type 2 and hidden for type 4; type 1 leaves it as
                // the layout sets it.
                if (type == 2) {
                    tvSearchTip.setVisibility(View.VISIBLE);
                } else if (type == 4) {
                    tvSearchTip.setVisibility(View.GONE);
                }
                break;
        }
    }

    //搜索栏
    private void setupSearchBar() {
        //搜索框
        titlebarSearch.getCenterSearchEditText().setHint(com.renvanix.salestls.R.string.search_my_product_hit);
        //右侧
        titlebarSearch.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the right-hand text and the keyboard search action copy the field into
                // keyword before searching.
                keyword = searchEditText.getText().toString();
                doSearch();
            }
        });
        //左侧
        titlebarSearch.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(ProductSearchActivity.this);
                finish();
            }
        });
        // The listeners above read searchEditText only when they fire, so assigning it after
        // installing them works; the field starts with the searchStr extra.
        searchEditText = titlebarSearch.getCenterSearchEditText();
        searchEditText.setText(keyword);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isAction = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH://在搜索的时候切换编辑值
                        keyword = searchEditText.getText().toString();
                        doSearch();
                        isAction = true;
                        break;
                }
                // Returning true only for the search action consumes it; other actions get default
                // handling.
                return isAction;
            }
        });
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(llRoot);
            }
        });
    }

    /**
     * 执行具体的搜索动作
     */
    private void doSearch() {
        // An empty keyword only shows a toast; otherwise the list is cleared, tabId becomes "0"
        // and page 1 is requested.
        KeyboardUtils.hideSoftInput(searchEditText);
        if (!TextUtils.isEmpty(keyword)) {
            assert mPresenter != null;
            products.clear();
            //如果是搜索窗口 重置值
            tabId = "0";
            page = 1;
            // page is reset to 1, so the next load-more asks for page 2.
            mPresenter.searchProducts(tabId, keyword, filterParams, 1);
        } else {
            //内容不能为空 提示
            ToastHelper.showToast(R.string.input_content_can_not_be_empty);
        }

    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Loading more needs at least one loaded row; with none, it only ends the spinner after
        // 500 ms unless loading is already marked finished.
        if (!adapter.getData().isEmpty()) {
            assert mPresenter != null;
            // In type 1 the keyword is read again from the field before the next page is
            // requested.
            if (type == 1){
                keyword = searchEditText.getText().toString();
            }
            // Incremented before the request; showError steps it back if the request fails.
            page += 1;
            mPresenter.searchProducts(tabId, keyword, filterParams, page);
        } else {
            if (!refreshLayout.isLoadmoreFinished()) {
                refreshLayout.finishLoadMore(500);
            }
        }
    }

    //结果显示到recyclerView内
    @Override
    public void showFilteredProductResult(ProductSearchBean result, int page) {
        // Page 1 replaces the list and clears the radio choice, while later pages append; either
        // way the load-more spinner stops.
        if (page == 1) {//如果是第一页 就清空数据
            products.clear();
            selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadMore();
        if (result.getList() != null) {
            products.addAll(result.getList());
            adapter.notifyDataSetChanged();
        }
        // An empty list after merging shows the no-data view, and type 0 gets a variant with a
        // copy action.
        if (products.size() == 0){
            showStatusView(0);
        }else{
            if (type == 2){
            }
        }
    }

    @Override
    public void showInsuranceFilters(List<InsuranceListBean> result, FilterGroup filterSingle, FilterGroup filterMutiply) {
        // tabId takes the first result's id; an empty result keeps the previous tabId.
        if (result.size() > 0) {
            tabId = result.get(0).getiProductionId();
        }
        // The product load starts before the filter tabs are built, using filterParams as it
        // stands, which is null until a filter is picked.
        reloadProducts();
        setupPopTabView(filterSingle, filterMutiply);
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * 加载筛选的list
     */
    private void setupPopTabView(FilterGroup filterSingle, FilterGroup filterMutiply) {
        // Adds two filter groups in order, index 0 from filterSingle and index 1 from
        // filterMutiply, which matches the position test in onFilterSelected.
        popTabView
                .setOnPopTabSetListener(this)
                .setPopEntityLoader(new PopEntityLoaderImp()
                )
                .setResultLoader(new ResultLoaderImp())
                .addFilterItem(
                        filterSingle.getTab_group_name()
                        ,
                        filterSingle.getFilter_tab()
                        ,
                        filterSingle.getTab_group_type(),
                        filterSingle.getSingle_or_mutiply()
                )
                .addFilterItem(filterMutiply.getTab_group_name()
                        ,
                        filterMutiply.getFilter_tab()
                        ,
                        filterMutiply.getTab_group_type(),
                        filterMutiply.getSingle_or_mutiply()
                );//筛选条件和 根据tab来筛选 filter对象集合

        //默认选中的item
        ArrayList<Integer> clickItems = new ArrayList<>();
        // Preselects item 0 in group 0 and item 1 in group 1.
        clickItems.add(0);
        popTabView.setClickedItems(0, clickItems);
        ArrayList<Integer> clickItems2 = new ArrayList<>();
        clickItems2.add(1);
        popTabView.setClickedItems(1, clickItems2);
    }

    public void onFilterSelected(int position, String lable, String value, String params) {
        com.blankj.utilcode.util.LogUtils.i("index" + position + "lable=" + position + "\n&value=" + params + "params" + value);
        // Group 0 sets filterParams and every other group sets tabId, both from value; page 1 is
        // then reloaded.
        if (position == 0) {
            filterParams = value;
        } else {
            tabId = value;
        }
        reloadProducts();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //商品数量变化后刷新列表
        if (needRefresh) {
            reloadProducts();
        }
    }

    private void reloadProducts() {
        // Does not clear the list; showFilteredProductResult clears it when page 1 arrives, so old
        // rows stay visible until then.
        page = 1;
        assert mPresenter != null;
        mPresenter.searchProducts(tabId, keyword, filterParams, page);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    //显示错误布局
    private void showStatusView(int type) {
        // Code 0 selects the no-data view and any other code the load-failure view; the result
        // becomes the adapter's empty view, shown while the list has no rows.
        if (type == 0) {
            if (this.type == 0) {
                emptyView = EmptyViewUtils.createErrorView(ProductSearchActivity.this, mRecyclerView, R.drawable.default_cloud_search, getString(R.string.adapter_no_data_add_wx),
                        getString(R.string.copy_micro_signal));
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies a fixed text to the clipboard and confirms with a toast.
                        cmb.setText("demo_account01");
                        ToastHelper.showToast(R.string.successful_copy_pruduct);
                    }
                });
            } else {
                emptyView = EmptyViewUtils.createErrorView(ProductSearchActivity.this, mRecyclerView, R.drawable.default_cloud_search, getString(R.string.no_data),
                        "");
            }
        } else {
            emptyView = EmptyViewUtils.createErrorView(ProductSearchActivity.this, mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed),
                    getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showError(Throwable e) {
        // Only unknown host, connection and timeout errors show the failure view, and only when
        // the list is empty. Other errors show no failure view.
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so the failed page is requested again: if page 3
        // fails, page returns to 2 and the next load-more asks for 3.
        if (page > 1) {
            page -= 1;
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) {
            if (adapter.getData().size() == 0){
                showStatusView(1);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // searchEditText is assigned only for search-bar types; otherwise the keyboard is hidden
        // through the activity.
        if (searchEditText != null) {
            KeyboardUtils.hideSoftInput(searchEditText);
        } else {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Subscriber
    private void ProductNumChangeEvent(ProductNumChangeEvent event) {
        // Only marks the list stale; the reload waits for onRestart.
        needRefresh = true;
    }
}
