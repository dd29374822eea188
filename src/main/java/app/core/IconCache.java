/*
 * Holds one static icon slot shared process-wide; it stays null until assigned.
 */
package app.core;

public final class IconCache {
    public static VectorIcon icon;
}
