/*
 * Retrofit POST of a notification request to the room path named by action.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsApi {
    @POST("/api/room/notifications/{action}")
    suspend fun fetchNotifications(@Path("action") action: String, @Body body: SetNotificationRequest)
}
