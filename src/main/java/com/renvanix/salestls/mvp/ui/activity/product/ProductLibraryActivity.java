/*
 * Entry screen for browsing products, made of a keyboard search field in the title bar, three
 * fixed shortcut rows and a vertical list of tiles built locally. The intent's int extra "type"
 * picks the tile set: three tiles for 0 and seven for any other value. It also decides whether a
 * tile tap opens the product list route or the contrast route. The shortcut rows, and the first
 * three tiles in mode 0, open the product list with a string type "1" to "3" and the tile's text
 * as title. A search submitted from the keyboard opens the search route with the entered text and
 * the current type.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.ImageTextBean;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.ProductLibraryComponentImpl;
import com.renvanix.salestls.di.factory.ProductLibraryModule;
import com.renvanix.salestls.mvp.contract.StubContract;
import com.renvanix.salestls.mvp.presenter.ProductLibraryPresenter;
import com.renvanix.salestls.mvp.ui.adapter.ProductLibraryAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品库
 */
@Deprecated
@Route(path = "/sales/product/library")
public class ProductLibraryActivity extends BaseSupportActivity<ProductLibraryPresenter> implements StubContract.View {

    @BindView(R.id.stv_prodouct_company)
    SuperTextView stvProdouctCompany;
    @BindView(R.id.stv_prodouct_insurance)
    SuperTextView stvProdouctInsurance;
    @BindView(R.id.stv_prodouct_disease)
    SuperTextView stvProdouctDisease;
    @BindView(R.id.titlebar_search)
    CommonTitleBar titlebarSearch;
    @BindView(R.id.rec)
    RecyclerView mRecyclerView;
    private EditText searchEditText;
    /**
     * Read once from the intent in initViews. A value of 0 selects the three-tile mode and any
     * other value the seven-tile mode; the same value is passed on to the search route.
     */
    private int currentType;
    /**
     * Filled only by createItems, which appends to this list and returns it, so the adapter and
     * every click handler read the same entries. Indexes 0 to 2 must exist before the shortcut
     * rows are tapped.
     */
    private List<ImageTextBean> items = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity through a component built from the app component and a module that
        // receives this view.
        ProductLibraryComponentImpl.builder().setAppComponent(appComponent).setAppModule(new ProductLibraryModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_library;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the left button is handled, and it closes the screen; other title bar actions are
        // ignored.
        titlebarSearch.setListener((view, action, extra) -> { // 监听事件处理
            // back button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        searchEditText = titlebarSearch.getCenterSearchEditText();
        // Consumes only the keyboard search action; returning false leaves every other action to
        // the default handling.
        titlebarSearch.getCenterSearchEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        stvProdouctCompany.getLeftTopTextView().getPaint().setFakeBoldText(true);
        // The title comes from items[0]. In mode 0 that is the company tile, and in other modes it
        // is the first of the seven tiles. The list is filled by initViews later in this method,
        // before any tap can reach this listener.
        stvProdouctCompany.setOnClickListener(v -> {
            ARouter.getInstance().build("/sales/product/list")
                    .withString("type", "1")
                    .withString("title", items.get(0).getText())
                    .navigation();
        });
        // Same route as the company row, with type "2" and the text of items[1].
        stvProdouctInsurance.getLeftTopTextView().getPaint().setFakeBoldText(true);
        stvProdouctInsurance.setOnClickListener(v -> {
            ARouter.getInstance().build("/sales/product/list")
                    .withString("type", "2")
                    .withString("title", items.get(1).getText())
                    .navigation();
        });
        // Same route again, with type "3" and items[2]. All three rows rely on items holding at
        // least three entries, which both modes provide.
        stvProdouctDisease.getLeftTopTextView().getPaint().setFakeBoldText(true);
        stvProdouctDisease.setOnClickListener(v -> {
            ARouter.getInstance().build("/sales/product/list")
                    .withString("type", "3")
                    .withString("title", items.get(2).getText())
                    .navigation();
        });
        initViews();
        // Keeps the soft keyboard closed when the screen opens, even though the title bar holds a
        // search field.
        KeyboardUtils.hideSoftInput(searchEditText);
    }

    private void initViews() {
        titlebarSearch.getCenterSearchEditText().setHint(R.string.please_enter_keywords_for_search);
        // The search field's right image is hidden, so searching is triggered only from the
        // keyboard action.
        titlebarSearch.getCenterSearchRightImageView().setVisibility(View.GONE);

        // A missing extra defaults to 0, the three-tile mode.
        currentType = getIntent().getIntExtra("type", 0);

        //布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ProductLibraryActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // createItems also fills the items field, so it must run exactly once here; a second call
        // would append a duplicate set of tiles.
        ProductLibraryAdapter adapter = new ProductLibraryAdapter(R.layout.item_product_library, createItems(currentType));
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Worked case: in mode 0, tapping position 1 opens the product list with type "2"
                // and the title of items[1]. In any other mode, tapping position 1 opens the
                // contrast route with type 1 and indicator 1. Positions 3 to 6 always go to the
                // contrast route.
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                        if (currentType == 0) {
                            ARouter.getInstance().build("/sales/product/list")
                                    .withString("type", String.valueOf(i + 1))
                                    .withString("title", items.get(i).getText())
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/sales/product/contrast")
                                    .withInt("type", i)
                                    .withInt("indicator", i)
                                    .navigation();
                        }
                        break;
                    default:
                        ARouter.getInstance().build("/sales/product/contrast")
                                .withInt("type", i)
                                .withInt("indicator", i)
                                .navigation();
                        break;

                }
            }
        });
    }

    private void search() {
        // Hides the keyboard first, so it closes whether or not the text is accepted.
        KeyboardUtils.hideSoftInput(searchEditText);
        // Only an empty field is rejected; text made of spaces passes and is sent unchanged as
        // searchStr.
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            ARouter.getInstance().build("/sales/product/search")
                    .withString("searchStr", searchEditText.getText().toString())
                    .withInt("type", currentType)
                    .navigation();
        } else {
            ToastHelper.showToast(R.string.input_content_can_not_be_empty);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }


    /**
     * Returns the items field itself after appending to it, not a fresh list. Type 0 yields the
     * company, insurance type and disease tiles. Any other value yields seven tiles from life to
     * other, each pairing a drawable with a string resource.
     */
    private List<ImageTextBean> createItems(int type) {
        if (type == 0) {
            for (int i = 0; i < 3; ++i) {
                ImageTextBean item = new ImageTextBean();
                switch (i) {
                    case 0:
                        item.setImag(R.drawable.ioc_product_search_company);
                        item.setText(getString(R.string.compnay));
                        break;
                    case 1:
                        item.setImag(R.drawable.ioc_product_search_trip_office);
                        item.setText(getString(R.string.type_of_insurance));
                        break;
                    case 2:
                        item.setImag(R.drawable.ioc_product_search_sell_life);
                        item.setText(getString(R.string.disease));
                        break;
                }
                items.add(item);
            }
            return items;
        } else {
            for (int i = 0; i < 7; ++i) {
                ImageTextBean item = new ImageTextBean();
                switch (i) {
                    case 0:
                        item.setImag(R.drawable.ioc_product_search_sell_life);
                        item.setText(getString(R.string.life));
                        break;
                    case 1:
                        item.setImag(R.drawable.ioc_product_search_sell_medical);
                        item.setText(getString(R.string.medical_care));
                        break;
                    case 2:
                        item.setImag(R.drawable.ioc_product_search_sell_accident);
                        item.setText(getString(R.string.accident));
                        break;
                    case 3:
                        item.setImag(R.drawable.ioc_product_search_sell_savings);
                        item.setText(getString(R.string.savings));
                        break;
                    case 4:
                        item.setImag(R.drawable.ioc_product_search_sell_illness);
                        item.setText(getString(R.string.serious_illness));
                        break;
                    case 5:
                        item.setImag(R.drawable.ioc_product_search_sell_cancer);
                        item.setText(getString(R.string.cancer));
                        break;
                    case 6:
                        item.setImag(R.drawable.ioc_product_search_sell_other);
                        item.setText(getString(R.string.other));
                        break;
                }
                items.add(item);
            }
            return items;
        }
    }
}
