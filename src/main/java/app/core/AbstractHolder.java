/*
 * Abstract holder whose only member is the empty abstract nested Marker class.
 */
package app.core;

public abstract class AbstractHolder {

  public abstract static class Marker {}

}
