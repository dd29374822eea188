package app.core;

/**
 * Qualifier identified by a type's full name, which is computed once at construction and returned
 * by getValue.
 */
public final class TypeQualifier2 implements Qualifier {
    public final KClassRef<?> type;
    public final String name;

    public TypeQualifier2(KClassRef<?> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.name = KClassNames.fullName(type);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // The classes must match exactly. Equality then depends only on the name string, so
            // two qualifiers built from different references to the same type name are equal.
            if (TypeQualifier2.class == cls) {
                TypeQualifier2 typeQualifier2 = (TypeQualifier2) obj;
                if (!Intrinsics.areEqual(this.name, typeQualifier2.name)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getValue() {
        return this.name;
    }

    public final int hashCode() {
        // Hashes the name alone, which matches equals.
        return this.name.hashCode();
    }

    public final String toString() {
        // Wraps the name in quotes after a q: prefix; for the name a.B this gives q:'a.B'.
        return StringBuildersKt.appendAndBuild(new StringBuilder("q:'"), this.name, '\'');
    }
}
