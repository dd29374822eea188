/*
 * Presents a bottom sheet about a group whose content comes from GroupFeedbackContent and whose
 * dependencies come from a module registering GroupFeedbackDefinition. Arguments carry a GroupId
 * and an optional ResultKey, and withResultKey fills the key in by copying.
 * GroupFeedbackNavigation turns the arguments into route strings and back. State exposes an
 * isSending flag and a send callback that takes GroupFeedbackEvent values, such as
 * SendFeedbackClick carrying the typed message.
 */
package fm.here.ui.features.groups.settings

import __.GroupId
import __.ResultKey
import __.RouteArgument
import __.SheetPosition
import __.ViewState
import __.b36
import __.bl8
import __.e30
import __.fp8
import __.q01
import __.rb6
import __.wh4
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fm.here.uibase.navigation.ArgumentsForResult
import fm.here.uibase.navigation.ScreenTransition
import fm.here.uibase.navigation.Sheet
import kotlinx.parcelize.Parcelize

object GroupFeedbackSheet : Sheet<GroupFeedbackSheet.Arguments>(
    sheetName = "group/feedback",
    transition = GroupFeedbackSheet.GroupFeedbackNavigation,
    side = SheetPosition.Bottom
) {

    val module = bl8.k {
        e30.a(this, GroupFeedbackDefinition)
    }

    data class State(
        val isSending: Boolean,
        val send: (GroupFeedbackEvent) -> Unit
    ) : ViewState

    sealed interface GroupFeedbackEvent {
        data class SendFeedbackClick(val message: String) : GroupFeedbackEvent
    }

    @Parcelize
    data class Arguments(val groupId: GroupId, override val key: ResultKey?) : ArgumentsForResult() {
        @JvmField
        val booleanType = Boolean::class

        /**
         * copy keeps groupId and swaps only the key, so the receiver itself is left unchanged.
         */
        override fun withResultKey(key: ResultKey): ArgumentsForResult {
            return copy(key = key)
        }
    }

    override fun createTransition(arguments: Arguments): fp8 {
        return e30.c()
    }

    override fun koinModule(): b36 {
        return module
    }

    // The sheet always starts from a fresh modifier instead of the one it is given.
    @Composable
    override fun renderContent(arguments: Arguments, modifier: Modifier) {
        renderSheet(arguments, Modifier)
    }

    @Composable
    fun renderSheet(
        arguments: Arguments,
        modifier: Modifier
    ) {
        // The modifier passed here is whatever renderSheet gets, which from renderContent is
        // always a fresh Modifier.
        q01.c(
            GroupFeedbackContent(arguments),
            modifier,
            rb6.a()
        )
    }

    object GroupFeedbackNavigation : ScreenTransition<Arguments> {
        private val keys = wh4.c(
            RouteArgument(
                "resultKey",
                false
            ),
            RouteArgument(
                "groupId",
                true
            )
        )

        override fun getKeys(): List<RouteArgument> {
            return keys
        }

        override fun toMap(arguments: Arguments): Map<String, String> {
            // A missing result key is passed on as an empty string
            return mapOf(
                "resultKey" to (arguments.key?.value ?: ""),
                "groupId" to arguments.groupId.value
            )
        }

        override fun fromBundle(bundle: Bundle): Arguments {
            // A missing "resultKey" throws IllegalStateException and a missing "groupId" throws
            // through !!; any string that is present, even an empty one, becomes a non-null
            // ResultKey.
            val resultKey = bundle.getString("resultKey") ?: throw IllegalStateException("Required value was null.")
            return Arguments(
                groupId = GroupId(bundle.getString("groupId")!!),
                key = ResultKey(resultKey)
            )
        }
    }
}
