/*
 * Shows a weekly trend line chart with three tabs that select the view, chat and share series of a
 * TrendChartBean. initData builds the tabs from a string array, asks the presenter for data and
 * configures the chart; the presenter answers through showTrendChart, which stores the bean and
 * draws it. A tab tap calls selectTab, which bolds that tab and reruns refreshChart on the stored
 * bean. refreshChart fills the summary texts, the change indicator and the y-axis ceiling, then
 * either reuses or creates the chart's single data set. A BCardMainEvent with source -1 requests
 * the data again.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.entity.bean.TabEntity;
import com.renvanix.common.event.BCardMainEvent;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.DaggerMpStatisticsComponent;
import com.renvanix.teamkit.mvp.contract.TrendChartContract;
import com.renvanix.teamkit.mvp.bean.TrendChartBean;
import com.renvanix.teamkit.mvp.presenter.MpStatisticsPresenter;
import com.renvanix.teamkit.mvp.ui.view.MyMarkerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MpStatisticsFragment extends BaseSupportFragment<MpStatisticsPresenter> implements TrendChartContract.TrendChartView, OnChartValueSelectedListener {

    @BindView(com.renvanix.teamkit.R.style.transcutestyle1)
    ImageView ivStatisticsChange;
    @BindView(R2.id.tv_unit)
    TextView tvUnit;
    @BindView(R2.id.base_sliding_layout)
    CommonTabLayout baseSlidingLayout;
    @BindView(R2.id.tv_statistics_change)
    TextView tvStatisticsChange;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    /**
     * Filled once in initData, with one entry per title in the string array.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private LineChart chart;
    /**
     * Every tab uses the same drawable for both its selected and unselected icon.
     */
    public int[] tabIcons;
    /**
     * Index 0 to 2 of the active tab; refreshChart switches on it, and any other value leaves the
     * texts unchanged and adds no points.
     */
    int selectedTab;
    /**
     * Last loaded bean; it stays null until showTrendChart runs, which is why tab taps are ignored
     * before then.
     */
    TrendChartBean trendData;

    /**
     * Takes no arguments; the fragment requests its own data once initData runs.
     */
    public static MpStatisticsFragment newInstance() {
        return new MpStatisticsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMpStatisticsComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mp_statistics, container, false);
    }

    /**
     * Only positions 0, 1 and 2 restyle titles, making the chosen one bold and the other two
     * normal; the chart is then redrawn from trendData, which must already be non-null.
     */
    private void selectTab(int position) {
        selectedTab = position;
        switch (position) {
            case 0:
                baseSlidingLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                baseSlidingLayout.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                baseSlidingLayout.getTitleView(2).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                baseSlidingLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                baseSlidingLayout.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                baseSlidingLayout.getTitleView(2).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                baseSlidingLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                baseSlidingLayout.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                baseSlidingLayout.getTitleView(2).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        refreshChart();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One tab per entry of the string array; the getTitleView calls for indexes 0 to 2 rely on
        // it having at least three entries.
        String[] mTitles = getResources().getStringArray(R.array.card_personal_mp_statistics);
        tabIcons = new int[mTitles.length];
        for (int i = 0; i < mTitles.length; i++) {
            tabIcons[i] = R.drawable.ic_ab_app;
            tabEntities.add(new TabEntity(mTitles[i], tabIcons[i], tabIcons[i]));
        }
        baseSlidingLayout.setTabData(tabEntities);
        baseSlidingLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (trendData != null)
                    selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Tab 0 starts bold to match selectedTab's initial value of 0.
        baseSlidingLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The request is sent before initChart runs; showTrendChart uses chart, so the response
        // must not be delivered before initChart has assigned it.
        mPresenter.loadTrendChart();
        initChart(0);
    }

    /**
     * 我的名片——》动态表格初始化
     */
    void initChart(int type) {
        // Looks the chart up in the fragment's root view, so this must only be called once the
        // view exists.
        chart = getView().findViewById(R.id.chart);
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        // set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);

        // Drag, scaling and pinch zoom are off so the week stays fixed in view, while touch stays
        // on so tapping a point can show the marker.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDragOffsetX(30f);

        // *** Axis ***

        chart.setNoDataText("数据加载中");

        //X轴设置显示位置在底部
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        chart.getXAxis().setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.c_999999));
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Half a unit of padding on each side fits the seven daily points at x = 0 to 6 without
        // clipping the end points.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        // 格式化轴线

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.c_F4F5F6));
        chart.getAxisLeft().setEnabled(true);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisLeft().setAxisLineColor(Color.WHITE);
        chart.getAxisLeft().setTextColor(getResources().getColor(R.color.c_999999));
        // With the minimum at 0 and six forced label positions, the ceiling chosen in refreshChart
        // sets the grid step: a ceiling of 30 puts lines at 0, 6, 12, 18, 24 and 30.
        leftAxis.setAxisMinimum(0f);

        leftAxis.setLabelCount(6, true);
        leftAxis.setGranularity(5f);

        leftAxis.setDrawAxisLine(false);
        xAxis.setDrawAxisLine(false);//是否绘制轴线

        // animate calls invalidate()...
        chart.animateX(800);

        // get the legend
        Legend l = chart.getLegend();

        // 设置x轴坐标点数据
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an x index to that day's date in the view series: the stored date is in
                // seconds, so it is multiplied by 1000 for milliseconds and printed as month.day;
                // it reads trendData, so labels need the data to be loaded.
                String weekTime = TimeUtils.millis2String(trendData.getThisWeek().getView().get((int) value).getDate() * 1000L, DateTimePickerUtils.getPatternFormat("MM.dd"));

                return weekTime;
            }
        });

        // Replaces the placeholder text set above with the string resource.
        chart.setNoDataText(getActivity().getResources().getString(R.string.loading_in_progress));

        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Updates the change icon and text.
     */
    private void updateChangeIndicator(int flage, String value) {
        // Only the sign of flage picks the icon; zero shows a fixed label and ignores value.
        // Example: 12 this week against 15 last week gives -3, the decline icon and the text
        // passed in.
        if (flage == 0) {
            ivStatisticsChange.setImageResource(R.drawable.ico_mp_statistics_office_maintain);
            tvStatisticsChange.setText("保持");
        } else if (flage > 0) {
            ivStatisticsChange.setImageResource(R.drawable.ico_mp_statistics_office_increase);
            tvStatisticsChange.setText(value);
        } else {
            ivStatisticsChange.setImageResource(R.drawable.ico_mp_statistics_office_decline);
            tvStatisticsChange.setText(value);
        }
    }

    /**
     * 更新图表数据，以及其他控件显示数据的刷新
     */
    private void refreshChart() {
        //需要绑定的控件改变
        switch (selectedTab) {
            case 0:

                // Difference of the weekly totals, e.g. 12 - 15 = -3, which becomes the decline
                // string followed by 3.
                int viewChangeValue = trendData.getSummary().getThisWeek().getViewTotal() - trendData.getSummary().getLastWeek().getViewTotal();

                //浏览次数显示
                tvUnit.setText(R.string.bcard_unit);
                String viewChangeString;
                String changeValueString;
                if (viewChangeValue < 0) {
                    viewChangeString = getString(R.string.decline);
                } else {
                    viewChangeString = getString(R.string.increase);
                }
                // abs keeps the minus sign out of the text because the prefix already says
                // increase or decline.
                changeValueString = viewChangeString + Math.abs(viewChangeValue);

                updateChangeIndicator(viewChangeValue, changeValueString);

                tvInfo.setText(getString(R.string.view_times) + trendData.getSummary().getThisWeek().getViewTotal());

                // A weekly total under 5 pins the y ceiling at 5 so small counts do not fill the
                // height; otherwise the largest daily value is rounded up past the next ten by
                // integer division, e.g. a maximum of 23 gives (23 + 10) / 10 * 10 = 30, and 20
                // also gives 30.
                if (trendData.getSummary().getThisWeek().getViewTotal() < 5) {
                    chart.getAxisLeft().setAxisMaximum(5f);
                } else {
                    chart.getAxisLeft().setAxisMaximum(
                       (findMaxQty(trendData.getThisWeek().getView()) + 10) / 10 * 10
                     );
                }

                break;
            case 1:

                // The chat tab repeats the tab 0 pattern, using the chat totals and the chat
                // series for the ceiling.
                int chatChangeValue = trendData.getSummary().getThisWeek().getChatTotal() - trendData.getSummary().getLastWeek().getChatTotal();



                //洽谈次数显示
                tvInfo.setText(MessageFormat.format("{0}{1}", getString(R.string.communication_this_week), trendData.getSummary().getThisWeek().getChatTotal()));
                if (chatChangeValue < 0) {
                    viewChangeString = getString(R.string.decline);
                } else {
                    viewChangeString = getString(R.string.increase);
                }
                changeValueString = viewChangeString + Math.abs(chatChangeValue);
                tvInfo.setText(getString(R.string.communication_this_week) + trendData.getSummary().getThisWeek().getChatTotal());
                updateChangeIndicator(chatChangeValue, changeValueString);

                tvUnit.setText(R.string.unit);
                if (trendData.getSummary().getThisWeek().getChatTotal() < 5) {
                    chart.getAxisLeft().setAxisMaximum(5f);
                } else {
                    chart.getAxisLeft().setAxisMaximum(
                            (findMaxQty(trendData.getThisWeek().getChat()) + 10) / 10 * 10
                    );
                }
                break;

            case 2:

                tvUnit.setText(R.string.bcard_unit);
                // The share tab repeats the tab 0 pattern, using the share totals and the share
                // series.
                int shareChangeValue = trendData.getSummary().getThisWeek().getShareTotal() - trendData.getSummary().getLastWeek().getShareTotal();
                if (shareChangeValue < 0) {
                    viewChangeString = getString(R.string.decline);
                } else {
                    viewChangeString = getString(R.string.increase);
                }
                changeValueString = viewChangeString + Math.abs(shareChangeValue);
                updateChangeIndicator(shareChangeValue, changeValueString);
                tvInfo.setText(getString(R.string.sharing_times) + trendData.getSummary().getThisWeek().getShareTotal());

                if (trendData.getSummary().getThisWeek().getShareTotal() < 5) {
                    chart.getAxisLeft().setAxisMaximum(5f);
                } else {
                    chart.getAxisLeft().setAxisMaximum(
                            (findMaxQty(trendData.getThisWeek().getShare()) + 10) / 10 * 10
                    );
                }
                break;
        }

        // One point per day; the loop length comes from the view series, so the chat and share
        // lists must be at least as long. Each entry carries an icon, but the data set created
        // below has icon drawing turned off.
        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < trendData.getThisWeek().getView().size(); i++) {

            switch (selectedTab) {
                case 0:
                    yVals.add(new Entry(i, trendData.getThisWeek().getView().get(i).getQty(), getResources().getDrawable(R.drawable.ic_check)));
                    break;
                case 1:
                    yVals.add(new Entry(i, trendData.getThisWeek().getChat().get(i).getQty(), getResources().getDrawable(R.drawable.ic_check)));
                    break;
                case 2:
                    yVals.add(new Entry(i, trendData.getThisWeek().getShare().get(i).getQty(), getResources().getDrawable(R.drawable.ic_check)));
                    break;
            }

        }

        LineDataSet set1;
        // Reuses the existing set once the chart has data, so switching tabs swaps only the values
        // and keeps the styling applied on the first draw.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);

            set1.setValues(yVals);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals, " ");

            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.c_3296FA));
            set1.setCircleColor(getResources().getColor(R.color.c_3296FA));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setDrawCircles(true);
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(0f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            set1.setFormSize(0f);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setDrawFilled(true);
            // Fills down to the y-axis minimum, which initChart sets to 0, so the area under the
            // line is shaded to the bottom.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // Inverts whatever value-label setting the new set starts with.
            if (set1.isDrawValuesEnabled() == false) {
                set1.setDrawValues(true);
            } else {

                set1.setDrawValues(false);
            }

            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            // Fill drawables need API level 18; older devices get a solid fill colour instead.
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            chart.setData(data);
        }
        // Both branches end here so the new axis ceiling and values are redrawn.
        chart.invalidate();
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

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Reads exactly the first seven quantities, one per weekday, so a shorter list throws; the
     * result is the largest of them.
     */
    private int findMaxQty(List<TrendChartBean.ThisWeekBean.ChatBean> numbs) {
        int[] nums = new int[7];
        for (int i = 0; i < 7; i++) {
            nums[i] = numbs.get(i).getQty();
        }
        int max = nums[0];
        int min = nums[0];

        for (int i = 1; i < nums.length; i++) {
            if (nums[i] > max)
                max = nums[i];

            if (nums[i] < min)
                min = nums[i];
        }
        return max;
    }

    @Override
    public void showTrendChart(TrendChartBean bean) {
        // The bean is stored before drawing because refreshChart and the axis formatter read
        // trendData; the current selectedTab decides which series is drawn.
        this.trendData = bean;
        chart.setVisibility(View.VISIBLE);
        refreshChart();
    }

    @Subscriber
    private void bCardMainEvent(BCardMainEvent event) {
        // Only source -1 triggers a reload; the new data comes back through showTrendChart and
        // redraws the current tab.
        if (event.getSource() == -1)
            mPresenter.loadTrendChart();
    }
}
