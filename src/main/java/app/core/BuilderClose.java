// Stands for a StringBuilder outline R8 merged out of toString methods (invented name).
package app.core;

public final class BuilderClose {
    private BuilderClose() {
    }

    public static String close(StringBuilder sb, String value, String tail) {
        sb.append(value).append(tail);
        return sb.toString();
    }
}
