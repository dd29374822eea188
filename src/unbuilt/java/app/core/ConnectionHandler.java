/*
 * Contract for a connection that notifies a subscriber, fetches or deletes the items of a scope,
 * accepts configuration and can be closed.
 */
package app.core;

import java.util.List;

public interface ConnectionHandler {
	void subscribe(Subscriber subscriber);

	List<SessionConfigHolder> fetchItems(ScopeHandler scopeHandler);

	void delete(ScopeHandler scopeHandler);

	void close();

	void configure(ConnectionConfig connectionConfig);
}
