/*
 * Lists stored media under the furniture path for the request's room id, giving one result per
 * item.
 */
package app.core

import app.core.DecorKind as FurnitureRequest

class RoomDecorService(
    internal val remote: FirebaseStorageService,
) {

    suspend fun fetch(
        request: FurnitureRequest
    ): Result<List<Result<UploadedMedia>>> {
        return remote.list {
            child("furniture").child(request.roomId)
        }
    }
}
