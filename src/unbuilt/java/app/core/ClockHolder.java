/*
 * Holds one mutable static ThemeHolder reference shared by every caller; it starts as null.
 */
package app.core;

public final class ClockHolder {
  public static ThemeHolder scope;
}
