/*
 * Forwards every TypeEnhancer call to a wrapped delegate unchanged. Each non-null parameter is
 * checked first, so a null fails here rather than inside the delegate.
 */
package app.core;

public final class DelegatingTypeEnhancer extends TypeEnhancer {
    public final TypeEnhancer delegate;

    public DelegatingTypeEnhancer(TypeEnhancer typeEnhancer) {
        this.delegate = typeEnhancer;
    }

    @Override
    public final Annotations transformAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        // Results are returned as the delegate gives them; nothing is cached, so every call
        // reaches the delegate.
        return this.delegate.transformAnnotations(annotations);
    }

    @Override
    public final TypeMapping findTypeMapping(TypeKey typeKey) {
        Intrinsics.checkNotNullParameter(typeKey, "key");
        return this.delegate.findTypeMapping(typeKey);
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final TypeKey enhanceTopLevelType(TypeKey typeKey, TypePosition typePosition) {
        Intrinsics.checkNotNullParameter(typeKey, "topLevelType");
        Intrinsics.checkNotNullParameter(typePosition, "position");
        return this.delegate.enhanceTopLevelType(typeKey, typePosition);
    }
}
