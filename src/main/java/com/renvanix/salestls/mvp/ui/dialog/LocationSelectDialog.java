/*
 * A bottom dialog that lets the user drill down through three levels of address data (top entries,
 * their second-level areas, and those areas' streets) and reports the chosen path as one
 * slash-joined string of names. setUiBeforShow looks up the views and builds the three
 * RecyclerViews, then binds listeners. A click on an entry with a non-empty child list hides the
 * current list, refills the next level's shared list and shows it. A click on an entry with no
 * children ends the flow by calling the listener and dismissing. The header rows let the user step
 * back a level, and getSelectedIds exposes the ids recorded along the way.
 */
package com.renvanix.salestls.mvp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.CarAdressListBean;
import com.renvanix.salestls.mvp.bean.CarAdressListBean.ListBeanX;
import com.renvanix.salestls.mvp.bean.CarAdressListBean.ListBeanX.ListBean;
import com.renvanix.salestls.mvp.ui.adapter.LocationDialogAdapter;
import com.renvanix.salestls.mvp.ui.adapter.LocationDialogAreaAdapter;
import com.renvanix.salestls.mvp.ui.adapter.LocationDialogStreetAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * des:地址选择列表   省市区   dialog
 */

public class LocationSelectDialog extends com.flyco.dialog.widget.base.BottomBaseDialog {
    /**
     * Top-level entries from the caller, held by reference; setUiBeforShow calls isEmpty on it, so
     * it must not be null.
     */
    private List<CarAdressListBean> cities ; // 省
    /**
     * Backing list for areaAdapter; click handlers clear and refill this same instance and then
     * notify the adapter, so it must not be replaced.
     */
    private List<ListBeanX > areaList = new ArrayList<>() ;//市的地区
    /**
     * Backing list for streetAdapter, refilled in place the same way as areaList.
     */
    private List<ListBean> streetList = new ArrayList<>() ;//区的街道
    private LocationDialogAreaAdapter areaAdapter;
    private LocationDialogStreetAdapter streetAdapter;

    private RecyclerView   cityRecyclerView,  areaRecyclerView, streetRecyclerView  ;

    private TextView cityText;
    private TextView areaText;
    private TextView streetText;
    private LinearLayout cityLayout, areaLayout,streetLayout ;
    private View divider1,divider2, divider3   ;


    /**
     * Names picked at the first two levels, joined with "/" in the result; selectedAreaName is set
     * only once a second-level item is clicked.
     */
    private String selectedAreaName ,selectedCityName;
    private LocationDialogAdapter cityAdapter;



