package app.core

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList

// Names that the first commit's Kotlin files still use and no file holds, bridged to what the build has.

typealias db9<T> = ImmutableList<T>

/** The list state a screen scrolls back to its top (scrollToItem(0, 0)). */
typealias LazyListScrollOwner = LazyListState

/** The side a sheet comes in from (FriendsSearchSheet's Destination). */
typealias SheetPosition = ComposeState

/** A stats report's candidate pairs. */
val StatsReport.candidatePairs: List<RtcCandidatePairStats> get() = listRtcCandidatePairStats

/** A cached chat's id: its summary's. */
val ChatEntry.chatId: String get() = summaryState.value.id

/** A user id under the name some first-commit Kotlin files give it (the same class as UserId). */
typealias ElementKey = UserId

/** A chat member or room member's display data under the names some first-commit Kotlin files give it. */
typealias ChatMember = DisplayUser
typealias RoomSession = DisplayUser
