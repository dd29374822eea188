/*
 * Presenter that builds a SendState on each composition pass from three remembered values: a
 * composition-bound coroutine scope, a "sending" flag and a "send requested" flag, both starting
 * false. SendFeedbackEffect is registered through Effects.launchedEffect with the current request
 * flag, the lifecycle owner, this host and the request state. SendClickAction receives the scope,
 * this host and both flags. Both therefore work on the same remembered state objects. The returned
 * SendState carries that click action and the current sending flag. Remembered slots are matched
 * by position, so the start and end group calls must stay balanced and in the same order.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import fm.here.ui.features.feedback.FeedbackSheet;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FeedbackSheetHost implements Presenter<SendState> {
    public final AuthManager authManager;
    public final FeatureFlags featureFlags;
    public final FeedbackClient sheetHost;
    public final Navigator navigator;
    public final FeedbackSheet screen;

    /**
     * Only navigator and screen are null-checked; authManager, featureFlags and sheetHost are
     * stored exactly as passed.
     */
    public FeedbackSheetHost(AuthManager authManager, FeatureFlags featureFlags, FeedbackClient sheetHost, Navigator navigator, FeedbackSheet screen) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.authManager = authManager;
        this.featureFlags = featureFlags;
        this.sheetHost = sheetHost;
        this.navigator = navigator;
        this.screen = screen;
    }

    @Override
    public final SendState present(Composer composer, int changed) {
        // This outer group encloses the whole body and is closed just before the return.
        composer.startReplaceableGroup(-754766249);
        // rememberCoroutineScope: a scope of the composition, cancelled when it leaves.
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        // On the first composition rememberedValue returns Composer.Empty, so a new holder is
        // created and stored; later passes reuse it, which keeps the same coroutine scope across
        // recompositions.
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        Object scopeHolder = rememberedValue == empty ? new CompositionScopedCoroutineScopeCanceller(Effects.compositionScope(composer)) : rememberedValue;
        if (rememberedValue == empty) {
            composer.updateRememberedValue(scopeHolder);
        }
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1451959637);
        Object sendingValue = composer.rememberedValue();
        // The sending flag is created once as false and then kept for the life of the composition.
        if (sendingValue == empty) {
            sendingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(sendingValue);
        }
        composer.endReplaceableGroup();
        MutableState sendingState = (MutableState) sendingValue;
        composer.startReplaceableGroup(1451959696);
        Object requestedValue = composer.rememberedValue();
        // The request flag is remembered in its own slot, separate from the sending flag, and also
        // starts false.
        if (requestedValue == empty) {
            requestedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(requestedValue);
        }
        composer.endReplaceableGroup();
        MutableState sendRequestedState = (MutableState) requestedValue;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        // Reading the request state during composition subscribes this pass to it, so a change to
        // the flag runs present again and hands the new value to the effect.
        Effects.launchedEffect(((Boolean) sendRequestedState.getValue()).booleanValue(),
                new SendFeedbackEffect(lifecycleOwner, this, sendRequestedState, null), composer);
        // Reading the sending flag here also subscribes to it, so the returned SendState follows
        // its changes.
        boolean booleanValue = (Boolean) sendingState.getValue();
        // A new click action is built on every pass, but it captures the remembered scope and
        // state objects, so it shares them with the effect.
        SendClickAction onSendClick = new SendClickAction(coroutineScope, this, sendingState, sendRequestedState);
        SendState sendState = new SendState(onSendClick, booleanValue);
        composer.endReplaceableGroup();
        return sendState;
    }
}
