package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate
import androidx.compose.ui.graphics.Color as DefaultColors
import androidx.compose.ui.graphics.toArgb
import app.core.BoardElementRepository as BoardRepository
import app.core.BpOffset as BoardPosition
import app.core.FloatSize as BoardSize
import app.core.Optional as InputValue
import app.core.TimestampValue as ColorValue

class CreateArtboardAction(
    private val repository: BoardRepository,
    private val boardId: String,
    private val position: BoardPosition,
    private val size: BoardSize,
    private val zIndex: Int,
) {
    suspend operator fun invoke(): Boolean {
        // The element is new (its id is the one Firestore gives it); every field is sent as present,
        // and the creator is the repository's current user.
        val update = BoardElementUpdate(
            createdBy = InputValue.present(UserId(repository.userId)),
            type = InputValue.present(BoardElementTypes.ElementClass.ARTBOARD),
            origin = InputValue.present(position.toFloatList()),
            size = InputValue.present(size.toFloatList()),
            zIndex = InputValue.present(zIndex),
            backgroundColor = InputValue.present(ColorValue(DefaultColors.White.toArgb())),
        )
        val result = repository.remoteSource.createElement(boardId, update)
        val error: BoardElementException? = result.error
        // A failed create is logged and gives false, so callers can tell it failed.
        if (error != null) {
            BoardRepository.logger().warn("Failed to createArtboard: " + error.message)
        }
        return error == null
    }
}
