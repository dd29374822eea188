/*
 * A concrete subclass of CoreLayer that declares no members of its own.
 */
package app.core;

public class CoreBase extends CoreLayer {}
