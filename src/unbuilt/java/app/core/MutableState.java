/*
 * Combines MutableValue and CoroutineContextHolder into one interface with no members of its own.
 */
package app.core;

public interface MutableState<T> extends MutableValue<T>, CoroutineContextHolder {
}
