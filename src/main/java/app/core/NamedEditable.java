/*
 * Contract that pairs reading and replacing a name with a clear operation.
 */
package app.core;

public interface NamedEditable {

    String getName();

    void setName(String name);

    void clear();
}
