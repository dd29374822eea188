package app.core;

import androidx.compose.runtime.Composer;

import fm.here.ui.features.welcome.AdvancedEnvironmentClickAction;
import fm.here.ui.features.welcome.WelcomeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The welcome screen's top bar. It is empty on the default environment; on another one it shows
 * that environment's name, and a tap on it asks for the advanced environment settings.
 */
public final class WelcomeTopBar extends LambdaBase implements Function2 {
    public final WelcomeUiState state;

    public WelcomeTopBar(WelcomeUiState state) {
        super(2);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WelcomeUiState state = this.state;
            composer.startReplaceableGroup(1957826011);
            if (state.environmentName != null) {
                boolean changed = composer.changed(state);
                Object action = composer.rememberedValue();
                if (changed || action == Composer.Companion.getEmpty()) {
                    action = new AdvancedEnvironmentClickAction(state);
                    composer.updateRememberedValue(action);
                }
                WelcomeTopBarContentKt.EnvironmentBar(state.environmentName, (ResultSupplier) action, composer, 0);
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
