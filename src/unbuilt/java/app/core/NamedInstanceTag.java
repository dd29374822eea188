/*
 * Labels instances with a type name, a process-wide increasing id and an optional detail, rendered
 * as "Type<id>" plus ": (detail)" when a detail is present.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class NamedInstanceTag {
    /**
     * Shared by every tag created through create. incrementAndGet makes the first id 1 and keeps
     * ids unique across threads.
     */
    public static final AtomicLong idCounter = new AtomicLong();
    public final String typeName;
    public final String detail;
    public final long id;

    public NamedInstanceTag(long id, String typeName, String detail) {
        JvmClassMapping.checkNotNull(typeName, "typeName");
        // Rejects an empty type name, so a tag always has something before the angle brackets.
        JvmClassMapping.checkArgument("empty type", !typeName.isEmpty());
        this.typeName = typeName;
        this.detail = detail;
        this.id = id;
    }

    public static NamedInstanceTag create(Class<?> cls, String detail) {
        String simpleName = cls.getSimpleName();
        // Anonymous classes have no simple name; fall back to the name without the package
        if (simpleName.isEmpty()) {
            // For example, "app.core.Foo$1" in package "app.core" (8 characters) gives
            // substring(9) = "Foo$1".
            simpleName = cls.getName().substring(cls.getPackage().getName().length() + 1);
        }
        return new NamedInstanceTag(idCounter.incrementAndGet(), simpleName, detail);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For example, typeName "Foo", id 3 and detail "x" give "Foo<3>: (x)"; with a null detail
        // the result is just "Foo<3>".
        sb.append(this.typeName + "<" + this.id + ">");
        if (this.detail != null) {
            sb.append(": (");
            sb.append(this.detail);
            sb.append(')');
        }
        return sb.toString();
    }
}
