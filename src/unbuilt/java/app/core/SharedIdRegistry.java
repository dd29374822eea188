/*
 * Holds one static java.util.HashSet, created when the class loads and shared by every caller.
 */
package app.core;

import java.util.HashSet;

public final class SharedIdRegistry {
    public static final HashSet sharedSet = new HashSet<>();
}
