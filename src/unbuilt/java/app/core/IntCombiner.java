package app.core;

/**
 * Has a single abstract method, so lambdas can implement it.
 */
public interface IntCombiner {
    /**
     * Constants containing predefined combiner instances.
     */
    final class Constants {
        /**
         * Shared instance, created once when Constants is first loaded.
         */
        public static final CombinerLambda INSTANCE = new CombinerLambda(1);
    }

    /**
     * Combines four integers into one result.
     *
     * @param a first value
     * @param b second value
     * @param c third value
     * @param d fourth value
     * @return combined result
     */
    int combine(int a, int b, int c, int d);
}
