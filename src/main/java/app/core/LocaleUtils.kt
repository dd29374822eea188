package app.core

import java.util.Locale

/** The device's country and language codes (of the default locale), as analytics events carry them. */
object LocaleUtils {
    fun countryCode(): String = Locale.getDefault().country

    fun languageCode(): String = Locale.getDefault().language
}
