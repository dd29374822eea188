/*
 * Exposes values as a Flow and updates them through a suspending function applied to the current
 * value.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface SuspendableDataSource<T> {
    Flow<T> getData();

    Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation);
}
