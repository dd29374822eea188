/*
 * Property descriptor built from a getter, an optional setter and an overridden property. It takes
 * modality, visibility and source from the getter and its name from the overridden property.
 */
package app.core;

public final class KotlinOverridePropertyDescriptor extends JavaPropertyDescriptorBase {
    public final MemberFunction getterMethod;
    public final MemberFunction setterMethod;
    public final PropertyMember overriddenProperty;

    /**
     * getterMethod and overriddenProperty are dereferenced inside the super call, so they must be
     * non-null; setterMethod may be null.
     */
    public KotlinOverridePropertyDescriptor(OwnerDescriptor ownerDescriptor, MemberFunction getterMethod, MemberFunction setterMethod,
            PropertyMember overriddenProperty) {
        // the property is mutable exactly when a setter exists
        super(ownerDescriptor, AnnotationSet.Companion.EMPTY, getterMethod.getModality(), getterMethod.getVisibility(), setterMethod != null,
                overriddenProperty.getName(), getterMethod.getSource(), null, CallableMember.Kind.DECLARATION, false, null);
        NullChecks.checkParameter(ownerDescriptor, "ownerDescriptor");
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
        this.overriddenProperty = overriddenProperty;
    }
}
