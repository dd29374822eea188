/*
 * Declares chained writes of int, long and object values, each keyed by an ea4 field; every method
 * returns a FieldWriter so that calls can be chained.
 */
package app.core;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeInt(ea4 field, int i) throws IOException;

    FieldWriter writeLong(ea4 field, long j) throws IOException;

    FieldWriter writeObject(ea4 field, Object obj) throws IOException;
}
