/*
 * Adapts a profile flow into a flow of core profile results. Each item from the upstream
 * ProfileFlow is turned into exactly one item for the downstream collector. A success becomes a
 * UserProfile built from the HereProfile fields. A failure is logged and becomes a null profile
 * paired with a matching UserProfileError.
 */
package app.core

import androidx.compose.ui.graphics.Color
import fm.here.api.features.profile.data.UserProfileException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: nothing is read until collect is called, and each collect starts its own upstream
 * collection.
 */
class UserProfileObserver(
  private val upstream: ProfileFlow,
) : Flow<ResultWithError<UserProfile2, UserProfileError>> {

  override suspend fun collect(collector: FlowCollector<ResultWithError<UserProfile2, UserProfileError>>) {
    val upstreamCollector = MappingCollector(collector)
    // Suspends until upstream completes or fails, forwarding each item through the mapping
    // collector.
    upstream.collect(upstreamCollector)
  }

  /**
   * Converts one upstream item per emit call and passes it straight on, so order and backpressure
   * follow the downstream collector.
   */
  private class MappingCollector(
    private val collector: FlowCollector<ResultWithError<UserProfile2, UserProfileError>>
  ) : FlowCollector<ResultOrError<HereProfile, UserProfileException>> {

    /**
     * Each reaction keeps its whole key. A None theme background becomes null, just like a missing
     * one.
     */
    override suspend fun emit(value: ResultOrError<HereProfile, UserProfileException>) {
      // The upstream result destructures into a (profile, error) pair, and a non-null error
      // decides the branch.
      collector.emit(
        value.result
          .let { (maybeHereProfile, maybeError) ->
            if (maybeError == null) {
              // When there is no error, the profile is assumed present and the !! throws
              // otherwise. Null lists and maps become empty ones, and a null tester flag becomes
              // false. fontStyle is null whenever its four font values build a style equal to
              // MessageStyle.DEFAULT.
              maybeHereProfile!!
                .let { hereProfile ->
                  UserProfile(
                    userId = hereProfile.userId,
                    defaultColor = hereProfile.defaultColor?.let { Color(it.value) },
                    displayName = hereProfile.displayName,
                    avatar = hereProfile.avatar?.toCore(),
                    username = hereProfile.username,
                    bio = hereProfile.bio,
                    pronouns = hereProfile.pronouns,
                    // Keyed by each reaction's whole key
                    reactions = hereProfile.reactions?.entries
                      .orEmpty()
                      .associateBy({ it.key }, { it.value.toCore() })
                      .toImmutableMap(),
                    recentReactions = hereProfile.recentReactions
                      .orEmpty()
                      .map { it.toCore() }
                      .toImmutableList(),
                    backgroundPhoto = hereProfile.backgroundPhoto?.toCore(),
                    isInternalTester = hereProfile.isInternalTester ?: false,
                    androidToken = hereProfile.androidToken,
                    mood = hereProfile.mood?.toCore(),
                    fontStyle = MessageStyle(
                      hereProfile.fontColor?.value,
                      hereProfile.fontFamily,
                      hereProfile.fontSize?.value,
                      hereProfile.messageColor?.value,
                    ).takeIf { it != MessageStyle.DEFAULT },
                    androidFirstAppVersion = hereProfile.androidFirstAppVersion?.let { AppVersion.Parser.parse(it) },
                    cardIds = hereProfile.cardIds
                      .orEmpty()
                      .map { it.toCore() },
                    lobbyBackgroundImage = hereProfile.lobbyBackgroundImage?.toCore(),
                    profileTheme = hereProfile.profileTheme?.toCore(),
                  )
                }
                .let { ResultWithError.success(it) }
            } else {
              // The message goes out at warning level and only the exception's class name at error
              // level.
              UserProfileRepository.logger.w("Failed to observe: ${maybeError.message}")
              UserProfileRepository.logger.e("Failed to observe: " + maybeError.javaClass.simpleName)
              // The when has no else branch, so a new UserProfileException subtype needs its own
              // mapping here. Each error keeps the userId from its exception.
              ResultWithError(
                Pair(
                  first = null,
                  second = when (maybeError) {
                    is UserProfileException.DoesNotExistException -> UserProfileError.DoesNotExist(maybeError.userId)
                    is UserProfileException.NoPermissionException -> UserProfileError.NoPermission(maybeError.userId)
                    is UserProfileException.UnexpectedException -> UserProfileError.Unexpected(maybeError.userId)
                  }
                )
              )
            }
          }
      )
    }
  }
}
