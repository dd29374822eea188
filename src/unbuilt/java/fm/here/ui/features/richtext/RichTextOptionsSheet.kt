/*
 * Defines the rich-text options sheet from its view model class, its dependency module and its
 * scope. Content renders RichTextOptionsContent from the view model's state. User messages go from
 * the content through a local send function into the view model.
 */
package fm.here.ui.features.richtext

import __.b36
import __.bl8
import __.e30
import __.fp8
import __.k06
import __.zja
import androidx.compose.runtime.Composable
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.SheetWithViewModel

object RichTextOptionsSheet : SheetWithViewModel<Arguments.None, RichTextOptionsViewModel>(
    "rich-text",
    RichTextOptionsViewModel::class,
) {
    override fun scope(args: Arguments.None): fp8 = e30.c()

    override val module: b36 = bl8.k {
        e30.a(this, RichTextOptionsDefinitions)
    }

    @Composable
    override fun Content(
        navigator: Navigator,
        viewModel: RichTextOptionsViewModel,
    ) {
        // Only messages meant for the view model are forwarded to it.
        fun send(message: Message) {
            // The when covers every case of the sealed Message type, so a new message type outside
            // ViewModelMessage needs its own branch here.
            when (message) {
                is Message.ViewModelMessage -> {
                    viewModel.send(message)
                }
            }
        }

        RichTextOptionsContent(
            viewModel.state(),
            ::send,
        )
    }

    sealed interface Message {
        sealed interface ViewModelMessage : Message {
            data class SetProfile(val profile: zja) : ViewModelMessage
            data class OnStyleUpdated(val style: k06) : ViewModelMessage
        }
    }

    data class State(
        val style: k06?,
    )
}
