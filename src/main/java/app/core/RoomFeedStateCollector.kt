/*
 * Converts each upstream value, either a failure or a list of per-item parse results, into a
 * ResultWithError holding an immutable ChatMessage list or a FetchException, and forwards it to
 * the downstream collector. Items that failed to parse are dropped, and each remaining item
 * becomes one message variant chosen by its type. A failure of the whole list is logged and turned
 * into one of three error kinds. The repository is read only for its roomId, and the collector
 * keeps no state between emissions.
 */
package app.core

import fm.here.api.features.room.data.RoomFeedException
import fm.here.api.features.room.data.RoomFeedItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector

/**
 * RoomFeedStateFlow creates a new instance for each collect call, so one instance serves exactly
 * one downstream collector.
 */
internal class RoomFeedStateCollector(
    private val downstream: FlowCollector<ResultWithError<PersistentList<ChatMessage>, RoomFeedState.FetchException>>,
    private val repository: RoomFeedItemRepository,
) : FlowCollector<Result<List<Result<RoomFeedItem>>>> {

    override suspend fun emit(value: Result<List<Result<RoomFeedItem>>>) {
        // When fold gets a failure, each RoomFeedException subtype keeps its own feedId, and any
        // other throwable becomes UnexpectedError carrying repository.roomId instead.
        val result: ResultWithError<PersistentList<ChatMessage>, RoomFeedState.FetchException> = value
            .map { feedItems ->
                buildList<ChatMessage> {
                    feedItems.forEach { feedItem ->
                        feedItem
                            .recover {
                                // Items that fail to parse are skipped
                                Logger.tag("RoomFeedItemRepo").info("Failed to parse room feed item: ${it.message}")
                                // The labelled return ends only this forEach iteration, so nothing
                                // is added and the getOrThrow below is reached only for successful
                                // items and cannot throw.
                                return@forEach
                            }
                            .getOrThrow()
                            .let {
                                // An item without a type is treated as Unknown, so it still yields
                                // a placeholder message instead of being skipped.
                                val type: RoomFeedItem.Type = it.type ?: RoomFeedItem.Type.Unknown

                                // The when is used as an expression, so it covers every type, and
                                // its result is appended in upstream order.
                                when (type) {
                                    RoomFeedItem.Type.System -> {
                                        // A missing id becomes an empty string in every variant,
                                        // so several such messages can share the same id.
                                        SystemMessage(
                                            id = it.id ?: "",
                                            roomId = it.roomId,
                                            creatorId = it.creatorId,
                                            createdAt = it.createdAt,
                                            reactions = ReactionMapper.toReactions(it.reactions),
                                            iconUrl = it.icon,
                                            text = it.text,
                                            deletedMessageId = it.deletedId,
                                        )
                                    }

                                    // Each style field stays null when the item omits it, and
                                    // colors are passed in their argb form.
                                    RoomFeedItem.Type.TextMessage -> TextMessage(
                                        id = it.id ?: "",
                                        roomId = it.roomId,
                                        creatorId = it.creatorId,
                                        createdAt = it.createdAt,
                                        reactions = ReactionMapper.toReactions(it.reactions),
                                        text = it.text,
                                        textStyle = MessageStyle(
                                            fontColor = it.color?.argb,
                                            messageColor = it.backgroundColor?.argb,
                                            fontName = it.fontFamily,
                                            fontSize = it.fontSize?.value,
                                        ),
                                    )

                                    // GIFs are shown from url, while photos and videos use
                                    // thumbnailUrl; if toUrlOrNull rejects the string, imageUrl is
                                    // left null.
                                    RoomFeedItem.Type.GifMessage -> ImageMessage(
                                        id = it.id ?: "",
                                        roomId = it.roomId,
                                        creatorId = it.creatorId,
                                        createdAt = it.createdAt,
                                        reactions = ReactionMapper.toReactions(it.reactions),
                                        imageUrl = it.url?.toUrlOrNull(),
                                    )

                                    RoomFeedItem.Type.PhotoMessage,
                                    RoomFeedItem.Type.VideoMessage,
                                    -> ImageMessage(
                                        id = it.id ?: "",
                                        roomId = it.roomId,
                                        creatorId = it.creatorId,
                                        createdAt = it.createdAt,
                                        reactions = ReactionMapper.toReactions(it.reactions),
                                        imageUrl = it.thumbnailUrl?.toUrlOrNull(),
                                    )

                                    RoomFeedItem.Type.Unknown -> UnknownMessage(
                                        id = it.id ?: "",
                                        roomId = it.roomId,
                                        creatorId = it.creatorId,
                                        createdAt = it.createdAt,
                                        reactions = ReactionMapper.toReactions(it.reactions),
                                    )
                                }.let(::add)
                            }
                    }
                }.toPersistentList()
            }
            .onFailure { error ->
                Logger.tag("RoomFeedItemRepo").info("Failed to fetch room feed item: ${error.message}")
            }
            .fold(
                onSuccess = { ResultWithError.success(it) },
                onFailure = {
                    val onError: RoomFeedState.FetchException = when (it) {
                        is RoomFeedException.DoesNotExistException -> DoesNotExistError(it.feedId)
                        is RoomFeedException.NoPermissionException -> NoPermissionError(it.feedId)
                        is RoomFeedException.UnexpectedException -> UnexpectedError(it.feedId)
                        else -> UnexpectedError(repository.roomId)
                    }
                    ResultWithError.error(onError)
                },
            )

        // Failures arrive downstream as values, so an upstream failure result does not end
        // collection here.
        downstream.emit(result)
    }

}
