// Stands for androidx.compose.ui.res.StringResources_androidKt (pluralStringResource): the first argument is the count.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class PluralResources {
    private PluralResources() {}

    public static String pluralStringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, ((Number) args[0]).intValue(), args, composer, 0);
    }
}
