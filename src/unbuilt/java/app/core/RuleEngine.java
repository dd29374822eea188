package app.core;

/**
 * Construction only stores the builder, the rules and a fresh cache; no rule runs here.
 */
public final class RuleEngine<K, B extends RuleEngine.Shape<K>, S extends RuleEngine.Target2<K, B>> {
    public final BoundedCache cache;
    public final S builder;
    public final db9<Rule<K, B, S>> rules;

    public interface Rule<K, B extends Shape<K>, S extends Target2<K, B>> {
        Vector3d buildPath(Target2 target2, Map2 map2, UserBoidsState.Bubble bubble);
    }

    public interface Shape<K> {
        float getWidth();

        Vector3d toPath();
    }

    public interface Target2<K, E extends Shape<K>> {
        Map2<K, E> getSegments();

        Vector3d getBounds();
    }

    public RuleEngine(UserBoidsState.BubbleSpec bubbleSpec, db9 rules) {
        // Always built with 128; callers cannot choose this value.
        BoundedCache boundedCache = new BoundedCache(128);
        qi6.d(rules, "rules");
        // Unchecked cast. A wrong bubbleSpec type fails only later, where builder is used as S.
        this.builder = (S) bubbleSpec;
        this.rules = rules;
        this.cache = boundedCache;
    }
}
