package com.renvanix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Age in whole years from a birth date written yyyy-MM-dd.
 */
public class DateAgeUtils {

    /** Years since the birth date, one less before this year's birthday; throws on a malformed date. */
    public static int calculateAge(String birthDate) throws ParseException {
        Calendar birth = Calendar.getInstance();
        birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(birthDate));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
