// Stands for a StringBuilder outline R8 merged out of toString methods (invented name).
package app.core;

public final class BuilderFinish {
    private BuilderFinish() {
    }

    public static String finish(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
        return sb.toString();
    }
}
