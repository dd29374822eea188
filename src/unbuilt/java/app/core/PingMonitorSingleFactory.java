/*
 * Two-argument definition that resolves a PingMonitor from the wdb scope, takes its factory and
 * returns a new PingMonitor built from that factory. instance holds one shared copy of this
 * definition.
 */
package app.core;

public final class PingMonitorSingleFactory extends g17 implements x45 {
    public static final PingMonitorSingleFactory instance = new PingMonitorSingleFactory(2);

    public PingMonitorSingleFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object single, Object it) {
        wdb scope = (wdb) single;
        p59 components = (p59) it;
        qi6.d(scope, "$this$single");
        qi6.d(components, "it");
        PingMonitor pingMonitor = (PingMonitor) scope.a(null, l2a.a.b(PingMonitor.class), null);

        PingMonitor.Factory factory = pingMonitor.factory();

        return new PingMonitor(factory);
    }
}
