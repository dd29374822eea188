/*
 * Draws one lazy-list row in the debug settings that shows which email the account is linked to,
 * with an email icon. The label is a fixed string when the user's email privacy is hidden, and
 * otherwise a formatted string that includes the email.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemRenderer extends LambdaBase implements TripleFunction
{
    public final DebugSettingsState state;
    
    public ListItemRenderer(final DebugSettingsState state) {
        super(3);
        this.state = state;
    }
    
    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        final LazyItemScope scope = (LazyItemScope)o;
        final Composer composer = (Composer)o2;
        final int n = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // The row is rebuilt unless the flags masked by 0x51 equal 0x10 and the composer reports
        // that it may skip. In that case the whole group is skipped.
        if ((n & 0x51) != 0x10 || !composer.getSkipping()) {
            final DebugSettingsState state = this.state;
            String s;
            if (state.user.emailPrivacy.hidden) {
                s = StringResources.stringResource(composer, -1444630745, fm.here.android.R.string.settings_linked_to_email, composer);
            }
            else {
                // This branch runs inside its own replaceable group, which must be ended on the
                // same path before WeightedText is called.
                composer.startReplaceableGroup(-1444630660);
                s = UiHelpers.stringResourceArgs(fm.here.android.R.string.settings_linked_to_email_fmt, new Object[] { String.valueOf(state.user.email) }, composer);
                composer.endReplaceableGroup();
            }
            WeightedTextKt.WeightedText(s, null, ActionRowDefaults.emailIcon(composer), 0L, 2, null, composer, 25088, 42);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
