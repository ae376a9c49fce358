/*
 * Date helpers and bottom-sheet pickers built on Android-PickerView. The formatting and parsing
 * methods wrap SimpleDateFormat with fixed or resource-supplied patterns. Each picker method hides
 * the soft keyboard, builds a dialog with the same button texts, colors and sizes, and attaches it
 * to the activity's content view, except the city picker, which uses the caller's parent. The
 * chosen Date, indices or strings go to the caller's callback. The city picker reads a
 * province.json asset, parses it into the shared provinces list, derives city and area lists, and
 * then shows a two- or three-column picker over them.
 */
package com.renvanix.common.utils.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renvanix.common.R;
import com.renvanix.common.callback.DateCallback;
import com.renvanix.common.callback.IntTripleCallback;
import com.renvanix.common.callback.StringTripleCallback;
import com.renvanix.common.entity.model.JsonBean;
import com.renvanix.common.utils.AssetTextReader;
import com.renvanix.common.utils.DateUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All members are static. The only shared state is the provinces list, which each city-picker load
 * replaces and which that picker's selection listener reads.
 */
public class DateTimePickerUtils {

    /**
     * Parses an "HH:mm" clock string into whole seconds plus a fixed 28800. The parsed Date lies
     * on the epoch day in the default time zone. Example: "08:30" in a UTC+8 zone is 00:30 UTC, so
     * 1800 s, plus 28800 gives 30600, which is 8.5 hours counted from midnight.
     */
    public static long parseClockSeconds(String time, long current) {
        SimpleDateFormat simpleDateFormat = getPatternFormat("HH:mm");
        Date date = null;
        try {
            // Only the hour and minute come from the text. Every other field keeps
            // SimpleDateFormat's default, so the result depends on the device's default time zone.
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            // When the text does not match HH:mm, the stack trace is printed and 1 is returned in
            // place of a time value.
            return 1;
        }
        // shifts by a fixed 8 hours
        return TimeUtils.date2Millis(date) / 1000 + 28800;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch milliseconds via
     * TimeUtils.date2Millis.
     */
    public static long parseDateTime(String dateTime) {
        SimpleDateFormat simpleDateFormat = getPatternFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            // On a parse failure the exception is only printed, and date stays null when it is
            // handed to TimeUtils.date2Millis below.
            e.printStackTrace();
        }
        return TimeUtils.date2Millis(date);
    }

    /**
     * Each of these format helpers builds a new SimpleDateFormat with the default locale on every
     * call, so no formatter instance is shared between threads. The date argument must be
     * non-null.
     */
    public static String formatYearMonthCn(Date date){
        return new SimpleDateFormat("yyyy年MM月").format(date);
    }

