/*
 * Scope registry for a Koin instance. On construction it creates the root scope with the "_root_"
 * qualifier and id, records that qualifier among the known scopes and maps the id to the scope.
 */
package app.core;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;

public final class KoinScopeRegistry {
    public static final StringValue rootQualifier = new StringValue("_root_");
    public final Koin koin;
    public final ConcurrentHashMap scopesById;
    public final HashSet<Qualifier> scopes = new HashSet<>();
    public final Scope rootScope;

    public KoinScopeRegistry(Koin koin) {
        Intrinsics.d(koin, "_koin");
        this.koin = koin;
        this.scopesById = new ConcurrentHashMap();
        this.rootScope = new Scope(rootQualifier, "_root_", true, koin);
        this.scopes.add(rootQualifier);
        this.scopesById.put("_root_", this.rootScope);
    }
}
