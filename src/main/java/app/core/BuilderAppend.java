// Stands for a StringBuilder outline R8 merged out of toString methods (invented name).
package app.core;

public final class BuilderAppend {
    private BuilderAppend() {
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
