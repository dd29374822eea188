/*
 * Maps a list index through an offset source before handing it to a caller-supplied mapper.
 */
package app.core;

public final class FilteredIndexMapper extends Lambda implements Function1 {
    public final Function1<Integer, Integer> $mapper;
    public final OffsetSource<Object> $source;

    public FilteredIndexMapper(OffsetSource $source, Function1 $mapper) {
        super(1);
        this.$mapper = $mapper;
        this.$source = $source;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        OffsetSource<Object> source = this.$source;
        // ranges are packed into a long with the start in the upper 32 bits
        int start = (int) (OffsetSource.currentRange(source) >> 32);
        // A single-index range for the given index is transformed against the source's current
        // range.
        long mapped = OffsetSource.transformRange(source, CommonUtils.packRange(index, index), OffsetSource.currentRange(source));
        int baseOffset = RangeOffsets.BASE;
        // The value passed on is the current start minus the transformed start. For example, a
        // current start of 10 and a transformed start of 4 pass 6 to the mapper.
        Integer shifted = start - (int) (mapped >> 32);
        return (Integer) this.$mapper.invoke(shifted);
    }
}
