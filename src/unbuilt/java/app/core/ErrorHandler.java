/*
 * Callback contract with two boolean-returning methods, one for handler events and one for
 * exceptions.
 */
package app.core;

public interface ErrorHandler {
  boolean onEvent(HandlerEvent e);
  boolean onFailure(Exception e);
}
