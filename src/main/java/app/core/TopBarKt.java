/*
 * Composes a top bar row. It shows a back button when onBackClick is non-null and a z6f.c filler
 * otherwise. If at1.A0 yields a member of otherMemberIds, a clickable avatar for that member
 * follows. Last comes a column with the title and, when users holds an entry with a mood, that
 * member's status text. TopBar records change bits per argument and skips the body when all six
 * read unchanged; otherwise it hands a Content lambda to TopBarLayoutKt.TopBar. A Restart lambda
 * is then registered so a later recomposition re-enters TopBar.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;

public final class TopBarKt {
    public static final void TopBar(String title, ImmutableSet<UserId> otherMemberIds, ImmutableMap<UserId, DisplayUser> users, Function1<? super UserId, Unit> onAvatarClick, Function0<Unit> onBackClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // Each of the six parameters owns a three-bit slot in changed and dirty, starting at bit
        // 1. 14, 112, 896, 7168, 57344 and 458752 mask them in parameter order. A slot reads 4
        // when the composer reports the argument changed and 2 when it did not. The parameter's
        // defaults bit fills its slot with 6 without asking the composer.
        int dirty = changed;
        Composer p = composer.startRestartGroup(654837094);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (p.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= p.changed(otherMemberIds) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= p.changed(users) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= p.changedInstance(onAvatarClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= p.changedInstance(onBackClick) ? 16384 : 8192;
        }
        // The modifier is the only parameter given a substitute value in the body. Until then
        // currentModifier holds the caller's value, and Restart captures whatever it holds at the
        // end.
        int modifierDefault = defaults & 32;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 196608;
            currentModifier = modifier;
        } else if ((458752 & changed) == 0) {
            currentModifier = modifier;
            dirty |= p.changed(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        // 374491 keeps bit 0 plus the low and high bit of every slot. Equality with 74898
        // (2+16+128+1024+8192+65536, a 2 in each slot) means no argument changed and bit 0 is
        // clear, so the previous output is reused when the composer is skipping.
        if ((374491 & dirty) == 74898 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Content reads the outer parameters directly, so it sees the arguments of the TopBar
            // call that created it.
            final class Content extends Lambda implements Function3 {
                public Content() {
                    super(3);
                }

                @Override
                public final Object invoke(Object scopeArgument, Object composerArgument, Object changedArgument) {
                    RowScope rowScope = (RowScope) scopeArgument;
                    Composer rowComposer = (Composer) composerArgument;
                    int rowChanged = ((Number) changedArgument).intValue();
                    // 91 masks bit 0 and the low and high bits of the first two slots. Content
                    // skips only when the RowScope slot reads 2 and the next slot reads 2 as well
                    // (sum 18).
                    if ((((rowChanged & 14) == 0 ? rowChanged | (rowComposer.changed(rowScope) ? 4 : 2) : rowChanged) & 91) == 18 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion base = Modifier.Companion;
                        // Each branch opens its own replaceable group with a distinct key.
                        // Switching between the back button and the filler therefore replaces the
                        // emitted content instead of reusing the other branch's slots.
                        if (onBackClick != null) {
                            rowComposer.startReplaceableGroup(1376143785);
                            Modifier backModifier = rowScope.alignByBaseline(base);
                            c36.a(onBackClick, backModifier, false, null, TopBarSingletons.backIconContent, rowComposer, 24576, 12);
                            rowComposer.endReplaceableGroup();
                        } else {
                            rowComposer.startReplaceableGroup(1376144009);
                            z6f.c(androidx.compose.foundation.layout.h.n(base, 12), rowComposer);
                            rowComposer.endReplaceableGroup();
                        }
                        ImmutableSet<UserId> memberIds = otherMemberIds;
                        // Only the element at1.A0 returns is used. A null result leaves memberId
                        // null, which drops both the avatar and, further down, the status text.
                        UserId firstMember = (UserId) at1.A0(memberIds);
                        String memberId;
                        if (firstMember != null) {
                            memberId = firstMember.value;
                        } else {
                            memberId = null;
                        }
                        rowComposer.startReplaceableGroup(1376144157);
                        ImmutableMap<UserId, DisplayUser> userMap = users;
                        if (memberId != null) {
                            Modifier avatarModifier = rowScope.alignByBaseline(androidx.compose.foundation.layout.h.n(base, 40));
                            rowComposer.startReplaceableGroup(-866898700);
                            Function1<? super UserId, Unit> avatarClick = onAvatarClick;
                            // The click handler is rebuilt only when the callback or memberId
                            // changes, so the clickable modifier keeps one handler instance across
                            // passes with the same inputs. The non-short-circuit | makes both
                            // changed calls run, so each records its value.
                            boolean inputsChanged = rowComposer.changed(avatarClick) | rowComposer.changed(memberId);
                            Object remembered = rowComposer.rememberedValue();
                            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                                remembered = new AvatarClickHandler(memberId, avatarClick);
                                rowComposer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            rowComposer.endReplaceableGroup();
                            Modifier clickableModifier = androidx.compose.foundation.h.b(avatarModifier, false, null, onClick, 7);
                            // users.get may return null when the member has no entry, and that
                            // null goes straight to Avatar.
                            AvatarKt.Avatar(userMap.get(new UserId(memberId)), clickableModifier, 2, nt1.v, null, null, rowComposer, 384, 48);
                            z6f.c(androidx.compose.foundation.layout.h.n(base, 12), rowComposer);
                        }
                        rowComposer.endReplaceableGroup();
                        Modifier columnModifier = androidx.compose.foundation.layout.g.j(base, 0.0f, 0.0f, 12, 0.0f, 11);
                        String titleText = title;
                        rowComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = rv1.a(k30.c, ((wb.a) null).m, rowComposer);
                        rowComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = rowComposer.getCompoundKeyHash();
                        CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3 content = d27.a(columnModifier);
                        // The column is emitted by hand as a layout node. A wrong applier ends in
                        // ComposeErrors.invalidApplier. A node is created while inserting and
                        // reused otherwise.
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(constructor);
                        } else {
                            rowComposer.useNode();
                        }
                        // The measure policy and local map go through rr2.e with their
                        // ComposeUiNode setters. The key hash setter runs only when inserting or
                        // when qi6.a on the stored value and compositeKeyHash is false.
                        rr2.e(rowComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        rr2.e(rowComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (rowComposer.getInserting() || !qi6.a(rowComposer.rememberedValue(), compositeKeyHash)) {
                            CompositeKeys.update(compositeKeyHash, rowComposer, compositeKeyHash, setKeyHash);
                        }
                        StringFormat2.startContent(0, content, new p5c<>(rowComposer), rowComposer, 2058660585);
                        q7d.b(titleText, null, 0L, dz3.h(18), null, ht4.Q, null, 0L, null, 0, 0L, 0, false, 1, null, null, rowComposer, 199680, 3072, 57302);
                        // The member is picked again with at1.A0 instead of reusing memberId.
                        // status is null when there is no member or users has no entry for it.
                        UserId statusMember = (UserId) at1.A0(memberIds);
                        String statusMemberId;
                        if (statusMember != null) {
                            statusMemberId = statusMember.value;
                        } else {
                            statusMemberId = null;
                        }
                        DisplayUser user;
                        Mood status;
                        if (statusMemberId != null && (user = userMap.get(new UserId(statusMemberId))) != null) {
                            status = user.mood;
                        } else {
                            status = null;
                        }
                        // The status text sits in its own group, so its presence can toggle
                        // between recompositions.
                        rowComposer.startReplaceableGroup(1376144828);
                        if (status != null) {
                            UserStatusKt.UserStatusText(status, null, dz3.h(12), 0, Float.NaN, 2, 6, rowComposer, 1794432, 10);
                        }
                        rowComposer.endReplaceableGroup();
                        // The remaining ends close, in reverse order of opening, the group begun
                        // inside the node, the node itself and the outer groups keyed -1323940314
                        // and -483455358. Any start added above needs a matching end here.
                        rowComposer.endReplaceableGroup();
                        rowComposer.endNode();
                        rowComposer.endReplaceableGroup();
                        rowComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // dirty >> 15 & 14 moves the modifier slot (bits 16 to 18) down to the first slot,
            // matching currentModifier as the first argument. Content is handed through py1.b with
            // key -856978656.
            TopBarLayoutKt.TopBar(currentModifier, 0L, 0L, 0.0f, null, null, null, (Function3) py1.b(-856978656, p, new Content()), p, dirty >> 15 & 14 | 12582912, 126);
        }
        // When a scope is returned, Restart re-enters TopBar with the same arguments and the
        // already resolved modifier. It passes changed | 1 through
        // RecomposeFlags.updateChangedFlags and keeps defaults unchanged.
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArgument, Object changedArgument) {
                    Composer nextComposer = (Composer) composerArgument;
                    TopBarKt.TopBar(title, otherMemberIds, users, onAvatarClick, onBackClick, restartModifier, nextComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
