/*
 * Defines the protected-static visibility, which normalizes to plain protected.
 */
package app.core;

public final class ProtectedStaticVisibility extends VisibilityKind {
    /**
     * The shared instance, built with the name protected_static and the flag true.
     */
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override // app.core.VisibilityKind
    public final String getDescription() {
        // The description gives protected with the static kind in an inline comment.
        return "protected/*protected static*/";
    }

    @Override // app.core.VisibilityKind
    public final VisibilityKind getNormalized() {
        // Normalizing maps this kind to the shared protected instance.
        return VisibilityRegistry.Protected.INSTANCE;
    }
}
