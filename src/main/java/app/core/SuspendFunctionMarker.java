// Stands for kotlin.coroutines.jvm.internal.SuspendFunction, the marker of a suspend function reference (invented name).
package app.core;

public interface SuspendFunctionMarker extends kotlin.coroutines.jvm.internal.SuspendFunction {
}
