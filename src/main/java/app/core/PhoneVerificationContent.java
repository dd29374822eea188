/*
 * Three-argument composable content that receives the screen's content padding and draws a top bar
 * title inside it. The title text depends on isAddingPhone. The bar's action is a ViewModelAction
 * built from the view model and kept across recompositions until a different view model arrives.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import fm.here.android.R;

public final class PhoneVerificationContent extends LambdaBase implements TripleFunction {
    public final boolean isAddingPhone;
    public final PhoneVerificationViewModel viewModel;

    public PhoneVerificationContent(boolean isAddingPhone, PhoneVerificationViewModel phoneVerificationViewModel) {
        super(3);
        this.isAddingPhone = isAddingPhone;
        this.viewModel = phoneVerificationViewModel;
    }

    @Override
    public final Object apply(Object paddingObject, Object composerObject, Object changedObject) {
        PaddingValues paddingValues = (PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        int n = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // When the caller has not reported whether the padding changed, the composer is asked
        // directly: 4 marks it changed, 2 marks it unchanged.
        if ((n & 0xE) == 0) {
            n |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when the masked change flags equal 0x12 and the composer allows
        // skipping; in every other case the title is recomposed.
        if ((n & 0x5B) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = this.isAddingPhone
                    ? StringResources.get(R.string.add_phone_title, composer)
                    : StringResources.get(R.string.sign_in_with_phone_verify_title, composer);
            Modifier modifier = PaddingKt.padding(Modifier.Companion, paddingValues);
            // The replaceable group keeps the remembered action in a slot of its own.
            composer.startReplaceableGroup(-1024837720);
            PhoneVerificationViewModel viewModel = this.viewModel;
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // A new action is created on first composition, when the slot is empty, or when a
            // different view model arrives. This keeps the action tied to the current view model.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ViewModelAction(viewModel);
                composer.updateRememberedValue(remembered);
            }
            ResultSupplier<Unit> action = (ResultSupplier<Unit>) remembered;
            composer.endReplaceableGroup();
            TopBarComposables.Title(string, action, modifier, AppColors.surface, AppColors.onSurface, false, composer, 0, 32);
        }
        return Unit.INSTANCE;
    }
}
