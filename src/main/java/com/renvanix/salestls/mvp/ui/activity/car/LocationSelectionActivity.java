/*
 * Lets the user pick an area from a dialog, type a detailed address, or tap a recommended
 * location, and then returns the choice to the caller as an activity result. Intent extras set the
 * mode ("type"), the start id, the recommendation kind, and an initial address and title. Two
 * presenter requests run at startup, and their answers arrive through showHotLocations, which
 * replaces the grid data, and showCarAddressList, which appends to the area list. The result code
 * tells the caller which path produced the result: 666, 999, 888, or -1111 for backing out.
 */
package com.renvanix.salestls.mvp.ui.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.widget.GridSpacingItemDecoration;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.DaggerLocationSelectionComponent;
import com.renvanix.salestls.di.factory.LocationSelectionModule;
import com.renvanix.salestls.mvp.bean.CarAdressListBean;
import com.renvanix.salestls.mvp.bean.HotLocationBean;
import com.renvanix.salestls.mvp.contract.HotLocationContract;
import com.renvanix.salestls.mvp.presenter.LocationSelectionPresenter;
import com.renvanix.salestls.mvp.ui.adapter.HotLocationItemAdapter;
import com.renvanix.salestls.mvp.ui.dialog.LocationSelectDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 港车服务地址选择
 */
@Route(path = "/sales/location/selection")
public class LocationSelectionActivity extends BaseSupportActivity<LocationSelectionPresenter> implements HotLocationContract.View {

