/*
 * Choice between two telemetry backends; the constants carry no extra data.
 */
package app.core;

public enum TelemetryProvider {
    SENTRY,
    OTEL,
}
