/*
 * Contract for turning a value into a string through a descriptor, and for looking up a key with a
 * serializer.
 */
package app.core;

import app.core.knb;
import app.core.m33;
import app.core.qnb;

public interface StringLookup extends knb {
    <T> String describe(qnb<? super T> descriptor, T value);
    Object lookup(String key, m33 serializer);
}
