package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import fm.here.ui.features.profile.ProfileComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The profile scaffold's bottom slot (written from its caller, profileContent): the row of buttons for the viewer's
 * relation to the user (ProfileComposablesKt.friendshipBanner), inset from the sheet's edges.
 */
public final class ProfileBottomBar extends Lambda implements Function2 {
    public final ProfileScreenState state;

    public ProfileBottomBar(ProfileScreenState state) {
        super(2);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = androidx.compose.foundation.layout.g.f(Modifier.Companion, 16);
            ProfileComposablesKt.friendshipBanner(this.state, padded, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
