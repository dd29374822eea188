package app.core;

import fm.here.ui.features.feedback.FeedbackSheet;

public final class FeedbackSheetHost implements Presenter {
    public final AuthManager authManager;
    public final FeatureFlags featureFlags;
    public final SheetHost sheetHost;
    public final Navigator navigator;
    public final FeedbackSheet screen;

    public FeedbackSheetHost(AuthManager authManager, FeatureFlags featureFlags, SheetHost sheetHost, Navigator navigator, FeedbackSheet screen) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.authManager = authManager;
        this.featureFlags = featureFlags;
        this.sheetHost = sheetHost;
        this.navigator = navigator;
        this.screen = screen;
    }

    @Override
    public final ScreenState present(Composer composer, int changed) {
        Object rememberedValue = NestedRemember.startGroups(composer, -754766249, 773894976, -492369756);
        Composer.Companion.Empty empty = Composer.Companion.EMPTY;
        Object scopeHolder = rememberedValue == empty ? ScopeHolders.create(Effects.compositionScope(composer), composer) : rememberedValue;
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((androidx.compose.runtime.a) scopeHolder).a;
        Object sendingValue = GroupRemember.startGroup(composer, 1451959637);
        StructuralEquality policy = StructuralEquality.INSTANCE;
        if (sendingValue == empty) {
            sendingValue = SharedUtils.createStateHolder(Boolean.FALSE, policy);
            composer.updateRememberedValue(sendingValue);
        }
        MutableState sendingState = (MutableState) sendingValue;
        Object requestedValue = GroupRemember.startGroup(composer, 1451959696);
        if (requestedValue == empty) {
            requestedValue = SharedUtils.createStateHolder(Boolean.FALSE, policy);
            composer.updateRememberedValue(requestedValue);
        }
        MutableState sendRequestedState = (MutableState) requestedValue;
        composer.endReplaceableGroup();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalKeys.LIFECYCLE_OWNER);
        Effects.launchedEffect(((Boolean) sendRequestedState.getValue()).booleanValue(),
                new SendFeedbackEffect(lifecycleOwner, this, sendRequestedState, null), composer);
        boolean booleanValue = (Boolean) sendingState.getValue();
        SendClickAction onSendClick = new SendClickAction(coroutineScope, this, sendingState, sendRequestedState);
        SendState sendState = new SendState(onSendClick, booleanValue);
        composer.endReplaceableGroup();
        return sendState;
    }
}
