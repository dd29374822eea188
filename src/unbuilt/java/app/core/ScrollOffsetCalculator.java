package app.core;

public final class ScrollOffsetCalculator extends FunctionImpl implements Function0 {
    public final Density density;
    public final LazyListState state;

    public ScrollOffsetCalculator(LazyListState lazyListState, Density density) {
        super(0);
        this.state = lazyListState;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        LazyListState lazyListState = this.state;
        float offset;
        // On the first item, the offset is cardWidth minus the scrolled distance in dp, capped at
        // cardHeight. Past the first item it is always cardHeight.
        if (lazyListState.firstVisibleItemIndex() == 0) {
            float remaining = LobbyGroupsKt.cardWidth - this.density.toDp(lazyListState.firstVisibleItemScrollOffset());
            offset = MathUtils.minOf(new Dp(remaining), new Dp(LobbyGroupsKt.cardHeight)).value;
        } else {
            offset = LobbyGroupsKt.cardHeight;
        }
        return new Dp(offset);
    }
}
