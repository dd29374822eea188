/*
 * Reports whether a load result carries a non-null value, whatever its error.
 */
package app.core

class IsSessionPresentLambda {

  suspend operator fun invoke(result: ResultWithError<*, *>): Boolean = result.result.value != null
}
