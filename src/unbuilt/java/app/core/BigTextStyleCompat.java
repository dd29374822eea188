/*
 * Applies a big-text notification style on a platform Notification.Builder. apply builds a
 * Notification.BigTextStyle bound to the accessor's builder, passes a null big content title, and
 * sets the stored bigText. The nested helper does nothing but forward each call to the platform
 * API. getClassName reports the androidx compat style name, and compat extras come unchanged from
 * the parent.
 */
package app.core;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextStyleCompat extends NotificationStyle {
    /**
     * Text that apply hands to the platform style; a null value is passed on as is.
     */
    public CharSequence bigText;

    @Override
    public final void addCompatExtras(Bundle bundle) {
        super.addCompatExtras(bundle);
    }

    @Override
    public final void apply(NotificationBuilderAccessor builderAccessor) {
        Notification.BigTextStyle style;
        style = BigTextStyleHelper.create(builderAccessor.builder);
        // The title is explicitly null, and bigText is then applied to the style this call returns
        // rather than to the original reference.
        Notification.BigTextStyle titledStyle = BigTextStyleHelper.setBigContentTitle(style, null);
        BigTextStyleHelper.bigText(titledStyle, this.bigText);
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    public static final class BigTextStyleHelper {
        public static Notification.BigTextStyle bigText(Notification.BigTextStyle bigTextStyle, CharSequence charSequence) {
            return bigTextStyle.bigText(charSequence);
        }

        public static Notification.BigTextStyle create(Notification.Builder builder) {
            return new Notification.BigTextStyle(builder);
        }

        public static Notification.BigTextStyle setBigContentTitle(Notification.BigTextStyle bigTextStyle, CharSequence charSequence) {
            return bigTextStyle.setBigContentTitle(charSequence);
        }

        public static Notification.BigTextStyle setSummaryText(Notification.BigTextStyle bigTextStyle, CharSequence charSequence) {
            return bigTextStyle.setSummaryText(charSequence);
        }
    }
}
