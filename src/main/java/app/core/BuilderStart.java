// Stands for a StringBuilder outline R8 merged out of toString methods (invented name).
package app.core;

public final class BuilderStart {
    private BuilderStart() {
    }

    public static StringBuilder of(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }
}
