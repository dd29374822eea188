/*
 * Declares one int constant, FLAGS, fixed at zero, on top of a26.a.
 */
package app.core;

public final class AccountConstants extends a26.a {
    public static final int FLAGS = 0;
}
