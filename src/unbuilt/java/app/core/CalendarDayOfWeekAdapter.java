/*
 * Adapter that supplies the weekday column headers of a calendar grid, one item per day of the
 * week. getItem and getView both shift the position by firstDayOfWeek and wrap past daysInWeek, so
 * position 0 shows the locale's first weekday. getView reuses a recycled TextView when given one
 * and sets the shared Calendar to that weekday. It then reads two names from the Calendar: one for
 * the visible label and a long one for the content description.
 */
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fm.here.android.R;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarDayOfWeekAdapter extends BaseAdapter {
    /**
     * Visible label style: Calendar.NARROW_FORMAT (4) on API 26 and later, otherwise
     * Calendar.SHORT (1).
     */
    public static final int CALENDAR_DAY_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    public CalendarDayOfWeekAdapter() {
        Calendar cal = uxd.d(null);
        this.calendar = cal;
        this.firstDayOfWeek = cal.getFirstDayOfWeek();
        // Field 7 is Calendar.DAY_OF_WEEK, so this is the largest weekday value, 7 for a Gregorian
        // calendar.
        this.daysInWeek = cal.getMaximum(7);
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int i3) {
        // Positions past the week return null instead of a wrapped weekday.
        if (i3 >= this.daysInWeek) {
            return null;
        }
        // Example: with firstDayOfWeek 2 (Monday) and 7 days, position 6 gives 8, which wraps to 1
        // (Sunday).
        int i4 = i3 + this.firstDayOfWeek;
        int i5 = this.daysInWeek;
        return Integer.valueOf(i4 > i5 ? i4 - i5 : i4);
    }

    @Override
    public final long getItemId(int i3) {
        return 0L;
    }

    @Override
    public final View getView(int i3, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i4 = i3 + this.firstDayOfWeek;
        int i5 = this.daysInWeek;
        if (i4 > i5) {
            i4 -= i5;
        }
        Calendar calendar = this.calendar;
        // Sets DAY_OF_WEEK on the shared calendar so the getDisplayName calls below name this
        // column's weekday.
        calendar.set(7, i4);
        Resources resources = textView.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = configuration.locale;
        int i6 = CALENDAR_DAY_STYLE;
        textView.setText(calendar.getDisplayName(7, i6, locale));
        // The description uses the long name (style 2) in the default locale, while the visible
        // label uses the locale of the view's resource configuration.
        String displayName = calendar.getDisplayName(7, 2, Locale.getDefault());
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), displayName));
        return textView;
    }
}
