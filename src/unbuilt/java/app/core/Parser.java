/*
 * Contract for reading a T from an ObjectReader, with a logger at hand and free to throw.
 */
package app.core;

import io.sentry.ILogger;

public interface Parser<T> {
    T parse(ObjectReader parser, ILogger logger) throws Exception;
}
