package app.core;

import androidx.compose.ui.node.e$a;
import fm.here.ui.features.welcome.GoogleSignInState;
import fm.here.ui.features.welcome.PhoneSignInState;
import fm.here.ui.features.welcome.WelcomeScreen_androidKt;
import fm.here.ui.features.welcome.WelcomeUiState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Welcome screen column inside a BoxWithConstraints: the header, optional phone and Google sign-in
 * buttons, then bottom content. Each is shown through animator at stage 1, 2 or 3.
 */
public final class WelcomeBoxContent extends Lambda implements TripleFunction {
    public final WelcomeAnimator scope;
    public final GoogleSignInState welcomeState;
    public final PhoneSignInState actions;
    public final WelcomeUiState config;

    public WelcomeBoxContent(WelcomeAnimator animator, GoogleSignInState googleSignInState, PhoneSignInState phoneSignInState, WelcomeUiState welcomeUiState) {
        super(3);
        this.scope = animator;
        this.welcomeState = googleSignInState;
        this.actions = phoneSignInState;
        this.config = welcomeUiState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        FloatTimeSource boxScope = (FloatTimeSource) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // Box-scope flags are checked only if the caller left them zero. The body runs unless the
        // value masked by 91 is 18 and composer.t() is true.
        if ((((i & 14) == 0 ? i | (composer.J(boxScope) ? 4 : 2) : i) & 91) != 18 || !composer.t()) {
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            androidx.compose.ui.d insetModifier = SystemInsets.padding(androidx.compose.ui.d.a.b, SystemInsets.current(composer));
            DpValue widthLimit = new DpValue(480);
            DpValue boxWidth = new DpValue(boxScope.maxWidth());
            // Column width is capped at min(480, maxWidth): a 360 box gives 360, and a 600 box
            // gives 480.
            androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.layout.h.g(insetModifier, 0.0f, ((DpValue) CommonUtils.minOf(widthLimit, boxWidth)).value, 1), 16, 32);
            // Static field read through a typed null reference
            AlignmentKinds.Horizontal alignment = ((AlignmentValues.Defaults) null).columnAlignment;
            WelcomeAnimator animator = this.scope;
            // The groups opened here and at the next e(...) are closed by ComposerUtil.endGroups
            // below. Keep the counts matched.
            composer.e(-483455358);
            MeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.VERTICAL, alignment, composer);
            composer.e(-1323940314);
            int keyHash = composer.D();
            CompositionLocalValues localValues = composer.z();
            ComposeUiNode.j.getClass();
            e$a constructor = ComposeUiNode.a.b_4;
            ComposableLambda2 materialized = Materializers.materialize(columnModifier);
            // Fails before any node is created when the applier is not a NodeApplier.
            if (!(composer.u() instanceof NodeApplier)) {
                CommonUtils.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.y(constructor);
            } else {
                composer.A();
            }
            NodeUpdaters.set(composer, policy, ComposeUiNode.a.f);
            NodeUpdaters.set(composer, localValues, ComposeUiNode.a.e_3);
            KeyHashUpdater keyHashUpdater = ComposeUiNode.a.g;
            // The key hash is written when composer.m() is true or the stored value differs from
            // keyHash.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(keyHash))) {
                CompositeKeys.update(keyHash, composer, keyHash, keyHashUpdater);
            }
            ContentCalls.run(0, materialized, new ComposerUpdater<>(composer), composer, 2058660585);
            animator.animatedItem(1, null, WelcomeLambdas.HEADER_TOP, composer, 390, 2);
            WelcomeScreen_androidKt.spacer(columnScope, 52, 0.0f, composer, 54, 2);
            animator.animatedItem(1, null, WelcomeLambdas.HEADER_BOTTOM, composer, 390, 2);
            WelcomeScreen_androidKt.spacer(columnScope, 84, 0.0f, composer, 54, 2);
            GoogleSignInState googleSignInState = this.welcomeState;
            boolean isInProgress = googleSignInState.isInProgress();
            PhoneSignInState phoneSignInState = this.actions;
            // True while Google sign-in is in progress, or phone sign-in is in progress or has
            // succeeded. The same value goes to every button block.
            boolean z = isInProgress || phoneSignInState.isInProgressOrSucceeded();
            // Each e(...) … G() pair around an optional item is entered whether or not the item is
            // shown.
            composer.e(1181234556);
            // The phone option also requires Google sign-in to be enabled, so disabling Google
            // sign-in hides both buttons. A NONE mode hides only the phone one.
            if (googleSignInState.isSignInEnabled() && this.config.showSignInWithPhone != FeatureFlags.PhoneSignInMode.NONE) {
                animator.animatedItem(2, androidx.compose.foundation.layout.h.s(androidx.compose.ui.d.a.b, 0.0f, WelcomeScreen_androidKt.SPACER_S, 1), ComposableLambdas.create(-1414609540, composer, new PhoneSignInContent(z, phoneSignInState, this.config)), composer, 438, 0);
                WelcomeScreen_androidKt.spacer(columnScope, 24, 0.0f, composer, 54, 2);
            }
            composer.G();
            composer.e(1181235579);
            if (googleSignInState.isSignInEnabled()) {
                animator.animatedItem(2, androidx.compose.foundation.layout.h.s(androidx.compose.ui.d.a.b, 0.0f, WelcomeScreen_androidKt.SPACER_S, 1), ComposableLambdas.create(1999110963, composer, new GoogleSignInContent(z, googleSignInState)), composer, 438, 0);
                WelcomeScreen_androidKt.spacer(columnScope, 24, 0.0f, composer, 54, 2);
            }
            composer.G();
            animator.animatedItem(3, androidx.compose.foundation.layout.h.s(androidx.compose.ui.d.a.b, 0.0f, WelcomeScreen_androidKt.SPACER_S, 1), ComposableLambdas.create(1154192473, composer, new BottomContent(z, this.config)), composer, 438, 0);
            ComposerUtil.endGroups(composer);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
