/*
 * Records once, at construction, whether the registry holds a TargetFeature; dismissed starts
 * false and can be changed later.
 */
package app.core;

public final class ServiceAvailability {

    public final boolean available;
    public boolean dismissed = false;

    public ServiceAvailability(FeatureRegistry callback) {
        available = callback.find(TargetFeature.class) != null;
    }
}
