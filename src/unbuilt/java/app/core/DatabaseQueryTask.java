/*
 * Deferred query that readies the owner's service, checks that its data store is initialized, and
 * then runs a query with the given table, column and filter.
 */
package app.core;

import java.util.concurrent.Callable;

    /**
     * Runs a query against the owner's data store.
     */
    public final class DatabaseQueryTask implements Callable {
        public final String column;
        public final String filter;
        public final String table;
        public final DatabaseHelper owner;

        public DatabaseQueryTask(DatabaseHelper owner, String table, String column, String filter) {
            this.table = table;
            this.column = column;
            this.filter = filter;
            this.owner = owner;
        }

		@Override
        public final Object call() throws Exception {
            DatabaseHelper owner = this.owner;
            // prepare runs before the store is read, so the query sees the store as set up by the
            // service.
            owner.service.prepare();
            DataStore dataStore = owner.service.dataStore;
            // Requires an initialized store before querying, so a call made too early fails here
            // and never reaches query.
            ComponentChecks.requireInitialized(dataStore);
            return dataStore.query(table, column, filter);
        }
    }
