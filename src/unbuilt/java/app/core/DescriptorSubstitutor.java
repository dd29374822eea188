/*
 * Deferred computation that erases a type parameter with the resolver's erasure, using attributes
 * adjusted for one classifier type use.
 */
package app.core;

public final class DescriptorSubstitutor extends LambdaBase implements ResultSupplier {
    public final JavaTypeResolver owner;
    public final TypeParameter context;
    public final JavaTypeAttributes typeAttributes;
    public final ContentSource substitutor;
    public final JavaClassifierTypeElement classType;

    public DescriptorSubstitutor(JavaTypeResolver resolver, TypeParameter typeParameter, JavaTypeAttributes attributes, ContentSource contentSource, JavaClassifierTypeElement classifierType) {
        super(0);
        this.owner = resolver;
        this.context = typeParameter;
        this.typeAttributes = attributes;
        this.substitutor = contentSource;
        this.classType = classifierType;
    }

    @Override
    public final Object compute() {
        TypeParameterErasure typeParameterErasure = this.owner.erasure;
        ClassifierDescriptor classifier = this.substitutor.getClassifier();
        // With no classifier, the default type stays null.
        SimpleTypeValue defaultType = classifier != null ? classifier.getDefaultType() : null;
        JavaTypeAttributes attributes = this.typeAttributes;
        // Fails with NullPointerException if the attributes are null.
        attributes.getClass();
        // The attributes are copied twice: the inner copy sets the classifier's default type, and
        // the outer copy applies the raw flag taken from classType.isRaw().
        return typeParameterErasure.erase(this.context, JavaTypeAttributes.copy(JavaTypeAttributes.copy(attributes, null, false, null, defaultType, 31), null, this.classType.isRaw(), null, null, 59));
    }
}