    public static String formatYearMonth(Date date){
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String formatYear(Date date) {
        return new SimpleDateFormat("yyyy").format(date);
    }

    public static String formatClock(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * A fresh ThreadLocal is created inside every call, so get() is always empty and a new
     * formatter is built and returned each time. Callers get their own instance and may mutate it,
     * for example by changing its time zone, without affecting other callers. The same holds for
     * every getter below.
     */
    public static SimpleDateFormat getYearMonthCnFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static SimpleDateFormat getYearMonthDotFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static SimpleDateFormat getDateFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static SimpleDateFormat getClockFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static SimpleDateFormat getMonthDayFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            // The pattern is read from an app string resource through Utils.getApp(), so the
            // output follows the app's current language resources rather than a fixed literal.
            simpleDateFormat = new SimpleDateFormat(Utils.getApp().getString(R.string.mm_months_dd_days), Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static SimpleDateFormat getMonthDayCnFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static SimpleDateFormat getDayCnFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("dd日", Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    /**
     * Builds from the same resource pattern as getMonthDayFormat, so the two return equivalent
     * formatters.
     */
    public static SimpleDateFormat getMonthDayLabelFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(Utils.getApp().getString(R.string.mm_months_dd_days), Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static SimpleDateFormat getSlashDateTimeFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            // The three spaces between the date and the time are part of the pattern and appear in
            // formatted output. Parsing needs the same spacing.
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd   HH:mm", Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static SimpleDateFormat getDashDateTimeFormat() {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm", Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    /**
     * Builds a formatter for any caller-supplied pattern in the default locale. parseClockSeconds
     * and parseDateTime get their formatters here.
     */
    public static SimpleDateFormat getPatternFormat(String pattern) {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    /**
     * Locale.ENGLISH makes text fields such as month or weekday names come out in English whatever
     * the device language, while numeric fields are unaffected.
     */
    public static SimpleDateFormat getEnglishPatternFormat(String pattern) {
        ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<>();
        SimpleDateFormat simpleDateFormat = sdf.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            sdf.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    /**
     * Shows a single-column list and reports the submitted row through the callback as the first
     * index. The context is cast to Activity, so passing any other Context throws
     * ClassCastException before anything is shown.
     */
    public static void showOptionsPicker(Context context, String title, List<String> options, IntTripleCallback callback) {
        // Hiding the keyboard first keeps it from covering the picker, which is drawn inside the
        // activity's content view.
        KeyboardUtils.hideSoftInput((Activity) context);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context,
                (options1, option2, options3, v) -> {
                    callback.onInts(options1, option2, options3);
                }).setSubmitText(context.getString(R.string.sure))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.c_3c82fa))
                .setCancelColor(context.getResources().getColor(R.color.c_3c82fa))
                .setContentTextSize(18)
                .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // One list gives one column. The indices reported on submit refer to positions in this
        // list.
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * Shows two independent columns, year and month, and returns the built view so the caller can
     * keep a reference after it is shown. Scroll changes are forwarded live to the caller's
     * listener, while the submit callback reports indices.
     */
    public static OptionsPickerView showLinkedOptionsPicker(Context context, String title, List<String> year, List<String> month, IntTripleCallback callback, OnOptionsSelectChangeListener onOptionsSelectChangeListener) {
        KeyboardUtils.hideSoftInput((Activity) context);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context,
                (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    callback.onInts(options1, option2 + 1, options3);
                }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                // Forwarded without the +1 shift, so change events and submit events number the
                // second column differently.
                onOptionsSelectChangeListener.onOptionsSelectChanged(options1, option2, options3);
            }
        })
                .setSubmitText(context.getString(R.string.sure))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.c_3c82fa))
                .setCancelColor(context.getResources().getColor(R.color.c_3c82fa))
                .setContentTextSize(18)
                .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // setNPicker makes the columns non-linked: changing the year does not rebuild the month
        // list. Passing null for the third list shows only two columns.
        pvOptions.setNPicker(year, month, null);
        pvOptions.show();
        // The returned view lets the caller act on the open picker, for example from within the
        // change listener.
        return pvOptions;
    }

    /**
     * Year, month and day columns only. The setType flags are ordered year, month, day, hour,
     * minute, second. The range starts at the start of today and no end calendar is passed. The
     * initial selection is today. The labels are set for all six fields even though only the first
     * three are shown.
     */
    public static void showDateTimePicker(Context context, String title, DateCallback callback) {
        KeyboardUtils.hideSoftInput((Activity) context);
        new TimePickerBuilder(context,
                (date, v) -> {

                    callback.onDate(date);
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText(context.getString(R.string.sure))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.days), context.getString(R.string.hours), context.getString(R.string.mins), context.getString(R.string.seconds))
                .setSubmitColor(context.getResources().getColor(R.color.c_3c82fa))
                .setCancelColor(context.getResources().getColor(R.color.c_3c82fa))
                .setRangDate(DateUtils.getTodayStartCalendar(), null)
                .setDate(DateUtils.getTodayStartCalendar())
                .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                .setContentTextSize(18)
                .build()
                .show();
    }

    /**
     * Year-only picker bounded from the fixed lower year below up to the start of today, with
     * today preselected. The callback receives a full Date whose month and day come from the
     * picker, not from the user.
     */
    public static void showBirthdayPicker(Context context, String title, DateCallback callback) {
        KeyboardUtils.hideSoftInput((Activity) context);
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so month index 0 is January. Hour, minute and second keep
        // the current time because set(y, m, d) leaves them untouched.
        calendar.set(1954, 0, 1);
        new TimePickerBuilder(context, (date, v) -> {
            callback.onDate(date);
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setSubmitText(context.getString(R.string.sure))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.days), context.getString(R.string.hours), context.getString(R.string.mins), context.getString(R.string.seconds))
                .setSubmitColor(context.getResources().getColor(R.color.c_3c82fa))
                .setCancelColor(context.getResources().getColor(R.color.c_3c82fa))
                .setRangDate(calendar, DateUtils.getTodayStartCalendar())
                .setDate(DateUtils.getTodayStartCalendar())
                .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                .setContentTextSize(18)
                .build()
                .show();
    }

