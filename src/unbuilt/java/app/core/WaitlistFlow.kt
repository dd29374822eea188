/*
 * Turns an upstream flow of fetch results, each holding a list of per-user parse results, into a
 * flow of immutable waitlist entry lists wrapped in ResultWithError. collect wraps the downstream
 * collector in MappingCollector and collects upstream through it, so each upstream value produces
 * exactly one downstream value. A failed user entry is logged and dropped, while a failed whole
 * fetch becomes an error value built from errorTag. Nothing is kept between emissions.
 */
package app.core

import fm.here.api.features.room.data.WaitlistState
import fm.here.api.features.room.data.WaitlistUser
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitlistFlow(
    private val upstream: Flow<Result<List<Result<WaitlistUser>>>>,
    private val errorTag: String,
) : Flow<ResultWithError<ImmutableList<WaitlistEntry>, RoomError>> {
    override suspend fun collect(collector: FlowCollector<ResultWithError<ImmutableList<WaitlistEntry>, RoomError>>) {
        upstream.collect(MappingCollector(collector, errorTag))
    }

    private class MappingCollector(
        private val collector: FlowCollector<ResultWithError<ImmutableList<WaitlistEntry>, RoomError>>,
        private val errorTag: String,
    ) : FlowCollector<Result<List<Result<WaitlistUser>>>> {
        override suspend fun emit(value: Result<List<Result<WaitlistUser>>>) {
            // For a successful fetch of three users where one fails to parse, the result is a
            // success holding two entries; an empty list gives an empty success.
            val mapped = value.fold(
                onSuccess = { items ->
                    // Entries that fail to parse are logged and skipped
                    val entries = items.mapNotNull { result ->
                        result.fold(
                            onSuccess = {
                                WaitlistEntry(
                                    userId = it.userId,
                                    status =
                                        when (it.state) {
                                            WaitlistState.Allowed -> WaitlistStatus.Allowed
                                            WaitlistState.Waiting -> WaitlistStatus.Waiting
                                            // A missing state is treated the same as an explicit
                                            // Unknown, so every user that parses still yields an
                                            // entry.
                                            WaitlistState.Unknown,
                                                null,
                                                -> WaitlistStatus.Unknown
                                        },
                                )
                            },
                            onFailure = { err ->
                                Logger.tag("WaitlistRepo")
                                Logger.e("Failed to parse waitlist: ${err.message}")
                                null
                            },
                        )
                    }

                    ResultWithError.success(entries.toImmutableList())
                },
                onFailure = { err ->
                    Logger.tag("WaitlistRepo")
                    Logger.e("Failed to fetch waitlist: ${err.message}")
                    ResultWithError(
                        ValueOrError(null, RoomErrors.create(errorTag, null, err)),
                    )
                },
            )

            // A failed fetch is emitted as a value rather than thrown, so the downstream flow
            // keeps collecting after it.
            collector.emit(mapped)
        }
    }
}
