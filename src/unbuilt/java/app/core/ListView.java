/*
 * Inner view of a kw1 whose a(index) returns the element at index in the array that owner.k()
 * returns.
 */
package app.core;

import app.core.kw1;

public final class ListView extends kw1<Object, Object>.b<Object> {
    public final kw1 owner;

    public ListView(kw1 owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public final Object a(int index) {
        return owner.k()[index];
    }
}
