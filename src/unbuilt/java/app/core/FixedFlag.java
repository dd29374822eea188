/*
 * Condition that returns the value fixed at construction, whatever context it is asked about.
 */
package app.core;

public final class FixedFlag implements BooleanCondition {
    public final boolean value;

    public FixedFlag(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean isSatisfied() {
        return this.value;
    }

    @Override
    public final boolean isSatisfiedBy(ConditionContext context) {
        return this.value;
    }
}
