/*
 * Builds the friends screen top bar in Compose from a SearchState2. rememberFriendsSearchState
 * keeps one state object per call site and rewrites its count, result count and active flag on
 * every composition. FriendsTopBar folds the caller's change flags and skips itself when nothing
 * changed. Otherwise it hands TopBarWithSearch the query, a query-change callback, close and back
 * callbacks that reset the mode to DefaultMode, and a row with a title, a requests button carrying
 * a badge, and an action button. A restart lambda re-runs it with the resolved modifier and
 * padding when the runtime recomposes this scope.
 */
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;

import fm.here.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FriendsTopBarKt {
    public static final  SearchState2 rememberFriendsSearchState(int i, int i2, boolean z, Composer composer) {
        // Opens the groups keyed by these two numbers and returns the slot's remembered value,
        // which is Empty only on the first composition at this call site.
        Object next = ComposerGroups.startAndRemember(composer, 461289285, -106765981);
        if(next == Composer.Companion.getEmpty()) {
            SearchState2 searchState2 = new SearchState2();
            // Storing the new instance makes later compositions get the same object back instead
            // of a fresh one.
            composer.updateRememberedValue(searchState2);
            next = searchState2;
        }

        SearchState2 rememberedState = (SearchState2)next;
        // Together with the second endReplaceableGroup this closes both groups opened by
        // startAndRemember; dropping either call leaves the composer's groups unbalanced.
        composer.endReplaceableGroup();
        // These writes run on every composition, not only when the state is created, so the
        // remembered object always holds the latest i, i2 and z.
        rememberedState.scrollOffset.setIntValue(i);
        rememberedState.resultCount.setIntValue(i2);
        rememberedState.isActive.setValue(z);

        composer.endReplaceableGroup();
        return rememberedState;
    }

    /**
     * i carries the caller's change flags, three bits per parameter starting at bit 1, and i2
     * carries default bits: 1 for state, 2 for onRequestsClick, 4 for modifier, 8 for padding.
     */
    public static final  void FriendsTopBar(SearchState2 state, Function0<Unit> onRequestsClick, Modifier modifier, PaddingValues contentPadding, Composer composer, int i, int i2) {
        int foldedMask;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onRequestsClick, "onRequestsClick");
        // Paired with endRestartGroup below; everything between belongs to one restartable group.
        Composer composerImpl = composer.startRestartGroup(-1433495315);
        if((i2 & 1) != 0) {
            foldedMask = i | 6;
        }
        else if((i & 14) == 0) {
            // When the caller's slot for state (bits 1 to 3) is zero it gave no information, so
            // the composer is asked: 4 means changed, 2 means the same.
            foldedMask = (composerImpl.changed(state) ? 4 : 2) | i;
        }
        else {
            foldedMask = i;
        }
        if((i2 & 2) != 0) {
            foldedMask |= 48;
        }
        else if((i & 0x70) == 0) {
            // Same rule for the onRequestsClick slot (bits 4 to 6), using changedInstance because
            // the argument is a lambda.
            foldedMask |= composerImpl.changedInstance(onRequestsClick) ? 32 : 16;
        }
        boolean isModifierDefault = (i2 & 4) != 0;
        int foldedMaskWithModifier = foldedMask;
        if(isModifierDefault) {
            // A defaulted modifier is given a fixed slot value of 0x180, which the skip test below
            // counts as unchanged.
            foldedMaskWithModifier |= 0x180;
        }
        else if((foldedMask & 0x380) == 0) {
            foldedMaskWithModifier = foldedMask | (composerImpl.changed(modifier) ? 256 : 128);
        }
        boolean isPaddingDefault = (i2 & 8) != 0;
        int foldedMaskWithPadding = foldedMaskWithModifier;
        if(isPaddingDefault) {
            // A defaulted padding likewise gets the fixed value 0xC00 in bits 10 to 12.
            foldedMaskWithPadding |= 0xC00;
        }
        else if((foldedMaskWithModifier & 0x1C00) == 0) {
            foldedMaskWithPadding = foldedMaskWithModifier | (composerImpl.changed(contentPadding) ? 2048 : 1024);
        }
        Modifier resolvedModifier = modifier;
        PaddingValues resolvedPadding = contentPadding;
        // The mask keeps bit 0 and the low and high bit of each slot; 1170 = 2+16+128+1024 means
        // every slot reads unchanged and bit 0 is clear. Example: i=0, i2=12, both changed checks
        // false gives 2|16|0x180|0xC00, which masks to 1170, so the body is skipped.
        if((foldedMaskWithPadding & 0x16DB) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            // Defaults are resolved only on this path, and these resolved values are also what the
            // restart lambda passes back in.
            resolvedModifier = isModifierDefault ? Modifier.Companion : modifier;
            resolvedPadding = isPaddingDefault ? androidx.compose.foundation.layout.g.a(0.0F, 0.0F, 3) : contentPadding;
            // z is true only in SearchingMode, while z2 is true in every mode except DefaultMode,
            // so z2 can hold while z is false.
            boolean z = state.mode.getValue() instanceof SearchState2.SearchMode.SearchingMode;
            boolean z2 = !Intrinsics.areEqual(state.mode.getValue(), SearchState2.SearchMode.DefaultMode.INSTANCE);

            composerImpl.startReplaceableGroup(323798981);
            // (mask & 14) == 4 means state reported changed, so a new lambda capturing the current
            // state replaces the remembered one; otherwise the same instance is reused across
            // compositions.
            boolean invalidateBack = (foldedMaskWithPadding & 14) == 4;
            Object nextBack = composerImpl.rememberedValue();
            if(invalidateBack || nextBack == Composer.Companion.getEmpty()) {
                final class BackAction extends LambdaBase implements ResultSupplier {
                    public BackAction() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        state.setMode(SearchState2.SearchMode.DefaultMode.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                nextBack = new BackAction();

                composerImpl.updateRememberedValue(nextBack);
            }

            Function0 resultSupplier = (Function0)nextBack;
            composerImpl.endReplaceableGroup();
            // Back presses are intercepted only while z2 holds, and the handler returns the state
            // to DefaultMode, which disables the handler again.
            BackHandlerKt.BackHandler(z2, resultSupplier, composerImpl, 0, 0);
            // The caller's padding is combined with a fixed extra padding before it reaches the
            // bar.
            PaddingValues boundedPadding = PaddingSides.plus(resolvedPadding, androidx.compose.foundation.layout.g.b(16, 0.0F, 8, 0.0F, 10));

            // Reading the query and isActive values here, during composition, lets snapshot
            // changes to them trigger recomposition of this function.
            TextFieldValue currentQuery = (TextFieldValue)state.query.getValue();
            boolean isActiveValue = ((Boolean)state.isActive.getValue()).booleanValue();

            composerImpl.startReplaceableGroup(323799227);

            boolean invalidateQuery = (foldedMaskWithPadding & 14) == 4;
            Object nextQuery = composerImpl.rememberedValue();
            // Keyed on the state slot like the back action, so the query callback always writes
            // into the state currently passed in.
            if(invalidateQuery || nextQuery == Composer.Companion.getEmpty()) {
                final class QueryChangeAction extends LambdaBase implements Function1 {
                    public QueryChangeAction() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        TextFieldValue newQuery = (TextFieldValue)value;
                        Intrinsics.checkNotNullParameter(newQuery, "it");
                        state.query.setValue(newQuery);
                        return Unit.INSTANCE;
                    }
                }
                nextQuery = new QueryChangeAction();

                composerImpl.updateRememberedValue(nextQuery);
            }

            Function1 queryFunction = (Function1)nextQuery;
            composerImpl.endReplaceableGroup();

            // Passed to TopBarWithSearch in the callback position before the close action; calling
            // it has no effect.
            EmptyAction emptyAction = EmptyAction.INSTANCE;

            composerImpl.startReplaceableGroup(323799329);

            boolean invalidateClose = (foldedMaskWithPadding & 14) == 4;
            Object nextClose = composerImpl.rememberedValue();
            // The close action does the same as the back action but is remembered in its own group
            // so each keeps a stable identity.
            if(invalidateClose || nextClose == Composer.Companion.getEmpty()) {
                final class CloseAction extends LambdaBase implements ResultSupplier {
                    public CloseAction() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        state.setMode(SearchState2.SearchMode.DefaultMode.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                nextClose = new CloseAction();

                composerImpl.updateRememberedValue(nextClose);
            }

            Function0 closeFunction = (Function0)nextClose;
            composerImpl.endReplaceableGroup();

            // Row content for the bar; it reads state fields inside its own composition, so
            // changes to the count or badge recompose only this lambda.
            final class TopBarContent extends LambdaBase implements TripleFunction {
                public TopBarContent() {
                    super(3);
                }

                @Override
                public final Object apply(Object scope, Object composerValue, Object changedValue) {
                    RowScope topScope = (RowScope) scope;
                    Composer inner = (Composer)composerValue;
                    int changedMask = ((Number)changedValue).intValue();
                    Intrinsics.checkNotNullParameter(topScope, "$this$TopBarWithSearch");
                    // Same skip rule as the outer function on a smaller mask: 0x5B keeps bit 0 and
                    // two slots, and 18 means both slots are unchanged.
                    if((((changedMask & 0xE) == 0 ? changedMask | (inner.changed(topScope) ? 4 : 2) : changedMask) & 0x5B) == 18 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    }
                    else {
                        Modifier.Companion companion = Modifier.Companion;
                        // Weight 1 with fill lets the title take all width the buttons leave, so
                        // the buttons sit after it.
                        Modifier flexibleModifier = topScope.weight(companion, 1f, true);

                        String titleText;
                        // A positive scrollOffset picks the formatted title with that number as
                        // its argument; zero or negative picks the plain title.
                        if(state.scrollOffset.getIntValue() > 0) {
                            inner.startReplaceableGroup(-640676361);
                            titleText = StringResources.formatted(R.string.friends_title_fmt, new Object[] {state.scrollOffset.getIntValue()}, inner);
                            inner.endReplaceableGroup();
                        }
                        else {
                            titleText = StringResources.stringResource(inner, -640676275, R.string.friends_title, inner);
                        }

                        FontWeight titleWeight = FontWeight.Companion.getBold();

                        q7d.b(titleText, flexibleModifier, 0L, TextUnits.sp(24),
                                null, titleWeight, null, 0L, null,
                                0, 0L, 0, false, 0, null, null, inner, 0x30C00, 0, 0xFFD4);

                        // Box holding the requests button with the badge aligned over it
                        inner.startReplaceableGroup(733328855);
                        // Layout setup for the Box: a remembered measure policy with the default
                        // alignment, then a layout node is emitted by hand.
                        MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.Companion.BOX_DEFAULT, false, inner);
                        inner.startReplaceableGroup(-1323940314);
                        int keyHash = inner.getCompoundKeyHash();
                        CompositionLocalMap localMap = inner.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer = LayoutMaterializer.materializerOf(companion);
                        // invalidApplier is expected to throw; the explicit throw keeps the branch
                        // from continuing if it returns.
                        if(!(inner.getApplier() instanceof Applier)) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        inner.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and just updated.
                        if(inner.getInserting()) {
                            inner.createNode(constructor);
                        }
                        else {
                            inner.useNode();
                        }
                        NodeUpdater.set(inner, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(inner, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        // The compound key hash is pushed to the node when the node is new or when
                        // the hash differs from the remembered one.
                        if(inner.getInserting() || !Intrinsics.areEqual(inner.rememberedValue(), keyHash)) {
                            CompositeKeys.update(keyHash, inner, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        }
                        nx1.j(0, materializer, new p5c<>(inner), inner, 2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

                        // The requests button forwards taps to the caller's onRequestsClick.
                        c36.a(onRequestsClick, null, false, null,
                                TopBarIconContents.REQUESTS, inner, 0x6000, 14);

                        // The badge is aligned to the top end of the Box and then shifted by a
                        // small fixed offset.
                        Modifier badgeModifier = androidx.compose.foundation.layout.f.b(boxScope.align(companion, Alignment.Companion.getTopEnd()), -0.2F, 0.2F);

                        // The badge shows resultCount, the value passed as i2 to
                        // rememberFriendsSearchState.
                        Badges.AnimatedBadge(state.resultCount.getIntValue(), badgeModifier, 0, 0L, false, inner, 0, 0x1C);
                        // The ends close, in order, the content group, the node, the node group
                        // and the Box group opened above.
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();

                        inner.startReplaceableGroup(-640675785);
                        boolean stateChanged = inner.changed(state);
                        Object nextAction = inner.rememberedValue();
                        // The action is rebuilt only when the composer reports a different state
                        // object, so the button keeps a stable callback otherwise.
                        if(stateChanged || nextAction == Composer.Companion.getEmpty()) {
                            nextAction = new SearchStateAction(state);
                            inner.updateRememberedValue(nextAction);
                        }
                        Function0 stateAction = (Function0)nextAction;
                        inner.endReplaceableGroup();
                        c36.a(stateAction, null, false, null,
                                TopBarIconContents.ACTION, inner, 0x6000, 14);
                    }

                    return Unit.INSTANCE;
                }
            }

            // Shifting left by 9 moves this function's modifier slot (bits 7 to 9) to bits 16 to
            // 18, the slot TopBarWithSearch uses for its modifier argument; the other flag values
            // are fixed.
            TopBarWithSearchKt.TopBarWithSearch(z, currentQuery, queryFunction,
                    emptyAction, closeFunction, resolvedModifier,
                    0L, 0L, 0.0F,
                    boundedPadding, null, null, isActiveValue,
                    (Function3) ComposableLambdas.composableLambda(590842722, composerImpl, new TopBarContent()),
                    composerImpl, (foldedMaskWithPadding << 9 & 0x70000) | 0xC00, 0xC00, 0xDC0);
        }

        // A null scope means no restart is registered, so the restart lambda is built only when
        // the runtime returned a scope.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if(recomposeScope != null) {
            // The resolved values are captured so a restart keeps the same modifier and padding
            // instead of re-applying defaults.
            Modifier restartModifier = resolvedModifier;
            PaddingValues restartPadding = resolvedPadding;
            final class RestartAction extends LambdaBase implements Function2 {
                public RestartAction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object compose_$receiver, Object changed) {
                    Composer recomposer = (Composer)compose_$receiver;
                    ((Number)changed).intValue();
                    // Setting bit 0 of the flags before updateChangedFlags keeps the restarted
                    // call from passing the 1170 skip test, so the body runs again.
                    FriendsTopBarKt.FriendsTopBar(state, onRequestsClick,
                            restartModifier, restartPadding,
                            recomposer, ChangedFlags.updateChangedFlags(i | 1), i2);

                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartAction());
        }
    }
}
