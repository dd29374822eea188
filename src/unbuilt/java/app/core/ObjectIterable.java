/*
 * Exposes a source and range pair as an Iterable. Each iterator() call returns a new idc over the
 * same two stored objects, so iteration can start over.
 */
package app.core;

import app.core.idc;
import app.core.io5;
import app.core.z6c;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object>, KMarkers {

    public final io5 range;
    public final z6c source;

    public ObjectIterable(z6c table, io5 group) {
        this.source = table;
        this.range = group;
        int version = group.a;
    }

    public final Iterator<Object> iterator() {
        return new idc(this.source, this.range);
    }
}
