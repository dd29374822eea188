/*
 * Client that returns the source given at construction, and that creates currentValue from qf6(0L)
 * once for each instance.
 */
package app.core;

public final class WrappedSource implements Client {
    public final bhd<su3> source;
    public final x59 currentValue;

    public WrappedSource(bhd<su3> source) {
        this.source = source;
        this.currentValue = wf9.o(new qf6(0L), xrc.a);
    }

    @Override
    public final bhd<su3> getSource() {
        return this.source;
    }
}
