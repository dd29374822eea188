/*
 * Property reference whose get returns the value of the ValueHolder it is bound to. The cast
 * throws if the receiver is any other type.
 */
package app.core;

public final class ValueLazyDelegate extends PropertyReference3 {


    public ValueLazyDelegate(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((ValueHolder) receiver).getValue();
    }
}
