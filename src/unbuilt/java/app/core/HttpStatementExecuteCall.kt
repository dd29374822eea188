package app.core

import io.ktor.client.call.save
import io.ktor.client.statement.HttpResponse

class HttpStatementExecuteCall {
    // Returns the response of the saved copy of the call.
    suspend operator fun invoke(response: HttpResponse): HttpResponse {
        // save() buffers the whole body in memory, so it can be read repeatedly.
        val savedCall = response.call.save()
        return savedCall.response
    }
}
