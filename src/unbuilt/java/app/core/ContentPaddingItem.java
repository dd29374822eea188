package app.core;

public final class ContentPaddingItem extends Lambda implements TripleFunction {
    public final SearchScreenState $pagerState;
    public final ScreenState $scope;

    public ContentPaddingItem(ScreenState screenState, SearchScreenState searchScreenState) {
        super(3);
        this.$pagerState = searchScreenState;
        this.$scope = screenState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // If the caller left the padding bits unset, the padding is compared here: 4 means
        // changed, 2 means unchanged.
        int changedFlags = (iIntValue & 14) == 0 ? iIntValue | (composer.changed(paddingValues) ? 4 : 2) : iIntValue;
        // Mask 91 covers both parameter slots; 18 means neither changed, so the group may be
        // skipped.
        if ((changedFlags & 91) != 18 || !composer.getSkipping()) {
            SearchScreenState searchScreenState = this.$pagerState;
            // The animated content switches on the current search mode.
            AnimatedContentHelper.show((SearchScreenState.SearchMode) searchScreenState.mode.getValue(), null, SearchTransitions.TRANSITION, null, "selected", null, LambdaFactory.create(356755514, composer, new AnimatedContentBody(this.$scope, paddingValues, searchScreenState)), composer, 1597824, 42);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
