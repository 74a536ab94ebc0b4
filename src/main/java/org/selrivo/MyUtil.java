/*
 * Static helpers for midnight in the default time zone as epoch milliseconds, a non-blank string
 * test and dp-to-pixel conversion.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

/**
 * 通用工具
 */
public class MyUtil {
    /**
     * 今天零点的时间戳(毫秒)，一天内不变
     */
    public static long getTodayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 字符串不为null且不为空白
     */
    public static boolean isValid(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static int convertDipToPixels(Context context, int dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 2.625 is
        // 7.875, plus 0.5 gives 8.375, so the result is 8 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
