/*
 * Immutable holder of a clock and a map of config values keyed by task priority. The constructor
 * rejects null for either field.
 */
package app.core;

import java.util.Map;

public final class SchedulerConfig extends SchedulerConfigBase {
    public final Clock2 clock;
    public final Map<TaskPriority, SchedulerConfigBase.ConfigValue> values;

    public SchedulerConfig(Clock2 clock, Map<TaskPriority, SchedulerConfigBase.ConfigValue> map) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (map == null) {
            throw new NullPointerException("Null values");
        }
        this.values = map;
    }

    @Override
    public final Clock2 getClock() {
        return this.clock;
    }

    @Override
    public final Map<TaskPriority, SchedulerConfigBase.ConfigValue> getValues() {
        return this.values;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any SchedulerConfigBase and compares through its getters, so different
        // implementations holding an equal clock and map are equal.
        if (obj instanceof SchedulerConfigBase) {
            SchedulerConfigBase other = (SchedulerConfigBase) obj;
            return this.clock.equals(other.getClock()) && this.values.equals(other.getValues());
        }
        return false;
    }

    public final int hashCode() {
        // XORs the clock hash with 1000003, multiplies by 1000003 and XORs in the map hash. Int
        // overflow wraps, and an equal clock and map give the same result.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
