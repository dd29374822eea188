/*
 * Inspector callback that writes the enabled flag and the interaction source into an
 * InspectionInfo's properties under the names "enabled" and "interactionSource".
 */
package app.core;

public final class EnabledInteractionInspector extends LambdaBase implements Function1 {
    public final boolean enabled;
    public final InteractionTracker interactionSource;

    public EnabledInteractionInspector(boolean z, InteractionTracker interactionTracker) {
        super(1);
        this.enabled = z;
        this.interactionSource = interactionTracker;
    }

    @Override
    public final Object invoke(Object value) {
        InspectionInfo info = (InspectionInfo) value;
        // getClass() throws if info is null, before any property is written.
        info.getClass();
        info.properties.set(this.enabled, "enabled");
        info.properties.set(this.interactionSource, "interactionSource");
        return Unit.INSTANCE;
    }
}
