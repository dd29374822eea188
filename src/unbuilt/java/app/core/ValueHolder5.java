/*
 * Value holder that also reports whether its value is initialized, in two forms. One keeps a fixed
 * value with a fixed flag. The other reads both the flag and the value from a TrackedValue on each
 * call.
 */
package app.core;

public interface ValueHolder5 extends ValueHolder<Object> {
    boolean isInitialized();

    public final class ConstantValue implements ValueHolder5 {
        public final boolean initialized;
        public final Object value;

        public ConstantValue(Object value, boolean initialized) {
            this.value = value;
            // The flag is taken as given and does not depend on value, so a null value can still
            // be reported as initialized.
            this.initialized = initialized;
        }

        @Override
        public final boolean isInitialized() {
            return this.initialized;
        }

        @Override
        public final Object getValue() {
            return this.value;
        }
    }

    public final class LazyValue implements ValueHolder5, ValueHolder<Object> {
        public final TrackedValue lazy;

        public LazyValue(TrackedValue trackedValue) {
            this.lazy = trackedValue;
        }

        @Override
        public final boolean isInitialized() {
            // The flag and the value are read from the TrackedValue at call time and never cached
            // here.
            return this.lazy.initialized;
        }

        @Override
        public final Object getValue() {
            return this.lazy.getValue();
        }
    }
}
