/*
 * Describes a bottom-sheet destination that reports a Boolean result under resultKey and records,
 * through Source, which room or group the feedback is about.
 */
package fm.here.ui.features.feedback

import android.os.Parcelable
import app.core.ComposeState
import app.core.GroupId
import app.core.ResultProvider as ResultDestination
import app.core.ResultKey
import app.core.RoomId
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackSheet(
    val source: Source,
    override val resultKey: ResultKey,
) : Destination(Presentation.Sheet(ComposeState.Bottom)), ResultDestination<Boolean> {

    override val resultType: KClass<Boolean>
        get() = Boolean::class

    /**
     * Source is sealed, so a when over it must handle RoomSource and GroupSource. Each subtype is
     * Parcelable so it can be stored in the parcelized sheet.
     */
    sealed interface Source : Parcelable {

        @Parcelize
        data class RoomSource(val roomId: RoomId) : Source {
            /**
             * Prints the short name Room instead of the class name.
             */
            override fun toString(): String = "Room(roomId=$roomId)"
        }

        @Parcelize
        data class GroupSource(val groupId: GroupId) : Source {
            override fun toString(): String = "Group(groupId=$groupId)"
        }
    }
}
