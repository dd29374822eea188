/*
 * Lets an object hand out its lifecycle through one getter.
 */
package app.core;

public interface LifecycleProvider {
   androidx.lifecycle.h getLifecycle();
}
