/*
 * Vector source that exposes its components as a float array.
 */
package app.core;

public interface VectorProvider extends VectorBase {
   float[] getValues();
}
