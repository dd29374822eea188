/*
 * Adapts a MeasureState to LazyLayoutInfo; every answer is read from the measurer's latest measure
 * result, first visible index, lane count and scroll position holder. Sizes and offsets are packed
 * longs, and isVertical chooses the main-axis half: low 32 bits when vertical, high 32 otherwise.
 * getItemPosition estimates positions from getAverageItemSize, reset clears scroll and tracking
 * state, and scroll forwards a block to the measurer.
 */
package app.core;

import java.util.List;

public final class MeasurerLazyLayoutInfo implements LazyLayoutInfo {
    public MeasurerLazyLayoutInfo(MeasureState measurer) {
        super();
        this.measurer = measurer;
    }

    @Override
    public final int getAverageItemSize() {
        // Groups consecutive items by the line index from LineIndexLookup, takes the largest
        // main-axis size in each line, and averages those line sizes. Example: lines of 100 and 51
        // give 151/2 = 75 by integer division, plus a before-content padding of 8 gives 83.
        LazyMeasureResult measureResult = this.measurer.getMeasureResult();
        boolean isVertical = this.measurer.isVertical;
        List<LazyMeasuredItem> items = measureResult.getItems();
        LineIndexLookup lineIndexLookup = new LineIndexLookup(items, isVertical);
        int i = 0;
        int maxSizeInMainAxis = 0;
        int countLines = 0;
        while (i < items.size()) {
            int line = ((Number) lineIndexLookup.invoke((Object) Integer.valueOf(i))).intValue();
            // Items whose lookup returns -1 belong to no line and are skipped without counting a
            // line.
            if (line == -1) {
                i++;
                continue;
            }
            int lineSize = 0;
            // The packed size keeps one axis in the high 32 bits and the other in the low 32 bits
            while (i < items.size() && ((Number) lineIndexLookup.invoke((Object) Integer.valueOf(i))).intValue() == line) {
                lineSize = Math.max(lineSize, (int) (isVertical ? items.get(i).getSize() & 0xffffffffL : items.get(i).getSize() >> 32));
                i++;
            }
            maxSizeInMainAxis = maxSizeInMainAxis + lineSize;
            countLines = countLines + 1;
        }
        // With no lines counted the average is 0, so the result is only the before-content
        // padding.
        int averageSize = countLines == 0 ? 0 : maxSizeInMainAxis / countLines;
        return measureResult.getBeforeContentPadding() + averageSize;
    }

    @Override
    public final int getCurrentIndex() {
        return this.measurer.getFirstVisibleIndex();
    }

    @Override
    public final int getFirstItemIndex() {
        LazyMeasuredItem first = ListLookups.firstOrNull(this.measurer.getMeasureResult().getItems());
        return first != null ? first.getIndex() : 0;
    }

    @Override
    public final int getItemCount() {
        return this.measurer.getMeasureResult().getTotalItemCount();
    }

    @Override
    public final float getItemPosition(int currentIndex, int offset) {
        float itemOffset;
        MeasureState m = this.measurer;
        int linesCount = m.lanes.getCount();
        int avg = this.getAverageItemSize();
        int diff = currentIndex - m.getFirstVisibleIndex();
        // Rounds the item distance up to whole lines, away from zero. With 3 lanes, diff 4 gives
        // (4+2)/3 = 2 and diff -4 gives (-4-2)/3 = -2, while diff 0 gives 0.
        int line = (diff + (linesCount - 1) * (currentIndex < m.getFirstVisibleIndex() ? -1 : 1)) / linesCount;
        // The offset is clamped to plus or minus one average size, so a large offset moves the
        // estimate by at most one item.
        if (Math.abs(offset) < avg) {
            offset = offset;
        } else {
            offset = offset < 0 ? avg * -1 : avg;
        }

        itemOffset = offset;
        return (float) (avg * line) + itemOffset - m.scrollableState.scrollPosition.getIntValue();
    }

    @Override
    public final int getItemOffset(int index) {
        // Returns 0 when no measured item has the index, for example when it is outside the
        // measured window.
        int longOffset = 0;
        MeasureState m = this.measurer;
        List<LazyMeasuredItem> items = m.getMeasureResult().getItems();
        int j = 0;
        int itemsLen = items.size();
        LazyMeasuredItem firstOffset = null;
        for (; j < itemsLen; j++) {
            LazyMeasuredItem element = items.get(j);
            if (element.getIndex() == index) {
                firstOffset = element;
                break;
            }
        }
        LazyMeasuredItem foundItem = firstOffset;
        if (foundItem != null) {
            if (m.isVertical) {
                // The main-axis coordinate is the low 32 bits of the packed offset when vertical
                // and the high 32 bits otherwise, the same split as for sizes.
                long juval = foundItem.getOffset() & 0xffffffffL;
                longOffset = ((int) juval);
            } else {
                long juval = foundItem.getOffset() >> 32;
                longOffset = ((int) juval);
            }
        }
        return longOffset;
    }

    @Override
    public final int getMaxScrollOffset() {
        // Reports the scroll position holder's current value, the same value getItemPosition
        // subtracts.
        return this.measurer.scrollableState.scrollPosition.getIntValue();
    }

    @Override
    public final void reset(ScrollScope layout, int newScrollPosition, int newScrollOffset) {
        MeasureState measurerVar = this.measurer;
        ScrollPositionHolder scrollableState = measurerVar.scrollableState;
        // The new position is applied first; then the request, the tracker entries, its current
        // value and last index, and any pending scroll request are cleared, so nothing from before
        // the reset reaches the next pass.
        scrollableState.updateScrollPosition(newScrollPosition, newScrollOffset);
        scrollableState.scrollRequest = null;
        ItemTracker tracker = measurerVar.tracker;
        tracker.entries.clear();
        tracker.current = TrackerValue.Companion.NONE;
        tracker.lastIndex = -1;
        PendingScrollRequest localScrollRequest = measurerVar.pendingScrollRequest;
        if (localScrollRequest != null) {
            localScrollRequest.cancel();
        }
    }

    @Override
    public final Object scroll(Function2<? super ScrollScope, ? super Continuation4<? super Unit>, ? extends Object> block, Continuation4<? super Unit> continuation) {
        Object obj = this.measurer.scroll(MutatePriority.Default, block, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any completed
        // result is reported as Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    /**
     * Single source of every query here; this class holds no state of its own.
     */
    public final MeasureState measurer;
}
