/*
 * Builds the group hub screen. GroupHubContent resolves its change and default flags, then draws
 * the message list through ChatMessagesContent with a header lambda. The header shows a welcome
 * line with the group name, a hint, and a row of GroupActionButton entries for add-friends (when
 * hasFriends is true), edit background and share link. GroupActionButton draws a column holding an
 * icon slot switched on an in-progress flag and a label, with a modifier fed the click supplier.
 * Each function registers a restart lambda carrying the values it resolved, and click handlers are
 * remembered per state object.
 */
package app.core;


import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import fm.here.android.R;
import fm.here.ui.features.chats.chat.ChatMessagesUiKt;


public final class GroupHubScreenKt {

    /**
     * i holds the caller's per-argument change bits and i2 the default bits 1, 2, 4 and 8 for
     * state, list state, modifier and padding; only the modifier and padding defaults replace a
     * value, with Modifier.Companion and g.a(0f, 0f, 3).
     */
    public static final void GroupHubContent(final ChatState4.LoadedState loadedState, final LazyListState lazyListScrollOwner, Modifier modifier, PaddingValues paddingValues, Composer composer, final int i, final int i2) {
        PaddingValues paddingValues2;
        int i3;
        Modifier modifier2;
        qi6.d(loadedState, "state");
        qi6.d(lazyListScrollOwner, "listState");
        // Opens the restart group closed by endRestartGroup below; both branches of the skip test
        // fall through to that call, so the groups stay balanced.
        Composer composerImplP = composer.startRestartGroup(-1875342281);
        int i4 = i2 & 1;
        int i5 = i;
        // A defaulted argument ORs in 6 for its slot; otherwise, when the caller sent no bits for
        // it, changed() picks 4 if the value differs from last time and 2 if not, e.g. i=0, i2=0
        // and a new state give 4.
        if (i4 != 0) {
            i3 = i5 | 6;
        } else if ((i5 & 14) == 0) {
            i3 = (composerImplP.changed(loadedState) ? 4 : 2) | i5;
        } else {
            i3 = i5;
        }
        // Same scheme for the next three slots, each shifted 3 bits: 48/32/16, 384/256/128 and
        // 3072/2048/1024.
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i5 & 112) == 0) {
            i3 |= composerImplP.changed(lazyListScrollOwner) ? 32 : 16;
        }
        int i7 = i2 & 4;
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i5 & 896) == 0) {
            i3 |= composerImplP.changed(modifier) ? 256 : 128;
        }
        int i8 = i2 & 8;
        if (i8 != 0) {
            i3 |= 3072;
            paddingValues2 = paddingValues;
        } else {
            if ((i5 & 7168) == 0) {
                paddingValues2 = paddingValues;
                i3 |= composerImplP.changed(paddingValues2) ? 2048 : 1024;
            } else {
                paddingValues2 = paddingValues;
            }
        }
        // 1170 is 2+16+128+1024, the four unchanged values; masking with 5851 maps a default (6,
        // 48, 384, 3072) onto those same values but clears 4, 32, 256 and 2048, so any changed
        // argument breaks equality and the body runs.
        if ((i3 & 5851) != 1170 || !composerImplP.getSkipping()) {
            if (i7 != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (i8 != 0) {
                paddingValues2 = androidx.compose.foundation.layout.g.a(0.0f, 0.0f, 3);
            }
            // Welcome texts and the row of group action buttons shown above the messages
            final class HubHeaderContent extends g17 implements x45 {
                public HubHeaderContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    // Skips when the masked flag bits equal 2 and the composer allows skipping,
                    // keeping the header's previous output.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // Column modifier is h.d with 1f then g.h with 16; f = 16 is reused as the
                        // spacer before the button row.
                        Modifier fillWidth = androidx.compose.foundation.layout.h.d(companion, 1.0f);
                        float f = 16;
                        Modifier columnModifier = androidx.compose.foundation.layout.g.h(fillWidth, f, 0.0f, 2);
                        // Static alignment read through a typed null reference
                        Alignment.Horizontal horizontal = ((wb.a) null).n;
                        // Starts the column's groups and reusable node; they are closed at the end
                        // of this lambda in reverse order, so each start here needs its matching
                        // end there.
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = rv1.a(k30.c, horizontal, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int columnKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3 columnContent = d27.a(columnModifier);
                        // er8.o() runs and throw null follows, so composition never reaches node
                        // creation with another applier type.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            er8.o();
                            throw null;
                        }
                        composer2.startReusableNode();
                        // Creates the layout node on first composition and reuses the existing one
                        // on recomposition.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        rr2.e(composer2, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        rr2.e(composer2, columnLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when the remembered value
                        // differs from columnKeyHash.
                        if (composer2.getInserting() || !qi6.a(composer2.rememberedValue(), columnKeyHash)) {
                            jn2.c(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                        }
                        nx1.j(0, columnContent, new p5c<>(composer2), composer2, 2058660585);
                        // The same 280 goes to h.s for both the welcome line and the hint.
                        float f2 = 280;
                        Modifier welcomeModifier = androidx.compose.foundation.layout.h.s(companion, 0.0f, f2, 1);
                        Object[] formatArgs = new Object[1];
                        ChatState4.LoadedState hubState = loadedState;
                        // The group name fills the single format argument of the welcome string.
                        formatArgs[0] = hubState.name;
                        // Welcome line uses dz3.h(20) with ht4.F; the hint below uses dz3.h(14)
                        // with ht4.E.
                        q7d.b(vz0.p(R.string.group_welcome_to_hub_fmt, formatArgs, composer2), welcomeModifier, 0L, dz3.h(20), null,
                                ht4.F, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer2, 199728, 0, 64980);
                        // Spacer of 8 between the two texts, then 16 before the button row.
                        z6f.c(androidx.compose.foundation.layout.h.n(companion, 8), composer2);
                        Modifier hintModifier = androidx.compose.foundation.layout.h.s(companion, 0.0f, f2, 1);
                        q7d.b(vz0.o(R.string.group_welcome_to_hub_hint, composer2), hintModifier, 0L, dz3.h(14), null,
                                ht4.E, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer2, 199728, 0, 64980);
                        z6f.c(androidx.compose.foundation.layout.h.n(companion, f), composer2);
                        composer2.startReplaceableGroup(693286680);
                        // The row repeats the column's node steps with its own key hash, reusing
                        // the constructor and the setters read for the column.
                        MeasurePolicy rowPolicy = g7b.a(k30.a, ((wb.a) null).j, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                        Function3 rowContent = d27.a(companion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            er8.o();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        rr2.e(composer2, rowPolicy, setMeasurePolicy);
                        rr2.e(composer2, rowLocals, setLocals);
                        if (composer2.getInserting() || !qi6.a(composer2.rememberedValue(), rowKeyHash)) {
                            jn2.c(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                        }
                        nx1.j(0, rowContent, new p5c<>(composer2), composer2, 2058660585);
                        // This group wraps the optional add-friends button so its presence or
                        // absence does not shift the slots of later calls.
                        composer2.startReplaceableGroup(1925560916);
                        Object emptySlot = Composer.Companion.getEmpty();
                        if (hubState.hasFriends) {
                            Painter addFriendIcon = yy1.e(composer2, -2127638042, R.drawable.ic_add_friend, composer2);
                            String addFriendLabel = vz0.o(R.string.group_add_friends, composer2);
                            composer2.startReplaceableGroup(1925561097);
                            // The click is rebuilt only for a changed state or an empty slot;
                            // otherwise the remembered AddFriendsClick is reused, so
                            // GroupActionButton gets the same object across recompositions.
                            boolean addFriendChanged = composer2.changed(hubState);
                            Object addFriendRemembered = composer2.rememberedValue();
                            if (addFriendChanged || addFriendRemembered == emptySlot) {
                                addFriendRemembered = new AddFriendsClick(hubState);
                                composer2.updateRememberedValue(addFriendRemembered);
                            }
                            h45 addFriendClick = (h45) addFriendRemembered;
                            composer2.endReplaceableGroup();
                            // Flags 24 set bits 8 and 16, so the modifier defaults and the
                            // in-progress flag is forced false whatever is passed.
                            GroupActionButton(8, 24, composer2, null, addFriendIcon, addFriendLabel, addFriendClick, false);
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1982654728);
                        Painter paintbrushIcon = wf9.p(R.drawable.ic_paintbrush, composer2);
                        composer2.endReplaceableGroup();
                        String editLabel = vz0.o(R.string.group_edit_background, composer2);
                        // Only the edit button carries isSavingBackground; its flags of 8 leave
                        // bit 16 clear, so the value is used as given.
                        boolean savingBackground = hubState.isSavingBackground;
                        composer2.startReplaceableGroup(1925561373);
                        boolean editChanged = composer2.changed(hubState);
                        Object editRemembered = composer2.rememberedValue();
                        if (editChanged || editRemembered == emptySlot) {
                            editRemembered = new EditBackgroundClick(hubState);
                            composer2.updateRememberedValue(editRemembered);
                        }
                        h45 editClick = (h45) editRemembered;
                        composer2.endReplaceableGroup();
                        GroupActionButton(8, 8, composer2, null, paintbrushIcon, editLabel, editClick, savingBackground);
                        // The share icon comes from rb4.J rather than from a drawable id like the
                        // other two.
                        Painter shareIcon = rb4.J(composer2);
                        String shareLabel = vz0.o(R.string.group_share_link, composer2);
                        composer2.startReplaceableGroup(1925561580);
                        boolean shareChanged = composer2.changed(hubState);
                        Object shareRemembered = composer2.rememberedValue();
                        if (shareChanged || shareRemembered == emptySlot) {
                            shareRemembered = new ShareLinkClick(hubState);
                            composer2.updateRememberedValue(shareRemembered);
                        }
                        h45 shareClick = (h45) shareRemembered;
                        composer2.endReplaceableGroup();
                        GroupActionButton(8, 24, composer2, null, shareIcon, shareLabel, shareClick, false);
                        // Closes the row with group, node, group, group, then the column with the
                        // same sequence.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // modifier2 and paddingValues2 are the resolved values, never the raw defaulted
            // arguments.
            ChatMessagesUiKt.ChatMessagesContent(loadedState.messagesState, loadedState.pendingMessagesState, lazyListScrollOwner, loadedState.name, true, false, modifier2, true, paddingValues2,
                    (Function2) py1.b(-707047082, composerImplP, new HubHeaderContent()), composerImplP,
                    ((i3 << 3) & 0x380) | 0x30c36000 | ((i3 << 12) & 0x380000) | ((i3 << 15) & 0xe000000), 0);
        } else {
            // Nothing changed, so the previous output stays; modifier2 takes the passed modifier
            // for the restart lambda.
            composerImplP.skipToGroupEnd();
            modifier2 = modifier;
        }
        final Modifier modifier4 = modifier2;
        final PaddingValues paddingValues3 = paddingValues2;
        ScopeUpdateScope scopeUpdate = composerImplP.endRestartGroup();
        // With no scope returned there is nowhere to register a restart lambda.
        if (scopeUpdate == null) {
            return;
        }
        final class HubContentRestart extends g17 implements x45 {
            public HubContentRestart() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Re-enters with the same state and list state, the resolved modifier and padding,
                // i with 1 ORed in through qkf.L, and i2 unchanged.
                GroupHubContent(loadedState, lazyListScrollOwner, modifier4, paddingValues3, composer2, qkf.L(i | 1), i2);
                return Unit.INSTANCE;
            }
        }
        scopeUpdate.updateScope(new HubContentRestart());
    }

    /**
     * i carries change bits and i2 default bits: bit 8 defaults the modifier to Modifier.Companion
     * and bit 16 forces z to false. Every caller here passes i = 8.
     */
    public static final void GroupActionButton(final int i, int i2, Composer composer, Modifier modifier, final Painter painter, final String str, final h45 resultSupplier, boolean z) {
        Modifier modifier2;
        boolean z2;
        Composer composerImplP = composer.startRestartGroup(-220907185);
        int i3 = i2 & 8;
        Modifier.Companion companion = Modifier.Companion;
        if (i3 != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 16) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        // 8 feeds v6b.b, the value passed to g.f and the spacer under the icon.
        float f = 8;
        // The foundation modifier receives !z2 with the click supplier, so a button showing
        // progress passes false there.
        Modifier modifierF = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.h.b(vz0.d(modifier2,
                v6b.b(f)), !z2, null, resultSupplier, 2), f);
        Alignment.Horizontal horizontal = ((wb.a) null).n;
        composerImplP.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = rv1.a(k30.c, horizontal, composerImplP);
        composerImplP.startReplaceableGroup(-1323940314);
        int keyHash = composerImplP.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composerImplP.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = d27.a(modifierF);
        if (!(composerImplP.getApplier() instanceof Applier)) {
            er8.o();
            throw null;
        }
        composerImplP.startReusableNode();
        if (composerImplP.getInserting()) {
            composerImplP.createNode(constructor);
        } else {
            composerImplP.useNode();
        }
        rr2.e(composerImplP, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        rr2.e(composerImplP, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImplP.getInserting() || !qi6.a(composerImplP.rememberedValue(), keyHash)) {
            jn2.c(keyHash, composerImplP, keyHash, setKeyHash);
        }
        nx1.j(0, columnContent, new p5c<>(composerImplP), composerImplP, 2058660585);
        // The icon slot switches on z2 under the label "inProgress" using ProgressTransition and
        // ButtonIconContent(painter); (i >> 12) & 0xe is 0 for i = 8.
        po.b(z2, null, ProgressTransition.INSTANCE, null, "inProgress", null, (Function4) py1.b(1802155144, composerImplP, new ButtonIconContent(painter)), composerImplP,
                0x186180 | ((i >> 12) & 0xe), 42);
        z6f.c(androidx.compose.foundation.layout.h.n(companion, f), composerImplP);
        // Label at dz3.h(10); (i >> 3) & 14 forwards bits of i, e.g. 8 >> 3 = 1 and 1 & 14 = 0.
        q7d.b(str, null, 0L, dz3.h(10), null, ht4.F, null, 0L, null, 3, 0L, 0, false, 0, null, null, composerImplP,
                ((i >> 3) & 14) | 199680, 0, 64982);
        sw7.a(composerImplP, false, true, false, false); ScopeUpdateScope scopeUpdate = composerImplP.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Stores the resolved modifier2 and z2 with the original i and i2, so a rerun resolves
        // defaults the same way.
        scopeUpdate.updateScope(new ToolbarContent(i, i2, modifier2, painter, str, resultSupplier, z2));
    }
}
