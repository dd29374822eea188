/*
 * Maps a provider entry to an ElementKey built from its provider's id. One shared INSTANCE serves
 * every call, and a null entry is rejected before the id is read.
 */
package app.core;

public final class ProviderIdMapper extends LambdaBase implements Function1<ProviderEntry, ElementKey> {

    public static final ProviderIdMapper INSTANCE = new ProviderIdMapper(1);

    public ProviderIdMapper(int arity) {
        super(arity);
    }

    @Override
    public final ElementKey invoke(ProviderEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ElementKey(it.provider.id);
    }
}
