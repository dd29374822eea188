/*
 * Retrofit interface that POSTs WebhookContent as the body to webhooks/{webhookId}/{webhookToken},
 * returning the raw Response with no parsed body.
 */
package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface WebhookApi {
    @POST("webhooks/{webhookId}/{webhookToken}")
    suspend fun executeWebhook(
        @Path("webhookId") webhookId: String,
        @Path("webhookToken") webhookToken: String,
        @Body
        content: WebhookContent,
    ): Response<Unit>
}
