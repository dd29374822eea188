package app.core

/**
 * Hands out the advanced feature module (DfmManager installs it on demand); the outcome arrives as
 * a Result wrapping the module's [AdvancedFeatures].
 */
interface ValueSource {
    suspend fun fetch(): Result<AdvancedFeatures>
}