    @BindView(R2.id.activity_location_rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.header)
    CommonTitleBar titlebar;
    @BindView(R2.id.rl_select_location)
    RelativeLayout rl_select_location;
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.ed_details_adress)
    EditText ed_details_adress;
    @BindView(R2.id.tv_select_tips)
    TextView tv_select_tips;
    @BindView(R2.id.iv_delete)
    ImageView iv_delete;
    @BindView(R2.id.rtv_determine)
    RoundTextView rtv_determine;
    /**
     * Rebuilt on every click of the area row so it always wraps the current addressList.
     */
    private LocationSelectDialog locationPicker;                        //地址选择器
    private HotLocationItemAdapter hotLocationAdapter;                 //底部推荐地址列表适配器
    private String locationType;                                        //是从哪个页面跳过来的(去哪,哪里走)
    /**
     * Starts as the "id" extra. After each area pick it is overwritten by the first part of the
     * picker's id string.
     */
    private int firstId;                                                //起始地点Id
    /**
     * Stays 0 until an area is picked, so a "to" result sent without a new pick carries endId 0.
     */
    private int endId;                                                  //结束地点Id
    private int hotType;                                                //底部推荐地址列表需要的
    private String initialAddress;                                      //从上个页面传来的地址值
    private String addressTitle;                                        //从上个页面传来的地址标题值
    ArrayList<String> addressNames = new ArrayList<>();
    private List<String> pendingNames = new ArrayList<>();
    private List<String> hotNames = new ArrayList<>();
    private List<CarAdressListBean> addressList = new ArrayList<>();         //地址列表
    private List<HotLocationBean> hotLocations = new ArrayList<>();          //推荐地址列表
    private CharSequence previousText;                                       // 存放之前的值
    private int selectionStart;                                              // 光标起始位置
    private int selectionEnd;                                                // 光标结束位置
    /**
     * Holds only an area picked during this visit, not addressTitle, so results carry an empty
     * title until the user picks again.
     */
    private String selectedTitle = "";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocationSelectionComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new LocationSelectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_location_selection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        // Both "adress" and "adress_title" must be present, because the equals checks below
        // dereference them and would throw on null.
        locationType = getIntent().getStringExtra("type"); // from to 出发点or目的地
        firstId = getIntent().getIntExtra("id", 0);
        // Defaults to 4 when the caller sends no "hot" extra.
        hotType = getIntent().getIntExtra("hot", 4);
        initialAddress = getIntent().getStringExtra("adress");
        addressTitle = getIntent().getStringExtra("adress_title");
        loadHotLocations();
        loadAddresses();
        initHotList();

        if (!addressTitle.equals("")) {
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText(addressTitle);
            tv_select_tips.setVisibility(View.GONE);
        }
        if (!initialAddress.equals("")) {
            ed_details_adress.setText(initialAddress);
        }
        //区域选择
        rl_select_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker needs the area list from showCarAddressList. Until that list arrives
                // the user gets a toast instead.
                if (!addressList.isEmpty()) {
                    locationPicker = new LocationSelectDialog(LocationSelectionActivity.this, addressList,
                            new LocationSelectDialog.OnLocationSelectListener() {
                                @Override
                                public void onLocationSelected(String address) {
                                    tv_select_tips.setVisibility(View.GONE);
                                    tv_address.setVisibility(View.VISIBLE);
                                    tv_address.setText(address);
                                    selectedTitle = address;
                                    // The picker's id string is split on "-". For "12-34", firstId
                                    // becomes 12 and endId becomes 34. For "12-10086", endId falls
                                    // back to firstId, giving 12.
                                    String[] ss = locationPicker.getSelectedIds().split("-");
                                    firstId = Integer.valueOf(ss[0]);
                                    endId = Integer.valueOf(ss[1]);
                                    if (endId == 10086) endId = firstId;
                                    // Outside "to" mode the list is requested again with the new
                                    // firstId.
                                    if (!locationType.equals("to")) {
                                        loadAddresses();
                                    }
                                }
                            });
                    if (!locationPicker.isShowing()) {
                        locationPicker.show();
                    }
                } else {
                    ToastHelper.showToast(getResources().getString(R.string.adress_loading));
                }

            }
        });
        ed_details_adress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This value is checked in afterTextChanged to enforce the 50-character limit.
                previousText = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = ed_details_adress.getSelectionStart();
                selectionEnd = ed_details_adress.getSelectionEnd();
                // Past 50 characters, the character before the cursor is removed. For example,
                // typing a 51st character at the end gives start = end = 51, delete(50, 51) leaves
                // 50 characters, and the cursor moves to the end. setText re-fires the watcher,
                // but at 50 characters nothing more is deleted.
                if (previousText.length() > 50) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    ed_details_adress.setText(s);
                    ed_details_adress.setSelection(s.length());
                }
            }

        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_details_adress.getText().clear();
            }
        });
        rtv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs a visible area label, which appears after a pick or from a
                // non-empty initial title, plus some detail text.
                if (tv_address.getVisibility() == View.VISIBLE && ed_details_adress.getText().length() > 0) {
                    Intent intent = new Intent();
                    // "from" mode returns both ids with code 666. Any other mode returns only
                    // endId with code 999.
                    if (locationType.equals("from")) {
                        intent.putExtra("firstId", firstId);
                        intent.putExtra("endId", endId);
                        intent.putExtra("address", ed_details_adress.getText().toString());
                        intent.putExtra("adress_title", selectedTitle);
                        setResult(666, intent);
                    } else {
                        intent.putExtra("endId", endId);
                        intent.putExtra("address", ed_details_adress.getText().toString());
                        intent.putExtra("adress_title", selectedTitle);
                        setResult(999, intent);
                    }
                    finish();
                } else {
                    ToastHelper.showToast(getResources().getString(R.string.input_complete_adress));
                }
            }
        });
    }

    /**
     * Sends firstId, hotType and locationType to the presenter's loadHotLocations.
     */
    private void loadAddresses() {
        assert mPresenter != null;
        mPresenter.loadHotLocations(firstId, hotType, locationType);

    }

    private void loadHotLocations() {
        assert mPresenter != null;
        // Only hotType 1 or 4 is passed through, and any other value is sent as 0. For example,
        // "hot" = 2 calls searchLocations(type, id, 0).
        if (hotType == 1 || hotType == 4) {
            mPresenter.searchLocations(locationType, firstId, hotType);
        } else {
            mPresenter.searchLocations(locationType, firstId, 0);
        }

    }

    private void initTitleBar() {
        titlebar.getCenterTextView().setText(getResources().getString(R.string.location_select));
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Code -1111 tells the caller nothing was chosen, and the system back path below
                // reports the same code.
                setResult(-1111, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        Intent intent = new Intent();
        setResult(-1111, intent);
        finish();
    }

    private void initHotList() {
        //底部推荐地址列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        hotLocationAdapter = new HotLocationItemAdapter(R.layout.hot_location_item, hotLocations);
        // Items sit in a three-column vertical grid spaced 8dp apart.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, FormatUtils.dpToPx(this, 8), true));
        hotLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // A tapped recommendation returns its id and name with code 888, bypassing the
                // area and detail-text checks.
                intent.putExtra("hotId", hotLocationAdapter.getData().get(position).getIId());
                intent.putExtra("address", hotLocationAdapter.getData().get(position).getSName());
                intent.putExtra("adress_title", selectedTitle);
                setResult(888, intent);
                finish();
            }
        });
        mRecyclerView.setAdapter(hotLocationAdapter);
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
    public void showHotLocations(List<HotLocationBean> content) {
        // A null reply is ignored, which leaves the previous items on screen.
        if (content != null) {
            // The list handed to the adapter in initHotList is emptied and refilled, then the
            // adapter is told to redraw.
            hotLocations.clear();
            hotLocations.addAll(content);
            hotLocationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCarAddressList(List<CarAdressListBean> content) {
        if (content != null) {
            // Entries are appended without clearing, so every reply adds to the list the picker is
            // built from.
            addressList.addAll(content);
        }
    }
}
