/*
 * Converts a Lookup result into an Option. NotFound becomes none, and Found becomes Some holding
 * the found value, either as it is or after a transform.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class ResourceMapper {
    public static final <T> Option<T> toNullable(Lookup<T> lookup) {
        Intrinsics.checkNotNullParameter(lookup, "<this>");
        if (lookup instanceof Lookup.Result.NotFound) {
            final Option.Factory companion = Option.Companion;
            // Calling getClass on the companion makes a null companion fail before none is
            // fetched.
            companion.getClass();
            return Option.Factory.none();
        } else if (lookup instanceof Lookup.Result.Found) {
            final Option.Factory companion2 = Option.Companion;
            final Object value = ((Lookup.Result.Found) lookup).value;
            companion2.getClass();
            return (Option<T>) new Option.Factory.Some<>(value);
        } else {
            // Any Lookup that is neither NotFound nor Found ends here with
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final <T, R> Option<R> map(final Lookup<T> lookup, final Function1<? super T, ? extends R> transform) {
        Intrinsics.checkNotNullParameter(lookup, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        if (lookup instanceof Lookup.Result.NotFound) {
            final Option.Factory companion = Option.Companion;
            companion.getClass();
            // transform is never called when nothing was found.
            return Option.Factory.none();
        } else if (lookup instanceof Lookup.Result.Found) {
            final Option.Factory companion2 = Option.Companion;
            // transform runs once, on the found value cast to T.
            final R invoke = transform.invoke((T) ((Lookup.Result.Found) lookup).value);
            companion2.getClass();
            return (Option<R>) new Option.Factory.Some<>(invoke);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
