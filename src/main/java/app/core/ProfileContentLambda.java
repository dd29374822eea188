/*
 * Builds the padded body of the profile screen as a three-argument composable lambda that receives
 * the content padding, the composer and the change flags. It turns the padding into a Modifier and
 * passes rdd.c an empty lambda, a navigation icon and a top bar, the last two wrapped by py1.b
 * around the captured profile state.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import fm.here.ui.features.profile.ProfileTopBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileContentLambda extends Lambda implements Function3 {
    public final ProfileScreenState $profile;

    public ProfileContentLambda(ProfileScreenState profileScreenState2) {
        super(3);
        this.$profile = profileScreenState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // If the caller has not already reported whether the padding changed, the low bits are
        // filled from composer.changed: 4 when it changed, 2 when not.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping; otherwise rdd.c is called again.
        if ((intValue & 91) != 18 || !composer.getSkipping()) {
            rdd.c((Function2) IconComposables.emptyLambda, androidx.compose.foundation.layout.g.e(Modifier.Companion, paddingValues), (Function2) py1.b(-567174935, composer, new ProfileNavigationIcon(this.$profile)), (Function3) py1.b(1253685280, composer, new ProfileTopBar(this.$profile)), 0L, 0L, 0.0f, composer, 3462, 112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
