/*
 * Converts room events to and from the ApiEvent form that travels inside DataChannelMessage. send
 * maps one domain event to its ApiEvent, wraps it with the local userId in a one-element list and
 * passes it to the store on the scope's context. events reads store.receive(), turns every
 * incoming message into one RoomDataMessage per event tagged with the sender id, logs each one,
 * drops Empty results and shares the stream on scope. Rectangles go out as left/top/width/height
 * and come back as left/top/right/bottom, so both directions must change together.
 */
package app.core

import androidx.compose.ui.graphics.Color
import app.core.RoomDataEvent as RoomEvent
import androidx.compose.ui.graphics.toArgb
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

/**
 * The same scope serves as the context for every send and as the scope that keeps the shared
 * events flow running.
 */
class RoomEventRepository(
	private val scope: CoroutineScope,
	private val store: Store<DataChannelMessage>,
	private val userId: String
) {

	/**
	 * Runs under scope.coroutineContext, so the store call uses the repository's context whatever
	 * the caller's is, and cancelling scope's job cancels a pending send.
	 */
	suspend fun send(event: RoomEvent) {
		withContext(scope.coroutineContext) {
			// Timber.tag applies only to the next log call on this thread, so it must sit right
			// before Timber.d.
			Timber.tag(TAG)
			Timber.d("Sending $event")
			store.send(
				DataChannelMessage(
					userId,
					listOf(
						when (event) {
							RoomEvent.Empty -> ApiEvent.Empty
							is RoomEvent.Text ->
								ApiEvent.Text(
									id = event.id,
									text = event.text
								)
							is RoomEvent.Shape -> {
								// Width and height come from the edges, e.g. left 10, right 40
								// gives width 30; the receive side adds them back to rebuild right
								// and bottom.
								ApiEvent.Shape(
									id = event.id,
									left = event.bounds.left,
									top = event.bounds.top,
									width = event.bounds.right - event.bounds.left,
									height = event.bounds.bottom - event.bounds.top
								)
							}
							is RoomEvent.Move -> {
								ApiEvent.Move(
									id = event.id,
									x = event.point.x,
									y = event.point.y
								)
							}
							is RoomEvent.Rotation -> {
								// On receive the degrees are rounded to an Int before
								// normalizedArcSeconds, so fractional degrees do not survive a
								// round trip.
								ApiEvent.Rotation(
									id = event.id,
									degrees = arcSecondsToDegrees(event.arcSeconds)
								)
							}
							is RoomEvent.Point -> {
								ApiEvent.Point(
									x = event.point.x,
									y = event.point.y
								)
							}
							is RoomEvent.Element -> {
								// The domain id goes out in the text field; a null color stays
								// null, otherwise it is packed into its ARGB Int.
								ApiEvent.Element(
									text = event.id,
									count = event.count,
									color = event.color?.let { ArgbColor(it.toArgb()) },
									x = event.point.x,
									y = event.point.y,
									mode = event.mode.toApi()
								)
							}
							is RoomEvent.Gesture -> {
								ApiEvent.Gesture(
									x = event.point.x,
									y = event.point.y,
									hand = when (event.hand) {
										RoomEvent.Gesture.Hand.Mitten -> ApiEvent.Gesture.Hand.Mitten
										RoomEvent.Gesture.Hand.Rock -> ApiEvent.Gesture.Hand.Rock
										RoomEvent.Gesture.Hand.Paper -> ApiEvent.Gesture.Hand.Paper
										RoomEvent.Gesture.Hand.Scissors -> ApiEvent.Gesture.Hand.Scissors
										RoomEvent.Gesture.Hand.MiddleFinger ->
											ApiEvent.Gesture.Hand.MiddleFinger
									}
								)
							}
							is RoomEvent.Arrow -> {
								ApiEvent.Arrow(
									startX = event.start.x,
									startY = event.start.y,
									endX = event.end.x,
									endY = event.end.y,
									filled = event.filled,
									label = event.label
								)
							}
							is RoomEvent.Flag -> {
								// The selected state is encoded as the string "a" or "f"; the
								// receive side treats only "a" as selected.
								ApiEvent.Mark(
									text = event.text,
									flag =
										if (event.selected) "a"
										else "f"
								)
							}
							is RoomEvent.Elapsed -> ApiEvent.Elapsed(event.millis)
							is RoomEvent.Emote -> {
								ApiEvent.Emote(
									x = event.point.x,
									y = event.point.y,
									text = event.id
								)
							}
							is RoomEvent.Effect -> {
								ApiEvent.Effect(
									kind =
										when (event.kind) {
											RoomEvent.Effect.Kind.CONFETTI ->
												ApiEvent.Effect.Kind.CONFETTI
											RoomEvent.Effect.Kind.FAIL_HORN ->
												ApiEvent.Effect.Kind.FAIL_HORN
											RoomEvent.Effect.Kind.HANUKKAH_CONFETTI ->
												ApiEvent.Effect.Kind.HANUKKAH_CONFETTI
											RoomEvent.Effect.Kind.CHRISTMAS_CONFETTI ->
												ApiEvent.Effect.Kind.CHRISTMAS_CONFETTI
											RoomEvent.Effect.Kind.NEWYEAR_CONFETTI ->
												ApiEvent.Effect.Kind.NEWYEAR_CONFETTI
											RoomEvent.Effect.Kind.LOVE_CONFETTI ->
												ApiEvent.Effect.Kind.LOVE_CONFETTI
											RoomEvent.Effect.Kind.UNKNOWN ->
												ApiEvent.Effect.Kind.UNKNOWN
										}
								)
							}
							is RoomEvent.Timer -> {
								// inWholeSeconds truncates, so a 90.7 second duration is sent as
								// 90.
								ApiEvent.Timer(
									data = ApiEvent.Timer.Data(
										id = event.id,
										seconds = event.duration.inWholeSeconds.toInt(),
										left = event.bounds.left,
										top = event.bounds.top,
										width = event.bounds.right - event.bounds.left,
										height = event.bounds.bottom - event.bounds.top
									)
								)
							}
							is RoomEvent.Drawing -> {
								// Bounds travel as a positional list [left, top, width, height];
								// the receive side needs at least four entries and reads them by
								// index.
								ApiEvent.Drawing(
									data = ApiEvent.Drawing.Data(
										bounds = listOf(
											event.bounds.left,
											event.bounds.top,
											event.bounds.right - event.bounds.left,
											event.bounds.bottom - event.bounds.top
										),
										size = event.size?.let {
											// A size range such as 2..8 is sent as [2, 8].
											listOf(it.first, it.last)
										},
										colors = event.colors?.map {
											ArgbColor(it.toArgb())
										},
										kinds = event.kinds?.map {
											when (it) {
												RoomEvent.Drawing.Kind.Circle -> ApiEvent.Drawing.Kind.Circle
												RoomEvent.Drawing.Kind.RoundedRect -> ApiEvent.Drawing.Kind.RoundedRect
												RoomEvent.Drawing.Kind.Rect -> ApiEvent.Drawing.Kind.Rect
												RoomEvent.Drawing.Kind.RoundedSquare -> ApiEvent.Drawing.Kind.RoundedSquare
												RoomEvent.Drawing.Kind.Square -> ApiEvent.Drawing.Kind.Square
												RoomEvent.Drawing.Kind.Star -> ApiEvent.Drawing.Kind.Star
												RoomEvent.Drawing.Kind.Unknown -> ApiEvent.Drawing.Kind.Unknown
											}
										},
										filled = event.filled
									)
								)
							}
						}
					)
				)
			)
		}
	}

	/**
	 * flatMapConcat keeps the order of messages and of events within each message. shareIn with
	 * Lazily and replay 0 starts collecting store.receive() at the first subscriber and keeps
	 * collecting while scope lives; subscribers that join later miss events already emitted.
	 */
	val events: SharedFlow<RoomDataMessage> =
		store.receive()
			.flatMapConcat { message ->
				message.data.map { event ->
					val e = when (event) {
						is ApiEvent.Element -> {
							RoomEvent.Element(
								id = event.text,
								count = event.count,
								color = event.color?.let {
									Color(it.argb)
								},
								point = BpPoint(
									x = event.x,
									y = event.y
								),
								mode = event.mode.toDomain()
							)
						}
						is ApiEvent.Empty -> RoomEvent.Empty
						is ApiEvent.Shape -> {
							// A missing id becomes an empty string instead of failing; Move,
							// Rotation and Text do the same.
							RoomEvent.Shape(
								id = event.id ?: "",
								bounds = BasisRect(
									left = event.left,
									top = event.top,
									right = event.left + event.width,
									bottom = event.top + event.height
								)
							)
						}
						is ApiEvent.Move -> {
							RoomEvent.Move(
								id = event.id ?: "",
								point = BpPoint(
									x = event.x,
									y = event.y
								)
							)
						}
						is ApiEvent.Rotation -> {
							// The degrees are rounded to the nearest Int first, e.g. 44.6 becomes
							// 45.
							RoomEvent.Rotation(
								id = event.id ?: "",
								arcSeconds = normalizedArcSeconds(event.degrees.roundToInt())
							)
						}
						is ApiEvent.Point -> {
							RoomEvent.Point(
								BpPoint(
									x = event.x,
									y = event.y
								)
							)
						}
						is ApiEvent.Gesture -> {
							RoomEvent.Gesture(
								point = BpPoint(
									x = event.x,
									y = event.y
								),
								hand = when (event.hand) {
									// A message without a hand falls back to Mitten.
									null -> RoomEvent.Gesture.Hand.Mitten
									ApiEvent.Gesture.Hand.Mitten -> RoomEvent.Gesture.Hand.Mitten
									ApiEvent.Gesture.Hand.Paper -> RoomEvent.Gesture.Hand.Paper
									ApiEvent.Gesture.Hand.Rock -> RoomEvent.Gesture.Hand.Rock
									ApiEvent.Gesture.Hand.Scissors ->
										RoomEvent.Gesture.Hand.Scissors
									ApiEvent.Gesture.Hand.MiddleFinger ->
										RoomEvent.Gesture.Hand.MiddleFinger
								}
							)
						}
						is ApiEvent.Text -> {
							RoomEvent.Text(
								text = event.text,
								id = event.id ?: ""
							)
						}
						is ApiEvent.Arrow -> {
							RoomEvent.Arrow(
								start = BpPoint(
									x = event.startX,
									y = event.startY
								),
								end = BpPoint(
									x = event.endX,
									y = event.endY
								),
								label = event.label,
								filled = event.filled
							)
						}
						is ApiEvent.Mark -> {
							// Any flag string other than "a", including "f" or an unexpected
							// value, reads as unselected.
							RoomEvent.Flag(
								text = event.text,
								selected = event.flag == "a"
							)
						}
						is ApiEvent.Elapsed -> {
							RoomEvent.Elapsed(
								millis = event.millis
							)
						}
						is ApiEvent.Emote -> {
							RoomEvent.Emote(
								point = BpPoint(
									x = event.x,
									y = event.y
								),
								id = event.text
							)
						}
						is ApiEvent.Effect -> {
							RoomEvent.Effect(
								when (event.kind) {
									ApiEvent.Effect.Kind.CONFETTI ->
										RoomEvent.Effect.Kind.CONFETTI
									ApiEvent.Effect.Kind.FAIL_HORN ->
										RoomEvent.Effect.Kind.FAIL_HORN
									ApiEvent.Effect.Kind.HANUKKAH_CONFETTI ->
										RoomEvent.Effect.Kind.HANUKKAH_CONFETTI
									ApiEvent.Effect.Kind.CHRISTMAS_CONFETTI ->
										RoomEvent.Effect.Kind.CHRISTMAS_CONFETTI
									ApiEvent.Effect.Kind.NEWYEAR_CONFETTI ->
										RoomEvent.Effect.Kind.NEWYEAR_CONFETTI
									ApiEvent.Effect.Kind.LOVE_CONFETTI ->
										RoomEvent.Effect.Kind.LOVE_CONFETTI
									ApiEvent.Effect.Kind.UNKNOWN -> RoomEvent.Effect.Kind.UNKNOWN
								}
							)
						}
						is ApiEvent.Timer -> {
							// Unlike the other id-bearing events, the timer id is taken as is,
							// with no empty-string fallback.
							RoomEvent.Timer(
								id = event.data.id,
								bounds = BasisRect(
									left = event.data.left,
									top = event.data.top,
									right = event.data.left + event.data.width,
									bottom = event.data.top + event.data.height
								),
								duration = event.data.seconds.seconds
							)
						}
						is ApiEvent.Drawing -> if (event.data.bounds.size < 4) {
							// With fewer than four bounds entries the drawing becomes Empty, which
							// the filter below drops, so it silently disappears.
							RoomEvent.Empty
						} else {
							// Null color entries are skipped, and a color list that ends up empty
							// becomes null. An empty kinds list also becomes null, and a missing
							// filled value means false.
							RoomEvent.Drawing(
								bounds = BasisRect(
									left = event.data.bounds[0],
									top = event.data.bounds[1],
									right = event.data.bounds[0] + event.data.bounds[2],
									bottom = event.data.bounds[1] + event.data.bounds[3]
								),
								size = event.data.size?.takeIf { it.size >= 2 }?.let {
									// Only the first two entries are used, e.g. [2, 8, 5] gives
									// 2..8; a shorter list gives a null size.
									IntRange(it[0], it[1])
								},
								colors = event.data.colors
									?.mapNotNull { color -> color?.let { Color(it.argb) } }
									?.toPersistentList()
									?.takeIf { it.isNotEmpty() },
								kinds = event.data.kinds?.takeIf { it.isNotEmpty() }?.map {
									when (it) {
										ApiEvent.Drawing.Kind.Star -> RoomEvent.Drawing.Kind.Star
										ApiEvent.Drawing.Kind.Square -> RoomEvent.Drawing.Kind.Square
										ApiEvent.Drawing.Kind.RoundedSquare ->
											RoomEvent.Drawing.Kind.RoundedSquare
										ApiEvent.Drawing.Kind.Rect -> RoomEvent.Drawing.Kind.Rect
										ApiEvent.Drawing.Kind.RoundedRect ->
											RoomEvent.Drawing.Kind.RoundedRect
										ApiEvent.Drawing.Kind.Circle -> RoomEvent.Drawing.Kind.Circle
										ApiEvent.Drawing.Kind.Unknown -> RoomEvent.Drawing.Kind.Unknown
									}
								}?.toPersistentList(),
								filled = event.data.filled ?: false
							)
						}
					}
					// Every event from one message is paired with that message's senderId.
					RoomDataMessage(
						message.senderId,
						e
					)
				}.asFlow()
			}
			.onEach { event ->
				Timber.tag(TAG)
				// Logging runs before the filter, so Empty results, including dropped drawings,
				// still show up in the log.
				Timber.d("Received ${event.event} from ${event.senderId.uid()}")
			}
			.filter { event ->
				event.event !is RoomEvent.Empty
			}
			.shareIn(scope, SharingStarted.Lazily, 0)

	companion object {
		// Log tag used by both send and events.
		private const val TAG = "RoomEventRepo"
	}
}
