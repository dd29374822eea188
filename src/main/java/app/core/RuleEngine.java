/*
 * Holds the inputs for building paths by rules. The inputs are a target spec that exposes keyed
 * shape segments and bounds, an immutable list of rules, and a bounded cache. Each rule builds a
 * Vector3d path from a target, a segment map and a shape. Construction only stores these values
 * and computes nothing.
 */
package app.core;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.PersistentMap;
import kotlin.jvm.internal.Intrinsics;

public final class RuleEngine<K, B extends RuleEngine.Shape<K>, S extends RuleEngine.Target2<K, B>> {
    public final SpeedLimit cache;
    public final S builder;
    public final ImmutableList<Rule<K, B, S>> rules;

    public interface Rule<K, B extends Shape<K>, S extends Target2<K, B>> {
        Vector3d buildPath(Target2 target2, ImmutableMap map2, Shape bubble);
    }

    public interface Shape<K> {
        float getWidth();

        Vector3d toPath();
    }

    public interface Target2<K, E extends Shape<K>> {
        PersistentMap<K, E> getSegments();

        Vector3d getBounds();
    }

    public RuleEngine(Target2<K, B> bubbleSpec, ImmutableList rules) {
        // Each engine creates its own SpeedLimit with capacity 128, so the cache is never shared
        // between instances.
        SpeedLimit boundedCache = new SpeedLimit(128);
        Intrinsics.checkNotNullParameter(rules, "rules");
        // The spec is stored as S through an unchecked cast. A mismatched subtype therefore fails
        // only when builder is later used as S.
        this.builder = (S) bubbleSpec;
        this.rules = rules;
        this.cache = boundedCache;
    }
}
