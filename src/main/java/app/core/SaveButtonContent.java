/*
 * Content lambda for a button's row scope that shows the save string; a single INSTANCE is shared,
 * and DialogButtonStyles.saveButtonStyle wraps it.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SaveButtonContent extends LambdaBase implements TripleFunction {
    /**
     * Arity 3: the row-scope receiver, the composer and the change flags.
     */
    public static final SaveButtonContent INSTANCE = new SaveButtonContent(3);

    @Override
    public final Object apply(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The receiver is checked for null even though the content never uses it.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Mask 81 covers bit 0, which forces a run, along with the slot bits compared against 16;
        // only an exact 16 with a skipping composer skips the body.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            TextComposable.Text(StringResources.stringResource(fm.here.android.R.string.button_save, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public SaveButtonContent(int i) {
        super(i);
    }
}
