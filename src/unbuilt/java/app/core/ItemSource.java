/*
 * Returns a TimedFloatEvaluator for a given integer position.
 */
package app.core;

public interface ItemSource {
    TimedFloatEvaluator get(int i);
}
