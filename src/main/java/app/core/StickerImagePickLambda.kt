/*
 * Resolves a capture URI with the sticker state's flash mode and reports it as captured; a null
 * URI is skipped.
 */
package app.core

val StickerImagePickLambda: suspend (CameraState, StickerMakerState) -> Unit = { cameraState, stickerMakerState ->
    cameraState.resolveUri(stickerMakerState.flashMode)?.let {
        stickerMakerState.onAction(CameraAction.OnCaptured(it))
    }
}
