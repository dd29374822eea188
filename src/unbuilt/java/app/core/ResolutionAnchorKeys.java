/*
 * Holds one shared ProviderKey, named "ResolutionAnchorProvider", typed to
 * ResolutionAnchorProvider.
 */
package app.core;

public final class ResolutionAnchorKeys {
    public static final ProviderKey<ResolutionAnchorProvider> resolutionAnchorProviderKey = new ProviderKey<>("ResolutionAnchorProvider");
}
