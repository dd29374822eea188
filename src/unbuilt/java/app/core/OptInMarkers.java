package app.core;

import java.util.Set;

/**
 * Holds two annotation names in a set that is built once, when the class loads.
 */
public final class OptInMarkers {

    /** Fully qualified names of Kotlin's internal type inference annotations. */
    public static final Set<StructuredEvent> markerClasses =
            FileStreamCodec.setOf(new StructuredEvent[]{
                    new StructuredEvent("kotlin.internal.NoInfer"),
                    new StructuredEvent("kotlin.internal.Exact")});
}
