package app.core;

import fm.here.ui.features.welcome.WelcomeActions;
import fm.here.ui.features.welcome.WelcomeCallbacks;
import fm.here.ui.features.welcome.WelcomeNavigator;

public final class WelcomeContent extends LambdaBase implements TripleFunction {
    public final WelcomeActions welcomeActions;
    public final WelcomeCallbacks welcomeCallbacks;
    public final WelcomeScope welcomeState;
    public final WelcomeNavigator welcomeNavigator;

    public WelcomeContent(WelcomeScope welcomeScope, WelcomeNavigator navigator, WelcomeActions actions,
            WelcomeCallbacks callbacks) {
        super(3);
        this.welcomeState = welcomeScope;
        this.welcomeNavigator = navigator;
        this.welcomeActions = actions;
        this.welcomeCallbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(contentPadding) ? 4 : 2) : intValue) & 91) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxAlignment center = ((Alignments.Companion) null).center;
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.g.e(
                    androidx.compose.foundation.layout.h.c(androidx.compose.ui.d.a.b, 1.0f), contentPadding);
            BoxContainer.box(modifier, center, false, ComposableLambdas.composableLambda(1315669575, composer, new WelcomeBoxContent(this.welcomeState, this.welcomeNavigator, this.welcomeActions, this.welcomeCallbacks)), composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
