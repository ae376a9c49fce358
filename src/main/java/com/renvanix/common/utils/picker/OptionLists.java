/*
 * Builds the label lists and arrays that the app's picker widgets show, reading each label from
 * Android string resources through the application context returned by Utils.getApp(). Each method
 * builds a new collection on every call, so callers may change what they get back without
 * affecting later calls, and the labels follow the locale in effect at that moment. Positions
 * matter more than text: getCurrencySymbol maps the indices 0 to 2 of currencyOptions to symbols.
 * birthYearOptions and monthOptions build their entries in loops instead of from fixed lists.
 */
package com.renvanix.common.utils.picker;

import com.renvanix.common.R;
import com.renvanix.common.utils.DateUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取选项栏的列表工具类
 */
public class OptionLists {

    /**
     * 性别
     * @return
     */
    public static List<String> genderOptions(){
        // Male comes first and female second, so a stored selection index of 0 or 1 depends on
        // this order.
        List<String> genderOptions=new ArrayList<>();
        genderOptions.add(Utils.getApp().getString(R.string.male));
        genderOptions.add(Utils.getApp().getString(R.string.female));
        return genderOptions;
    }

    /**
     * 吸烟
     * @return
     */
    public static List<String> smokingOptions(){
        // Three entries, with the resource unclear as the last choice at index 2.
        List<String> smokingOptions=new ArrayList<>();
        smokingOptions.add(Utils.getApp().getString(R.string.suff_stand));
        smokingOptions.add(Utils.getApp().getString(R.string.non_smoker));
        smokingOptions.add(Utils.getApp().getString(R.string.unclear));
        return smokingOptions;
    }

    /**
     * Same shape as smokingOptions: two specific answers, then the shared unclear resource at
     * index 2.
     */
    public static List<String> maritalOptions(){
        List<String> maritalOptions=new ArrayList<>();
        maritalOptions.add(Utils.getApp().getString(R.string.married));
        maritalOptions.add(Utils.getApp().getString(R.string.unmarried));
        maritalOptions.add(Utils.getApp().getString(R.string.unclear));
        return maritalOptions;
    }

    /**
     * 小孩
     * @return
     */
    public static List<String> childrenOptions(){
        List<String> childrenOptions=new ArrayList<>();
        // Each label is the digit joined to the individual resource string, e.g. "0" plus that
        // text; the list has five entries, indices 0 to 4.
        childrenOptions.add(0 +Utils.getApp().getString(R.string.individual));
        childrenOptions.add(1 +Utils.getApp().getString(R.string.individual));
        childrenOptions.add(2 +Utils.getApp().getString(R.string.individual));
        childrenOptions.add(3 +Utils.getApp().getString(R.string.individual));
        // Index 4 reuses the number 3 but with the more_than suffix, so indices 3 and 4 share a
        // numeric prefix and differ only in their text.
        childrenOptions.add(3 +Utils.getApp().getString(R.string.more_than));
        return childrenOptions;
    }

    /**
     * Eleven entries; the resource others is last, at index 10.
     */
    public static List<String> occupationOptions(){
        List<String> occupationOptions=new ArrayList<>();
        occupationOptions.add(Utils.getApp().getString(R.string.investors));
        occupationOptions.add(Utils.getApp().getString(R.string.enterprise_owners));
        occupationOptions.add(Utils.getApp().getString(R.string.executives));
        occupationOptions.add(Utils.getApp().getString(R.string.professional_and_technical_personages));
        occupationOptions.add(Utils.getApp().getString(R.string.scientific_research_personnel));
        occupationOptions.add(Utils.getApp().getString(R.string.sales_and_services));
        occupationOptions.add(Utils.getApp().getString(R.string.civilian_staff));
        occupationOptions.add(Utils.getApp().getString(R.string.staff_of_government_agencies));
        occupationOptions.add(Utils.getApp().getString(R.string.labour));
        occupationOptions.add(Utils.getApp().getString(R.string.no_business));
        occupationOptions.add(Utils.getApp().getString(R.string.others));
        return occupationOptions;
    }

    /**
     * Nine entries, ending with the resource other rather than others, which occupationOptions
     * uses.
     */
    public static List<String> industryOptions(){
        List<String> industryOptions=new ArrayList<>();
        industryOptions.add(Utils.getApp().getString(R.string.industry_production_processing_manufacturing));
        industryOptions.add(Utils.getApp().getString(R.string.ndustry_internel));
        industryOptions.add(Utils.getApp().getString(R.string.ndustry_medical));
        industryOptions.add(Utils.getApp().getString(R.string.ndustry_sports_entertainment));
        industryOptions.add(Utils.getApp().getString(R.string.ndustry_financial_industry));
        industryOptions.add(Utils.getApp().getString(R.string.service_industry));
        industryOptions.add(Utils.getApp().getString(R.string.real_estate));
        industryOptions.add(Utils.getApp().getString(R.string.ndustry_agriculture));
        industryOptions.add(Utils.getApp().getString(R.string.other));
        return industryOptions;
    }

