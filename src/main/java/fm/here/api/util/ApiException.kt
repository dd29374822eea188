/*
 * Exception that holds an optional detail string and puts it after the message as "message:
 * detail".
 */
package fm.here.api.util

class ApiException(val detail: String?, message: String, e: Throwable?) : Exception("$message: $detail", e)
