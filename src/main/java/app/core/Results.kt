package app.core

/** kotlin.Result's members for Java callers, which hold the Result box (its value and exceptionOrNull have no Java-callable names). */
object Results {
    @JvmStatic
    fun getOrNull(result: Any): Any? = (result as Result<*>).getOrNull()

    @JvmStatic
    fun exceptionOrNull(result: Any): Throwable? = (result as Result<*>).exceptionOrNull()
}
