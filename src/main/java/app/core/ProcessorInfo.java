/*
 * Holds the JVM's available processor count, read once at class initialisation.
 */
package app.core;

public final class ProcessorInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
