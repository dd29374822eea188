/*
 * Declares a Collection type that also extends lv6 and adds no members.
 */
package app.core;

import java.util.Collection;

public interface EmojiCollection<E> extends Collection<E>, lv6 {}