    /**
     * Five entries: the three middle labels are literal strings, so only the first and last change
     * with locale.
     */
    public static List<String> incomeOptions(){
        List<String> incomeOptions=new ArrayList<>();
        incomeOptions.add(Utils.getApp().getString( R.string.one_k_hundred_below));
        incomeOptions.add("100-300k");
        incomeOptions.add("300-500k");
        incomeOptions.add("500-1M");
        incomeOptions.add(Utils.getApp().getString(R.string.onr_m_above));
        return incomeOptions;
    }

    /**
     * Builds exactly the same five entries as incomeOptions in the same order, so an index means
     * the same band in both lists.
     */
    public static List<String> incomeLevelOptions(){
        List<String> incomeLevelOptions=new ArrayList<>();
        incomeLevelOptions.add(Utils.getApp().getString( R.string.one_k_hundred_below));
        incomeLevelOptions.add("100-300k");
        incomeLevelOptions.add("300-500k");
        incomeLevelOptions.add("500-1M");
        incomeLevelOptions.add(Utils.getApp().getString(R.string.onr_m_above));
        return incomeLevelOptions;
    }

    /**
     * Six entries, ending with the others resource at index 5.
     */
    public static List<String> customerSourceOptions(){
        List<String> customerSourceOptions=new ArrayList<>();
        customerSourceOptions.add(Utils.getApp().getString(R.string.introduction));
        customerSourceOptions.add(Utils.getApp().getString(R.string.telemarketing_familiar));
        customerSourceOptions.add(Utils.getApp().getString(R.string.telemarketing_mo_sheng));
        customerSourceOptions.add(Utils.getApp().getString(R.string.active_contact));
        customerSourceOptions.add(Utils.getApp().getString(R.string.network_channels));
        customerSourceOptions.add(Utils.getApp().getString(R.string.others));
        return customerSourceOptions;
    }

    /**
     * Six entries, ending with the other resource at index 5.
     */
    public static List<String> relationshipOptions(){
        List<String> relationshipOptions=new ArrayList<>();
        relationshipOptions.add(Utils.getApp().getString(R.string.relative));
        relationshipOptions.add(Utils.getApp().getString(R.string.alumnus));
        relationshipOptions.add(Utils.getApp().getString(R.string.colleague));
        relationshipOptions.add(Utils.getApp().getString(R.string.friend));
        relationshipOptions.add(Utils.getApp().getString(R.string.stranger));
        relationshipOptions.add(Utils.getApp().getString(R.string.other));
        return relationshipOptions;
    }

    /**
     * Five entries ordered from the monthly payment resource to the disposable resource at index
     * 4.
     */
    public static List<String> paymentFrequencyOptions(){
        List<String> paymentFrequencyOptions=new ArrayList<>();
        paymentFrequencyOptions.add(Utils.getApp().getString(R.string.pay_monthly));
        paymentFrequencyOptions.add(Utils.getApp().getString(R.string.quarterly_payment));
        paymentFrequencyOptions.add(Utils.getApp().getString(R.string.half_year_payment));
        paymentFrequencyOptions.add(Utils.getApp().getString(R.string.annual_payment));
        paymentFrequencyOptions.add(Utils.getApp().getString(R.string.disposable));
        return paymentFrequencyOptions;
    }

    /**
     * 币种设置
     */
    public static List<String> currencyOptions(){
        // Three entries whose indices 0, 1 and 2 are the inputs getCurrencySymbol recognizes.
        List<String> currencyOptions=new ArrayList<>();
        currencyOptions.add(Utils.getApp().getString(R.string.rmb));
        currencyOptions.add(Utils.getApp().getString(R.string.hk_dollars));
        currencyOptions.add(Utils.getApp().getString(R.string.dollars));
        return currencyOptions;
    }

    /**
     * 全局货币单位
     * @param currencytype
     * @return
     */
    public static String getCurrencySymbol(int currencytype){
        // Any index outside 0 to 2, such as -1 or 3, falls through the switch and returns this
        // single space, never null.
        String symbol=" ";
        switch (currencytype){
            case 0: symbol="¥"; break;
            case 1: symbol="HK$"; break;
            case 2: symbol="US$"; break;
        }
        return symbol;
    }


    /*----------------- event options ---------------*/

    /**
     * 签约状态
     * @return
     */
    public static List<String> signingStatusOptions(){
        // Four entries, indices 0 to 3.
        List<String> signingStatusOptions=new ArrayList<>();
        signingStatusOptions.add(Utils.getApp().getString(R.string.no_signature));
        signingStatusOptions.add(Utils.getApp().getString(R.string.there_is_intention));
        signingStatusOptions.add(Utils.getApp().getString(R.string.to_be_confirmed));
        signingStatusOptions.add(Utils.getApp().getString(R.string.signed_bill));
        return signingStatusOptions;
    }

