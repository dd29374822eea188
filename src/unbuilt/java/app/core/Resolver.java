/*
 * Contract that maps a string to an ItemMapper.
 */
package app.core;

public interface Resolver {
  public ItemMapper resolve(String paramString);
}
