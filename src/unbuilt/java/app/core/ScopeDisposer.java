package app.core;

import java.util.ArrayList;
import java.util.HashMap;

public final class ScopeDisposer extends g17 implements h45 {
    public final wdb scope;

    public ScopeDisposer(wdb scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object d() {
        wdb scopeObj = this.scope;

        // run and clear the scope's callbacks
        String scopeId = scopeObj.b;
        scopeObj.d.c.a("|- (-) Scope - id:'" + scopeId + "'");
        ArrayList<xdb> callbacks = scopeObj.g;
        for (xdb callback : callbacks) {
            callback.a();
        }
        callbacks.clear();
        scopeObj.f = null;
        scopeObj.i = true;

        // clear from registry
        eeb scopeRegistry = scopeObj.d.a;
        scopeRegistry.getClass();
        se6 instanceRegistry = scopeRegistry.a.b;
        instanceRegistry.getClass();
        Iterable values = (Iterable) instanceRegistry.b.values();
        ArrayList arrayList = new ArrayList<>();
        // Only geb entries hold per-scope instances; all other registry entries are left
        // untouched.
        for (Object obj : values) {
            if (obj instanceof geb) {
                arrayList.add(obj);
            }
        }
        for (geb scopedInstanceCache : (ArrayList<geb>) arrayList) {
            j45 function1 = scopedInstanceCache.a.g.a;
            HashMap hashMap = scopedInstanceCache.b;
            // The release hook receives null when this scope never created an instance in that
            // cache.
            if (function1 != null) {
                function1.invoke(hashMap.get(scopeId));
            }
            hashMap.remove(scopeId);
        }
        // Last, the scope id is removed from the registry's map.
        scopeRegistry.c.remove(scopeId);

        return vqd.a;
    }
}
