/*
 * Formats the current time, or reformats a date string from one pattern to another, using
 * SimpleDateFormat with the default time zone and locale.
 */
package com.valvavik.common.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String getNowDate(){
        // The default pattern gives year-month-day followed by the abbreviated weekday in
        // parentheses, in the default locale's language.
        return DateUtils.getNowDate("yyyy-MM-dd (E)");
    }

    public static String getNowDate(String format){
        long now = System.currentTimeMillis();
        Date date = new Date(now);

        System.out.println("NOW: "+now);

        SimpleDateFormat CurDateFormat = new SimpleDateFormat(format);
        return CurDateFormat.format(date);

    }

    public static String convertFormat(String date, String dateFormat, String outputFormat) {
        Timestamp timestamp = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
            simpleDateFormat.parse(date);
            // After parse, the formatter's calendar holds the parsed instant; its millis feed the
            // Timestamp that the output pattern formats.
            Calendar cal = simpleDateFormat.getCalendar();

            timestamp = new Timestamp(cal.getTime().getTime());
            SimpleDateFormat simpleOutputFormat = new SimpleDateFormat(outputFormat);
            return simpleOutputFormat.format(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input yields null; a malformed pattern throws instead, since only
            // ParseException is caught.
            return null;
        }

    }
}
