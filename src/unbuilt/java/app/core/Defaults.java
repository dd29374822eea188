/*
 * Holds one shared xg9, built once at class load from a tg9 created with 0.
 */
package app.core;

public final class Defaults {
    public static final xg9 DEFAULT = new xg9(new tg9(0));
}
