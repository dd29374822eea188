/*
 * Reads the device's current UTC offset and a language-country tag when the component initializes.
 * Both are served through getters that call checkInitialized before returning the stored value.
 */
package app.core;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceLocaleInfo extends InitializableComponent {
    public long accountCheckTime;
    public long timezoneOffsetMinutes;
    public String localeTag;
    public AccountManager accountManager;
    public Boolean accountAccess;

    public DeviceLocaleInfo(ComponentHost host) {
        super(host);
    }

    @Override
    public final boolean onInitialize() {
        Calendar calendar = Calendar.getInstance();
        // TimeUnit.convert truncates toward zero: an offset of 19,800,000 ms gives 330 minutes,
        // and -90,000 ms gives -1.
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Zone offset plus daylight-saving offset, in minutes
        this.timezoneOffsetMinutes = timeUnit.convert((long) (calendar.get(15) + calendar.get(16)), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules, such as the Turkish dotted i.
        this.localeTag = TextConcat.concat(locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }

    public final long getTimezoneOffsetMinutes() {
        checkInitialized();
        return this.timezoneOffsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }
}
