/*
 * Final subclass of AppContextBase that adds no members of its own.
 */
package app.core;

public final class DefaultAppContext extends AppContextBase {
}
