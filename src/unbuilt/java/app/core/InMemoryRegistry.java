/*
 * Implements kb6 with one piece of real storage. Paths passed to a are grouped in PathIndex under
 * the key from path.k(), storing each path's parent p(), and d returns a copy of the parents
 * stored under a key. The other methods do nothing or return fixed values (null, kb6.a.NONE,
 * ia4.a.a), so nothing else persists between calls.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class InMemoryRegistry implements kb6 {
    public final PathIndex index = new PathIndex();

    public static final class PathIndex {
        public final HashMap<String, HashSet<r8a>> pathsByKey = new HashMap<>();

        public final boolean addPath(r8a path) {
            // Requires an odd number of entries in path.a. Parents are kept in a HashSet, so
            // adding the same parent twice under one key returns false and stores nothing new.
            cl0.m(path.a.size() % 2 == 1, "Expected a collection path.");
            String key = path.k();
            r8a parent = (r8a) path.p();
            HashSet<r8a> paths = this.pathsByKey.get(key);
            if (paths == null) {
                paths = new HashSet<>();
                this.pathsByKey.put(key, paths);
            }
            return paths.add(parent);
        }
    }

    @Override // app.core.kb6
    public final void start() {
    }

    @Override // app.core.kb6
    public final void h(fa6<p83, h83> documents) {
    }

    @Override // app.core.kb6
    public final String c() {
        return null;
    }

    @Override // app.core.kb6
    public final kb6.a g(d0d target) {
        return kb6.a.NONE;
    }

    @Override // app.core.kb6
    public final List<p83> b(d0d target) {
        return null;
    }

    @Override // app.core.kb6
    public final pc0 e(String str) {
        return ia4.a.a;
    }

    @Override // app.core.kb6
    public final void f(String str, pc0 offset) {
    }

    @Override // app.core.kb6
    public final void a(r8a path) {
        this.index.addPath(path);
    }

    @Override // app.core.kb6
    public final List<r8a> d(String str) {
        HashSet<r8a> hashSet = this.index.pathsByKey.get(str);
        // Returns a new ArrayList, so changes to the result leave the index untouched; an unknown
        // key gives an empty list, and the order follows HashSet iteration.
        return hashSet != null ? new ArrayList(hashSet) : Collections.emptyList();
    }

    @Override // app.core.kb6
    public final pc0 i(d0d target) {
        return ia4.a.a;
    }
}
