/*
 * Content lambda for a BoxWithConstraints on the welcome screen that lays out one column, centered
 * horizontally, after system insets, with its width cap taken from the smaller of 480 and the
 * box's max width. The column shows two header items with PaddedColumn calls after each, then up
 * to two sign-in buttons and an email button. Every item goes through
 * WelcomeAnimationState.animatedItem with a position index. The Google and phone sign-in states
 * decide which buttons appear and produce an in-progress flag passed to every button's content,
 * while config supplies the phone sign-in mode.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import fm.here.ui.features.welcome.GoogleSignInState;
import fm.here.ui.features.welcome.PhoneSignInState;
import fm.here.ui.features.welcome.WelcomeScreenKt;
import fm.here.ui.features.welcome.WelcomeUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WelcomeBoxContent extends Lambda implements TripleFunction {
    /**
     * The WelcomeAnimationState passed in as animator; despite the field name it is not the box
     * scope, which arrives as the first apply argument.
     */
    public final WelcomeAnimationState scope;
    public final GoogleSignInState welcomeState;
    public final PhoneSignInState actions;
    public final WelcomeUiState config;

    public WelcomeBoxContent(WelcomeAnimationState animator, GoogleSignInState googleSignInState, PhoneSignInState phoneSignInState, WelcomeUiState welcomeUiState) {
        super(3);
        this.scope = animator;
        this.welcomeState = googleSignInState;
        this.actions = phoneSignInState;
        this.config = welcomeUiState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // Box-scope flags are checked only if the caller left them zero. The body runs unless the
        // value masked by 91 is 18 and the composer is skipping.
        if ((((i & 14) == 0 ? i | (composer.changed(boxScope) ? 4 : 2) : i) & 91) != 18 || !composer.getSkipping()) {
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier insetModifier = SystemInsets.padding(Modifier.Companion, SystemInsets.current(composer));
            DpValue widthLimit = new DpValue(480);
            DpValue boxWidth = new DpValue(BoxContainer.maxWidth(boxScope));
            // Width cap: minOf keeps the smaller DpValue, so a box 360 wide keeps 360 and one 600
            // wide is capped at 480. Only the resulting value is handed on.
            Modifier columnModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.layout.h.g(insetModifier, 0.0f, ((DpValue) ComparisonsKt.minOf(widthLimit, boxWidth)).value, 1), 16, 32);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            WelcomeAnimationState animator = this.scope;
            // The groups opened here and at the next startReplaceableGroup are closed by ComposerUtil.endGroups
            // below. Keep the counts matched.
            composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and centered horizontally.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = d27.a(columnModifier);
            // Node creation below requires an Applier; any other applier leads to
            // ComposeErrors.invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition (inserting) the layout node is created with the
            // ComposeUiNode constructor, and later passes reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting or the stored value differs from
            // keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                NodeUpdater.applyConfig(keyHash, composer, keyHash, keyHashUpdater);
            }
            nx1.j(0, materialized, new p5c<>(composer), composer, 2058660585);
            // Both header items use index 1 and are always shown, with PaddedColumn given 52 and
            // then 84 after them.
            animator.animatedItem(1, null, WelcomeLambdas.HEADER_TOP, composer, 390, 2);
            WelcomeScreenKt.PaddedColumn(columnScope, 52, 0.0f, composer, 54, 2);
            animator.animatedItem(1, null, WelcomeLambdas.HEADER_BOTTOM, composer, 390, 2);
            WelcomeScreenKt.PaddedColumn(columnScope, 84, 0.0f, composer, 54, 2);
            GoogleSignInState googleSignInState = this.welcomeState;
            boolean isInProgress = googleSignInState.isInProgress();
            PhoneSignInState phoneSignInState = this.actions;
            // z is true while Google sign-in is in progress, or phone sign-in is in progress or
            // has succeeded; the phone, Google and email contents all receive it.
            boolean z = isInProgress || phoneSignInState.isInProgressOrSucceeded();
            // Each startReplaceableGroup … endReplaceableGroup pair around an optional item is entered whether or not the item is
            // shown.
            composer.startReplaceableGroup(1181234556);
            // The phone button needs Google sign-in enabled as well as a phone mode other than
            // NONE, so disabling sign-in hides both the phone and the Google buttons.
            if (googleSignInState.isSignInEnabled() && this.config.showSignInWithPhone != FeatureFlags.PhoneSignInMode.NONE) {
                animator.animatedItem(2, androidx.compose.foundation.layout.h.s(Modifier.Companion, 0.0f, WelcomeScreenKt.WIDTH, 1), (Function2) ComposableLambdas.create(-1414609540, composer, new PhoneSignInContent(z, phoneSignInState, this.config)), composer, 438, 0);
                WelcomeScreenKt.PaddedColumn(columnScope, 24, 0.0f, composer, 54, 2);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1181235579);
            if (googleSignInState.isSignInEnabled()) {
                animator.animatedItem(2, androidx.compose.foundation.layout.h.s(Modifier.Companion, 0.0f, WelcomeScreenKt.WIDTH, 1), (Function2) ComposableLambdas.create(1999110963, composer, new GoogleSignInContent(z, googleSignInState)), composer, 438, 0);
                WelcomeScreenKt.PaddedColumn(columnScope, 24, 0.0f, composer, 54, 2);
            }
            composer.endReplaceableGroup();
            // The email button uses index 3 and has no condition around it, so it shows in every
            // state.
            animator.animatedItem(3, androidx.compose.foundation.layout.h.s(Modifier.Companion, 0.0f, WelcomeScreenKt.WIDTH, 1), (Function2) ComposableLambdas.create(1154192473, composer, new WelcomeEmailButtonContent(z, this.config)), composer, 438, 0);
            ComposerUtil.endGroups(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
