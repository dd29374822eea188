package app.core;

import app.core.vr9;

// Property reference reading the value of its bound receiver.
public final class ReflectiveValueDelegate extends vr9 {
    @Override
    public final Object get() {
        // The bound receiver must be a ValueHolder. The value is read on every call and is not
        // cached.
        return ((ValueHolder) this.b_4).getValue();
    }

    public ReflectiveValueDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
