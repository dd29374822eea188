/*
 * Combines an accumulated int with one int item and returns the resulting int.
 */
package app.core;

public interface IntCombiner2 {
    int apply(int accumulated, int item);
}
