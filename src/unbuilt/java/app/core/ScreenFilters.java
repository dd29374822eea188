/*
 * Holds screenStateLazy, made by y32.c from NotProvidedDefault.INSTANCE, and anyScreenMatches.
 * That method returns true at the first screen the handler matches, and false when none match or
 * the array is empty.
 */
package app.core;

import app.core.qi6;
import app.core.y32;
import app.core.zg3;
import fm.here.uicore.navigation.HereScreen;

public final class ScreenFilters {

    public static final zg3 screenStateLazy = y32.c(NotProvidedDefault.INSTANCE);

    public static final boolean anyScreenMatches(NavigationHandler handler, HereScreen... screens) {
        qi6.d(handler, "<this>");
        boolean match = false;

        for (HereScreen screen : screens) {
            if (handler.matches(screen)) {
                match = true;
                break;
            }
        }

        return match;
    }

}
