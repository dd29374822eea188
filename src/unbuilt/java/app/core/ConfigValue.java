/*
 * Value holder for a ConfigSpec.Value with a delta, a maximum allowed delay and a set of flags,
 * plus value-based equality, hashing and a readable string form.
 */
package app.core;

import java.util.Set;

/**
 * Immutable implementation of {@link ConfigSpec.Value}.
 */
public final class ConfigValue extends ConfigSpec.Value {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<ConfigSpec.Flag> flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set<ConfigSpec.Flag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final long delta() {
        return delta;
    }

    @Override
    public final Set<ConfigSpec.Flag> flags() {
        return flags;
    }

    @Override
    public final long maxAllowedDelay() {
        return maxAllowedDelay;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any ConfigSpec.Value, not only ConfigValue, and compares through its
        // accessors; flags must be non-null here or equals throws.
        if (o instanceof ConfigSpec.Value) {
            ConfigSpec.Value that = (ConfigSpec.Value) o;
            return (this.delta == that.delta())
                    && (this.maxAllowedDelay == that.maxAllowedDelay())
                    && this.flags.equals(that.flags());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each field in with the multiplier 1000003, folding each long into an int by XOR of
        // its high and low halves; a null flags set makes this throw.
        int h = 1000003;
        h ^= (int) (delta ^ (delta >>> 32));
        h *= 1000003;
        h ^= (int) (maxAllowedDelay ^ (maxAllowedDelay >>> 32));
        h *= 1000003;
        h ^= flags.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ConfigValue{"
                + "delta=" + delta + ", "
                + "maxAllowedDelay=" + maxAllowedDelay + ", "
                + "flags=" + flags
                + "}";
    }
}
