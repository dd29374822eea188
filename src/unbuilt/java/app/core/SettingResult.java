package app.core;

import java.util.Map;

public final class SettingResult {
    /**
     * Starting value: an empty settings map and the initial fetch time.
     */
    public static final SettingResult DEFAULT = new SettingResult(EmptyMap.INSTANCE, FetchTimeDefaults.INITIAL);
    public final Map<String, Setting> settings;
    public final double fetchTime;

    public SettingResult(Map map, double d) {
        this.settings = map;
        this.fetchTime = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingResult)) {
            return false;
        }
        SettingResult settingResult = (SettingResult) obj;
        return Intrinsics.areEqual(this.settings, settingResult.settings) && Intrinsics.areEqual(this.fetchTime, settingResult.fetchTime);
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: settings is weighted by 31, plus the hash of fetchTime's
        // bits.
        return Long.hashCode(Double.doubleToLongBits(this.fetchTime)) + (this.settings.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SettingResult(settings=" + this.settings + ", fetchTime=" + TimeFormatter.format(this.fetchTime) + ")";
    }

    // Not meant to be called.
    public SettingResult() {
        throw null;
    }
}