    /**
     * Only stores the data and callback; views are looked up later in setUiBeforShow.
     */
    public LocationSelectDialog(Context context, List<CarAdressListBean> list, OnLocationSelectListener listener) {
        super(context);
        this.cities = list;
        this.listener = listener;

    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_location_select_list, null);
    }

    @Override
    public void setUiBeforShow() {

        cityRecyclerView = (RecyclerView) findViewById(R.id.city_rv);
        areaRecyclerView = (RecyclerView) findViewById(R.id.area_rv);
        streetRecyclerView = findViewById(R.id.street_rv) ;

        cityText = (TextView) findViewById(R.id.tv_city);
        areaText = (TextView) findViewById(R.id.tv_area);
        streetText = findViewById(R.id.tv_street) ;

        cityLayout = (LinearLayout) findViewById(R.id.ll1);
        areaLayout = (LinearLayout) findViewById(R.id.ll2);
        streetLayout = findViewById(R.id.ll3) ;

        divider1 = findViewById(R.id.view_lin1);
        divider2 = findViewById(R.id.view_lin2);
        divider3 = findViewById(R.id.view_lin3) ;

        //设置省份选择列表
        if(!cities.isEmpty()){
            // The top list gets a layout manager and adapter only when the input is non-empty;
            // otherwise cityAdapter stays null and bindListeners skips its click handler.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            cityRecyclerView.setLayoutManager(layoutManager);
            cityAdapter = new LocationDialogAdapter(R.layout.location_dialog_item,
                    cities);
            cityRecyclerView.setAdapter(cityAdapter);


        }

        //初始化区县列表
        initAreaList();
        //初始化街道列表
        initStreetList() ;

        // Must run after the two init calls above, because bindListeners sets click listeners on
        // areaAdapter and streetAdapter without a null check.
        bindListeners();



    }
    /**
     * Forward handlers hide the current list, show the next one, fix the current header to the
     * picked name in the normal colour, and show the next header as please_choose in the highlight
     * colour. The two header handlers undo these steps.
     */
    private void bindListeners(){
        if (cityAdapter != null) {
            cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<CarAdressListBean> list = cityAdapter.getData();

                    List<ListBeanX> areas = list.get(position).getList();
                    selectedCityName = list.get(position).getSName() ;
                    // A new top-level pick resets areaId to 10086, its starting value, so
                    // getSelectedIds does not pair the new cityId with an area id from an earlier
                    // pick.
                    cityId = list.get(position).getIId() ;
                    areaId = 10086;



                    //判断当前市内是否有区县
                    if(!areas.isEmpty() ){
                        // Branch for an entry that has children: the top header shows the picked
                        // name and the second header appears, then the lists swap.
                        cityText.setText(list.get(position).getSName());
                        cityText.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                        divider1.setVisibility(View.GONE);
                        //显示并设置区县 布局
                        areaLayout.setVisibility(View.VISIBLE);
                        areaText.setText(mContext.getResources().getString(R.string.please_choose));
                        divider2.setVisibility(View.VISIBLE);
                        areaText.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
                        //显示区县
                        cityRecyclerView.setVisibility(View.GONE);
                        areaRecyclerView.setVisibility(View.VISIBLE);
                        //设置区县数据
                        areaList.clear();
                        areaList.addAll(areas);
                        // Because areaAdapter was built over areaList, refilling that list and
                        // calling notifyDataSetChanged is enough to show the new rows.
                        areaAdapter.notifyDataSetChanged();
                    }else{
                        // At the top level, a pick with no children reports just its name; for
                        // example, an entry named A gives "A", and the dialog closes.
                        if(listener != null ){

                            listener.onLocationSelected( selectedCityName);
                        }
                        dismiss();
                    }
                }
            });
        }

        //区县选择监听
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ListBeanX> list = areaAdapter.getData();
                selectedAreaName = list.get(position).getSName() ;
                // areaId now holds the second-level id, so getSelectedIds returns, for example,
                // "12-345" for cityId 12 and areaId 345.
                areaId = list.get(position).getIId();


                //判断当前区县内是否有街道
                if(!list.get(position).getList().isEmpty()){
                    // Same swap one level down: the second header takes the picked name, and the
                    // street header and street list appear.
                    areaText.setText(list.get(position).getSName());
                    areaText.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                    divider2.setVisibility(View.GONE);

                    //显示街道布局
                    streetLayout.setVisibility(View.VISIBLE);
                    streetText.setText(mContext.getResources().getString(R.string.please_choose));
                    divider3.setVisibility(View.VISIBLE);
                    streetText.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));

                    areaRecyclerView.setVisibility(View.GONE);
                    streetRecyclerView.setVisibility(View.VISIBLE);

                    streetList.clear();
                    streetList.addAll(list.get(position).getList());
                    streetAdapter.notifyDataSetChanged();

                }else{
                    if(listener != null){
                        // A second-level pick with no streets reports two names; for example, A
                        // then B gives "A/B".
                        listener.onLocationSelected(selectedCityName + "/" + selectedAreaName);
                    }
                    dismiss();

                }

            }
        });

        //街道选择监听
        streetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ListBean> list = streetAdapter.getData();
                // A street pick overwrites areaId with the street's id, so getSelectedIds then
                // returns cityId followed by the street id.
                areaId = list.get(position).getIId();
                if(listener != null ){
                    // Reports three names, for example "A/B/C", with the third read from
                    // streetList at the clicked position.
                    listener.onLocationSelected(selectedCityName + "/" + selectedAreaName + "/" + streetList.get(position).getSName());
                }
                dismiss();

            }
        });


        //点击区县  回到区县列表未选择状态
        areaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The header text is compared with please_choose to tell a picked state from an
                // open one. When the second header holds a name, it reverts to please_choose, the
                // area list returns, and the street header and list are hidden. cityId and areaId
                // are left as they are.
                if (!areaText.getText().equals(mContext.getResources().getString(R.string.please_choose))) {

                    areaText.setText(mContext.getResources().getString(R.string.please_choose));
                    areaText.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));

                    areaRecyclerView.setVisibility(View.VISIBLE);
                    streetRecyclerView.setVisibility(View.GONE);
                    streetLayout.setVisibility(View.GONE);
                    divider2.setVisibility(View.VISIBLE);
                }
            }
        });

        //点击省份  回到省份列表未选择状态
        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the top header holds a picked name, which it resets to
                // please_choose before showing the top list again.
                if (!cityText.getText().equals(mContext.getResources().getString(R.string.please_choose))) {

                    cityText.setText(mContext.getResources().getString(R.string.please_choose));
                    cityText.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));

                    // If the second header also holds a name, the street list is what is showing,
                    // so that list and both lower headers are hidden. Otherwise the area list is
                    // showing, and only that list and the second header are hidden.
                    if (!areaText.getText().equals(mContext.getResources().getString(R.string.please_choose))) {

                        cityRecyclerView.setVisibility(View.VISIBLE);
                        streetRecyclerView.setVisibility(View.GONE);
                        divider1.setVisibility(View.VISIBLE);

                        areaLayout.setVisibility(View.GONE);
                        streetLayout.setVisibility(View.GONE);
                    } else {

                        divider1.setVisibility(View.VISIBLE);
                        areaRecyclerView.setVisibility(View.GONE);
                        cityRecyclerView.setVisibility(View.VISIBLE);
                        areaLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取选择的市和区的ID
     * @return 结果的格式： 市ID-区ID
     */
    public String getSelectedIds(){
        // Before any pick both ids are 10086, giving "10086-10086".
        return cityId + "-" + areaId;
    }

    /**
     * @description 初始化区县列表
     */
    private void initAreaList() {

        // The second-level adapter starts over the empty areaList, which only a top-level click
        // fills.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        areaRecyclerView.setLayoutManager(layoutManager);

        areaAdapter = new LocationDialogAreaAdapter(R.layout.location_dialog_item, areaList);
        areaRecyclerView.setAdapter(areaAdapter);


    }

    /**
     * The third-level adapter starts over the empty streetList, which only a second-level click
     * fills.
     */
    private void initStreetList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        streetRecyclerView.setLayoutManager(layoutManager);

        streetAdapter = new LocationDialogStreetAdapter(R.layout.location_dialog_item, streetList) ;
        streetRecyclerView.setAdapter(streetAdapter);
    }




    /**
     * Receives one to three names joined by "/", depending on how deep the user went before
     * reaching an entry with no children.
     */
    public interface OnLocationSelectListener {
        void onLocationSelected(String location);
    }

    private OnLocationSelectListener listener;
    /**
     * Both ids start at 10086, and every top-level click sets areaId back to that value.
     */
    private int cityId = 10086;
    private int areaId = 10086;
}
