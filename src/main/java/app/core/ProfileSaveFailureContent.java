/*
 * A stateless composable lambda, shared through INSTANCE, that shows the profile save failure
 * message as text.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSaveFailureContent extends LambdaBase implements Function2 {
    /**
     * The 2 passed to LambdaBase is the arity of invoke: the composer and the change flags.
     */
    public static final ProfileSaveFailureContent INSTANCE = new ProfileSaveFailureContent(2);

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Runs the body unless the flags masked by 11 equal 2 and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // 65534 sets bits 1 to 15, marking each of the fifteen arguments after the string as
            // omitted, so Text uses its defaults for them.
            TextComposable.Text(StringResources.stringResource(fm.here.android.R.string.profile_save_failure_message, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ProfileSaveFailureContent(int i) {
        super(i);
    }
}
