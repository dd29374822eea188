/*
 * Empty final class: its two type parameters carry no fields or methods.
 */
package app.core;

public final class ElementKey2<A extends as.b, L> {
}