    /**
     * Year and month columns, using the same fixed lower bound and the same start-of-today upper
     * bound and initial value as the birthday picker.
     */
    public static void showYearMonthPicker(Context context, String title, DateCallback callback) {
        KeyboardUtils.hideSoftInput((Activity) context);
        Calendar calendar = Calendar.getInstance();
        calendar.set(1954, 0, 1);
        new TimePickerBuilder(context, (date, v) -> {
            callback.onDate(date);
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitText(context.getString(R.string.sure))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.days), context.getString(R.string.hours), context.getString(R.string.mins), context.getString(R.string.seconds))
                .setSubmitColor(context.getResources().getColor(R.color.c_3c82fa))
                .setCancelColor(context.getResources().getColor(R.color.c_3c82fa))
                .setRangDate(calendar, DateUtils.getTodayStartCalendar())
                .setDate(DateUtils.getTodayStartCalendar())
                .setContentTextSize(18)
                .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    /**
     * Year, month and day picker whose selectable range runs from the fixed lower bound set on
     * calendar to the start of today. Days after today cannot be chosen.
     */
    public static void showDateTimePickerRange(Context context, String title, DateCallback callback) {
        KeyboardUtils.hideSoftInput((Activity) context);
        Calendar calendar = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.set(2021, 1, 1);
        // This calendar is the one passed as the lower bound of setRangDate. Month 0 is January.
        calendar.set(1954, 0, 1);
        new TimePickerBuilder(context, (date, v) -> {
            callback.onDate(date);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText(context.getString(R.string.sure))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.days), context.getString(R.string.hours), context.getString(R.string.mins), context.getString(R.string.seconds))
                .setSubmitColor(context.getResources().getColor(R.color.c_3c82fa))
                .setCancelColor(context.getResources().getColor(R.color.c_3c82fa))
                .setRangDate(calendar, DateUtils.getTodayStartCalendar())
                .setDate(DateUtils.getTodayStartCalendar())
                .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                .setContentTextSize(18)
                .build()
                .show();
    }

    /**
     * Configured like showDateTimePicker: year, month and day from the start of today onward, with
     * no end calendar and today preselected.
     */
    public static void showDateTimePickerEnd(Context context, String title, DateCallback callback) {
        KeyboardUtils.hideSoftInput((Activity) context);

        Calendar calendar = Calendar.getInstance();
        calendar.set(1954, 0, 1);
        new TimePickerBuilder(context, (date, v) -> {
            callback.onDate(date);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText(context.getString(R.string.sure))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.days), context.getString(R.string.hours), context.getString(R.string.mins), context.getString(R.string.seconds))
                .setSubmitColor(context.getResources().getColor(R.color.c_3c82fa))
                .setCancelColor(context.getResources().getColor(R.color.c_3c82fa))
                .setRangDate(DateUtils.getTodayStartCalendar(), null)
                .setDate(DateUtils.getTodayStartCalendar())
                .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                .setContentTextSize(18)
                .build()
                .show();
    }

    /**
     * Hour and minute columns only. The selectable range comes from DateUtils, using the same
     * timestamp value for the start and end calendars. The initial position is
     * DateUtils.getNowCalendar(). The callback receives the full Date, so its date part comes from
     * the picker's calendar, not from this timestamp argument.
     */
    public static void showTimePicker(Context context, long timestamp, String title, DateCallback callback) {
        KeyboardUtils.hideSoftInput((Activity) context);
        new TimePickerBuilder(context, (date, v) -> {
            callback.onDate(date);
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setSubmitText(context.getString(R.string.sure))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.days), context.getString(R.string.hours), context.getString(R.string.mins), context.getString(R.string.seconds))
                .setSubmitColor(context.getResources().getColor(R.color.c_3c82fa))
                .setCancelColor(context.getResources().getColor(R.color.c_3c82fa))
                .setContentTextSize(18)
                .setRangDate(DateUtils.getCalendarFromSeconds(timestamp), DateUtils.getEndOfDayCalendar(timestamp))
                .setDate(DateUtils.getNowCalendar())
                .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    /**
     * Parsed province entries from the last city-picker load. Each load overwrites this list, and
     * the selection listener reads it at submit time, so two pickers open at once would both read
     * the latest load.
     */
    private static ArrayList<JsonBean> provinces = new ArrayList<>();


    /**
     * Loads the province/city/area tree, then builds and shows the picker. selectType 2 gives
     * province and city columns; any other value adds the area column. The callback receives the
     * chosen names as strings. citys and areas are fresh for each call and line up index for index
     * with provinces.
     */
    public static void showCityPicker(Context context, ViewGroup parent, int selectType, StringTripleCallback callback) {
        KeyboardUtils.hideSoftInput((Activity) context);
        ArrayList<ArrayList<String>> citys = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        // Because only observeOn is applied, the asset read and parsing in subscribe run
        // synchronously on the calling thread during subscribe(). The first observeOn moves
        // onComplete to a new thread, and the second moves it to the Android main thread, where
        // the picker is built.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                AssetTextReader assetTextReader = new AssetTextReader();
                // The file is read from the app assets. Its text must be a JSON array of province
                // objects for parseProvinceJson to produce entries.
                String json = assetTextReader.readAssetText(context, "province.json");
                // A parse failure yields an empty or partial list rather than an error, so the
                // loops below just build fewer columns.
                provinces = parseProvinceJson(json);
                for (int i = 0; i < provinces.size(); i++) {
                    ArrayList<String> city = new ArrayList<>();
                    ArrayList<ArrayList<String>> area = new ArrayList<>();
                    for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                        String cityName = provinces.get(i).getCityList().get(j).getName();
                        city.add(cityName);
                        ArrayList<String> areaDate = new ArrayList<>();
                        // A city with no area list, or an empty one, gets a single empty-string
                        // area. This keeps the third column non-empty and the
                        // areas.get(o1).get(o2).get(o3) lookup in range. Example: a city without
                        // areas reports "" as its area.
                        if (provinces.get(i).getCityList().get(j).getArea() == null || provinces.get(i).getCityList().get(j).getArea().size() == 0) {
                            areaDate.add("");
                        } else {
                            areaDate.addAll(provinces.get(i).getCityList().get(j).getArea());
                        }
                        area.add(areaDate);
                    }
                    citys.add(city);
                    areas.add(area);
                }

                // No values are emitted. Completion alone signals that provinces, citys and areas
                // are filled.
                e.onComplete();
            }

        }).observeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            // The Disposable is not kept, so the load cannot be cancelled once started.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer integer) {
            }

            // An exception thrown while reading or building the lists arrives here and is dropped,
            // so no picker is shown and the callback is never called.
            @Override
            public void onError(Throwable e) {

            }

            // Runs on the main thread after the lists are complete, so building and showing the
            // view here is done on the UI thread.
            @Override
            public void onComplete() {

                // The selection listener turns the three indices back into names. The province
                // name comes from the bean's getPickerViewText, and the city and area names come
                // from the parallel lists built above, so those lists must stay aligned with
                // provinces.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        callback.onStrings(provinces.get(options1).getPickerViewText(),
                                citys.get(options1).get(option2),
                                areas.get(options1).get(option2).get(options3)
                        );
                    }
                })
                        .setSubmitText(context.getString(R.string.sure))
                        .setCancelText(context.getString(R.string.cancel))
                        .setSubCalSize(18)
                        .setTitleSize(20)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(context.getResources().getColor(R.color.c_3c82fa))
                        .setCancelColor(context.getResources().getColor(R.color.c_3c82fa))
                        .setContentTextSize(16)
                        .setDecorView(parent)
                        .setTitleText(context.getString(R.string.city_choose))
                        .build();
                // With two columns, only provinces and citys are bound. The listener still indexes
                // areas with the third position it receives.
                if (selectType == 2) {
                    pvOptions.isShowing();
                    pvOptions.setPicker(provinces, citys);
                } else {
                    // Three linked columns: each province index selects its city list, and each
                    // city index selects that city's area list.
                    pvOptions.setPicker(provinces, citys, areas);
                }
                // The picker is drawn inside the caller-supplied parent, not the activity content
                // view the other pickers use.
                pvOptions.show();
            }
        });
    }

    /**
     * Converts each array element to a JsonBean by re-serialising the element to text and passing
     * it to Gson.
     */
    private static ArrayList<JsonBean> parseProvinceJson(String json) {
        ArrayList<JsonBean> list = new ArrayList<>();
        try {
            // Text that is not a JSON array throws here, and the method returns an empty list.
            org.json.JSONArray jsonArray = new org.json.JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for an element that is not an object, so toString()
                // throws. The catch then ends the loop, keeping the beans already added.
                list.add(gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception e) {
            // Every failure is only printed. The caller gets whatever was parsed before it, for
            // example the first three provinces if the fourth element fails.
            e.printStackTrace();
        }
        return list;
    }
}
