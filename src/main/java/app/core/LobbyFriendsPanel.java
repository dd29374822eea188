/*
 * Builds the lobby panel for calling friends from a RoomInviteState. The panel is a PanelScaffold
 * with three slots: a title, a picker, and the friend list. The title shows a count once friends
 * are selected. The picker is animated into view only while the selection is non-empty. The list
 * renders state.friends, one FriendRowContent per row. Content records change flags for its two
 * parameters and skips itself when neither changed. It then registers RestartContent so the
 * composer can rerun it with the same arguments.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class LobbyFriendsPanel {

    public static final void Content(final RoomInviteState state, final Modifier modifier, Composer composer, final int changed, final int defaults) {
        int i;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(state, "state");
        // Every path, including the skip path, must reach the matching endRestartGroup further
        // down; otherwise group bookkeeping breaks.
        Composer composerImpl = composer.startRestartGroup(-2039739649);
        // Bits 1 to 3 of i describe state. With defaults bit 1 set they are forced. Otherwise,
        // unless the caller already supplied them, the composer is asked and 4 (changed) or 2
        // (unchanged) is recorded.
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Defaults bit 2 means the caller omitted modifier. Bits 4 to 6 then get 48 and the value
        // is replaced by Modifier.Companion below; otherwise 32 or 16 records whether it changed.
        int i2 = defaults & 2;
        if (i2 != 0) {
            i |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 112) == 0) {
                i |= composerImpl.changed(modifier2) ? 32 : 16;
            }
        }
        // Worked example: state unchanged gives 2 and modifier unchanged gives 16, so (i & 91) is
        // 18 and the body is skipped while the composer is skipping. Any reported change breaks
        // the equality.
        if ((i & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i2 != 0) {
                modifier2 = Modifier.Companion;
            }
            // Title slot for the scaffold. It reads state.selectedFriends on each run, so the
            // title follows the current selection.
            final class TitleContent extends LambdaBase implements TripleFunction {
                TitleContent() {
                    super(3);
                }

                @Override
                public final Object apply(Object obj, Object obj2, Object obj3) {
                    String title;
                    PaddingValues contentPadding = (PaddingValues) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // Applies the same skip test to the slot's own contentPadding argument: 2
                    // means unchanged, which yields 18 after masking.
                    if ((((intValue & 14) == 0 ? intValue | (composer2.changed(contentPadding) ? 4 : 2) : intValue) & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier padded = androidx.compose.foundation.layout.g.e(Modifier.Companion, contentPadding);
                        // With no selection the plain title is used. With, say, 3 selected friends
                        // the formatted title receives 3 as its argument.
                        if (state.selectedFriends.isEmpty()) {
                            title = StringResources.stringResource(composer2, -1597897376, fm.here.android.R.string.lobby_call_friends_title, composer2);
                        } else {
                            // The replaceable group keeps this branch's slot entries apart from
                            // the plain-title branch, so switching between them does not mix
                            // remembered state.
                            composer2.startReplaceableGroup(-1597897299);
                            title = StringResources.stringResource(fm.here.android.R.string.lobby_call_friends_title_fmt, new Object[]{state.selectedFriends.size()}, composer2);
                            composer2.endReplaceableGroup();
                        }
                        ScreenComponents.Title(title, null, padded, null, composer2, 48, 8);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Picker slot; it shows the picker only while friends are selected.
            final class PickerSlot extends LambdaBase implements TripleFunction {
                PickerSlot() {
                    super(3);
                }

                @Override
                public final Object apply(Object obj, Object obj2, Object obj3) {
                    PaddingValues contentPadding = (PaddingValues) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    if ((((intValue & 14) == 0 ? intValue | (composer2.changed(contentPadding) ? 4 : 2) : intValue) & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Receives the state plus whether anything is selected, and returns
                        // observable state for the picker content to read.
                        MutableState<RoomInviteState> pickerState = PickerStates.rememberPickerState(composer2, state, !state.selectedFriends.isEmpty());
                        // The first argument drives visibility, so the picker enters with
                        // PickerTransitions.ENTER as soon as one friend is selected and leaves
                        // when the selection empties.
                        androidx.compose.animation.a.f(!state.selectedFriends.isEmpty(), null, PickerTransitions.ENTER, null, "picker", (Function3) ComposableLambdas.composableLambda(-2120110235, composer2, new PickerContent(contentPadding, pickerState)), composer2, 1597824, 10);
                    }
                    return Unit.INSTANCE;
                }
            }
            // List slot that lists every entry of state.friends inside the scaffold padding.
            final class ListContent extends LambdaBase implements TripleFunction {
                ListContent() {
                    super(3);
                }

                @Override
                public final Object apply(Object obj, Object obj2, Object obj3) {
                    PaddingValues contentPadding = (PaddingValues) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    if ((((intValue & 14) == 0 ? intValue | (composer2.changed(contentPadding) ? 4 : 2) : intValue) & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ImmutableList<DisplayUser> friends = state.friends;
                        Modifier padded = androidx.compose.foundation.layout.g.e(Modifier.Companion, contentPadding);
                        // Each row is built by FriendRowContent, which captures the whole state so
                        // rows can read the current selection.
                        FriendList.Content(friends, (Function3) ComposableLambdas.composableLambda(-1754887930, composer2, new FriendRowContent(state)), padded, null, composer2, 48, 8);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Passes the three slot lambdas to the scaffold. Only the modifier's change bits (i &
            // 0x70) are forwarded, merged with fixed flags for the other arguments.
            PanelScaffold.Content((Function3) ComposableLambdas.composableLambda(715935493, composerImpl, new TitleContent()), modifier2, null, (Function3) ComposableLambdas.composableLambda(1461850184, composerImpl, new PickerSlot()), null, 0.0f, 0L, null, (Function3) ComposableLambdas.composableLambda(-158270195, composerImpl, new ListContent()), composerImpl, i & 0x70 | 0x6000c06, 244);
        }
        // A final copy lets RestartContent capture the modifier value as resolved on this run.
        final Modifier dVar = modifier2;
        // The scope may be null; in that case no restart lambda is registered and this panel is
        // only rerun by its parent.
        ScopeUpdateScope Y = composerImpl.endRestartGroup();
        if (Y != null) {
            // Recomposes this panel with the same arguments
            final class RestartContent extends LambdaBase implements Function2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Reuses the caller's original changed flags, not the computed i, with the low
                    // bit set. The rerun therefore recomputes its own change bits from scratch.
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    LobbyFriendsPanel.Content(state, dVar, composer2, flags, defaults);
                    return Unit.INSTANCE;
                }
            }
            Y.updateScope(new RestartContent());
        }
    }
}
