/*
 * Supplies lazy-list items from interval content: the item count, key and index lookups, and the
 * composition of one item. Keys come from the key-index map first and fall back to the interval
 * content. RenderItem finds the interval holding the requested position and invokes its item
 * lambda with the position relative to that interval. It hands the pinned items, key and index to
 * IndexedListIterator.render. Equality and hashing use only the interval content, so providers
 * with equal content compare equal whatever their list state or key map.
 */
package app.core;

public final class LazyItemProvider implements LazyLayoutItems {
    public final ListState listState;
    public final IntervalList<ListInterval> itemsSource;
    public final ItemProvider state;

    public LazyItemProvider(ListState listState, ListIntervalContent listIntervalContent, RangeKeyIndexMap rangeKeyIndexMap) {
        this.listState = listState;
        this.itemsSource = listIntervalContent;
        this.state = rangeKeyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return this.itemsSource.getIntervals().size;
    }

    @Override
    public final int getIndex(Object obj) {
        // Index lookup uses the key-index map alone, without the fallback that getKey applies.
        return this.state.getIndex(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LazyItemProvider) && Intrinsics.areEqual(this.itemsSource, ((LazyItemProvider) obj).itemsSource);
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }

    @Override
    public final void RenderItem(final int i, final Object obj, Composer composer, final int i2) {
        ComposerImpl composerImplP = composer.startRestartGroup(-1201380429);
        final class ItemContent extends Lambda implements Function2 {
            public ItemContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj2, Object obj3) {
                Composer composer2 = (Composer) obj2;
                // The item body runs unless the masked flags equal 2 and the composer reports
                // skipping.
                if ((((Number) obj3).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    Intervals.Interval interval = LazyItemProvider.this.itemsSource.getIntervals().get(i);
                    // Converts the list-wide position into one local to the interval; for example,
                    // position 13 in an interval starting at 10 gives local index 3.
                    int indexInInterval = i - interval.startIndex;
                    ((ListInterval) interval.value).item.invoke(ListItemScope.INSTANCE, indexInInterval, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        IndexedListIterator.render(obj, i, this.listState.pinnedItems, LambdaFactory.create(1142237095, composerImplP, new ItemContent()), composerImplP, ((i2 << 3) & 112) | 3592);
        ComposeNode composeNodeY = composerImplP.endRestartGroup();
        // When the composer returns a scope, a restart block is stored in it, so recomposition
        // re-enters RenderItem with the same position and key.
        if (composeNodeY != null) {
            final class RestartItem extends Lambda implements Function2 {
                public RestartItem() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    Composer composer2 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    // The original flags, with the lowest bit set, are passed through
                    // ComposeUtils.updateChangedFlags before re-entry.
                    int flags = ComposeUtils.updateChangedFlags(i2 | 1);
                    LazyItemProvider.this.RenderItem(i, obj, composer2, flags);
                    return Unit.INSTANCE;
                }
            }
            composeNodeY.block = new RestartItem();
        }
    }

    @Override
    public final Object getKey(int i) {
        Object objC = this.state.getKey(i);
        // A null from the key map means there is no stored key, and the interval content then
        // supplies the key for that position.
        return objC == null ? this.itemsSource.getItemKey(i) : objC;
    }

    @Override
    public final Object getContentType(int i) {
        // No content type is reported for any position.
        return null;
    }
}
