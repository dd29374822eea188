/*
 * Builds the pieces of a group settings screen with Jetpack Compose: a feedback banner, a members
 * row, a rooms row, the hub details column, a two-button action row and a dialog wrapper. Each
 * function follows the same restart-group protocol. It opens a restart group on the Composer and
 * folds the caller's change bits and fresh p.changed results into a dirty mask. It skips the body
 * when every parameter reads as unchanged and otherwise emits layout nodes. It then closes the
 * group and registers a restart object that calls the same function again. showHubDetails reads
 * RoomScreenState.Loaded, calls showMembers, showRooms and showFeedbackSuccess, and remembers one
 * callback object per action, each rebuilt only when loaded changes.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ImmutableList;
import fm.here.android.R;

/**
 * Holds only static composable functions and declares no fields; what persists between
 * compositions lives in the Composer's slot table and in the arguments each call receives.
 */
public final class GroupSettingsKt {

    /**
     * Draws one row holding the groupsFeedbackSuccess image from lobbyConfig and the
     * group_feedback_success text. Bits 1–3 of i carry the caller's change state for lobbyConfig,
     * and bit 0 forces the body to run.
     */
    public static final void showFeedbackSuccess(LobbyConfig lobbyConfig, Composer composer, int i) {
        Composer p = composer.startRestartGroup(1537698497);
        // When the caller left slot 0 empty ((i & 14) == 0), p.changed(lobbyConfig) decides: 4 if
        // it differs from the stored value, 2 if equal. Masking with 11 keeps bit 0 plus the 2 and
        // 8 bits, and only a result of exactly 2 skips, and only while p.getSkipping() is true.
        // Example: i = 0 and an unchanged config give 2 & 11 = 2, so the row is skipped; a changed
        // config gives 4 & 11 = 0 and the row is recomposed.
        if ((((i & 14) == 0 ? (p.changed(lobbyConfig) ? 4 : 2) | i : i) & 11) == 2 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            // Content handed to rl.b; it captures lobbyConfig from the enclosing call and builds
            // the row node with its image and text children.
            final class FeedbackContent extends g17 implements x45 {
                public FeedbackContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    Composer p2 = (Composer) composerArg;
                    // changed is the mask rl.b passes to this content; the same 11 / 2 test lets
                    // the content skip its own body independently of the outer function.
                    if ((((Number) changed).intValue() & 11) == 2 && p2.getSkipping()) {
                        p2.skipToGroupEnd();
                    } else {
                        Modifier companion = Modifier.Companion;
                        Modifier rowModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.c.b(companion,
                                bt1.b(nt1.b, 0.75F), v6b.b(12)), 16, 8);
                        Alignment.Vertical verticalAlignment = ((wb.a) null).k;
                        // Start of an inline row node. The two replaceable groups opened here stay
                        // open while the row's children are emitted below, so the image and the
                        // text end up inside this row; the measure policy comes from g7b.a with
                        // k30.a and the alignment read above.
                        p2.startReplaceableGroup(693286680);
                        MeasurePolicy measurePolicy = g7b.a(k30.a, verticalAlignment, p2);
                        p2.startReplaceableGroup(-1323940314);
                        // The compound key hash and the current CompositionLocalMap are read
                        // before the node exists so they can be written into it right after
                        // creation or reuse.
                        int keyHash = p2.getCompoundKeyHash();
                        CompositionLocalMap localMap = p2.getCurrentCompositionLocalMap();
                        UiNode.COMPANION.getClass();
                        Function0<ComposeUiNode> nodeFactory = UiNode.Companion.constructor;
                        Function3 content = d27.a(rowModifier);
                        // The node can only be emitted through an Applier; otherwise er8.o() is
                        // called and the method throws before any node is created.
                        if (!(p2.getApplier() instanceof Applier)) {
                            er8.o();
                            throw null;
                        }
                        // After startReusableNode the Composer expects exactly one of the two
                        // calls: createNode when this position is being inserted for the first
                        // time, useNode to take the node already recorded at this position during
                        // recomposition.
                        p2.startReusableNode();
                        if (p2.getInserting()) {
                            p2.createNode(nodeFactory);
                        } else {
                            p2.useNode();
                        }
                        rr2.e(p2, measurePolicy, UiNode.Companion.setMeasurePolicy);
                        rr2.e(p2, localMap, UiNode.Companion.setCompositionLocalMap);
                        Function2 setKeyHash = UiNode.Companion.setCompositeKeyHash;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from keyHash, so an unchanged reused node is not rewritten on
                        // every pass.
                        if (p2.getInserting() || !Intrinsics.areEqual(p2.rememberedValue(), Integer.valueOf(keyHash))) {
                            jn2.c(keyHash, p2, keyHash, setKeyHash);
                        }
                        // From here until u21.e(p) every element emitted is a child of this row:
                        // first the image at size 48, then the text.
                        nx1.j(0, content, new p5c<>(p2), p2, 2058660585);
                        Modifier iconModifier = androidx.compose.foundation.layout.h.n(companion, 48);
                        // lobbyConfig must be non-null here because its assets field is
                        // dereferenced directly.
                        AsyncImages.asyncImage(lobbyConfig.assets.groupsFeedbackSuccess, null, iconModifier, null, null, null, null, null, null, null, null, null, p2, 432, 0, 4088);
                        String text = vz0.o(R.string.group_feedback_success, p2);
                        FontWeight weight = ht4.F;
                        long fontSize = dz3.h(16);
                        q7d.b(text, null, nt1.v, fontSize, null, weight, null, 0L, null, 0, 0L, 0, false, 0, null, null, p2, 199680,
                                0, 65490);
                        u21.e(p2);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The row content is wrapped through py1.b with a fixed key and passed as the last
            // composable argument of rl.b.
            rl.b(((wb.a) null).e, 0L, null, new xj9(false, false, 57), (Function2) py1.b(-204230428, p, new FeedbackContent()), p, 27654, 6);
        }
        // endRestartGroup returns null when nothing in this group can trigger a restart; a restart
        // object is registered only for a non-null scope.
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            // Re-runs showFeedbackSuccess with the same lobbyConfig when the scope is invalidated.
            // i | 1 sets bit 0, the bit that the skip test requires to be clear.
            final class FeedbackRestart extends g17 implements x45 {
                public FeedbackRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    Composer p2 = (Composer) composerArg;
                    ((Number) changed).intValue();
                    int flags = RecomposeFlags.updateChangedFlags(i | 1);
                    GroupSettingsKt.showFeedbackSuccess(lobbyConfig, p2, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new FeedbackRestart());
        }
    }

    /**
     * Draws a row with a block of member avatars taken from at1.E0(members, 2), a column with the
     * group_settings_members title and a name summary, then a trailing d36.a element. i holds
     * 3-bit change slots from bit 1 upward for onClick, members, modifier and contentPadding. In
     * i2, bits 1, 2, 4 and 8 mark each of those arguments as left to its default.
     */
    public static final void showMembers(Function0<Unit> onClick, ImmutableList<DisplayUser> members, Modifier modifier, PaddingValues contentPadding, Composer composer, int i, int i2) {
        int dirty = i;
        Composer p = composer.startRestartGroup(-1176596028);
        // A defaulted onClick gets 6 in slot 0, which includes the 2 bit, so it counts as
        // unchanged in the skip test. When the caller gave no bits, changedInstance compares
        // onClick by instance rather than by equality.
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (p.changedInstance(onClick) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            // members is compared with p.changed against the value stored on the last pass: 32
            // means different, 16 the same.
            dirty |= p.changed(members) ? 32 : 16;
        }
        // modifierMissing and paddingMissing are kept because the defaults are substituted only
        // later, inside the branch that runs the body.
        int modifierMissing = i2 & 4;
        Modifier modifierValue;
        if (modifierMissing != 0) {
            dirty |= 384;
            modifierValue = modifier;
        } else if ((i & 896) == 0) {
            modifierValue = modifier;
            dirty |= p.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int paddingMissing = i2 & 8;
        PaddingValues paddingValues;
        if (paddingMissing != 0) {
            dirty |= 3072;
            paddingValues = contentPadding;
        } else if ((i & 7168) == 0) {
            paddingValues = contentPadding;
            dirty |= p.changed(contentPadding) ? 2048 : 1024;
        } else {
            paddingValues = contentPadding;
        }
        // 5851 keeps bit 0 and the 2 and 8 bits of each of the four slots; 1170 is 2 + 16 + 128 +
        // 1024, every slot reading same and no force bit. Example: showHubDetails passes i = 3072
        // and i2 = 4, so the padding slot arrives preset and the modifier slot becomes 384. Only
        // onClick and members are then checked here. If both are unchanged, dirty & 5851 is 1170
        // and the row is skipped.
        if ((dirty & 5851) == 1170 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // Defaults are resolved only after the skip test; a missing modifier becomes
            // Modifier.Companion, so a caller can pass null with bit 4 set in i2.
            if (modifierMissing != 0) {
                modifierValue = companion;
            }
            if (paddingMissing != 0) {
                paddingValues = androidx.compose.foundation.layout.g.a(0.0F, 0.0F, 3);
            }
            // onClick enters through the innermost call on modifierValue, so the caller's modifier
            // comes first and the 48, paddingValues and 8 steps wrap it in that order.
            Modifier rowModifier = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.g(androidx.compose.foundation.h.b(modifierValue,
                    false, null, onClick, 7), 48, 0.0F, 2), paddingValues), 0.0F, 8, 1);
            Alignment.Vertical verticalAlignment = ((wb.a) null).k;
            p.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = g7b.a(k30.a, verticalAlignment, p);
            p.startReplaceableGroup(-1323940314);
            int keyHash = p.getCompoundKeyHash();
            CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> nodeFactory = UiNode.Companion.constructor;
            Function3 content = d27.a(rowModifier);
            // applier is read once and reused for the guard of all three nodes emitted in this
            // row.
            Object applier = p.getApplier();
            if (!(applier instanceof Applier)) {
                er8.o();
                throw null;
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(nodeFactory);
            } else {
                p.useNode();
            }
            Function2 setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            rr2.e(p, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = UiNode.Companion.setCompositionLocalMap;
            rr2.e(p, localMap, setLocalMap);
            Function2 setKeyHash = UiNode.Companion.setCompositeKeyHash;
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), Integer.valueOf(keyHash))) {
                jn2.c(keyHash, p, keyHash, setKeyHash);
            }
            nx1.j(0, content, new p5c<>(p), p, 2058660585);
            // Nested row for the avatars, emitted with the same node sequence; it reuses
            // nodeFactory and the three setters fetched for the outer row.
            Modifier avatarsModifier = androidx.compose.foundation.layout.h.m(38);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical avatarsArrangement = k30.e;
            p.startReplaceableGroup(693286680);
            MeasurePolicy avatarsPolicy = g7b.a(avatarsArrangement, ((wb.a) null).j, p);
            p.startReplaceableGroup(-1323940314);
            int avatarsKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap avatarsLocalMap = p.getCurrentCompositionLocalMap();
            Function3 avatarsContent = d27.a(avatarsModifier);
            if (!(applier instanceof Applier)) {
                er8.o();
                throw null;
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(nodeFactory);
            } else {
                p.useNode();
            }
            rr2.e(p, avatarsPolicy, setMeasurePolicy);
            rr2.e(p, avatarsLocalMap, setLocalMap);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), Integer.valueOf(avatarsKeyHash))) {
                // Each nested node repeats the key-hash check with its own hash, so one node's
                // hash never stands in for another's.
                jn2.c(avatarsKeyHash, p, avatarsKeyHash, setKeyHash);
            }
            nx1.j(0, avatarsContent, new p5c<>(p), p, 2058660585);
            p.startReplaceableGroup(1874726683);
            // Each avatar sits in a movable group keyed by the member id, so when the list order
            // changes Compose moves the avatar's slots with its member instead of matching them by
            // position.
            for (DisplayUser roomSession : at1.E0(members, 2)) {
                String id = roomSession.id;
                p.startMovableGroup(1155344892, id);
                Modifier avatarModifier = androidx.compose.foundation.layout.h.j(companion, 30);
                Avatars.avatar(roomSession, avatarModifier, 2, nt1.v, null, null, p,
                        432, 48);
                p.endMovableGroup();
            }
            oo.a(p, false, false, true, false);
            p.endReplaceableGroup();
            z6f.c(androidx.compose.foundation.layout.h.r(companion, 16), p);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The text column gets a LayoutWeightElement of weight 1 with fill true; in showRooms
            // the same weight goes to a separate element after the column instead.
            LayoutWeightElement element = new LayoutWeightElement(gx9.e(1.0F, Float.MAX_VALUE), true);
            p.startReplaceableGroup(-483455358);
            // Third node, a column built with rv1.a and k30.c; textNodeFactory is fetched again
            // from the same UiNode.Companion.constructor.
            MeasurePolicy textPolicy = rv1.a(k30.c, ((wb.a) null).m, p);
            p.startReplaceableGroup(-1323940314);
            int textKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap textLocalMap = p.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> textNodeFactory = UiNode.Companion.constructor;
            Function3 textContent = d27.a(element);
            if (!(applier instanceof Applier)) {
                er8.o();
                throw null;
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(textNodeFactory);
            } else {
                p.useNode();
            }
            rr2.e(p, textPolicy, UiNode.Companion.setMeasurePolicy);
            rr2.e(p, textLocalMap, UiNode.Companion.setCompositionLocalMap);
            Function2 textSetKeyHash = UiNode.Companion.setCompositeKeyHash;
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), Integer.valueOf(textKeyHash))) {
                jn2.c(textKeyHash, p, textKeyHash, textSetKeyHash);
            }
            nx1.j(0, textContent, new p5c<>(p), p, 2058660585);
            q7d.b(vz0.o(R.string.group_settings_members, p), null, 0L, dz3.h(16), null, ht4.O, null, 0L,
                    null, 0, 0L, 0, false, 0, null, null, p, 199680, 0, 65494);
            // Summary of the first members' names, depending on how many members there are.
            int size = members.size();
            String s = "";
            // Zero members leave s as "" and nothing is drawn. One member gives that member's
            // name, or "" when it is null. Two members fill group_settings_two_members with both
            // names. Three or more fill group_settings_many_members with the first two names and
            // the remainder; for example, 5 members give the arguments [name0, name1, 3]. A null
            // name becomes "" in every branch.
            if (size != 0) {
                String summary;
                if (size != 1) {
                    if (size != 2) {
                        // Each branch opens its own replaceable group with a distinct key, even
                        // the empty ones, so switching between member counts replaces the group's
                        // slots instead of reading slots written by another branch.
                        p.startReplaceableGroup(1051538574);
                        Object[] args = new Object[3];
                        String firstName = members.get(0).name;
                        args[0] = firstName == null ? "" : firstName;
                        String secondName = members.get(1).name;
                        // s is still "" at this point, so it serves as the fallback for a null
                        // second name before being overwritten with the formatted summary.
                        if (secondName != null) {
                            s = secondName;
                        }
                        args[1] = s;
                        args[2] = members.size() - 2;
                        summary = vz0.p(R.string.group_settings_many_members, args, p);
                        p.endReplaceableGroup();
                    } else {
                        p.startReplaceableGroup(1051538396);
                        Object[] args = new Object[2];
                        String firstName = members.get(0).name;
                        args[0] = firstName == null ? "" : firstName;
                        String secondName = members.get(1).name;
                        if (secondName != null) {
                            s = secondName;
                        }
                        args[1] = s;
                        summary = vz0.p(R.string.group_settings_two_members, args, p);
                        p.endReplaceableGroup();
                    }
                    s = summary;
                } else {
                    p.startReplaceableGroup(1051538373);
                    p.endReplaceableGroup();
                    // This branch takes the name from at1.c0(members), not members.get(0) as the
                    // other branches do.
                    summary = at1.c0(members).name;
                    if (summary != null) {
                        s = summary;
                    }
                }
            } else {
                p.startReplaceableGroup(-1762050169);
                p.endReplaceableGroup();
            }
            p.startReplaceableGroup(1874727736);
            // Zero members, or one member whose name is null or blank, leave s blank, and the
            // summary text is then not emitted at all.
            if (!StringsKt.isBlank(s)) {
                long fontSize = dz3.h(14);
                FontWeight weight = ht4.M;
                q7d.b(s, null, nt1.C, fontSize, null, weight, null, 0L, null, 0, 0L, 0, false, 2, null, null, p, 199680, 3072,
                        57298);
            }
            oo.a(p, false, false, true, false);
            p.endReplaceableGroup();
            d36.a(rb4.s(p), null, null, 0L, p, 56, 12);
            oo.a(p, false, true, false, false);
        }
        // The restart object captures the resolved modifier and padding when the body ran, or the
        // raw arguments when it was skipped; i2 is passed again, so the defaults are re-applied
        // either way.
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifierValue;
            PaddingValues restartPadding = paddingValues;
            final class MembersRestart extends g17 implements x45 {
                public MembersRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    Composer p2 = (Composer) composerArg;
                    ((Number) changed).intValue();
                    GroupSettingsKt.showMembers(onClick, members, restartModifier, restartPadding, p2, RecomposeFlags.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new MembersRestart());
        }
    }

    /**
     * Uses the same argument and dirty-bit layout as showMembers, with roomCount in slot 1. Draws
     * a row with the ic_lobby_tab_rooms icon at 32, a column with the group_settings_rooms title
     * and the group_settings_rooms_in_group line, then a weight-1 element and a trailing d36.a
     * element.
     */
    public static final void showRooms(Function0<Unit> onClick, int roomCount, Modifier modifier, PaddingValues contentPadding, Composer composer, int i, int i2) {
        int dirty = i;
        Composer p = composer.startRestartGroup(-1033976885);
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (p.changedInstance(onClick) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            // roomCount is compared by value, so the same count passed on a new call reads as
            // unchanged and lets the row skip.
            dirty |= p.changed(roomCount) ? 32 : 16;
        }
        int modifierMissing = i2 & 4;
        Modifier modifierValue;
        if (modifierMissing != 0) {
            dirty |= 384;
            modifierValue = modifier;
        } else if ((i & 896) == 0) {
            modifierValue = modifier;
            dirty |= p.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int paddingMissing = i2 & 8;
        PaddingValues paddingValues;
        if (paddingMissing != 0) {
            dirty |= 3072;
            paddingValues = contentPadding;
        } else if ((i & 7168) == 0) {
            paddingValues = contentPadding;
            dirty |= p.changed(contentPadding) ? 2048 : 1024;
        } else {
            paddingValues = contentPadding;
        }
        if ((dirty & 5851) == 1170 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierMissing != 0) {
                modifierValue = companion;
            }
            if (paddingMissing != 0) {
                paddingValues = androidx.compose.foundation.layout.g.a(0.0F, 0.0F, 3);
            }
            Modifier paddedModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.g(androidx.compose.foundation.h.b(modifierValue,
                    false, null, onClick, 7), 48, 0.0F, 2), paddingValues);
            // smallSpacing (8) feeds both the row's last modifier step and the z6f.c element
            // before the icon, so changing it moves both.
            float smallSpacing = 8;
            Modifier rowModifier = androidx.compose.foundation.layout.g.h(paddedModifier, 0.0F, smallSpacing, 1);
            Alignment.Vertical verticalAlignment = ((wb.a) null).k;
            p.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = g7b.a(k30.a, verticalAlignment, p);
            p.startReplaceableGroup(-1323940314);
            int keyHash = p.getCompoundKeyHash();
            CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> nodeFactory = UiNode.Companion.constructor;
            Function3 content = d27.a(rowModifier);
            Object applier = p.getApplier();
            if (!(applier instanceof Applier)) {
                er8.o();
                throw null;
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(nodeFactory);
            } else {
                p.useNode();
            }
            Function2 setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            rr2.e(p, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = UiNode.Companion.setCompositionLocalMap;
            rr2.e(p, localMap, setLocalMap);
            Function2 setKeyHash = UiNode.Companion.setCompositeKeyHash;
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), Integer.valueOf(keyHash))) {
                jn2.c(keyHash, p, keyHash, setKeyHash);
            }
            nx1.j(0, content, new p5c<>(p), p, 2058660585);
            z6f.c(androidx.compose.foundation.layout.h.r(companion, smallSpacing), p);
            Modifier iconModifier = androidx.compose.foundation.layout.h.n(companion, 32);
            d36.a(sc5.a(p, 128063336, R.drawable.ic_lobby_tab_rooms, p, false), null, iconModifier, 0L, p, 440, 8);
            z6f.c(androidx.compose.foundation.layout.h.r(companion, 16), p);
            p.startReplaceableGroup(-483455358);
            MeasurePolicy textPolicy = rv1.a(k30.c, ((wb.a) null).m, p);
            p.startReplaceableGroup(-1323940314);
            int textKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap textLocalMap = p.getCurrentCompositionLocalMap();
            // Unlike in showMembers, this column gets plain Modifier.Companion with no weight; the
            // weight is applied to the separate element emitted after it.
            Function3 textContent = d27.a(companion);
            if (!(applier instanceof Applier)) {
                er8.o();
                throw null;
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(nodeFactory);
            } else {
                p.useNode();
            }
            rr2.e(p, textPolicy, setMeasurePolicy);
            rr2.e(p, textLocalMap, setLocalMap);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), Integer.valueOf(textKeyHash))) {
                jn2.c(textKeyHash, p, textKeyHash, setKeyHash);
            }
            nx1.j(0, textContent, new p5c<>(p), p, 2058660585);
            q7d.b(vz0.o(R.string.group_settings_rooms, p), null, 0L, dz3.h(16), null, ht4.O, null, 0L,
                    null, 0, 0L, 0, false, 0, null, null, p, 199680, 0, 65494);
            // roomCount is the only format argument; zero is formatted like any other number, and
            // the code has no separate case for it.
            String s = vz0.p(R.string.group_settings_rooms_in_group, new Object[]{roomCount}, p);
            long fontSize = dz3.h(14);
            FontWeight weight = ht4.M;
            q7d.b(s, null, nt1.C, fontSize, null, weight, null, 0L, null, 0, 0L, 0, false, 0, null, null, p, 199680, 0, 65490);
            oo.a(p, false, true, false, false);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The weight element sits between the text column and the trailing d36.a element as a
            // sibling inside the outer row.
            z6f.c(new LayoutWeightElement(gx9.e(1.0F, Float.MAX_VALUE), true), p);
            d36.a(rb4.s(p), null, null, 0L, p, 56, 12);
            oo.a(p, false, true, false, false);
        }
        // Same restart rule as showMembers: the captured modifier and padding are re-resolved
        // through i2 on the rerun.
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifierValue;
            PaddingValues restartPadding = paddingValues;
            final class RoomsRestart extends g17 implements x45 {
                public RoomsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    Composer p2 = (Composer) composerArg;
                    ((Number) changed).intValue();
                    GroupSettingsKt.showRooms(onClick, roomCount, restartModifier, restartPadding, p2, RecomposeFlags.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RoomsRestart());
        }
    }

    /**
     * Wraps modifier and state in a SettingsContent lambda through py1.b with a fixed key and
     * hands it to qw5.b. Bit 1 of i3 marks state as defaulted and bit 2 marks the modifier.
     */
    public static final void showSettings(RoomScreenState state, Modifier modifier, Composer composer, int i, int i3) {
        Composer p = composer.startRestartGroup(277718205);
        int dirty;
        if ((i3 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (p.changed(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int modifierMissing = i3 & 2;
        if (modifierMissing != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= p.changed(modifier) ? 32 : 16;
        }
        // 91 keeps bit 0 plus the 2 and 8 bits of slots 0 and 1; 18 = 2 + 16 means both read as
        // unchanged. Example: i = 0, i3 = 2 and an unchanged state give dirty = 2 | 48 = 50, and
        // 50 & 91 = 18, so the body is skipped while the Composer is skipping.
        if ((dirty & 91) == 18 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            // modifier is replaced in place, so SettingsContent and SettingsRestart both get
            // Modifier.Companion when the body runs; after a skip, SettingsRestart gets the raw
            // argument and i3 re-applies the default.
            if (modifierMissing != 0) {
                modifier = Modifier.Companion;
            }
            qw5.b((Function2) py1.b(1109843421, p, new SettingsContent(modifier, state)), p, 6);
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsRestart(state, modifier, i, i3));
        }
    }

    /**
     * Slot order differs from argument order: slot 0 (bits 1–3) tracks paddingValues and slot 1
     * (bits 4–6) tracks loaded. Draws a column with the background image, a change-image button,
     * GroupSettingsContent, an lx5.a element in dividerColor, the name field, the font selector,
     * and the members and rooms rows. When loaded.showFeedbackSentMessage is true, the feedback
     * banner is added as well.
     */
    public static final void showHubDetails(int i, PaddingValues paddingValues, Composer composer, RoomScreenState.Loaded loaded) {
        Composer p = composer.startRestartGroup(1576850223);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (p.changed(paddingValues) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= p.changed(loaded) ? 32 : 16;
        }
        // Example with i = 0: unchanged padding gives 2 and unchanged loaded gives 16, so 18 & 91
        // = 18 and the column is skipped. A changed loaded puts 32 in slot 1, the test fails, and
        // every remembered callback below is rebuilt.
        if ((dirty & 91) == 18 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            // horizontalPadding is shared by the image, the change-image button,
            // GroupSettingsContent, the name field, the font selector and both rows, so changing
            // it moves all of them together.
            PaddingValues horizontalPadding = androidx.compose.foundation.layout.g.a(32, 0.0F, 2);
            Modifier companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.h.s(n32.g(androidx.compose.foundation.layout.g.e(companion,
                    paddingValues), n32.f(p)), 0.0F, 320, 1);
            Alignment.Horizontal horizontalAlignment = ((wb.a) null).n;
            p.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = rv1.a(k30.c, horizontalAlignment, p);
            p.startReplaceableGroup(-1323940314);
            int keyHash = p.getCompoundKeyHash();
            CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> nodeFactory = UiNode.Companion.constructor;
            Function3 content = d27.a(columnModifier);
            if (!(p.getApplier() instanceof Applier)) {
                er8.o();
                throw null;
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(nodeFactory);
            } else {
                p.useNode();
            }
            rr2.e(p, measurePolicy, UiNode.Companion.setMeasurePolicy);
            rr2.e(p, localMap, UiNode.Companion.setCompositionLocalMap);
            Function2 setKeyHash = UiNode.Companion.setCompositeKeyHash;
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), Integer.valueOf(keyHash))) {
                jn2.c(keyHash, p, keyHash, setKeyHash);
            }
            nx1.j(0, content, new p5c<>(p), p, 2058660585);
            Modifier imageSize = androidx.compose.foundation.layout.h.o(androidx.compose.foundation.layout.g.e(companion,
                    horizontalPadding), 120, 220);
            // spacing (16) is both the v6b.b value on the image and the value of each z6f.c
            // element placed between sections.
            float spacing = 16;
            Modifier imageModifier = vz0.d(imageSize, v6b.b(spacing));
            // While loaded.isSaving is true, the image, the change-image button, the name field and the
            // font picker all get false. The same flag is passed as endLoading in showToggles.
            boolean imageEnabled = !loaded.isSaving;
            // Each remembered callback sits in its own replaceable group with a fixed key; its
            // rememberedValue read and updateRememberedValue write must stay inside that group,
            // and the groups must keep their order so each reads the slot it wrote last time.
            p.startReplaceableGroup(1428528990);
            // stateChanged is 32 only when slot 1 holds the value set above after p.changed(loaded)
            // returned true. Every callback below is then rebuilt around the new loaded. A
            // caller-supplied slot with any other value, such as 48, keeps the earlier objects.
            int stateChanged = dirty & 112;
            int imageClickChanged = stateChanged == 32 ? 1 : 0;
            Object imageClick = p.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ImageClick is built only when loaded changed or p.rememberedValue() returned Composer.a.a.
            // Otherwise the object from p.rememberedValue() is used as is, so it keeps the loaded it was built
            // with.
            if (imageClickChanged != 0 || imageClick == empty) {
                imageClick = new ImageClick(loaded);
                p.updateRememberedValue(imageClick);
            }
            Function0 onImageClick = (Function0) imageClick;
            p.endReplaceableGroup();
            // imageEnabled and onImageClick go to the same modifier call on the image, so the
            // image click follows the same saving flag as the other inputs.
            Modifier clickableImage = androidx.compose.foundation.h.b(imageModifier, imageEnabled, null, onImageClick, 6);
            AsyncImages.asyncImage(loaded.background, null, clickableImage, null, null, null, null, null, null, null, qb2.a.a, null, p, 48, 6, 3064);
            Modifier buttonModifier = androidx.compose.foundation.layout.g.e(companion, horizontalPadding);
            boolean enabled = !loaded.isSaving;
            p.startReplaceableGroup(1428529278);
            int changeImageChanged = stateChanged == 32 ? 1 : 0;
            Object changeImage = p.rememberedValue();
            if (changeImageChanged != 0 || changeImage == empty) {
                changeImage = new ChangeImageClick(loaded);
                p.updateRememberedValue(changeImage);
            }
            Function0 onChangeImage = (Function0) changeImage;
            p.endReplaceableGroup();
            // enabled is computed from loaded.isSaving the same way as imageEnabled and is reused
            // for the name field and the font selector.
            p4d.a(onChangeImage, buttonModifier, enabled, null, null, null, 0L, null, ComposableSingletons$GroupSettingsKt.a_4, p, 100663344, 248);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), p);
            Modifier previewModifier = androidx.compose.foundation.layout.h.d(companion, 1.0F);
            // These fields of loaded are passed straight through on every composition, without
            // remember, so they always reflect the current loaded.
            GroupSettingsScreen2.GroupSettingsContent(loaded.notifications, loaded.leaveInfo, loaded.hasFriends, loaded.background, loaded.send, previewModifier, horizontalPadding, p, 1769472, 0);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), p);
            long dividerColor = nt1.y;
            lx5.a(null, dividerColor, 0.0F, p, 0, 5);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), p);
            Modifier nameModifier = androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.e(companion,
                    horizontalPadding), 1.0F);
            String name = loaded.name;
            String label = vz0.o(R.string.group_settings_hubs_name, p);
                        // The font comes from loaded.primaryFont, the same value the font selector
                        // below receives as selected, so the name field renders in the chosen
                        // font.
                        FontFamily fontFamily = FontRegistry.findFont(loaded.primaryFont);
            FontWeight weight = ht4.G;
            long fontSize = dz3.h(24);
            TextStyle textStyle = TextStyles.create(0L, fontSize, weight, null, fontFamily, 0L, null, 0, 0L, null, 16777177);
            // The hub name must be non-blank and at most 50 characters long.
            String currentName = loaded.name;
            FieldStatus nameError;
            // Checks run in order: a blank name reports the empty error before length is looked
            // at. Examples: "   " gives the empty error; a 51-character name gives the too-long
            // error with 50 as its argument; exactly 50 characters is Normal.
            if (StringsKt.isBlank(currentName)) {
                p.startReplaceableGroup(1428530592);
                FieldStatus.Error error = new FieldStatus.Error(vz0.o(R.string.group_settings_hubs_name_empty, p));
                p.endReplaceableGroup();
                nameError = error;
            } else if (currentName.length() > 50) {
                p.startReplaceableGroup(1428530728);
                FieldStatus.Error error = new FieldStatus.Error(vz0.p(R.string.group_settings_hubs_name_too_long, new Object[]{50},
                        p));
                p.endReplaceableGroup();
                nameError = error;
            } else {
                p.startReplaceableGroup(1428530843);
                p.endReplaceableGroup();
                nameError = FieldStatus.Normal.INSTANCE;
            }
            p.startReplaceableGroup(1428530210);
            int nameChangeChanged = stateChanged == 32 ? 1 : 0;
            Object nameChange = p.rememberedValue();
            if (nameChangeChanged != 0 || nameChange == empty) {
                nameChange = new NameChange(loaded);
                p.updateRememberedValue(nameChange);
            }
            Function1 onNameChange = (Function1) nameChange;
            p.endReplaceableGroup();
            // The same limit of 50 is passed to textField alongside nameError, next to the error
            // state computed above.
            TextFieldKt.textField(name, onNameChange, nameModifier, enabled, false, textStyle, label, null, null, null, nameError, null, null, null, 0, 0, null, null, 50, p,
                    384, 100663296, 261008);
            Modifier fontModifier = androidx.compose.foundation.layout.h.d(companion, 1.0F);
            String fontName = loaded.primaryFont;
            long selectedColor;
            // selectedColor (nt1.w) is both the second MessageColor value and the colour of the
            // selected border; the unselected border reuses dividerColor at the same width of 2.
            MessageColor colors = new MessageColor(nt1.c, selectedColor = nt1.w);
            float borderWidth = 2;
            BorderStroke selectedBorder = j6f.a(borderWidth, selectedColor);
            BorderStroke border = j6f.a(borderWidth, dividerColor);
            p.startReplaceableGroup(1428531248);
            int fontChangeChanged = stateChanged == 32 ? 1 : 0;
            Object fontChange = p.rememberedValue();
            if (fontChangeChanged != 0 || fontChange == empty) {
                fontChange = new FontChange(loaded);
                p.updateRememberedValue(fontChange);
            }
            Function1 onFontChange = (Function1) fontChange;
            p.endReplaceableGroup();
            TextStylePickerUiKtKt.MessageFontFamilySelector(fontName, onFontChange, colors, fontModifier, null, border, selectedBorder, horizontalPadding, enabled, p, 12585984, 16);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), p);
            ImmutableList<DisplayUser> members = loaded.members;
            p.startReplaceableGroup(1428531522);
            int membersClickChanged = stateChanged == 32 ? 1 : 0;
            Object membersClick = p.rememberedValue();
            if (membersClickChanged != 0 || membersClick == empty) {
                membersClick = new MembersClick(loaded);
                p.updateRememberedValue(membersClick);
            }
            Function0 onMembersClick = (Function0) membersClick;
            p.endReplaceableGroup();
            // i = 3072 presets the padding slot, so showMembers does not compare horizontalPadding
            // itself. i2 = 4 makes the null modifier fall back to its default.
            showMembers(onMembersClick, members, null, horizontalPadding, p, 3072, 4);
            int roomCount = loaded.roomCount;
            p.startReplaceableGroup(1428531721);
            int roomsClickChanged = stateChanged == 32 ? 1 : 0;
            Object roomsClick = p.rememberedValue();
            if (roomsClickChanged != 0 || roomsClick == empty) {
                roomsClick = new RoomsClick(loaded);
                p.updateRememberedValue(roomsClick);
            }
            Function0 onRoomsClick = (Function0) roomsClick;
            p.endReplaceableGroup();
            // Called with the same 3072 / 4 convention as showMembers: padding preset, null
            // modifier defaulted.
            showRooms(onRoomsClick, roomCount, null, horizontalPadding, p, 3072, 4);
            oo.a(p, false, true, false, false);
            // Called with 0, so showFeedbackSuccess compares loaded.config itself. loaded.config
            // must be non-null, because that function reads its assets field.
            if (loaded.showFeedbackSentMessage) {
                showFeedbackSuccess(loaded.config, p, 0);
            }
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            // HubDetailsRestart gets the original i and loaded, so a rerun recomputes the dirty
            // bits from scratch.
            scope.updateScope(new HubDetailsRestart(i, paddingValues, loaded));
        }
    }

    /**
     * Slot order here puts loaded in slot 0 (mask 14, value 4 when changed) and paddingValues in
     * slot 1, the reverse of showHubDetails; masks copied between the two must be swapped. Draws
     * one row on an nt1.v background with two qu0.a buttons separated by a z6f.c element.
     */
    public static final void showToggles(int i, PaddingValues paddingValues, Composer composer, RoomScreenState.Loaded loaded) {
        Composer p = composer.startRestartGroup(735456338);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (p.changed(loaded) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= p.changed(paddingValues) ? 32 : 16;
        }
        // 18 here means loaded gave 2 in slot 0 and paddingValues gave 16 in slot 1, with bit 0
        // clear.
        if ((dirty & 91) == 18 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            long background = nt1.v;
            Modifier backgroundModifier = androidx.compose.foundation.c.b(companion, background, k0a.a);
            float horizontal = 32;
            float vertical = 16;
            // The caller's paddingValues are combined by bj8.k with a value built from 32 and 16,
            // and the result sits inside the background modifier.
            Modifier rowModifier = androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.e(backgroundModifier,
                    bj8.k(paddingValues, androidx.compose.foundation.layout.g.b(horizontal, vertical, horizontal, vertical, 0))), 1.0F);
            p.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = g7b.a(k30.a, ((wb.a) null).j, p);
            p.startReplaceableGroup(-1323940314);
            int keyHash = p.getCompoundKeyHash();
            CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> nodeFactory = UiNode.Companion.constructor;
            Function3 content = d27.a(rowModifier);
            if (!(p.getApplier() instanceof Applier)) {
                er8.o();
                throw null;
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(nodeFactory);
            } else {
                p.useNode();
            }
            rr2.e(p, measurePolicy, UiNode.Companion.setMeasurePolicy);
            rr2.e(p, localMap, UiNode.Companion.setCompositionLocalMap);
            Function2 setKeyHash = UiNode.Companion.setCompositeKeyHash;
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), Integer.valueOf(keyHash))) {
                jn2.c(keyHash, p, keyHash, setKeyHash);
            }
            nx1.j(0, content, new p5c<>(p), p, 2058660585);
            // Both buttons share qu0.a_4 as their modifier.
            Modifier buttonModifier = qu0.a_4;
            long startColor = nt1.c;
            p.startReplaceableGroup(-790824183);
            // 4 is the value set above when p.changed(loaded) returned true. Both button callbacks are
            // rebuilt only then, or when p.rememberedValue() returned Composer.a.a.
            int stateChanged = dirty & 14;
            int startClickChanged = stateChanged == 4 ? 1 : 0;
            Object startClick = p.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (startClickChanged != 0 || startClick == empty) {
                startClick = new StartButtonClick(loaded);
                p.updateRememberedValue(startClick);
            }
            Function0 onStartClick = (Function0) startClick;
            p.endReplaceableGroup();
            // The start button reads loaded only through StartButtonClick; the end button also
            // receives canSave and isSaving directly.
            qu0.a(onStartClick, buttonModifier, false, false, null, startColor, 0L, false, 0.0F, null, ComposableSingletons$GroupSettingsKt.c_5, p, 0, 6, 988);
            // The value named vertical (16) is used here for the element between the buttons as
            // well as in the g.b call above.
            z6f.c(androidx.compose.foundation.layout.h.r(companion, vertical), p);
            long endColor = nt1.a;
            boolean endEnabled = loaded.canSave;
            boolean endLoading = loaded.isSaving;
            p.startReplaceableGroup(-790823900);
            int endClickChanged = stateChanged == 4 ? 1 : 0;
            Object endClick = p.rememberedValue();
            if (endClickChanged != 0 || endClick == empty) {
                // Built from loaded and rebuilt under the same rule as StartButtonClick.
                endClick = new ExecutorConsumerAdapter(loaded);
                p.updateRememberedValue(endClick);
            }
            Function0 onEndClick = (Function0) endClick;
            p.endReplaceableGroup();
            // endEnabled and endLoading are read from loaded on every composition. onEndClick,
            // however, keeps an earlier loaded when the caller preset slot 0 with a value other
            // than 4.
            qu0.a(onEndClick, buttonModifier, endEnabled, false, null, endColor, background, endLoading, 0.0F, null, ComposableSingletons$GroupSettingsKt.d_3, p, 0, 6, 792);
            oo.a(p, false, true, false, false);
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            // TogglesRestart gets the original i, paddingValues and loaded for the rerun.
            scope.updateScope(new TogglesRestart(i, paddingValues, loaded));
        }
    }

    /**
     * Wraps the screen in Dialogs.alertDialog. onNavigateBack is its first argument and also feeds
     * DismissButtonContent, onNavigateBackFromSuccess feeds LeaveConfirmationContent, and
     * navActions feeds ScaffoldContent. Slot 0 compares navActions by equality; slots 1 and 2
     * compare the two callbacks by instance.
     */
    public static final void showScaffold(ImageRequestModel navActions, Function0 onNavigateBack, Function0 onNavigateBackFromSuccess, Composer composer, int i) {
        Composer p = composer.startRestartGroup(-968735232);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (p.changed(navActions) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= p.changedInstance(onNavigateBack) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= p.changedInstance(onNavigateBackFromSuccess) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the 2 and 8 bits of slots 0–2; 146 = 2 + 16 + 128 means all three
        // arguments are unchanged.
        if ((dirty & 731) == 146 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            // dirty >> 3 & 14 moves onNavigateBack's slot 1 bits into slot 0 for alertDialog,
            // whose first argument it is. Example: a new onNavigateBack instance sets 32 in dirty;
            // 32 >> 3 = 4 and 4 & 14 = 4, so alertDialog sees its first argument as changed. Each
            // content lambda is wrapped by py1.b under its own fixed key.
            Dialogs.alertDialog(onNavigateBack, (Function2) py1.b(825158328, p, new LeaveConfirmationContent(onNavigateBackFromSuccess)), null,
                    (Function2) py1.b(1806113142, p, new DismissButtonContent(onNavigateBack)), ComposableSingletons$GroupSettingsKt.b_4,
                    (Function2) py1.b(-1507899340, p, new ScaffoldContent(navActions)), null, null, p, dirty >> 3 & 14 | 0x36c30, 196);
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            // ContentSlotLambda receives the original i, not dirty, and is registered only when
            // endRestartGroup returned a scope.
            scope.updateScope(new ContentSlotLambda(navActions, onNavigateBack, onNavigateBackFromSuccess, i));
        }
    }
}
