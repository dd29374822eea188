/*
 * Holds two fixed int arrays and no logic; callers read them directly.
 */
package app.core;

public final class ThemeAttrIds {
    public static final int[] themeIdsPrimary = new int[]{2130969040, 2130969374};
    public static final int[] themeIdsSecondary = new int[]{16842931, 2130969050, 2130969051, 2130969052, 2130969097, 2130969106, 2130969107};
}
