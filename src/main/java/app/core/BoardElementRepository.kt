/*
 * Wraps the remote board API for one user: every operation hands ids or a built BoardElementUpdate
 * to remoteSource, and runs via withContext in the context of coroutineScope. Reads go through
 * observeElements, which keeps one shared state flow per room built from that room's websocket
 * source. Writes handle failure in two ways. delete, loadElements, updateElementTransform and the
 * camera setters only log the error, and loadElements also returns the result. uploadImage,
 * updateLabel and updateBounds log and then throw IllegalStateException through error. userId is
 * stamped as createdBy on the label, bounds and transform updates.
 */
package app.core

import android.content.Context
import android.net.Uri
import fm.here.api.features.board.data.BoardElementUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext
import kotlinx.collections.immutable.ImmutableList as ItemList
import kotlinx.datetime.Clock as Dim
import app.core.Optional as ParamBool
import androidx.compose.ui.geometry.Rect as BoundsRect
import fm.here.api.features.board.data.BoardElementTypes

class BoardElementRepository(
        private val scope: Dim,
        context: Context,
        val coroutineScope: CoroutineScope,
        val remoteSource: BoardApi,
        val userId: String,
) {

    /**
     * Calling logger() builds a Logger tagged BoardElementRepo on each call, and every failure
     * path below logs through its e function.
     */
    companion object log {
        fun logger() = Logger.tag("BoardElementRepo")
    }

    /**
     * Holds one nullable-result StateFlow per RoomId, pairing the item list with a
     * RoomElementError. It is a plain mutable map read and filled by every observeElements caller.
     */
    private val flowCache =
            mutableMapOf<RoomId, StateFlow<ResultWithError<ItemList<BoardItem>, RoomElementError>?>>()

    // Elements are cached per room, so every caller shares the same state flow
    fun observeElements(roomId: String): StateFlow<ResultWithError<ItemList<BoardItem>, RoomElementError>?> {
        // Wraps the raw id in RoomId, the key type flowCache uses.
        val stateFlowKey = RoomId(roomId)

        // The lambda's result is the upstream Flow handed to getOrCreateStateFlow together with
        // coroutineScope for this key.
        return flowCache.getOrCreateStateFlow(coroutineScope, stateFlowKey) {
            val websocketFlow = remoteSource.createRoomSource(roomId)

            // The same room id is passed as both boardId and roomId, so board and room share one
            // id here.
            val originalElementFlow =
                    BoardElementFlow(
                            upstream = websocketFlow,
                            boardId = roomId,
                            roomId = roomId,
                    )

            return@getOrCreateStateFlow originalElementFlow.onCompletion { }
        }
    }

    /**
     * Deletes by room and element id. A failed call is only logged and the function completes with
     * Unit, so callers cannot tell success from failure. closeScreenShare relies on this same
     * path.
     */
    suspend fun delete(roomId: String, elementId: String) =
        withContext(coroutineScope.coroutineContext) {
            val updateResult =
                remoteSource.deleteElement(roomId, elementId).error
            if (updateResult != null) {
                logger().e("Failed to delete: ${updateResult.message}")
            }
        }

    suspend fun uploadImage(
        boardId: String,
        url: Uri,
        imageRequestMapper: ImageRequestMapper,
        maxDimension: Int,
    ) =
        withContext(coroutineScope.coroutineContext) {
            // Turns the Uri into an image request limited to maxDimension, then uploads the
            // resulting file with boardId passed as contactId.
            imageRequestMapper
                .imageRequestFromUri(url, maxDimension)
                .mapSuspendTo { imageFile ->
                    val updateResult =
                        remoteSource.uploadElementFile(
                            contactId = boardId,
                            elementFile = imageFile.file.file,
                        )
                    // A failure is logged and then thrown as IllegalStateException whose message
                    // is the error's toString. On success the uploaded value becomes the lambda's
                    // result.
                    if (updateResult.error != null) {
                        logger().e("Failed to upload: ${updateResult.error?.message}")
                        error(updateResult.error!!)
                    } else {
                        updateResult.value
                    }
                }
        }

    suspend fun loadElements(
        boardId: String,
        boardItem: BoardMediaItem,
        maxHeight: Int,
        mediaRequestMapper: MediaRequestMapper,
    ) =
        withContext(coroutineScope.coroutineContext) {
            // Destructures by component order, so BoardMediaItem's first four components are taken
            // as element id, image URL, position and size. All four go unchanged to
            // createMediaElement.
            val (elementId, imageUrl, position, size) = boardItem

            val updateResult =
                remoteSource.createMediaElement(
                    contactId = boardId,
                    elementId = elementId,
                    imageUrl = imageUrl,
                    position = position,
                    size = size,
                    maxHeight = maxHeight,
                    requestMapper = mediaRequestMapper,
                )
            // Unlike uploadImage, a failure here is only logged. The whole result, error included,
            // is returned so the caller decides what to do.
            if (updateResult.error != null) {
                logger().e("Failed to upload: ${updateResult.error?.message}")
            }
            return@withContext updateResult
        }

    suspend fun loadPages(
        boardId: String,
        elementId: String,
        pageCount: Long,
        maxHeight: Int,
        pdfPageSource: PdfPageSource,
    ) =
        withContext(coroutineScope.coroutineContext) {

            // Only switches into the repository context. The page loading itself is done by
            // pdfPageSource, and remoteSource is not used.
            pdfPageSource.loadPages(
                boardId = boardId,
                elementId = elementId,
                pageCount = pageCount,
                maxHeight = maxHeight,
            )
        }


    suspend fun updateLabel(
            boardId: String,
            label: String,
            labelColor: String,
            imageUrl: String,
            boardItem: BoardItem.Quote,
    ) =
        withContext(coroutineScope.coroutineContext) {
            // Only the quote item's first component, its element id, is used. The rest of the
            // update comes from the arguments.
            val (elementId) = boardItem
            // Rewrites the element as a TEXT element owned by userId, with a fixed 100 by 100 size
            // run through BasisPoints.CREATOR.toFloatList. label goes to content, labelColor to
            // rawContent, and imageUrl is wrapped as UploadedMedia.
            val updateResult =
                    remoteSource.updateElement(
                            contactId = boardId,
                            elementId = elementId,
                            elementUpdate =
                                    BoardElementUpdate(
                                            type =
                                                    ParamBool.toManagedProperty(
                                                            BoardElementTypes.ElementClass.TEXT,
                                                    ),
                                            createdBy =
                                                    ParamBool.toManagedProperty(
                                                            UserId(userId),
                                                    ),
                                            size =
                                                    ParamBool.toManagedProperty(
                                                            BasisPoints.CREATOR.toFloatList(
                                                                    FloatSize(
                                                                            width = 100f,
                                                                            height = 100f
                                                                    ),
                                                            ),
                                                    ),
                                            content =
                                                    ParamBool.toManagedProperty(label),
                                            rawContent = ParamBool.toManagedProperty(labelColor),
                                            imageUrl = ParamBool.toManagedProperty(UploadedMedia(imageUrl))
                                    ),
                    )
            // Failure is logged and thrown via error, so the caller sees an IllegalStateException.
            // Success yields the API's value.
            if (updateResult.error != null) {
                logger().e("Failed to upload: ${updateResult.error?.message}")
                error(updateResult.error!!)
            } else {
                updateResult.value
            }
        }

    suspend fun updateBounds(
            position: BpOffset,
            bounds: FloatSize,
            rotationDegrees: Int,
            boardId: String,
    ) =
        withContext(coroutineScope.coroutineContext) {
            // Calls createElement, not updateElement, so every call adds a new element to boardId.
            // Its origin comes from position, its size from bounds via BasisPoints.CREATOR, and
            // its rotation from the degrees extension. No type or content is set.
            val updateResult =
                    remoteSource.createElement(
                            contactId = boardId,
                            elementUpdate =
                                    BoardElementUpdate(
                                            createdBy =
                                                    ParamBool.toManagedProperty(
                                                            UserId(userId),
                                                    ),
                                            origin =
                                                    ParamBool.toManagedProperty(
                                                            position.toFloatList(),
                                                    ),
                                            size =
                                                    ParamBool.toManagedProperty(
                                                            BasisPoints.CREATOR.toFloatList(bounds),
                                                    ),
                                            rotationDegrees =
                                                    ParamBool.toManagedProperty(rotationDegrees.degrees),
                                    ),
                    )
            // Same log-then-throw handling as updateLabel.
            if (updateResult.error != null) {
                logger().e("Failed to upload: ${updateResult.error?.message}")
                error(updateResult.error!!)
            } else {
                updateResult.value
            }
        }

    suspend fun updateElementTransform(
        boardId: String,
        elementId: String,
        rotatedBoundaries: BoundsRect,
        rotationDegrees: Int
    ) {
        // The function declares Unit and discards updateResult, so unlike the label and bounds
        // writes a failure here is only logged.
        withContext(coroutineScope.coroutineContext) {
            // The rectangle becomes an origin plus a size. With x = 10, y = 20, right = 110 and
            // bottom = 70, the origin is (10, 20) and the size is 100 by 50. That size is then
            // converted by BasisPoints.CREATOR like the other sizes.
            val updateResult =
                remoteSource.updateElement(
                    contactId = boardId,
                    elementId = elementId,
                    elementUpdate =
                        BoardElementUpdate(
                            type =
                                UpdatableField.unset(
                                    // BoardElementType.Default: the update keeps the element's class.
                                ),
                            createdBy =
                                ParamBool.toManagedProperty(
                                    UserId(userId),
                                ),
                            origin =
                                ParamBool.toManagedProperty(
                                    BpOffset(
                                        rotatedBoundaries.x,
                                        rotatedBoundaries.y
                                    ).toFloatList(),
                                ),
                            size =
                                ParamBool.toManagedProperty(
                                    BasisPoints.CREATOR.toFloatList(
                                        FloatSize(
                                            rotatedBoundaries.right - rotatedBoundaries.x,
                                            rotatedBoundaries.bottom - rotatedBoundaries.y
                                        ),
                                    )
                                ),
                            rotationDegrees = ParamBool.toManagedProperty(rotationDegrees.degrees),
                        ),
                )
            if (updateResult.error != null) {
                logger().e("Failed to updateElementTransform: ${updateResult.error?.message}")
            }
        }
    }


    /** The member's camera tile: its mic on or off (read back as the item's `muted`). */
    suspend fun setMicrophoneEnabled(roomId: String, camera: BoardItem.CameraBoardItem, enabled: Boolean) =
        updateCamera(roomId, camera, BoardElementUpdate(isAudioOn = ParamBool.toManagedProperty(enabled)))

    /** The member's camera tile: its camera on or off. */
    suspend fun setCameraEnabled(roomId: String, camera: BoardItem.CameraBoardItem, enabled: Boolean) =
        updateCamera(roomId, camera, BoardElementUpdate(isVideoOn = ParamBool.toManagedProperty(enabled)))

    /** The camera tile's shape (its clip), the effect's name. */
    suspend fun setEffect(roomId: String, camera: BoardItem.CameraBoardItem, effect: BoardItem.EffectType) =
        updateCamera(roomId, camera, BoardElementUpdate(clipType = ParamBool.toManagedProperty(BoardElementTypes.ClipType.valueOf(effect.name))))

    /**
     * Shared by the three camera setters, each of which passes an update with a single field set.
     * The update is sent under the tile's id, errors are only logged, and the call returns Unit.
     * setEffect's ClipType.valueOf throws IllegalArgumentException before reaching here when no
     * clip type shares the effect's name.
     */
    private suspend fun updateCamera(roomId: String, camera: BoardItem.CameraBoardItem, update: BoardElementUpdate) =
        withContext(coroutineScope.coroutineContext) {
            val error = remoteSource.updateElement(roomId, camera.id, update).error
            if (error != null) logger().e("Failed to update the camera: ${error.message}")
        }

    /**
     * The member's screen share tile, [count] items being on the board: in the middle of the visible [viewport], half its
     * size (ScreenShareBoardItem.MIN_SIZE at least), by the first commit's CreateScreenshareElementAction; [data], the capture
     * consent, goes to the call's screen capturer (JanusConnection.shareScreen).
     */
    suspend fun startScreenShare(roomId: String, data: android.content.Intent, viewport: BoundsRect?, count: Int) =
        withContext(coroutineScope.coroutineContext) {
            // A missing viewport becomes an empty rectangle at the origin. The tile then falls
            // back to MIN_SIZE on both sides and is centred on (0, 0).
            val area = viewport ?: BoundsRect(0f, 0f, 0f, 0f)
            // Each side is half the viewport's, floored at MIN_SIZE. An 800 by 600 viewport gives
            // 400 by 300 when MIN_SIZE is smaller than both halves.
            val size = FloatSize(maxOf(area.width / 2, BoardItem.ScreenShareBoardItem.MIN_SIZE), maxOf(area.height / 2, BoardItem.ScreenShareBoardItem.MIN_SIZE))
            // The origin is the viewport centre minus half the size, so in that example (400, 300)
            // minus (200, 150) gives (200, 150). The action is built with this repository and run
            // at once through its invoke operator.
            CreateScreenshareElementAction(this@BoardElementRepository, roomId, size, BpOffset(area.center.x - size.width / 2, area.center.y - size.height / 2), count)()
        }

    /** Takes a screen share tile off the board (its sharer's, or any member's when [isSelf] is false). */
    suspend fun closeScreenShare(roomId: String, screenShare: BoardItem.ScreenShareBoardItem, userId: String, isSelf: Boolean) =
        delete(roomId, screenShare.id)
}
