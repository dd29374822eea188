/*
 * Reports whether a value is present and returns that value.
 */
package app.core;

public interface ProtoBackedConfig {
    boolean hasValue();

    com.google.protobuf.p getValue();
}
