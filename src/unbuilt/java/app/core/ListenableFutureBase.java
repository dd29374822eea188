/*
 * Abstract base that adds nothing to Guava's AbstractFuture; subclasses inherit its completion and
 * listener handling.
 */
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class ListenableFutureBase<V> extends AbstractFuture<V> {

}
