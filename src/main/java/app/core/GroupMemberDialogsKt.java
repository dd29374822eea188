/*
 * Compose UI for a group's member settings. MemberSettingsScreen wraps its content in
 * ThemeWrapper. GroupMemberSection shows a lazy member list and a removal confirmation.
 * RemoveMemberDialog draws that confirmation for one DisplayUser. GroupMemberSection keeps the
 * member chosen for removal in a remembered MutableState that starts as null; the list content and
 * the dismiss and confirm callbacks all receive that same state, and a non-null value makes the
 * section call RemoveMemberDialog. Each function computes per-parameter change flags, skips its
 * body when nothing changed and the composer allows skipping, and registers a lambda that reruns
 * it with its original arguments.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberDialogsKt {
    /**
     * Each parameter has a three-bit slot in i: mask 14 (bits 1-3) for roomSession, 112 (bits 4-6)
     * for resultSupplier and 896 (bits 7-9) for resultSupplier2. A slot the caller left zero is
     * filled by asking the composer: 4, 32 or 256 when the argument changed, 2, 16 or 128 when it
     * did not. resultSupplier is the dialog's first argument and also the deny action, while
     * resultSupplier2 runs only from the confirm button.
     */
    public static final void RemoveMemberDialog(final DisplayUser roomSession, final Function0<Unit> resultSupplier, final Function0<Unit> resultSupplier2, Composer composer, final int i) {
        int i2;
        Composer impl = composer.startRestartGroup(446617583);
        if ((i & 14) == 0) {
            i2 = (impl.changed(roomSession) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= impl.changedInstance(resultSupplier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= impl.changedInstance(resultSupplier2) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and two bits of each slot, and the result equals 146 (2|16|128)
        // only when bit 0 is clear and all three arguments read as unchanged. With a skipping
        // composer, the previously drawn dialog is then kept.
        if ((i2 & 731) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Confirm button, runs resultSupplier2
            final class ConfirmContent extends Lambda implements Function2 {
                public ConfirmContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    // Mask 11 giving 2 means this content lambda's own flags report no change, so
                    // the composer may reuse what it drew before; the deny, text and avatar
                    // lambdas use the same test.
                    if ((((Number) o1).intValue() & 11) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // resultSupplier2 is passed straight through as the click action, and
                        // nothing here closes the dialog after confirming, so any closing has to
                        // happen inside that callback.
                        AppDialogs.button(StringResources.string(fm.here.android.R.string.group_settings_remove_member_confirm, composer1), resultSupplier2, null, false,
                                null, null, composer1, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Deny button, runs resultSupplier
            final class DenyContent extends Lambda implements Function2 {
                public DenyContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    if ((((Number) o1).intValue() & 11) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // This button gets AppDialogs.SECONDARY and runs the same resultSupplier
                        // that AppDialogs.dialog receives as its first argument, so denying and
                        // dismissing end in the same callback.
                        AppDialogs.button(StringResources.string(fm.here.android.R.string.group_settings_remove_member_deny, composer1), resultSupplier, null, false,
                                null, AppDialogs.SECONDARY, composer1, 196608, 28);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Message naming the member, falling back to an empty name
            final class TextContent extends Lambda implements Function2 {
                public TextContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    if ((((Number) o1).intValue() & 11) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        Object[] args = new Object[1];
                        // The name is displayName, then username, then the empty string. For
                        // example, a null displayName with a set username yields the username,
                        // which becomes the single format argument of the removal text.
                        DisplayUser session = roomSession;
                        String name = session.displayName;
                        if (name == null) {
                            name = session.username;
                            if (name == null) {
                                name = "";
                            }
                        }
                        args[0] = name;
                        q7d.b(StringResources.format(fm.here.android.R.string.group_settings_remove_member_text, args, composer1), null, 0L, 0L,
                                null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer1, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Avatar slot, drawn for the same roomSession that the text names, with every other
            // avatar parameter left null or zero.
            final class AvatarContent extends Lambda implements Function2 {
                public AvatarContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    if ((((Number) o1).intValue() & 11) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        Avatars.avatar(roomSession, null, 0.0f, 0L, null, null, composer1, 0, 62);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The content slots go in the order confirm, deny, text, avatar, each wrapped by
            // ComposableLambdas.create under its own fixed key. (i2 >> 3) & 14 moves
            // resultSupplier's slot from bits 4-6 down to bits 1-3 because it is the first
            // argument here; for example, i2 = 146 gives (146 >> 3) & 14 = 18 & 14 = 2.
            AppDialogs.dialog(resultSupplier, ComposableLambdas.create(-1821692361, impl, new ConfirmContent()), null, ComposableLambdas.create(1068083257, impl, new DenyContent()), ComposableLambdas.create(365487418, impl, new TextContent()), ComposableLambdas.create(-337108421, impl, new AvatarContent()), null, null, impl, ((i2 >> 3) & 14) | 224304, 196);
        }
        // A null scope means there is nothing to register; otherwise the scope gets a lambda that
        // reruns this function.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Recomposes the dialog with the same arguments
            final class UpdateRemoveMemberDialog extends Lambda implements Function2 {
                public UpdateRemoveMemberDialog() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    ((Number) o1).intValue();
                    // The flags are rebuilt from the caller's original i with bit 0 set, not from
                    // i2, so slots the caller left zero are checked against the composer again on
                    // the rerun.
                    int changed = ChangedFlags.update(i | 1);
                    Function0<Unit> dismiss = resultSupplier;
                    Function0<Unit> confirm = resultSupplier2;
                    GroupMemberDialogsKt.RemoveMemberDialog(roomSession, dismiss, confirm, composer1, changed);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UpdateRemoveMemberDialog());
        }
    }

    /**
     * i2 marks defaulted parameters: bit 0 for state, bit 1 for modifier. A defaulted parameter
     * gets fixed flags (6 or 48) instead of a composer check. A defaulted modifier then falls back
     * to Modifier.Companion.
     */
    public static final void MemberSettingsScreen(final GroupMembersState state, Modifier modifier, Composer composer, int i, int i2) {
        int i3;
        Composer impl = composer.startRestartGroup(233258404);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (impl.changed(state) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= impl.changed(modifier) ? 32 : 16;
        }
        // Mask 91 covers bit 0 and the state and modifier slots, where 18 (2|16) means both
        // arguments are unchanged. Defaulted arguments pass this test too: 6 & 91 = 2 and 48 & 91
        // = 16.
        if ((i3 & 91) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                modifier = Modifier.Companion;
            }
            final Modifier contentModifier = modifier;
            // The themed content receives the resolved modifier, the state, and
            // OriginLocals.isActive applied to OriginLocals.LOCAL as read from this composition.
            ThemeWrapper.content(ComposableLambdas.create(-927392060, impl, new ComposableContent(contentModifier, OriginLocals.isActive(impl.consume(OriginLocals.LOCAL)), state)), impl, 6);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The rerun gets the possibly replaced modifier but the original i2, so a defaulted
            // modifier is still flagged as defaulted and resolves to Modifier.Companion again.
            scope.updateScope(new UpdateMemberSettingsScreen(state, modifier, i, i2));
        }
    }

    /**
     * Lists members from handler and shows RemoveMemberDialog while mutableValue holds a
     * DisplayUser. A null value means no dialog.
     */
    public static final void GroupMemberSection(final PaddingValues paddingValues, final GroupMembersState.Loaded handler, Composer composer, final int i) {
        int i2;
        Composer composer2;
        Composer impl = composer.startRestartGroup(167381423);
        if ((i & 14) == 0) {
            i2 = (impl.changed(paddingValues) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= impl.changed(handler) ? 32 : 16;
        }
        if ((i2 & 91) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            composer2 = impl;
        } else {
            impl.startReplaceableGroup(1342495722);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is created only on first composition and then survives recomposition.
            // Starting at null means no dialog shows at first, and structuralEqualityPolicy means
            // writing an equal DisplayUser does not count as a change.
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(remembered);
            }
            final MutableState mutableValue = (MutableState) remembered;
            impl.endReplaceableGroup();
            Modifier listModifier = androidx.compose.foundation.layout.g.e(Modifier.Companion, paddingValues);
            impl.startReplaceableGroup(1342495841);
            // Slot bits 4-6 equal 32 only when the handler was reported changed, so
            // MemberListContent is rebuilt for a new handler and otherwise reused from the
            // remembered slot.
            boolean handlerChanged = (i2 & 112) == 32;
            Object rememberedContent = impl.rememberedValue();
            if (handlerChanged || rememberedContent == empty) {
                rememberedContent = new MemberListContent(handler, mutableValue);
                impl.updateRememberedValue(rememberedContent);
            }
            impl.endReplaceableGroup();
            composer2 = impl;
            LazyLists.column(listModifier, null, null, false, null, null, null, false, (Function1) rememberedContent, impl, 0, 254);
            // Reading mutableValue during composition subscribes this scope, so any write to it
            // reruns the section and shows or hides the dialog.
            final DisplayUser roomSession = (DisplayUser) mutableValue.getValue();
            if (roomSession != null) {
                composer2.startReplaceableGroup(-1049691059);
                Object rememberedDismiss = composer2.rememberedValue();
                // Dismiss does not depend on the member, so it is created once and reused for
                // every member the dialog shows.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissRemoveDialog(mutableValue);
                    composer2.updateRememberedValue(rememberedDismiss);
                }
                final Function0 dismiss = (Function0) rememberedDismiss;
                composer2.endReplaceableGroup();
                composer2.startReplaceableGroup(-1049691014);
                boolean handlerChanged2 = (i2 & 112) == 32;
                // The non-short-circuit | keeps composer2.changed(roomSession) running on every pass.
                // Confirm is rebuilt when the member or handler changes, so it never acts on an
                // earlier member.
                boolean confirmChanged = composer2.changed(roomSession) | handlerChanged2;
                Object rememberedConfirm = composer2.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ConfirmRemoveMember(handler, roomSession, mutableValue);
                    composer2.updateRememberedValue(rememberedConfirm);
                }
                composer2.endReplaceableGroup();
                // 48 fills resultSupplier's slot, so RemoveMemberDialog skips its changedInstance
                // check for dismiss (48 & 112 is nonzero). The roomSession and confirm slots stay
                // zero and are checked there.
                RemoveMemberDialog(roomSession, dismiss, (Function0) rememberedConfirm, composer2, 48);
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The rerun lambda keeps the caller's original i rather than the computed i2.
            scope.updateScope(new SectionRenderer(paddingValues, handler, i));
        }
    }
}
