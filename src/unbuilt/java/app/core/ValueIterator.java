package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Adapts an iterator of map entries into an iterator of their values.
 */
public abstract class ValueIterator<F, T> implements Iterator<T> {
  public final Iterator<? extends F> delegate;

  public ValueIterator(Iterator<? extends F> delegate) {
    // getClass forces an immediate null check on the delegate.
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override // java.util.Iterator
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  // Each element of the delegate is a map entry; only its value is returned.
  @Override // java.util.Iterator
  public final T next() {
    return (T) ((Map.Entry) this.delegate.next()).getValue();
  }

  @Override // java.util.Iterator
  public final void remove() {
    this.delegate.remove();
  }
}
