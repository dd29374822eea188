/*
 * accept casts its argument to ConsumerHolder.ConsumerValue, so other types throw
 * ClassCastException, and overwrites target.value, so only the latest value is kept. andThen uses
 * the library default composition.
 */
package app.core;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

// Consumer that stores each accepted value in its holder.
public final class ConsumerAssignment implements Consumer {
    public final ConsumerHolder target;

    public ConsumerAssignment(ConsumerHolder target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        ConsumerHolder.ConsumerValue consumerValue = (ConsumerHolder.ConsumerValue) value;
        target.value = consumerValue;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
