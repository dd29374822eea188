/*
 * Subclass of Options that adds no members. It is final, so nothing extends it further.
 */
package app.core;

public final class ErrorHandlerAdapter extends Options {
}
