/*
 * Draws the lobby screen in one Compose function: a full box holding a user-bubble area and,
 * aligned to its bottom centre, a column with an optional invite row and a section shown or hidden
 * by viewState.showSelector. A user-layout tracker and a UserBoidsState controller built on it are
 * kept in the composition: remembered plainly in inspection mode and saveably otherwise. Both are
 * refreshed on every pass and kept in step by two launched effects. Click lambdas capture
 * viewState and are remembered until Compose reports a new viewState. Ending the restart group
 * registers a lambda that reruns Content with the same arguments.
 */
package app.core;

import android.view.View;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.RandomKt;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;

import fm.here.android.R;

public final class LobbyInviteUi {
    /**
     * Shared enter spec: a fade combined with a vertical slide whose offset function negates the
     * value it receives; used as the enter transition of the animated section below.
     */
    public static final EnterTransition inviteTextStyle = EnterExitTransitions.fadeIn(null, 3).plus(EnterExitTransitions.slideInVertically(null, NegateIntStart.INSTANCE, 1));
    /**
     * Shared exit spec, built the same way from a fade-out and a vertical slide-out with a
     * negating offset function.
     */
    public static final ExitTransition inviteButtonStyle = EnterExitTransitions.fadeOut(null, 3).plus(EnterExitTransitions.slideOutVertically(null, NegateIntEnd.INSTANCE, 1));

