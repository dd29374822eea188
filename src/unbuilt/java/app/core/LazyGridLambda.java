package app.core;

/**
 * Builds the grid content with one item per action in state.actions. Keys, spans and content types
 * come from the matching selectors.
 */
public final class LazyGridLambda extends LambdaBase implements Function1 {
    public final ActionHost state;
    public final GridTheme theme;
    public final MutableValue<ActionSelection> selectedState;

    public LazyGridLambda(ActionHost state, GridTheme theme, MutableValue<ActionSelection> selectedState) {
        this.state = state;
        this.theme = theme;
        this.selectedState = selectedState;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        GridScope LazyVerticalGrid = (GridScope) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        // Count, keys, spans, content types and item content all capture this same list, so every
        // index they receive refers to the same action.
        ActionList<ActionHost.ActionEvent> actions = this.state.actions;
        int itemCount = actions.size();
        ActionKeySelector keySelector = ActionKeySelector.INSTANCE;
        IndexedKeyLambda keys = keySelector == null ? null : new IndexedKeyLambda(actions, keySelector);
        ActionSpanSelector spanSelector = ActionSpanSelector.INSTANCE;
        ListItemMapper3 spans = spanSelector == null ? null : new ListItemMapper3(spanSelector, actions);
        IndexedContentTypeLambda contentTypes = new IndexedContentTypeLambda(actions, ActionContentTypeSelector.INSTANCE);
        final ActionHost actionHost = this.state;
        final GridTheme theme = this.theme;
        final MutableValue<ActionSelection> selectedState = this.selectedState;
        ComposableBlock itemContent = new ComposableBlock(699646206, new ActionItemContent(actions, actionHost, theme, selectedState), true);
        LazyVerticalGrid.items(itemCount, keys, spans, contentTypes, itemContent);
        return Unit.INSTANCE;
    }
}
