/*
 * Top-bar content lambda that shows the current environment name as a clickable title, followed by
 * a spacer. The title appears only when the SignInState holds a name. Clicks go through an
 * OnActionWrapper around the onAction callback, and that wrapper is remembered across
 * recompositions.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarTitle extends LambdaBase implements TripleFunction {
    public final SignInState topBarState;
    public final Function1<AuthAction, Unit> onAction;

    public TopBarTitle(SignInState state, Function1<? super AuthAction, Unit> onAction) {
        super(3);
        this.topBarState = state;
        // Java generics are erased, so this cast only narrows the declared wildcard type and
        // performs no runtime check.
        this.onAction = (Function1<AuthAction, Unit>) onAction;
    }

    @Override
    public final Object apply(Object receiver, Object composerArg, Object changedArg) {
        RowScope TopBar = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(TopBar, "$this$TopBar");
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            String environmentName = this.topBarState.environmentName;
            // With no environment name, nothing is emitted, not even the spacer.
            if (environmentName != null) {
                long surfaceColor = AppColors.surface;
                long onSurfaceColor = AppColors.onSurface;
                // The remembered click handler sits inside a conditional, so it gets its own
                // replaceable group that appears and disappears with the branch.
                composer.startReplaceableGroup(1713818956);
                Function1<AuthAction, Unit> onAction = this.onAction;
                boolean changed = composer.changed(onAction);
                Object rememberedValue = composer.rememberedValue();
                // A new OnActionWrapper is made on first composition, when the slot holds the
                // empty marker, and whenever onAction changes. Otherwise the stored wrapper is
                // reused, which keeps the click handler's identity stable.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new OnActionWrapper(onAction);
                    composer.updateRememberedValue(rememberedValue);
                }
                ResultSupplier onTitleClick = (ResultSupplier) rememberedValue;
                composer.endReplaceableGroup();
                // Flags 36 set bits 2 and 5, marking the null third argument and the false sixth
                // argument as omitted.
                TopBarComposables.Title(environmentName, onTitleClick, null, surfaceColor, onSurfaceColor, false, composer, 0, 36);
                FlowHelpers.Spacer(androidx.compose.foundation.layout.h.n(Modifier.Companion, 16), composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
