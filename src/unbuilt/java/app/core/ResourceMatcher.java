/*
 * A ResourceCondition that holds when the context has a value for the inherited key and that value
 * matches target.current().
 */
package app.core;

public final class ResourceMatcher extends ResourceCondition {
    public ResourceMatcher(ConditionSource source, ResourceCondition.Settings settings, ResourceValue value) {
        super(source, settings, value);
    }

    @Override
    public final boolean test(ResourceContext context) {
        ResourceValue value = context.lookup(key);
        // A null lookup fails the test without calling ResourceValues.matches.
        return value != null && ResourceValues.matches(target.current(), value);
    }
}
