/*
 * Groups a few small helpers with a component registration whose create returns a
 * ScheduledExecutorService taken from ExecutorsRegistrar.
 */
package app.core;

import androidx.media3.transformer.u;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceProvider implements ComponentRegistrar2 {

    public static void configureTransform(
        androidx.media3.transformer.v.b target, MediaComposition composition, u request1, u request2) {
        // The composition needs at least one sequence holding at least one track, or get throws.
        Window2 window =
                composition.sequences
                    .get(0)
                    .tracks.get(0).window;
        target.c();
    }

    public static String connectiveName(int connective) {
        return switch (connective) {
            case 1 -> "and";
            case 2 -> "or";
            // Any value other than 1 or 2 throws NullPointerException, because throwing null does
            // so.
            default -> throw null;
        };
    }

    public static String appendFlag(StringBuilder builder, boolean arg, char event) {
        builder.append(arg);
        builder.append(event);
        // Returns the whole builder content, not only the two appended parts; for example, a
        // builder holding "x" given true and ';' returns "xtrue;".
        return builder.toString();
    }

    @Override
    public Object create(ComponentSource container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
