/*
 * Lets the user choose two products inside an insurance category and open a comparison of them.
 * initContent fills the left slot from intent extras and wires the buttons.
 * loadInsuranceCategories then builds one ProductContrastFragment tab and one pop-up filter entry
 * per category, and opens the tab that matches the intent's insurance id. Picks and un-picks
 * arrive as ProductContrastEvent posts in changeAnounceEvent: a pick fills the left slot first and
 * then the right. leftProduct, rightProduct, leftProductId and currentTabIndex are shared by all
 * handlers. Most handlers do nothing until the tab fragments exist, and changing tab empties both
 * slots.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.base.BaseSlidingTabActivity;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.mvp.api.ProductApi;
import com.renvanix.salestls.mvp.bean.InsuranceCategoriesBean;
import com.renvanix.salestls.mvp.bean.ProductDetatilBean;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.renvanix.salestls.mvp.event.ProductContrastChooseEvent;
import com.renvanix.salestls.mvp.event.ProductContrastEvent;
import com.renvanix.salestls.mvp.ui.fragment.ProductContrastFragment;
import com.ccj.poptabview.PopTabView;
import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.bean.FilterGroup;
import com.ccj.poptabview.bean.FilterTabBean;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.ccj.poptabview.loader.PopEntityLoaderImp;
import com.ccj.poptabview.loader.ResultLoaderImp;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/sales/product/contrast")
public class ProductContrastActivity extends BaseSlidingTabActivity implements OnPopTabSetListener {


    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.iv_left_delete)
    ImageView ivLeftDelete;
    @BindView(R2.id.tv_left_text)
    TextView tvLeftText;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.iv_right_delete)
    ImageView ivRightDelete;
    @BindView(R2.id.tv_right_text)
    TextView tvRightText;
    @BindView(R2.id.tv_results)
    TextView tvResults;
    @BindView(R2.id.pop_tabview)
    PopTabView popTabView;
    @BindView(R2.id.iv_down)
    ImageView ivDown;
    @BindView(R2.id.iv_up)
    ImageView ivUp;
    @BindView(R2.id.rl_choose_up)
    RelativeLayout rlChooseUp;


    /**
     * Category names in response order, copied into the base class titles once categories load.
     */
    List<String> tabTitles = new ArrayList<>();
    /**
     * Index of the shown tab. It selects the fragment told to uncheck products and the category
     * sent to the search route.
     */
    private int currentTabIndex;
    /**
     * The two comparison slots, where null means empty. Picks fill left before right, and clearing
     * left moves right into left.
     */
    private ProductListBean rightProduct, leftProduct;
    /**
     * Holds the insurance id from the intent until categories load. After that it holds the index
     * of the tab whose iInsuId matched, or 0 when none matched. For example, indicator 7 with categories whose iInsuIds
     * are "3" and "7" becomes 1.
     */
    private int selectedInsuranceId;
    /**
     * Filled once, in the same order as tabTitles and fragments, so index i names the same
     * category in all three lists.
     */
    List<InsuranceCategoriesBean> categories = new ArrayList<>();
    ProductDetatilBean productDetail;
    /**
     * Id of the left product, or "" once the left slot is cleared. It is passed to each new tab
     * fragment and to the search route, and a pick with the same id is refused.
     */
    private String leftProductId;
    private ProductListBean initialProduct;

    @Override
    public void onPopTabSet(int position, String filterType, Object item, String top_name) {

        // The pop-up hands its item over as an Object; it is cast to String and matched against
        // iInsuId in selectInsurance.
        String insuId = (String) item;
        selectInsurance(position, filterType, insuId, top_name);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs before the request so leftProductId is already set when the tab fragments are
        // created with it.
        initContent();
        loadInsuranceCategories();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_contrast;
    }

    private void initContent() {
        productDetail = (ProductDetatilBean) getIntent().getSerializableExtra("BasicAttributesBean");
        initialProduct = (ProductListBean) getIntent().getSerializableExtra("ProductListBean");
        // 0 when the extra is absent, which later selects tab 0.
        selectedInsuranceId = getIntent().getIntExtra("indicator", 0);
        // Both delete icons start hidden; the left one is shown only when an extra fills the left
        // slot.
        ivLeftDelete.setVisibility(View.GONE);
        ivRightDelete.setVisibility(View.GONE);

        if (productDetail != null) {
            ImageLoader2.with(ProductContrastActivity.this).load(productDetail.getsCoverImg()).into(ivLeft);
            tvLeftText.setText(productDetail.getsProductionName());
            // Builds a list item from the detail extra, using its cover image as the banner image.
            leftProduct = new ProductListBean();
            leftProduct.setsBannerImg(productDetail.getsCoverImg());
            leftProduct.setiProductionId(productDetail.getiProductionId());
            leftProduct.setsProductionName(productDetail.getsProductionName());
            ivLeftDelete.setVisibility(View.VISIBLE);
            leftProductId = leftProduct.getiProductionId();
        }

        // Applied after the detail extra, so when both extras are present this product ends up in
        // the left slot.
        if (initialProduct != null) {
            leftProduct = initialProduct;
            ivLeftDelete.setVisibility(View.VISIBLE);
            ImageLoader2.with(ProductContrastActivity.this).load(initialProduct.getsBannerImg()).into(ivLeft);
            tvLeftText.setText(initialProduct.getsProductionName());
            leftProductId = leftProduct.getiProductionId();

        }


        titleBar.getRightImageButton().setImageResource(com.renvanix.itinerary.R.drawable.ioc_search_line_blue);
        titleBar.getCenterTextView().setText(R.string.product_comparison);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fragments stays empty until categories load, so this guard turns the button into
                // a no-op until then; the other handlers use the same guard.
                if(fragments==null||fragments.size()==0){
                    return;
                }
                int count = countSelectedProducts();
                // With at least one slot filled, it sends the current tab's category id parsed as
                // an int and count as num. With none filled, it sends -1 and 0. For example, only
                // left filled gives num 1 and productId = leftProductId.
                Postcard route = ARouter.getInstance().build("/sales/product/search")
                        .withInt("type", 2)
                        .withInt("iCategoryId", count > 0 ? Integer.valueOf(categories.get(currentTabIndex).getiCategoryId()) : -1)
                        .withInt("num", count);
                if (count > 0) route.withString("productId", leftProductId);

                else
                    route.withString("productId", "");
                route.navigation();
            }
        });

        ivLeftDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fragments==null||fragments.size()==0){
                    return;
                }

                // Cleared here and again inside clearLeftProduct.
                leftProductId = "";
                clearLeftProduct();
            }
        });

        ivRightDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fragments==null||fragments.size()==0){
                    return;
                }
                clearRightProduct(true);
            }
        });

        tvResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(fragments==null||fragments.size()==0){
                    return;
                }
                // Users who fail the VIP check get no response to the tap at all.
                if (!PermissionChecker.getInstance().isVipUser()) {
                    return;
                }

                // Both slots must be filled before the share route opens.
                if (leftProduct == null || rightProduct == null) {
                    ToastHelper.showToast(R.string.please_choose_two_products);
                    return;
                }

                ARouter.getInstance().build("/sales/product/collection/share")
                        .withString("firstProductionId", leftProduct.getiProductionId())
                        .withString("secondProductionId", rightProduct.getiProductionId())
                        .navigation();
            }
        });


        ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fragments==null||fragments.size()==0){
                    return;
                }
                // Opens the pop-up with the current tab marked in filter group 0, then swaps the
                // down arrow for the up arrow.
                rlChooseUp.setVisibility(View.VISIBLE);
                popTabView.setClickedItem(0, currentTabIndex);
                popTabView.showPopView(0);
                ivDown.setVisibility(View.GONE);
                ivUp.setVisibility(View.VISIBLE);
            }
        });

        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fragments==null||fragments.size()==0){
                    return;
                }
                hideChooseUp();
            }
        });
    }

    /**
     * Undoes the ivDown handler: hides the pop-up area and shows the down arrow again.
     */
    private void hideChooseUp() {
        rlChooseUp.setVisibility(View.GONE);
        ivDown.setVisibility(View.VISIBLE);
        ivUp.setVisibility(View.GONE);
    }

    /**
     * Registers this activity as the listener, so a choice in the pop-up comes back through
     * onPopTabSet. Adds a single filter group.
     */
    private void setupPopTabs(FilterGroup filterGroup) {

        popTabView.setOnPopTabSetListener(this)
                .setPopEntityLoader(new PopEntityLoaderImp())
                .setResultLoader(new ResultLoaderImp())
                .addFilterItem(
                        filterGroup.getTab_group_name(),
                        filterGroup.getFilter_tab(),
                        filterGroup.getTab_group_type(),
                        filterGroup.getSingle_or_mutiply()
                );
    }

    /**
     * Returns 0, 1 or 2, one for each filled slot.
     */
    private int countSelectedProducts() {
        int count = 0;
        if (leftProduct != null)
            count++;
        if (rightProduct != null)
            count++;

        return count;
    }

    /**
     * The loading dialog opened here is dismissed in either onNext or onError.
     */
    private void loadInsuranceCategories() {

        LoadingDialogHelper2.showLoading(ProductContrastActivity.this);
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(ProductApi.class)
                .getInsuranceCategories()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<InsuranceCategoriesBean>>>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<List<InsuranceCategoriesBean>> insuranceCategoriesBeanBaseResponse) {

                        // The loading dialog is dismissed first. The response is applied only on
                        // success and while the views are still bound.
                        LoadingDialogHelper2.dismissLoading();
                        if (insuranceCategoriesBeanBaseResponse.isSuccess() && viewPager != null && popTabView != null) {

                            // categories, tabTitles and fragments are appended in the same loop
                            // order, which keeps their indices aligned.
                            categories.addAll(insuranceCategoriesBeanBaseResponse.getData());
                            for (int i = 0; i < insuranceCategoriesBeanBaseResponse.getData().size(); i++) {

                                tabTitles.add(insuranceCategoriesBeanBaseResponse.getData().get(i).getsCategoryName());
                                fragments.add(ProductContrastFragment.newInstance(insuranceCategoriesBeanBaseResponse.getData().get(i), leftProductId));
                            }
                            titles.addAll(tabTitles);
                            // The limit equals the tab count, so paging away never destroys a
                            // tab's fragment.
                            viewPager.setOffscreenPageLimit(fragments.size());
                            // Inside buildFilterGroup, 3 reaches setTab_group_type and 1 reaches
                            // setSingle_or_mutiply.
                            setupPopTabs(buildFilterGroup("", 3, 1, insuranceCategoriesBeanBaseResponse.getData()));
                            // Turn the insurance id passed in the intent into the index of its tab
                            int tabIndex = 0;
                            // The loop has no break, so with duplicate iInsuIds the last match
                            // wins. An intent value of 0 matches nothing and keeps tab 0.
                            for (int i = 0; i < insuranceCategoriesBeanBaseResponse.getData().size(); i++) {
                                if (selectedInsuranceId != 0 && insuranceCategoriesBeanBaseResponse.getData().get(i).getiInsuId()
                                        .equals(String.valueOf(selectedInsuranceId))) {

                                    tabIndex = i;
                                }

                            }
                            selectedInsuranceId = tabIndex;

                            // Called only after the tabs and fragments exist, because it selects a
                            // page and reads the converted index.
                            initViewPager();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler deals with the error first. fragments stays empty, so
                        // the guarded handlers stay no-ops.
                        super.onError(t);
                        LoadingDialogHelper2.dismissLoading();
                    }
                });
    }

    /**
     * Creates one tab per category in list order, with the category id as tab id and the category
     * name as tab name. layout_type is stored as the group type, and tab_group_type as the
     * single/multiple flag.
     */
    public FilterGroup buildFilterGroup(String tab_group_name, int layout_type, int tab_group_type, List<InsuranceCategoriesBean> list) {
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setTab_group_name(tab_group_name);
        filterGroup.setTab_group_type(layout_type);
        filterGroup.setSingle_or_mutiply(tab_group_type);
        List<BaseFilterTabBean> mListString = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FilterTabBean bean = new FilterTabBean();
            bean.setTab_id(list.get(i).getiCategoryId());
            bean.setTab_name(list.get(i).getsCategoryName());
            mListString.add(bean);
        }
        filterGroup.setFilter_tab(mListString);
        return filterGroup;
    }


    /**
     * Selects the matching tab and sets currentTabIndex before the listener is added, so that
     * first selection does not clear any slot.
     */
    private void initViewPager() {

        setupViewPager();
        currentTabIndex = selectedInsuranceId;
        viewPager.setCurrentItem(selectedInsuranceId);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears right before left, while currentTabIndex still points at the old tab. The
                // unchecks reach the fragment that showed the products, and clearLeftProduct finds
                // no right product to move into the left slot.
                clearRightProduct(true);
                clearLeftProduct();
                currentTabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Subscriber
    private void changeAnounceEvent(ProductContrastEvent productContrastEvent) {

        // isClick true means a product was picked; false means it was un-picked.
        if (productContrastEvent.isClick()) {
            // A product already in the left slot is refused with a toast, and neither slot
            // changes.
            if (productContrastEvent.getProductListBean().getiProductionId().equals(leftProductId)) {
                ToastHelper.showToast(R.string.is_already_comparison_product);

            } else if (leftProduct == null) {

                // Category ids are compared as strings, with the product's id converted through
                // String.valueOf. When no category matches, the tab stays as it is.
                if (!categories.get(currentTabIndex).getiCategoryId().equals(String.valueOf(productContrastEvent.getProductListBean().getiCategoryId()))) {

                    for (int i = 0; i < categories.size(); i++) {
                        if (categories.get(i).getiCategoryId().equals(String.valueOf(productContrastEvent.getProductListBean().getiCategoryId()))) {
                            tabLayout.setCurrentTab(i);
                            break;
                        }
                    }
                }

                leftProduct = productContrastEvent.getProductListBean();
                leftProductId = productContrastEvent.getProductListBean().getiProductionId();
                showLeftProduct();

            } else if (rightProduct == null) {

                // Posts the choose event before filling the right slot. Once both slots are
                // filled, further picks change nothing.
                EventBus.getDefault().post(new ProductContrastChooseEvent(productContrastEvent.getProductListBean(), true));
                rightProduct = productContrastEvent.getProductListBean();
                showRightProduct();

            }
        } else {
            // An un-pick clears whichever slot holds that id. Clearing the left slot moves any
            // right product into it.
            if (leftProduct != null && leftProduct.getiProductionId().equals(productContrastEvent.getProductListBean().getiProductionId())) {
                leftProductId = "";
                clearLeftProduct();
            }

            if (rightProduct != null && rightProduct.getiProductionId().equals(productContrastEvent.getProductListBean().getiProductionId())) {

                // Passes false, so the fragment is not told to uncheck the product.
                clearRightProduct(false);
            }
        }
    }

    private void showRightProduct() {
        ImageLoader2.with(ProductContrastActivity.this).load(rightProduct.getsBannerImg()).into(ivRight);
        tvRightText.setText(rightProduct.getsProductionName());
        ivRightDelete.setVisibility(View.VISIBLE);
    }

    private void showLeftProduct() {
        ImageLoader2.with(ProductContrastActivity.this).load(leftProduct.getsBannerImg()).into(ivLeft);
        tvLeftText.setText(leftProduct.getsProductionName());
        ivLeftDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Example: left A and right B become left B and right empty. A is unchecked in the current
     * tab, while B is cleared from the right slot without an uncheck, so it stays checked.
     */
    private void clearLeftProduct() {
        if(fragments==null||fragments.size()==0){
            return;
        }
        leftProductId = "";
        if (leftProduct != null) {

            ((ProductContrastFragment) fragments.get(currentTabIndex)).uncheckProduct(leftProduct.getiProductionId());

            ImageLoader2.with(ProductContrastActivity.this).loadResource(R.drawable.ioc_product_add_contrast).into(ivLeft);
            tvLeftText.setText("");
            leftProduct = null;
            ivLeftDelete.setVisibility(View.GONE);
        }
        if (rightProduct != null) {

            leftProduct = rightProduct;
            showLeftProduct();
            clearRightProduct(false);

        }
    }

    /**
     * isForeUncheck decides whether the current tab's fragment is told to uncheck the product. The
     * slot view is reset either way.
     */
    private void clearRightProduct(boolean isForeUncheck) {


        if(fragments==null||fragments.size()==0){
            return;
        }

        if (rightProduct != null) {
            if (isForeUncheck) {
                ((ProductContrastFragment) fragments.get(currentTabIndex)).uncheckProduct(rightProduct.getiProductionId());

            }

            ImageLoader2.with(ProductContrastActivity.this).loadResource(R.drawable.ioc_product_add_contrast).into(ivRight);
            tvRightText.setText("");
            rightProduct = null;
            ivRightDelete.setVisibility(View.GONE);
        }
    }


    /**
     * Closes the pop-up first. An empty item does nothing more. Otherwise every tab whose iInsuId
     * equals the item is selected, so the last match is the one left showing.
     */
    public void selectInsurance(int position, String filterType, String item, String top_name) {

        hideChooseUp();
        if (!TextUtils.isEmpty(item)) {
            for (int i = 0; i < categories.size(); i++) {

                if (categories.get(i).getiInsuId().equals(item)) {
                    viewPager.setCurrentItem(i);
                }

            }
        }

    }
}
