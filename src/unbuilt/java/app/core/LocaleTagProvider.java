/*
 * Labels a locale by its BCP 47 language tag, such as en-US for Locale.US.
 */
package app.core;

import java.util.Locale;

public final class LocaleTagProvider implements Labeled {

    public final Locale locale;

    @Override
    public final String label() {
        return this.locale.toLanguageTag();
    }

    public LocaleTagProvider(Locale locale) {
        this.locale = locale;
    }
}
