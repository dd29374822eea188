/*
 * Holds one name string, rejecting null at construction with NullPointerException.
 */
package app.core;

import java.util.Objects;

public final class Identifier {
    public final String name;

    public Identifier(String name) {
        Objects.requireNonNull(name);
        this.name = name;
    }
}
