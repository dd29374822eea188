/*
 * Hooks download progress into an HTTP response pipeline. When the request carries a progress
 * listener, the response body is wrapped so that reads are reported to it, and the pipeline
 * continues with a rebuilt call that reads the wrapped body.
 */
package app.core

class BodyProgressHandler {

    suspend fun apply(context: PipelineContext, request: RequestContext) {
        val handler = request.call().request().getAttributes().getOrNull<ProgressListener>(ProgressKeys.downloadListenerKey)
        if (handler == null) {
            return
        }
        // Content-Length, when present, gives the total for progress; toLong throws on a
        // non-numeric header.
        val wrappedChannel = wrapWithProgress(request.getBody(), request.getCoroutineContext(), request.getHeaders().get("Content-Length")?.toLong(), handler)
        // a new call that shares the original request but reads the observed body
        val requestCall = CallBuilder(request.call().getClient())
        requestCall.setSender(ProgressSender(requestCall, request.call().request()))
        requestCall.setReceiver(ProgressReceiver(requestCall, wrappedChannel, request.call().response()))
        context.proceedWith(requestCall.response())
    }
}
