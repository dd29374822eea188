/*
 * Draws the friend-picking screen as an app scaffold filled by three composable slots built from
 * the given state: a title bar, a clear-selection button and the friend list. The title and button
 * slots each remember their action object and rebuild it only when the state instance changes, so
 * repeated recompositions with the same state reuse one action. After the body, a restart scope is
 * registered that re-invokes the screen with the same state, modifier and defaults when the
 * runtime recomposes it.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

public final class PickFriendsScreenKt {
    public static final void PickFriendsScreen(PickFriendsState state, Modifier modifier, Composer composer, int changed, int defaults) {
        // Title slot: receives the scaffold's content padding, a composer and change flags, and
        // always returns Unit.
        final class TitleContent extends LambdaBase implements TripleFunction {
            public TitleContent() {
                super(3);
            }

            @Override
            public final Object apply(Object obj, Object obj2, Object obj3) {
                PaddingValues contentPadding = (PaddingValues) obj;
                Composer innerComposer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // When the caller left the padding's change bits unset, the composer is asked and
                // 4 (changed) or 2 (unchanged) is recorded.
                if ((flags & 14) == 0) {
                    flags |= innerComposer.changed(contentPadding) ? 4 : 2;
                }
                // With nothing flagged as changed and the composer allowed to skip, the earlier
                // output is kept and the body isn't re-run.
                if ((flags & 91) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = androidx.compose.foundation.layout.g.e(Modifier.Companion, contentPadding);
                    PickFriendsState pickFriendsState = state;
                    String title;
                    // An empty selection shows the fixed title; otherwise the plural title is
                    // formatted with the selection size, e.g. 3 for three selected friends.
                    if (pickFriendsState.selected.isEmpty()) {
                        title = StringResources.stringResource(innerComposer, -398774750, fm.here.android.R.string.pick_friends_title, innerComposer);
                    } else {
                        // Each branch runs under its own group key, so switching between an empty
                        // and a non-empty selection doesn't reuse the other branch's slots.
                        innerComposer.startReplaceableGroup(-398774679);
                        title = PluralResources.pluralStringResource(fm.here.android.R.plurals.pick_friends_title_fmt, new Object[]{Integer.valueOf(pickFriendsState.selected.size())}, innerComposer);
                        innerComposer.endReplaceableGroup();
                    }
                    innerComposer.startReplaceableGroup(-398774570);
                    boolean stateChanged = innerComposer.changed(pickFriendsState);
                    Object remembered = innerComposer.rememberedValue();
                    // The back action is rebuilt when the state instance changed or nothing is
                    // remembered yet (first composition); otherwise the stored instance goes to
                    // Title again.
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new PickFriendsBackAction(pickFriendsState);
                        innerComposer.updateRememberedValue(remembered);
                    }
                    ResultSupplier backAction = (ResultSupplier) remembered;
                    innerComposer.endReplaceableGroup();
                    ScreenComponents.Title(title, backAction, paddedModifier, null, innerComposer, 0, 8);
                }
                return UnitValue.INSTANCE;
            }
        }

        // Action slot: a clear-selection button using the picker's background and content colours.
        final class ActionContent extends LambdaBase implements TripleFunction {
            public ActionContent() {
                super(3);
            }

            @Override
            public final Object apply(Object obj, Object obj2, Object obj3) {
                PaddingValues contentPadding = (PaddingValues) obj;
                Composer innerComposer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 14) == 0) {
                    flags |= innerComposer.changed(contentPadding) ? 4 : 2;
                }
                if ((flags & 91) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.layout.g.e(Modifier.Companion, contentPadding), 16);
                    long background = FriendPickerColors.background;
                    long contentColor = FriendPickerColors.contentColor;
                    innerComposer.startReplaceableGroup(-398774318);
                    PickFriendsState pickFriendsState = state;
                    boolean stateChanged = innerComposer.changed(pickFriendsState);
                    Object remembered = innerComposer.rememberedValue();
                    // Same remembering rule as the title slot: a new ClearSelectionAction only
                    // when the state changed or nothing is stored.
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClearSelectionAction(pickFriendsState);
                        innerComposer.updateRememberedValue(remembered);
                    }
                    ResultSupplier clearAction = (ResultSupplier) remembered;
                    innerComposer.endReplaceableGroup();
                    ActionButtons.ActionButton(clearAction, paddedModifier, false, false, null, background, contentColor, false, 0.0f, null, NoOpLambda.INSTANCE, innerComposer, 0, 6, 924);
                }
                return UnitValue.INSTANCE;
            }
        }

        // List slot: shows the state's friends, each row drawn by a composable lambda bound to
        // this state.
        final class ListContent extends LambdaBase implements TripleFunction {
            public ListContent() {
                super(3);
            }

            @Override
            public final Object apply(Object obj, Object obj2, Object obj3) {
                PaddingValues contentPadding = (PaddingValues) obj;
                Composer innerComposer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 14) == 0) {
                    flags |= innerComposer.changed(contentPadding) ? 4 : 2;
                }
                if ((flags & 91) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    PickFriendsState pickFriendsState = state;
                    ImmutableList<DisplayUser> friends = pickFriendsState.friends;
                    Modifier paddedModifier = androidx.compose.foundation.layout.g.e(Modifier.Companion, contentPadding);
                    FriendSelectorContent.show(friends, ComposableLambdas.composableLambda(-244639161, innerComposer, new FriendSelectorItemLambda(pickFriendsState)), paddedModifier, null, innerComposer, 48, 8);
                }
                return UnitValue.INSTANCE;
            }
        }

        // dirty collects the change flags for state and modifier: a set default bit for state
        // forces 6, otherwise the composer is queried unless the caller already supplied the bits.
        int dirty = changed;
        Composer composerImpl = composer.startRestartGroup(-529490880);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults marks the modifier as defaulted; it is replaced by Modifier.Companion
        // only when the body actually runs.
        int modifierDefault = defaults & 2;
        Modifier finalModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            finalModifier = modifier;
        } else if ((changed & 112) == 0) {
            finalModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            finalModifier = modifier;
        }
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                finalModifier = Modifier.Companion;
            }
            AppScaffoldColors scaffoldColors = AppScaffoldDefaults.colors(composerImpl);
            // Only the modifier's bits of dirty (dirty & 112) are forwarded, combined with a fixed
            // flag constant.
            AppScaffold.scaffold(ComposableLambdas.composableLambda(-2068783034, composerImpl, new TitleContent()), finalModifier, null, ComposableLambdas.composableLambda(-1322868343, composerImpl, new ActionContent()), null, 0.0f, 0L, scaffoldColors, ComposableLambdas.composableLambda(1351978574, composerImpl, new ListContent()), composerImpl, (dirty & 112) | 0x6000c06, 116);
        }
        // endRestartGroup yields null when no restart scope is needed; otherwise the scope is told
        // how to recompose this call.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier restartModifier = finalModifier;
            final class ScreenUpdateScope extends LambdaBase implements BinaryFunction {
                public ScreenUpdateScope() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The original changed flags are reused with bit 1 set and passed through
                    // updateChangedFlags; defaults is passed unchanged so a defaulted modifier is
                    // replaced again on restart.
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    PickFriendsScreenKt.PickFriendsScreen(state, restartModifier, composer3, updatedFlags, defaults);
                    return UnitValue.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ScreenUpdateScope());
        }
    }
}
