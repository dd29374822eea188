/*
 * A Future that adds b, which takes a Runnable together with an Executor.
 */
package __;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface uf7<V> extends Future<V> {
    void b(Runnable runnable, Executor executor);
}
