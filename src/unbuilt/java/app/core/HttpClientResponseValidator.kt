/*
 * Runs a call's response through the client's receive pipeline, then passes the call on with the
 * result.
 */
package app.core

class HttpClientResponseValidator(private val client: HttpClient) {

    suspend fun handle(scope: PipelineContext, subject: Any) {
        // Any other subject throws IllegalStateException.
        if (subject !is HttpClientCall) {
            error("Error: HttpClientCall expected, but found $subject(${subject::class}).")
        }
        subject.response = client.receivePipeline.execute(Unit, subject.response) as HttpResponse
        scope.proceedWith(subject)
    }
}
