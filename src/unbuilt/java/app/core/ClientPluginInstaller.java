/*
 * Install-block lambda for a Ktor client plugin. It null-checks its receiver, converts the fetcher
 * settings' requestTimeout with Duration.toMillis, and assigns that millisecond value to the
 * receiver's field a.
 */
package app.core;

public final class ClientPluginInstaller extends LambdaBase implements Function1 {
    public final ConfigFetcher fetcher;

    public ClientPluginInstaller(ConfigFetcher configFetcher) {
        super(1);
        this.fetcher = configFetcher;
    }

    @Override
    public final Object invoke(Object p0) {
        io.ktor.client.plugins.m.a _this$install = (io.ktor.client.plugins.m.a) p0;
        Intrinsics.checkNotNull(_this$install, "$this$install");
        Long value = Duration.toMillis(this.fetcher.settings.requestTimeout);
        ((io.ktor.client.plugins.m.a) null).a(value);
        _this$install.a = value;
        return Unit.INSTANCE;
    }
}
