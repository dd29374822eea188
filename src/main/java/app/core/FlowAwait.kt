package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Stands for kotlinx.coroutines.flow.filterNotNull: the flow without its null values. */
fun <T : Any> WrappedFlow(flow: Flow<T?>): Flow<T> = flow.filterNotNull()

/** Stands for kotlinx.coroutines.flow.first: suspends until the flow's first value. */
suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
