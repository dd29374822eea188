package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberDialogsKt {
    /**
     * Shows the confirmation dialog for removing the member in roomSession. resultSupplier2 runs
     * on confirm; resultSupplier runs on deny and on dismiss. Bits of i hold change state per
     * parameter: 1-3 roomSession, 4-6 resultSupplier, 7-9 resultSupplier2.
     */
    public static final void RemoveMemberDialog(final RoomSession roomSession, final Function0<Unit> resultSupplier, final Function0<Unit> resultSupplier2, Composer composer, final int i) {
        int i2;
        ComposerImpl impl = composer.p(446617583);
        // A parameter whose three bits are zero is checked here. It gets 4 (or 32, 256) when the
        // composer's check returns true, and 2 (or 16, 128) otherwise. Bits the caller set are
        // kept as given.
        if ((i & 14) == 0) {
            i2 = (impl.J(roomSession) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= impl.l(resultSupplier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= impl.l(resultSupplier2) ? 256 : 128;
        }
        // Skips only when all three parameters read as unchanged: 2 | 16 | 128 = 146 under mask
        // 731. A changed flag (4, 32, 256) leaves its low bit clear, so the comparison fails and
        // the body runs.
        if ((i2 & 731) == 146 && impl.t()) {
            impl.w();
        } else {
            // Confirm button, runs resultSupplier2
            final class ConfirmContent extends Lambda implements Function2 {
                public ConfirmContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    // Same skip test for a single slot: the value & 11 equals 2 only when that
                    // slot reads as unchanged.
                    if ((((Number) o1).intValue() & 11) == 2 && composer1.t()) {
                        composer1.w();
                    } else {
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
                    if ((((Number) o1).intValue() & 11) == 2 && composer1.t()) {
                        composer1.w();
                    } else {
                        AppDialogs.button(StringResources.string(fm.here.android.R.string.group_settings_remove_member_deny, composer1), resultSupplier, null, false,
                                null, ButtonStyles.Secondary.INSTANCE, composer1, 196608, 28);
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
                    if ((((Number) o1).intValue() & 11) == 2 && composer1.t()) {
                        composer1.w();
                    } else {
                        Object[] args = new Object[1];
                        RoomSession session = roomSession;
                        String name = session.displayName;
                        // The name is displayName, then username, then the empty string, so the
                        // format argument is never null.
                        if (name == null) {
                            name = session.username;
                            if (name == null) {
                                name = "";
                            }
                        }
                        args[0] = name;
                        Texts.text(StringResources.format(fm.here.android.R.string.group_settings_remove_member_text, args, composer1), null, 0L, 0L,
                                null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer1, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class AvatarContent extends Lambda implements Function2 {
                public AvatarContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    if ((((Number) o1).intValue() & 11) == 2 && composer1.t()) {
                        composer1.w();
                    } else {
                        Avatars.avatar(roomSession, null, 0.0f, 0L, null, null, composer1, 0, 62);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Dismissing the dialog runs resultSupplier, the same as deny. ((i2 >> 3) & 14) moves
            // resultSupplier's flags into the first parameter slot: 32 becomes 4, and 16 becomes
            // 2.
            AppDialogs.dialog(resultSupplier, ComposableLambdas.create(-1821692361, impl, new ConfirmContent()), null, ComposableLambdas.create(1068083257, impl, new DenyContent()), ComposableLambdas.create(365487418, impl, new TextContent()), ComposableLambdas.create(-337108421, impl, new AvatarContent()), null, null, impl, ((i2 >> 3) & 14) | 224304, 196);
        }
        RecomposeScopeImpl scope = impl.Y();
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
                    // Rebuilds flags from the caller's i, not the locally computed i2, with bit 0
                    // set.
                    int changed = ChangedFlags.update(i | 1);
                    Function0<Unit> dismiss = resultSupplier;
                    Function0<Unit> confirm = resultSupplier2;
                    GroupMemberDialogsKt.RemoveMemberDialog(roomSession, dismiss, confirm, composer1, changed);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new UpdateRemoveMemberDialog();
        }
    }

    /**
     * i2 marks defaulted parameters: bit 0 for state, bit 1 for modifier. A defaulted parameter
     * gets fixed flags (6 or 48) instead of a composer check. A defaulted modifier then falls back
     * to androidx.compose.ui.d.a.b.
     */
    public static final void MemberSettingsScreen(final MemberSettingsState state, androidx.compose.ui.d modifier, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl impl = composer.p(233258404);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (impl.J(state) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= impl.J(modifier) ? 32 : 16;
        }
        // Two-parameter form of the skip test: 2 | 16 = 18 under mask 91.
        if ((i3 & 91) == 18 && impl.t()) {
            impl.w();
        } else {
            if (i5 != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            final androidx.compose.ui.d contentModifier = modifier;
            ThemeWrapper.content(ComposableLambdas.create(-927392060, impl, new ComposableContent(contentModifier, OriginLocals.isActive((Origin) impl.f(OriginLocals.LOCAL)), state)), impl, 6);
        }
        RecomposeScopeImpl scope = impl.Y();
        if (scope != null) {
            // Receives the resolved modifier and the original default bits, so a recomposition
            // resolves defaults the same way.
            scope.d = new UpdateMemberSettingsScreen(state, modifier, i, i2);
        }
    }

    /**
     * Lists members from handler and shows RemoveMemberDialog while mutableValue holds a
     * RoomSession. A null value means no dialog.
     */
    public static final void GroupMemberSection(final PaddingValues paddingValues, final MemberSettingsState.Handler handler, Composer composer, final int i) {
        int i2;
        ComposerImpl composer2;
        ComposerImpl impl = composer.p(167381423);
        if ((i & 14) == 0) {
            i2 = (impl.J(paddingValues) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= impl.J(handler) ? 32 : 16;
        }
        if ((i2 & 91) == 18 && impl.t()) {
            impl.w();
            composer2 = impl;
        } else {
            // Each e(key) … U(false) pair wraps one cached slot, and the g()/C() reads are
            // positional. Keep these pairs balanced and in this order.
            impl.e(1342495722);
            Object remembered = impl.g();
            ComposerEmpty empty = Composer.a.a;
            if (remembered == empty) {
                // Created once with a null value and kept across recompositions.
                remembered = SharedUtils.createStateHolder(null, EqualityPolicies.DEFAULT);
                impl.C(remembered);
            }
            final MutableValue mutableValue = (MutableValue) remembered;
            impl.U(false);
            androidx.compose.ui.d listModifier = androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, paddingValues);
            impl.e(1342495841);
            boolean handlerChanged = (i2 & 112) == 32;
            Object rememberedContent = impl.g();
            // The list content is rebuilt only when handler's flags read as changed (32) or
            // nothing is cached yet.
            if (handlerChanged || rememberedContent == empty) {
                rememberedContent = new MemberListContent(handler, mutableValue);
                impl.C(rememberedContent);
            }
            impl.U(false);
            composer2 = impl;
            LazyLists.column(listModifier, null, null, false, null, null, null, false, (Function1) rememberedContent, impl, 0, 254);
            final RoomSession roomSession = (RoomSession) mutableValue.getValue();
            if (roomSession != null) {
                composer2.e(-1049691059);
                Object rememberedDismiss = composer2.g();
                if (rememberedDismiss == empty) {
                    // Captures only mutableValue, so a single instance is cached for this slot.
                    rememberedDismiss = new DismissRemoveDialog(mutableValue);
                    composer2.C(rememberedDismiss);
                }
                final Function0 dismiss = (Function0) rememberedDismiss;
                composer2.U(false);
                composer2.e(-1049691014);
                boolean handlerChanged2 = (i2 & 112) == 32;
                // The non-short-circuit | keeps composer2.J(roomSession) running on every pass.
                // Confirm is rebuilt when the member or handler changes, so it never acts on an
                // earlier member.
                boolean confirmChanged = composer2.J(roomSession) | handlerChanged2;
                Object rememberedConfirm = composer2.g();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ConfirmRemoveMember(handler, roomSession, mutableValue);
                    composer2.C(rememberedConfirm);
                }
                composer2.U(false);
                // 48 presets the flags of dismiss (bits 4-6), so RemoveMemberDialog does not check
                // it. It is a single cached instance.
                RemoveMemberDialog(roomSession, dismiss, (Function0) rememberedConfirm, composer2, 48);
            }
        }
        RecomposeScopeImpl scope = composer2.Y();
        if (scope != null) {
            scope.d = new SectionRenderer(paddingValues, handler, i);
        }
    }
}
