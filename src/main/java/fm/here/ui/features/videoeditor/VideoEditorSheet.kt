/*
 * Parcelable destination presented as a bottom sheet that carries an input uri and provides a Uri
 * result under the caller-supplied resultKey.
 */
package fm.here.ui.features.videoeditor

import android.net.Uri
import app.core.ComposeState
import app.core.ResultKey
import app.core.ResultProvider
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlinx.parcelize.Parcelize
import kotlin.reflect.KClass

/**
 * A bottom-sheet destination that provides a [Uri] result under [resultKey].
 */
@Parcelize
internal data class VideoEditorSheet(
  override val resultKey: ResultKey,
  val uri: Uri,
) : Destination(Presentation.Sheet(ComposeState.Bottom)),
  ResultProvider<Uri> {

  /**
   * Declares Uri::class as the runtime type of the result delivered under resultKey.
   */
  override val resultType: KClass<Uri>
    get() = Uri::class
}
