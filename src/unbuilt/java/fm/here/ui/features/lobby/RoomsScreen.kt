/*
 * Declares the rooms screen as a navigation Screen with no arguments, under the route name "rooms"
 * with the default transition. render delegates to RoomsContent, which passes fh8.a_4, the
 * modifier and rb6.a() to q01.c. State bundles the screen's data with a send callback that accepts
 * RoomAction values.
 */
package fm.here.ui.features.lobby

import __.a11
import __.bl8
import __.c07
import __.e30
import __.e58
import __.fh8
import __.gh8
import __.i07
import __.kc0
import __.q01
import __.rb6
import __.rja
import __.uz6
import __.vz6
import __.zja
import __.ah1
import androidx.compose.ui.Modifier
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenTransition

object RoomsScreen : Screen<Arguments.None>(
    "rooms",
    ScreenTransition.DefaultTransition
) {
	/**
	 * The initializer runs once, when the object is created; the lambda given to bl8.k passes this
	 * screen and RoomsDefinition to e30.a.
	 */
	override val module = bl8.k { e30.a(this, RoomsDefinition) }

	/**
	 * args is unused; the route is whatever e30.c() returns.
	 */
	override fun createRoute(args: Arguments.None) =
		e30.c()

	@androidx.compose.runtime.Composable
	override fun render(
		arguments: Arguments.None,
		modifier: Modifier,
	) {
		// The content is laid out with the default Modifier, not the one passed in.
		RoomsContent(arguments, Modifier)
	}

	@androidx.compose.runtime.Composable
	fun RoomsContent(
		arguments: Arguments.None,
		modifier: Modifier,
	) {
		q01.c(fh8.a_4, modifier, rb6.a())
	}

	data class State(
		val config: ah1,
		val profile: zja?,
		val roomTiles: gh8?,
		val boids: kc0?,
		val profiles: uz6<rja, zja>,
		val quickActionsInProgress: i07<e58>,
		val error: QuickActionOutcome?,
		val showGroups: Boolean,
		val send: (RoomAction) -> Unit
	) : a11 {
		/**
		 * There is only one outcome, so a non-null error is always QuickActionError.
		 */
		sealed class QuickActionOutcome {
			data object QuickActionError : QuickActionOutcome()
		}

		companion object {
			/**
			 * In the starting state, send does nothing, so any action sent from DEFAULT is
			 * dropped.
			 */
			val DEFAULT = State(
				config = ah1.i,
				profile = null,
				roomTiles = null,
				boids = null,
				profiles = vz6.d_3,
				quickActionsInProgress = c07.d,
				error = null,
				showGroups = false,
				send = {}
			)
		}
	}

	sealed interface RoomAction {
		/**
		 * alias and title may each be null.
		 */
		data class OnShareClick(
			val roomId: e58,
			val roomAlias: String?,
			val roomTitle: String?
		) : RoomAction

		data class OnRoomClick(val roomId: e58) : RoomAction

		data class LeaveRoom(val roomId: e58) : RoomAction

		data class DeleteRoom(val roomId: e58) : RoomAction

		data class MuteRoom(val roomId: e58) : RoomAction

		data class UnmuteRoom(val roomId: e58) : RoomAction

		data class OnNewSearchQuery(val query: String?) : RoomAction

		/** Call when user wants to create a group. */
		data object OnCreateGroupClick : RoomAction
	}
}
