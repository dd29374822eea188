/*
 * Generic holder interface that extends svb<T> and adds a getter returning a T.
 */
package app.core;

import app.core.svb;

public interface ValueHolder2<T> extends svb<T> {
   T getValue();
}
