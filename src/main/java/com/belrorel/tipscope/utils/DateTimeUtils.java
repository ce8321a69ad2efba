package com.belrorel.tipscope.utils;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times come from the server as "yyyy-MM-dd HH:mm:ss" and dates (birthdays) as "yyyy-MM-dd".
 * Each get*Date turns a server time into the text a list shows; text that is not a time is
 * returned as it is.
 */
public class DateTimeUtils {
    private static final String PATTERN_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStringDate() {
        return format(new Date(), PATTERN_TIME);
    }

    public static boolean isSameDay(String time1, String time2) {
        Date date1 = parse(time1);
        Date date2 = parse(time2);
        if (date1 == null || date2 == null) {
            return false;
        }
        return format(date1, PATTERN_DATE).equals(format(date2, PATTERN_DATE));
    }

    /**
     * True for a day before today; today and later days are false.
     */
    public static boolean isBeforeToday(String date) {
        Date day = parse(date);
        return day != null && day.before(startOfToday());
    }

    public static Date strToDate(String date) {
        return parse(date);
    }

    /**
     * Full years from the birthday to today; 0 without a birthday.
     */
    public static int getAge(Date birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * How long ago, for works: "just now" under a minute, minutes under an hour, hours under a
     * day, else the date.
     */
    public static String getCommunityDate(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return IApp.getResString(R.string.text_just_now);
        } else if (minutes < 60) {
            return String.format(IApp.getResString(R.string.text_minutes_ago), minutes);
        } else if (minutes < 24 * 60) {
            return String.format(IApp.getResString(R.string.text_hours_ago), minutes / 60);
        }
        return format(date, PATTERN_DATE);
    }

    /**
     * For messages: the time alone today, month and day within this year, else the full date.
     */
    public static String getMessageDate(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        if (!date.before(startOfToday())) {
            return format(date, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format(date, "MM-dd HH:mm");
        }
        return format(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * The day of a tweet, "yyyy-MM-dd".
     */
    public static String getTweetDate(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, PATTERN_DATE);
    }

    /**
     * Month, day and time of a comment or like, "MM-dd HH:mm".
     */
    public static String getSimpleDate(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, "MM-dd HH:mm");
    }

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN_TIME, Locale.US).parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat(PATTERN_DATE, Locale.US).parse(text);
            } catch (ParseException e1) {
                return null;
            }
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static Date startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTime();
    }
}
