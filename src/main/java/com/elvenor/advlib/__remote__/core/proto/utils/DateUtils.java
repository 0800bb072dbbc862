package com.elvenor.advlib.__remote__.core.proto.utils;

import com.elvenor.advlib.__remote__.framework.UniBundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * True the first time it is asked for this key on a day, false after that until the next day.
     */
    public static boolean isNewDay(String key) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(System.currentTimeMillis()));
        if (today.equals(UniBundle.getString("sp_new_day" + key, ""))) {
            return false;
        }
        UniBundle.putString("sp_new_day" + key, today);
        return true;
    }
}
