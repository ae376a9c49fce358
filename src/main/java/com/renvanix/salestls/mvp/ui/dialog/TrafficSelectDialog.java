/*
 * A bottom dialog for choosing a travel mode from tags, plus a start and an end city. A tag click
 * sets a 1-based selectedIndex. Each address row opens a city picker whose callback stores the
 * city name, shows province plus city in the row, and looks up a code in the citycode.json asset.
 * Confirm passes whatever has been collected to the listener and dismisses, even if nothing was
 * chosen.
 */
package com.renvanix.salestls.mvp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.renvanix.common.entity.model.CityBean;
import com.renvanix.common.utils.AssetTextReader;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * des:交通方式选择   dialog
 */

public class TrafficSelectDialog extends com.flyco.dialog.widget.base.BottomBaseDialog<TrafficSelectDialog> {
    
    private SuperTextView startAddressView, endAddressView ;

    private TagFlowLayout tagLayout ;
    private TagAdapter tagAdapter ;
    private RoundTextView confirmButton ;

    private OnTrafficSelectListener listener ;
    private RelativeLayout contentLayout ;

    /**
     * Each code stays null until a city is picked for that end, and becomes the empty string if
     * cityCodeOf finds no match.
     */
    private String startCityCode, endCityCode ;



    private List<String> tags; //  交通方式选择标签
    private String startCityName, endCityName ;

    public TrafficSelectDialog(Context context, RelativeLayout content, List<String> tags , OnTrafficSelectListener listener) {
        super(context);
        this.tags = tags ;
        this.listener = listener ;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_trafficelection, null);
    }

    @Override
    public void setUiBeforShow() {

        confirmButton = (RoundTextView) findViewById(R.id.rtv_confirm);
        startAddressView = (SuperTextView)  findViewById(R.id.stv_start_address) ;
        endAddressView = (SuperTextView)  findViewById(R.id.stv_end_address) ;
        tagLayout = (TagFlowLayout)  findViewById(R.id.flow_type) ;
        // Passed to showCityPicker on every address-row click.
        contentLayout  = findViewById(R.id.ll_content) ;

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sent as is: when nothing was picked, the listener gets -1 and null names and
                // codes.
                listener.onTrafficSelected(selectedIndex , startCityName, startCityCode , endCityName,endCityCode );
                dismiss();

            }
        });
        
        tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_dialog_matter_setting,
                        tagLayout,
                        false );
                textView.setText(o);

                return textView;
            }
        };
        
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // 1-based, so the third tag gives 3, matching the type numbering described by
                // OnTrafficSelectListener.
                selectedIndex = position + 1 ;

                return false;
            }
        });

        tagLayout.setAdapter(tagAdapter);


        startAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pickAddress(1);
                
            }
        });
        
        endAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickAddress(2);
                
            }
        });


    }


    /**
     * index 1 fills the start row and any other value fills the end row. The row shows province
     * and city with no separator, so "P" and "C" give "PC", while only the city name is kept and
     * looked up.
     */
    private void pickAddress(int index){

        DateTimePickerUtils.showCityPicker(mContext, contentLayout, 2, (province, city, area) -> {
            if(index == 1){
                startCityName = city ;
                startAddressView.setLeftString(province + city );
                startCityCode = cityCodeOf(city);
            }else{
                endCityName = city ;
                endAddressView.setLeftString(province + city);
                endCityCode = cityCodeOf(city);
            }
        });

    }

    /**
     * Reads the whole citycode.json asset on every call and walks its array in order, parsing each
     * element with Gson. It returns the code of the first element whose name equals cityName
     * exactly, or the empty string when none matches.
     */
    private String cityCodeOf(String cityName ){

        String cityJson = new AssetTextReader().readAssetText(mContext, "citycode.json");

        try {
            // 将解析得到的对象转换到json数组，
            JSONArray array = new JSONArray(cityJson);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // 获取数组中的地址对象并转换
                CityBean city = gson.fromJson(array.getJSONObject(i).toString(), CityBean.class);
                if(city.getName().equals(cityName)){
                    return city.getCode() ;
                }
            }
        } catch (JSONException e) {
            // A JSON parse failure is only logged, and the method falls through to the empty
            // result.
            e.printStackTrace();
        }

        return "";

    }

    /**
     * -1 until a tag is clicked.
     */
    private int selectedIndex = -1 ;


}
