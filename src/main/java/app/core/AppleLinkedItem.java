/*
 * Content lambda for one lazy-list row that shows whether the account is linked to Apple. It puts
 * an Apple logo beside text picked from the view model's user and sign-in state, reads that state
 * on each composition and emits a WeightedText.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import fm.here.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppleLinkedItem extends Lambda implements Function3 {
    public final DebugSettingsState viewModel;

    public AppleLinkedItem(DebugSettingsState debugSettingsState) {
        super(3);
        this.viewModel = debugSettingsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String string;
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The row is skipped through skipToGroupEnd only when the flag test matches and the
        // composer reports it is skipping.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            // The email-formatted string is used only when Apple is unlinked and email sign-in is
            // off; String.valueOf prints a null email as "null".
            if (!this.viewModel.user.authProviders.appleLinked && !((Boolean) this.viewModel.usesEmailSignIn.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-1444629157);
                string = UiHelpers.stringResourceArgs(R.string.settings_linked_to_apple_fmt, new Object[]{String.valueOf(this.viewModel.user.email)}, composer);
                composer.endReplaceableGroup();
            } else {
                string = StringResources.stringResource(composer, -1444629242, R.string.settings_linked_to_apple, composer);
            }
            WeightedTextKt.WeightedText(string, null, PainterResources.painterResource(composer, -1340060832, R.drawable.ic_logo_apple, composer), 0L, 2, null, composer, 25088, 42);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
