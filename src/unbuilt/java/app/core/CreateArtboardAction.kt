package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate

class CreateArtboardAction(
    private val repository: BoardRepository,
    private val boardId: String,
    private val position: BoardPosition,
    private val size: BoardSize,
    private val zIndex: Int,
) {
    suspend operator fun invoke() {
        // The element is new, so its id is a placeholder; every other field is sent as present,
        // and the creator is the repository's current user.
        val update = BoardElementUpdate(
            id = InputValue.present(ElementId.placeholder),
            createdBy = InputValue.present(UserId(repository.userId)),
            type = InputValue.present(BoardElementTypes.ElementClass.ARTBOARD),
            position = InputValue.present(position.toFloatList()),
            size = InputValue.present(size.toFloatList()),
            zIndex = InputValue.present(zIndex),
            color = InputValue.present(ColorValue(DefaultColors.White.toArgb())),
        )
        val result = repository.remoteSource.updateElement(boardId, update)
        val error: BoardElementException? = result.error
        // A failed create is only logged, never thrown, so callers cannot tell it failed.
        if (error != null) {
            BoardRepository.logger.warn("Failed to createArtboard: " + error.message)
        }
    }
}
