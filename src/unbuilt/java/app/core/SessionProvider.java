/*
 * Declares two operations: create an rj7 session, and open a channel by string id, returning a
 * LocaleTagProvider.
 */
package app.core;

public interface SessionProvider {
    rj7 createSession();

    LocaleTagProvider openChannel(String id);
}
