/*
 * Helpers that build sequences from an iterator, from a seed and a next function, or from varargs,
 * and that pair a sequence with an iterator function.
 */
package app.core;

import java.util.Iterator;

public class SequenceBuilder extends PluginExceptionsKt {
    public static <T> TypedIterable<T> asSequence(Iterator<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        // iterator() hands back the same iterator on every call, so the values can be walked only
        // once. The wrapper is then added unless the object already is a ConstrainedIterable.
        TypedIterable typedIterable = new TypedIterable<T>() {
            @Override
            public final Iterator<T> iterator() {
                return (Iterator<T>) it;
            }
        };
        if (typedIterable instanceof ConstrainedIterable) {
            return typedIterable;
        }
        return new ConstrainedIterable(typedIterable);
    }

    public static final ChainedSequence withIterator(TypedIterable sequence, Function1 iteratorFunction) {
        // An existing chain is reused by its two parts rather than nested; any other sequence
        // becomes the first part, paired with Sequences.EMPTY.
        if (sequence instanceof ChainedIterable) {
            ChainedIterable chained = (ChainedIterable) sequence;
            Intrinsics.checkNotNullParameter(iteratorFunction, "iterator");
            return new ChainedSequence(chained.first, chained.second, iteratorFunction);
        } else {
            return new ChainedSequence(sequence, Sequences.EMPTY, iteratorFunction);
        }
    }

    public static <T> TypedIterable<T> iterateSequence(T t, Function1<? super T, ? extends T> function1) {
        Intrinsics.checkNotNullParameter(function1, "nextFunction");
        final class SeedSupplier extends LambdaBase<T> implements Function0<T> {
            SeedSupplier() {
                super(0);
            }

            @Override
            public final T compute() {
                return t;
            }
        }
        // A null seed gives the empty sequence without calling nextFunction.
        return t == null ? EmptySequence.INSTANCE : new GeneratedSequence(new SeedSupplier(), function1);
    }

    public static <T> TypedIterable<T> sequenceOfValues(T... tArr) {
        // A zero-length array yields the shared EmptySequence.
        return tArr.length == 0 ? EmptySequence.INSTANCE : ArrayAsSequence.asSequence(tArr);
    }
}
