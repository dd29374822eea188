/*
 * Adds one query returning sf9 samples for a sample count and a seek time in microseconds.
 */
package app.core;

import java.util.List;

public interface SampleProvider extends rv7 {
    List<sf9> getSamples(int maxSampleCount, long seekUs);
}
