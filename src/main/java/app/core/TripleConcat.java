// Stands for R8's merged string-concatenation outline (invented name): of(a, b, c) appends the three in order.
package app.core;

public final class TripleConcat {
    public static String of(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }
}
