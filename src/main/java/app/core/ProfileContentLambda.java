package app.core;

import fm.here.ui.features.profile.ProfileScreenState2;
import fm.here.ui.features.profile.ProfileTopBar;

public final class ProfileContentLambda extends g17 implements z45 {
    public final ProfileScreenState2 $profile;

    public ProfileContentLambda(ProfileScreenState2 profileScreenState2) {
        super(3);
        this.$profile = profileScreenState2;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        j19 paddingValues = (j19) obj;
        p22 composer = (p22) obj2;
        int intValue = ((Number) obj3).intValue();
        qi6.d(paddingValues, "contentPadding");
        // The low bits (mask 14) hold the padding's slot. When they are empty, the slot gets 4 if
        // J is true, else 2.
        if ((intValue & 14) == 0) {
            intValue |= composer.J(paddingValues) ? 4 : 2;
        }
        // 91 masked to 18 means the padding slot reads 2. Only then, with t() true, is the body
        // skipped through w().
        if ((intValue & 91) != 18 || !composer.t()) {
            rdd.c(IconComposables.emptyLambda, androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, paddingValues), py1.b(-567174935, composer, new ProfileNavigationIcon(this.$profile)), py1.b(1253685280, composer, new ProfileTopBar(this.$profile)), 0L, 0L, 0.0f, composer, 3462, 112);
        } else {
            composer.w();
        }
        return vqd.a;
    }
}
