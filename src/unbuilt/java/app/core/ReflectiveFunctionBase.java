/*
 * Abstract base for zero-argument property references that forwards all five constructor arguments
 * unchanged to PropertyReference.
 */
package app.core;

public abstract class ReflectiveFunctionBase extends PropertyReference implements KProperty0 {
    public ReflectiveFunctionBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
