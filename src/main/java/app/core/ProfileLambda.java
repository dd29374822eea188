/*
 * Replays a SettingsItem call with the captured title, info, subtitle, detail, mood, event
 * handler, close callback and enabled flag, each time it is invoked with a composer.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import fm.here.ui.features.profile.ProfileEvent;

public final class ProfileLambda extends Lambda implements Function2 {
    public final String title;
    public final UsernameState info;
    public final String subtitle;
    public final String detail;
    public final Mood mood;
    public final Function1<ProfileEvent, Unit> onEvent;
    public final Function0<Unit> onClose;
    public final boolean enabled;
    /**
     * These are the changed flags of the original call. Before each replay they are ORed with 1
     * and passed through ChangedFlags.update; for example, 6 becomes 7.
     */
    public final int changed;

    public ProfileLambda(String str, UsernameState profileInfo, String str2, String str3, Mood mood, Function1<? super ProfileEvent, Unit> function1, Function0<Unit> resultSupplier, boolean z, int i2) {
        super(2);
        this.title = str;
        this.info = profileInfo;
        this.subtitle = str2;
        this.detail = str3;
        this.mood = mood;
        this.onEvent = (Function1<ProfileEvent, Unit>) function1;
        this.onClose = resultSupplier;
        this.enabled = z;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ProfileComposablesKt.SettingsItem(this.title, this.info, this.subtitle, this.detail, this.mood, this.onEvent, this.onClose, this.enabled, composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
