/*
 * A list type whose SubListView shows a range of another SlicedList by offsetting indexes instead
 * of copying elements.
 */
package app.core;

import java.util.List;

public interface SlicedList<E> extends List<E>, EmojiCollection<E>, KotlinEnumMarker {

    public static final class SubListView<E> extends ReadOnlyListBase<E> implements SlicedList<E> {
        public final SlicedList<E> source;
        public final int fromIndex;
        public final int size;

        /**
         * checkRange validates from and to against the source size, then size is fixed at to -
         * from; later size changes in the source are not reflected in it.
         */
        public SubListView(SlicedList<? extends E> source, int i, int i2) {
            Intrinsics.d(source, "source");
            this.source = (SlicedList<E>) source;
            this.fromIndex = i;
            IndexChecks.checkRange(i, i2, source.size());
            this.size = i2 - i;
        }

        @Override
        public final int getSize() {
            return this.size;
        }

        @Override
        public final E get(int i) {
            // The index is checked against the view's own size before fromIndex is added, so a
            // view can never read past its range.
            IndexChecks.checkIndex(i, this.size);
            return this.source.get(this.fromIndex + i);
        }

        @Override
        public final List subList(int i, int i2) {
            IndexChecks.checkRange(i, i2, this.size);
            SlicedList<E> slicedList = this.source;
            int i3 = this.fromIndex;
            // Nested views point straight at the original source. Example: a view over 2..7 with
            // subList(1, 3) becomes a view over source 3..5 instead of a view of a view.
            return new SubListView<>(slicedList, i + i3, i3 + i2);
        }
    }
}
