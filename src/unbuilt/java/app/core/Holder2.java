/*
 * Wraps one HeldValue in a final field; null is accepted.
 */
package app.core;

public final class Holder2 {

    public final HeldValue value;

    public Holder2(HeldValue value) {
        this.value = value;
    }
}
