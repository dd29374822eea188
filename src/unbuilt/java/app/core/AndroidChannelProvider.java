package app.core;

import io.grpc.ManagedChannelProvider;

public final class AndroidChannelProvider extends ManagedChannelProvider {
    @Override
    public ChannelBuilder a(String target) {
        return TargetChannelFactory.forTarget(target);
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public int c() {
        // Reports priority 8 when android.app.Application can be found and 3 otherwise; gRPC
        // prefers the higher value.
        ClassLoader classLoader = AndroidChannelProvider.class.getClassLoader();
        int priority = 3; // fallback if android.app.Application can't be loaded

        try {
            // Will throw an exception if run in a JVM without Android runtime
            Class.forName("android.app.Application", false, classLoader);
            priority = 8;
        } catch (Exception e) {
            // Ignored
        }

        return priority;
    }
}
