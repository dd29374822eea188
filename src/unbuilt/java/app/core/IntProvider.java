/*
 * An int-valued holder: d() returns a primitive int and setValue2 takes one.
 */
package app.core;

public interface IntProvider extends tf6, ng8<Integer> {
    public abstract void setValue2(int value);

    @Override
    int d();
}
