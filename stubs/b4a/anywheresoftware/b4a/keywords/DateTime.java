// Stand-in for the B4A runtime's DateTime keywords, written from this app's callers: ticks are epoch
// milliseconds, formats are SimpleDateFormat patterns in the device time zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {
    public static final long TicksPerMinute = 60000L, TicksPerHour = 60 * TicksPerMinute, TicksPerDay = 24 * TicksPerHour;
    private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm:ss";

    public static void setDateFormat(String f) {
        dateFormat = f;
    }

    public static void setTimeFormat(String f) {
        timeFormat = f;
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String Date(long ticks) {
        return new SimpleDateFormat(dateFormat, Locale.US).format(new java.util.Date(ticks));
    }

    public static String Time(long ticks) {
        return new SimpleDateFormat(timeFormat, Locale.US).format(new java.util.Date(ticks));
    }

    public static long DateParse(String date) {
        return parse(dateFormat, date);
    }

    private static long parse(String format, String text) {
        try {
            return new SimpleDateFormat(format, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            // An unparsable date throws a RuntimeException that wraps the ParseException in this
            // stub, unlike B4A's DateParse, which throws java.text.ParseException itself.
            throw new RuntimeException(e);
        }
    }

    private static Calendar cal(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }

    /** 1 = Sunday .. 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) {
        return cal(ticks).get(Calendar.DAY_OF_WEEK);
    }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = cal(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
}
