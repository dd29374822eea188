/*
 * Maps each emission of the profiles source to a lobby result. With no error, each room is
 * localized with the configured locale and wrapped as success. Otherwise the error is logged and
 * turned into an error outcome for the current user and room.
 */
package app.core

import fm.here.api.features.lobby.data.LobbyException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LobbyStateFlow(
    internal val source: ProfilesSource,
    internal val config: LobbyRepository,
) : Flow<ResultWithError<LobbyData, LobbyError>> {

    override suspend fun collect(collector: FlowCollector<ResultWithError<LobbyData, LobbyError>>) {
        source.collect { (rooms, error) ->
            val result = when {
                error == null -> {
                    // Rooms must be non-null whenever error is null, or this throws.
                    val renderedRooms = rooms!!
                        .map { it.toLobbyRoom(config.settings.locale) }
                        .toImmutableList()

                    ResultWithError.success(LobbyData(
                        rooms = renderedRooms
                    ))
                }

                else -> {
                    // This cast throws for any other error type. After it, roomId is read through
                    // the smart cast.
                    error as LobbyException

                    LobbyRepository.logger.warn("Failed to fetch lobby: ${error.message}")

                    Outcome(
                        null,
                        toError(
                            config.userId,
                            error.roomId,
                            error
                        )
                    )
                }
            }

            collector.emit(ResultWithError(result))
        }
    }
}
