// Stands for kotlin.jvm.internal.PropertyReference1Impl (invented name): base of the app's property references.
package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class PropertyReferenceBase extends PropertyReference1Impl {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