    /**
     * i carries Compose's changed bits per parameter (viewState in 0xe, modifier in 0x70), and
     * defaultFlags marks which parameters were left at their defaults. Both are handed unchanged
     * to the restart lambda at the end.
     */
    public static final void Content(ViewState viewState, Modifier modifier, Composer composer, int i, int defaultFlags) {
        Composer composerImpl = composer.startRestartGroup(1511737150);
        int changed;
        // When defaultFlags & 1 is set, the viewState slot becomes 6. The skip test below reads
        // this like "unchanged", and the click-lambda checks do not count it as changed.
        if ((defaultFlags & 1) != 0) {
            changed = i | 6;
        } else if ((i & 0xe) == 0) {
            changed = (composerImpl.changed(viewState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Same scheme for the modifier one slot higher: 48 when defaulted; otherwise, if the
        // caller gave no bits, 32 for changed and 16 for unchanged.
        int modifierDefault = defaultFlags & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            changed |= 0x30;
            currentModifier = modifier;
        } else if ((i & 0x70) == 0) {
            currentModifier = modifier;
            changed |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Skipping needs both slots to read as unchanged: after masking with 0x5b, 2 from
        // viewState plus 16 from modifier gives 18. For example, i = 0 with both comparisons false
        // gives changed = 18, and if the composer is also skipping, the body is left as last
        // composed.
        if ((changed & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A defaulted modifier is resolved to the empty Modifier companion only when the body
            // runs; this resolved value is also what the restart lambda receives.
            if (modifierDefault != 0) {
                currentModifier = modifierCompanion;
            }
            int boxChanged = changed >> 3 & 0xe;
            // Box filling the given modifier
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = hr0.c(Alignment.Companion.getTopStart(), false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = Layouts.modifierMaterializerOf(currentModifier);
            int boxFlags = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            Applier applier = composerImpl.getApplier();
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // The first composition creates the box's layout node through the constructor; later
            // passes reuse the node already in the tree.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy and composition locals are written through Updater.set on every
            // pass.
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, boxLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only when inserting or when it differs
            // from the value remembered in this slot, which avoids a write on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                CompositeKeyHashes.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            // Materializes the box's modifier into the node; everything up to the last
            // GroupEnds.end call is emitted as box content.
            Materializers.apply(boxFlags >> 3 & 0x70, boxContent, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            String userId = viewState.userId;
            // Both the layout tracker and the sync effect below read this set of user ids.
            ImmutableSet<UserId> userIds = viewState.showUserIds;
            // Layout state: plain in inspection mode, saveable otherwise
            composerImpl.startReplaceableGroup(-861800726);
            // Marker for a slot that has never been written; each remember block below compares
            // against it to decide whether to create its value.
            Object empty = Composer.Companion.getEmpty();
            composerImpl.startReplaceableGroup(1391014347);
            ProvidableCompositionLocal<Boolean> localInspectionMode = InspectionMode.LocalInspectionMode;
            UserTracker layoutState;
            // In inspection mode the tracker is only remembered, built once from userId. No key is
            // checked, so it is not rebuilt if userId changes later.
            if ((Boolean) composerImpl.consume(localInspectionMode)) {
                composerImpl.startReplaceableGroup(830627460);
                composerImpl.startReplaceableGroup(830627460);
                Object stateValue = composerImpl.rememberedValue();
                if (stateValue == empty) {
                    stateValue = new ActiveUserTracker(userId);
                    composerImpl.updateRememberedValue(stateValue);
                }
                layoutState = (ActiveUserTracker) stateValue;
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(830627597);
                Object[] inputs = new Object[]{userId};
                composerImpl.startReplaceableGroup(830627538);
                // The factory is rebuilt when userId changes, and userId is also the
                // rememberSaveable input, so a new id drops the saved tracker and produces a fresh
                // one.
                boolean userIdChanged = composerImpl.changed(userId);
                Object factoryValue = composerImpl.rememberedValue();
                if (userIdChanged || factoryValue == empty) {
                    factoryValue = new SavedUserLayoutStateFactory(userId);
                    composerImpl.updateRememberedValue(factoryValue);
                }
                Function0 stateFactory = (Function0) factoryValue;
                composerImpl.endReplaceableGroup();
                // Restores a saved tracker after recreation when one exists; otherwise the factory
                // is called.
                ActiveUserTracker savedState = (ActiveUserTracker) Saveables.rememberSaveable(inputs, null, stateFactory, composerImpl, 2);
                layoutState = savedState;
                // Keyed on userIds: each time the set changes, the running UserIdsSyncEffect is
                // cancelled and a new one is started with the current tracker and set.
                Effects.launchedEffect(userIds, new UserIdsSyncEffect(savedState, userIds, null), composerImpl);
                composerImpl.endReplaceableGroup();
            }
            // Runs on every composition against whichever tracker was chosen, so the latest ids
            // reach it even between effect runs.
            layoutState.updateUsers(userIds);
            composerImpl.endReplaceableGroup();
            UserBoidsState controller;
            if ((Boolean) composerImpl.consume(localInspectionMode)) {
                composerImpl.startReplaceableGroup(-759805526);
                composerImpl.startReplaceableGroup(-759805526);
                Object controllerValue = composerImpl.rememberedValue();
                if (controllerValue == empty) {
                    // In inspection mode the controller is built once from the tracker with a
                    // fixed seed of 12, so its random sequence is the same on every run.
                    controllerValue = new UserBoidsState(layoutState, RandomKt.Random(12), new Vector3d(300, 200, 100));
                    composerImpl.updateRememberedValue(controllerValue);
                }
                controller = (UserBoidsState) controllerValue;
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-759805338);
                // With an empty input array, the saved controller is kept for the life of the
                // composition and restored after recreation. The factory, built each pass with the
                // current tracker, runs only when nothing is remembered or restored.
                controller = (UserBoidsState) Saveables.rememberSaveable(new Object[0], null, new UserLayoutControllerFactory(layoutState), composerImpl, 2);
                composerImpl.endReplaceableGroup();
            }
            // Called on every composition, after the controller has been obtained.
            controller.updateBubbles();
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Keyed on the hosting View: the effect starts with the view and controller and
            // restarts only if the View instance changes, not when the controller does.
            Effects.launchedEffect(view, new ViewAttachEffect(view, controller, null), composerImpl);
            // Closes the group opened before the state setup, so the tracker and controller slots
            // sit inside one group.
            composerImpl.endReplaceableGroup();
            // Built from the empty Modifier rather than currentModifier, so the caller's modifier
            // affects only the outer box.
            Modifier bubblesModifier = androidx.compose.foundation.layout.g.j(androidx.compose.foundation.layout.h.c(modifierCompanion,
                    1.0F), 0.0F, 0.0F, 0.0F, 32, 7);
            ImmutableMap<UserId, DisplayUser> usersById = viewState.users;
            String currentUserId = viewState.userId;
            composerImpl.startReplaceableGroup(1741088656);
            // A slot value of 4 means Compose saw a new viewState, and only then is the remembered
            // click lambda replaced. With 2 or 6, the lambda from an earlier pass stays, still
            // holding the viewState it was built with.
            int stateChanged = changed & 0xe;
            int userClickDirty = stateChanged == 4 ? 1 : 0;
            Object userClickValue = composerImpl.rememberedValue();
            if (userClickDirty != 0 || userClickValue == empty) {
                userClickValue = new OnUserClick(viewState);
                composerImpl.updateRememberedValue(userClickValue);
            }
            Function1 onUserClick = (Function1) userClickValue;
            composerImpl.endReplaceableGroup();
            // The bubble area is emitted first, so the column that follows is drawn over it inside
            // the box.
            UserBubbles.Content(controller, usersById, currentUserId, onUserClick, bubblesModifier, composerImpl, 24576, 0);
            // Column aligned to the bottom center of the box
            Modifier columnModifier = boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter());
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnContent = Layouts.modifierMaterializerOf(columnModifier);
            // Reuses the applier and node constructor fetched for the box; the column node goes
            // through the same create-or-reuse and update steps.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, columnLocals, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                CompositeKeyHashes.apply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            // Column content from here to the next closing GroupEnds.end goes into the column
            // node.
            Materializers.apply(0, columnContent, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            ColumnScope columnScope = ColumnScopeImpl.INSTANCE;
            // This group is opened whether or not the invite row shows, so toggling
            // showInviteContactsCTA only swaps this group's contents.
            composerImpl.startReplaceableGroup(-1136178264);
            if (viewState.showInviteContactsCTA) {
                composerImpl.startReplaceableGroup(-1136178163);
                // Same rule as the user click lambda: only a slot value of 4 rebuilds the invite
                // click handler.
                int inviteClickDirty = stateChanged == 4 ? 1 : 0;
                Object inviteClickValue = composerImpl.rememberedValue();
                if (inviteClickDirty != 0 || inviteClickValue == empty) {
                    inviteClickValue = new OnInviteClick(viewState);
                    composerImpl.updateRememberedValue(inviteClickValue);
                }
                Function0 onInviteClick = (Function0) inviteClickValue;
                composerImpl.endReplaceableGroup();
                Modifier rowModifier = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.h.b(modifierCompanion,
                        false, null, onInviteClick, 7), 16);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // Clickable row with the invite text and icon
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 rowContent = Layouts.modifierMaterializerOf(rowModifier);
                if (!(applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
                Updater.set(composerImpl, rowLocals, setLocalMap);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    CompositeKeyHashes.apply(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                Materializers.apply(0, rowContent, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
                // The row's label comes from the lobby_invite_friends_cta string resource and is
                // followed in the row by the invite icon.
                String inviteText = ComposeUtils.stringResource(R.string.lobby_invite_friends_cta, composerImpl);
                FontWeight weight = ht4.G;
                q7d.b(inviteText, null, 0L, TextUnits.sp(16), null, weight, null, 0L, null, 3, 0L, 0, false, 0, null, null, composerImpl, 199680, 0,
                        64982);
                d36.a(AppIcons.invitePainter(composerImpl), null, null, 0L, composerImpl, 56, 12);
                // Ends the row node and its groups before the conditional group is closed.
                GroupEnds.end(composerImpl, false, true, false, false);
            }
            composerImpl.endReplaceableGroup();
            // Visibility follows viewState.showSelector, using the two shared transition specs.
            androidx.compose.animation.a.b(columnScope, viewState.showSelector, null, LobbyInviteUi.inviteTextStyle, LobbyInviteUi.inviteButtonStyle, null, (Function3) ComposableLambdas.composableLambda(1922911722, composerImpl, new LobbyContent(viewState)), composerImpl,
                    1600518, 18);
            // These two calls end the column and then the box, the reverse of the order in which
            // they were opened.
            GroupEnds.end(composerImpl, false, true, false, false);
            GroupEnds.end(composerImpl, false, true, false, false);
        }
        // A null scope means no restart was registered. Otherwise the scope stores a lambda that
        // calls Content again with viewState, the resolved modifier and the original flag values.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLobbyInviteUi(viewState, currentModifier, i, defaultFlags));
        }
    }
}