    /**
     * 跟进状态
     * @return
     */
    public static List<String> followUpStatusOptions(){
        // Four entries from did_not_follow_up to abandon_follow_up; the local variable name
        // differs from the method name but the list is independent.
        List<String> signingStatusOptions=new ArrayList<>();
        signingStatusOptions.add(Utils.getApp().getString(R.string.did_not_follow_up));
        signingStatusOptions.add(Utils.getApp().getString(R.string.in_the_follow_up));
        signingStatusOptions.add(Utils.getApp().getString(R.string.successful_signing));
        signingStatusOptions.add(Utils.getApp().getString(R.string.abandon_follow_up));
        return signingStatusOptions;
    }

    /*------------------- reminder event options -----------------------*/
    /**
     * 提醒种类
     * @return
     */
    public static List<String> reminderTypeOptions(){
        // Three entries, the same count as todayReminderTexts and reminderActionOptions, so an
        // index from 0 to 2 is within range in all three lists.
        List<String> signingStatusOptions=new ArrayList<>();
        signingStatusOptions.add(Utils.getApp().getString(R.string.birthday_reminder));
        signingStatusOptions.add(Utils.getApp().getString(R.string.follow_up_reminders));
        signingStatusOptions.add(Utils.getApp().getString(R.string.renewal_premium_reminder));
        return signingStatusOptions;
    }

    /**
     * 今日提醒
     * @return
     */
    public static List<String> todayReminderTexts(){
        // Three entries built the same way as reminderTypeOptions, one new list per call.
        List<String> signingStatusOptions=new ArrayList<>();
        signingStatusOptions.add(Utils.getApp().getString(R.string.today_birthday));
        signingStatusOptions.add(Utils.getApp().getString(R.string.we_need_follow_up_today));
        signingStatusOptions.add(Utils.getApp().getString(R.string.premium_required_renewed_today));
        return signingStatusOptions;
    }

    /**
     * 提醒动作
     * @return
     */
    public static List<String> reminderActionOptions(){
        // Three entries, index range 0 to 2 like the other two reminder lists.
        List<String> signingStatusOptions=new ArrayList<>();
        signingStatusOptions.add(Utils.getApp().getString(R.string.birthday_reminding));
        signingStatusOptions.add(Utils.getApp().getString(R.string.follow_up_customer));
        signingStatusOptions.add(Utils.getApp().getString(R.string.renewal_premium));
        return signingStatusOptions;
    }

    /**
     * 提醒时间
     * @return
     */
    public static String[] reminderTimeOptions(){
        // Returns an array rather than a List; it has seven entries, the same count as
        // REMINDER_OPTIONS.
        String[] reminderTimes={
                Utils.getApp().getString(R.string.no_reminding),
                Utils.getApp().getString(R.string.start_time_reminder),
                Utils.getApp().getString(R.string.five_minutes_advance),
                Utils.getApp().getString(R.string.semih_minutes_advance),
                Utils.getApp().getString(R.string.hour_semih_minutes_advance),
                Utils.getApp().getString(R.string.three_semih_minutes_advance),
                Utils.getApp().getString(R.string.one_day_semih_minutes_advance),
        };
        return reminderTimes;
    }

    /**
     * Public, static and not final, so any code can reassign the field or overwrite entries, and
     * the change is seen by every user of the class. Its labels are fixed literals and do not
     * follow the locale.
     */
    public static String[] REMINDER_OPTIONS={
            "无提醒","开始时间提醒","提前5分钟","提前30分钟","提前一小时","提前3小时","提前一天"
    };

    public static List<String> birthYearOptions(){
        List<String> years = new ArrayList<>();
        // Adds one label per year from 1975 up to DateUtils.currentYear() inclusive, so there are
        // currentYear() minus 1974 year entries. If that value were below 1975 the loop would add
        // nothing.
        for (int i=1975; i<=DateUtils.currentYear(); i++){
            years.add(i+ Utils.getApp().getString(R.string.year));
        }
        // Appended after the loop, so the so_far label is always the last index, one past the
        // final year.
        years.add(Utils.getApp().getString(R.string.so_far));

        return years;
    }

    public static List<String> monthOptions(){
        List<String> months = new ArrayList<>();
        // Runs for i from 1 through 13; month i is stored at index i minus 1, so indices 0 to 11
        // hold month labels.
        for (int i=1; i<=13; i++){
            // The thirteenth pass adds an empty string instead of a month label, giving the list
            // 13 entries with index 12 blank.
            if (i==13)months.add("");
            else  months.add(i+Utils.getApp().getString(R.string.month));
        }
        return months;
    }

}
