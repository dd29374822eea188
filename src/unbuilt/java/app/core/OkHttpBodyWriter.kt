package app.core

/**
 * Writes [body] from within a [ScreenRoot].
 */
internal class OkHttpBodyWriter(
    private val body: ResultSupplier<*>,
) {
    /**
     * Throws ClassCastException unless body is a ResultSupplier.Writer.
     */
    suspend fun ScreenRoot.write() {
        channel
        (body as ResultSupplier.Writer).compute()
    }
}
