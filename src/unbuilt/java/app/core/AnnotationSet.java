/*
 * Wraps an Annotations value as a mergeable attribute whose identity is that value alone. Two sets
 * are equal exactly when their annotations are equal, and hashCode uses the same field. Merging
 * with null returns this; otherwise CommonUtils combines the annotations into a new set.
 * Intersecting keeps this only when the other set is equal, else yields null.
 */
package app.core;

public final class AnnotationSet extends MergeableAttribute<AnnotationSet> {
    public final Annotations annotations;

    @Override
    public final TypeRef<? extends AnnotationSet> typeRef() {
        return ClassRegistry.FACTORY.classRefOf(AnnotationSet.class);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AnnotationSet)) {
            return false;
        }
        return Checks.areEqual(((AnnotationSet) other).annotations, annotations);
    }

    @Override
    public final AnnotationSet merge(MergeableAttribute other) {
        AnnotationSet other2 = (AnnotationSet) other;
        // A null argument leaves this set unchanged rather than producing an empty one.
        return other2 == null ? this : new AnnotationSet(CommonUtils.mergeAnnotations(annotations, other2.annotations));
    }

    @Override
    public final AnnotationSet intersect(MergeableAttribute other) {
        // No partial overlap is computed: any difference in annotations gives null.
        return Checks.areEqual((AnnotationSet) other, this) ? this : null;
    }

    @Override
    public final int hashCode() {
        return annotations.hashCode();
    }

    public AnnotationSet(Annotations annotations) {
        Checks.checkNotNullParameter(annotations, "annotations");
        this.annotations = annotations;
    }
}
