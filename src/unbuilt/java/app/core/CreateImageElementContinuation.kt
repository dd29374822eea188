/*
 * Uploads an image for an owner, then creates an image board element from the uploaded photo. The
 * upload must succeed before creation is tried. The photo's reported width and height go through
 * sizeCalculator, and the returned bounds give both the element's size and its top-left position.
 * Either failure is logged and ends early with an Outcome holding Unit as its error; success
 * returns Unit as the result.
 */
package app.core

import android.net.Uri
import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementUpdate
import fm.here.api.features.board.data.model.ElementKind
import fm.here.api.features.board.data.ImageType

class CreateImageElementContinuation(
    private val repository: BoardElementRepository,
    private val ownerId: String,
    private val imageUri: Uri,
    private val sizeCalculator: (FloatSize) -> BoundsRect,
    private val elementIndex: Int,
) {
    suspend operator fun invoke(): ApiResult {
        val api = repository.remoteSource

        // A failed upload stops here, so no element is created for a missing photo.
        val result = api.uploadImage(ownerId, imageUri)
        result.exceptionOrNull()?.let {
            BoardElementRepository.log.error("Failed to upload photo: ${it.message}")
            return ApiResult(Outcome(null, Unit))
        }
        val photo = result.getOrThrow()

        val initialSize = FloatSize(photo.width, photo.height)

        // The caller's calculator decides the fitted bounds, for example scaling or placing the
        // photo on the board.
        val calculatedBounds = sizeCalculator(initialSize)
        // Size is derived from the bounds, e.g. left 10, top 20, right 110, bottom 70 gives size
        // 100 x 50 and position (10, 20).
        val finalSize = FloatSize(
            calculatedBounds.right - calculatedBounds.left,
            calculatedBounds.bottom - calculatedBounds.top,
        )
        // Only the fields set here are sent; the rest keep their defaults
        val boardElementUpdate =
            BoardElementUpdate(
                updateKind = UpdateField.present(UpdateKind.DEFAULT),
                userId = UpdateField.present(ElementKey(repository.userId)),
                type = UpdateField.present(ElementKind.IMAGE),
                size = UpdateField.present(finalSize.toFloatList()),
                uri = UpdateField.present(UserId(photo.url)),
                previewUri = UpdateField.present(UserId(photo.url)),
                position = UpdateField.present(BpOffset(calculatedBounds.left, calculatedBounds.top).toFloatList()),
                index = UpdateField.present(elementIndex),
                elementType = UpdateField.present(ImageType.Image),
            )

        val createElementResult = api.createElement(ownerId, boardElementUpdate).outcome

        val createElementError: BoardElementException? = createElementResult.error
        createElementError?.let {
            BoardElementRepository.log.error("Failed to createImageElement: ${it.message}")
            return ApiResult(Outcome(null, Unit))
        }
        val boardElementResult = createElementResult.result
        // Throws if the outcome has neither an error nor a result.
        boardElementResult!!

        return ApiResult(Outcome(Unit, null))
    }
}
