// Stands for kotlin.jvm.internal.PropertyReference1Impl (obfuscated name): a property reference whose get is overridden.
package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class xr9 extends PropertyReference1Impl {
    public xr9(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
