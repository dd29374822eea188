package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetCalculator extends LambdaBase implements Function0 {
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
        // On the first item, the offset is cardWidth minus the scrolled distance in dp, kept at
        // least cardHeight. Past the first item it is always cardHeight (the offset in dp).
        if (lazyListState.getFirstVisibleItemIndex() == 0) {
            float remaining = LobbyGroupsKt.cardWidth - DensityOps.toDp(this.density, lazyListState.getFirstVisibleItemScrollOffset());
            offset = Math.max(remaining, LobbyGroupsKt.cardHeight);
        } else {
            offset = LobbyGroupsKt.cardHeight;
        }
        return offset;
    }
}
