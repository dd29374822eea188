/*
 * Draws an arm and hand that reach out from behind a head shape, driven by the target and gesture
 * held in a HandState. A transition over the current target animates the hand's offset and scale,
 * while a LaunchedEffect moves the target on. Initial becomes AnimateIn. After a move the hand
 * waits 500 ms, then becomes Retracted at its angle if persistent, otherwise AnimateOut.
 * AnimateOut waits 500 ms and then calls onRemove. The Canvas cuts the head's outline out of the
 * drawing area and draws a line from the head's middle to the hand, then the rotated gesture
 * image.
 */
package app.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.toIntSize
import androidx.compose.ui.unit.toOffset
import androidx.compose.ui.unit.width
import fm.here.android.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Subtracted from the arm's angle when rotating the drawable, so the image is turned a quarter
 * turn from the arm's direction.
 */
private val handAngleOffset = degrees(-90)

/**
 * Short linear step used for AnimateIn and SmoothTo, so the hand keeps close behind each new
 * SmoothTo offset.
 */
private val handOffsetTween = tween<DpOffset>(
  durationMillis = 50,
  easing = LinearEasing,
)

/**
 * Used for Retracted and AnimateOut; a damping ratio below 1 lets the hand overshoot and bounce
 * before settling.
 */
private val handOffsetSpring = spring<DpOffset>(
  dampingRatio = 0.5f,
  stiffness = 1500f,
)

// Middle point of the rectangle.
private val DpRect.middle: DpOffset
  get() = DpOffset(width / 2 + left, height / 2 + top)

@Composable
fun RoomHeadHand(
  handState: HandState,
  parentBounds: () -> DpRect,
  parentShape: ShapeType,
  color: Color,
  onRemove: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Through derivedStateOf, bounds is recomputed when state read by parentBounds changes, and
  // readers are invalidated only when the rectangle itself differs.
  val bounds by remember { derivedStateOf(parentBounds) }
  val transition = updateTransition(handState.target.value, label = "handTarget")

  // Initial and AnimateOut sit 1 dp from the middle, inside the clipped head, so the hand is
  // hidden there. AnimateIn and Retracted reach max(width, height) from the middle, so a 100×60 dp
  // head puts the hand 100 dp out.
  val handOffset by transition.animateValue(
    typeConverter = DpOffset.VectorConverter,
    transitionSpec = {
      when (targetState) {
        is HandTarget.ImmediateTo -> snap()
        is HandTarget.AnimateIn -> handOffsetTween
        is HandTarget.Initial -> snap()
        is HandTarget.SmoothTo -> handOffsetTween
        is HandTarget.Retracted -> handOffsetSpring
        is HandTarget.AnimateOut -> handOffsetSpring
      }
    },
  ) { target ->
    when (target) {
      is HandTarget.Initial -> bounds.middle + offsetAtAngle(degrees(45), 1.dp)
      is HandTarget.AnimateIn ->
        bounds.middle + offsetAtAngle(degrees(45), maxOf(bounds.width, bounds.height))
      is HandTarget.ImmediateTo -> target.offset
      is HandTarget.SmoothTo -> target.offset
      is HandTarget.Retracted ->
        bounds.middle + offsetAtAngle(target.angle, maxOf(bounds.width, bounds.height))
      is HandTarget.AnimateOut -> bounds.middle + offsetAtAngle(degrees(45), 1.dp)
    }
  }

  // Grows the hand in when it becomes visible and shrinks it away when hidden.
  val handScale by transition.animateFloat(
    transitionSpec = {
      if (targetState is HandTarget.Initial || targetState is HandTarget.AnimateOut) spring() else spring()
    },
  ) { target ->
    if (target is HandTarget.Initial || target is HandTarget.AnimateOut) 0f else 1f
  }

  // The image swaps at once when the gesture changes; only the target is animated.
  val painter = when (handState.gesture.value) {
    HandGesture.Paper -> painterResource(R.drawable.ic_room_hand_paper)
    HandGesture.Rock -> painterResource(R.drawable.ic_room_hand_rock)
    HandGesture.Scissors -> painterResource(R.drawable.ic_room_hand_scissors)
    HandGesture.Middle -> painterResource(R.drawable.ic_room_hand_middle)
    HandGesture.Mitten -> painterResource(R.drawable.ic_room_hand_mitten)
  }

  // Keyed on the target, so every new target cancels a pending delay. Repeated moves within 500 ms
  // keep the hand out.
  LaunchedEffect(handState.target.value) {
    when (handState.target.value) {
      HandTarget.Initial -> {
        // Setting AnimateIn changes the key, which restarts this effect on the next target.
        handState.set(HandTarget.AnimateIn)
        return@LaunchedEffect
      }
      is HandTarget.AnimateIn -> return@LaunchedEffect
      is HandTarget.ImmediateTo,
      is HandTarget.SmoothTo -> delay(500.milliseconds)
      is HandTarget.Retracted -> return@LaunchedEffect
      is HandTarget.AnimateOut -> {
        // Gives the spring time to pull the hand back inside the head before the caller removes
        // it.
        delay(500.milliseconds)
        onRemove()
        return@LaunchedEffect
      }
    }
    // After a move the hand either stays at its current angle around the head or leaves.
    handState.set(
      if (handState.isPersistent) {
        // handOffset is the animated value at this moment, so the hand retracts along the angle
        // where it now stands.
        HandTarget.Retracted(angleBetween(bounds.middle, handOffset))
      } else {
        HandTarget.AnimateOut
      }
    )
  }

  Canvas(modifier = modifier.fillMaxSize()) {
    // The path is built at the head's size at the origin, then moved to the head's top-left so it
    // lines up with bounds.
    val shapePath = parentShape.toShape().toPath(
      Size(bounds.width.toPx(), bounds.height.toPx()),
      layoutDirection,
      this,
    )
    shapePath.translate(Offset(bounds.left.toPx(), bounds.top.toPx()))

    // Nothing is drawn over the head itself, so the arm seems to come out from behind it.
    clipPath(shapePath, clipOp = ClipOp.Difference) {
      // Scales the drawable so the hand is a quarter of the head's width. An 80 dp head gives a 20
      // dp wide hand at full scale, with the height kept in proportion.
      val painterScale = bounds.width * 0.25f / painter.intrinsicSize.width
      val handSize = DpSize(
        painter.intrinsicSize.width * painterScale * handScale,
        painter.intrinsicSize.height * painterScale * handScale,
      ).toSize()

      // The arm's stroke is 35% of the hand's width, so it thins and grows with handScale.
      drawLine(
        color = color,
        start = Offset(bounds.middle.x.toPx(), bounds.middle.y.toPx()),
        end = Offset(handOffset.x.toPx(), handOffset.y.toPx()),
        strokeWidth = 0.35f * handSize.width,
      )

      // Draws the hand centred on its offset, turned away from the head's middle.
      val handTopLeft = Alignment.Center.align(handSize.toIntSize(), IntSize.Zero, layoutDirection).toOffset()
      // Centre alignment in a zero box gives minus half the hand size. A 40×60 px hand yields
      // (-20, -30), so the image is centred on handOffset.
      val handPosition = handTopLeft + Offset(handOffset.x.toPx(), handOffset.y.toPx())
      translate(handPosition.x, handPosition.y) {
        // The pivot is the hand's centre in this translated frame, so the image turns about the
        // end of the arm.
        rotate(
          degrees = (angleBetween(bounds.middle, handOffset) - handAngleOffset).toFloat(),
          pivot = -handTopLeft,
        ) {
          with(painter) { draw(handSize) }
        }
      }
    }
  }
}
