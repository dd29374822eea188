/*
 * Interface for a pair of float conversions, toOffset and fromOffset.
 */
package app.core;

public interface FloatConverter {
    float toOffset(float offset);

    float fromOffset(float velocity);
}
