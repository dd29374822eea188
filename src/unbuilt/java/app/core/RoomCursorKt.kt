/*
 * Draws remote room cursors. CursorCanvas builds a filled arrow path with a white rounded outline.
 * RoomCursor places that arrow at the state's position and animates each move over 50 ms. It shows
 * an optional label under the arrow. It calls onRemove once the position has stayed unchanged for
 * three seconds. The cursor size constant sets the arrow size in dp and also the label's offset.
 */
@file:JvmName("RoomCursorKt")

package app.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * The value is in dp units. It sets the arrow box size, and half and three quarters of it offset
 * the label (12 dp and 18 dp).
 */
val cursorPadding =24f

/**
 * Rounds each path corner with a 4 px radius, so the outline has no sharp points.
 */
val cursorStroke =PathEffect.cornerPathEffect(4f)

/**
 * A linear 50 ms tween, so each new position is reached quickly and at constant speed.
 */
val cursorStateFlow =tween<CanvasPosition>(durationMillis =50, easing =LinearEasing)

@Composable
fun CursorCanvas(

   color:Color,
   modifier:Modifier =Modifier

)
{

  val density = LocalDensity.current

  // remember has no key, so the path is built once per composition from the density at that time.
  val path =remember {

   // The 24 dp size converted to pixels, for example 48 px at density 2.
   val cursorSizePx =with(density)
   {

     cursorPadding.dp.toPx()

   }

   // Arrow outline: starts at the tip (origin) and runs through three rotated points
   Path().apply {

    // A new Path begins at (0, 0), so the first lineTo draws from the origin, which is the arrow
    // tip. close() ends the shape back at that tip.
    val topOffset =rotateOffset(
     degree =-12,
     origin =Offset(x =0f,y = cursorSizePx)
    )

    // The base point sits at 0.6 of the full size, so this vertex is shorter than the top one.
    val leftOffset =rotateOffset(
     degree =-40,
     origin =Offset(x =0f,y = cursorSizePx * 0.6f)

    )

    // This point is derived from topOffset rather than from a fresh offset on the y axis.
    val rightOffset =rotateOffset(
     degree =-55.5f,
     origin =topOffset

    )

    lineTo(
     x =topOffset.x,
     y =topOffset.y

    )

    lineTo(
     x =leftOffset.x,
     y =leftOffset.y

    )

    lineTo(
     x =rightOffset.x,
     y =rightOffset.y

    )

    close()

   }

  }

  Canvas(
   modifier =modifier
  )
  {

   // The fill is drawn first so the white stroke stays visible on top of it.
   drawPath(
    path =path,
    color =color,
    style =Fill

   )

   // A 1 dp white outline with round caps and joins, combined with the corner effect.
   drawPath(
    path =path,
    color =Color.White,
    style =Stroke(
     width =1.dp.toPx(),
     cap =StrokeCap.Round,
     join =StrokeJoin.Round,
     pathEffect =cursorStroke
    )

   )

  }

}

@Composable
fun RoomCursor(

    state:RoomCursorState,
    viewportState: ViewportState,
    onRemove:()->Unit,
    modifier:Modifier =Modifier

)

{

   // The effect is keyed on position, so each move cancels the running delay and starts a new one.
   // onRemove fires only after three seconds without movement.
   LaunchedEffect (state.position.value) {

     delay(3.seconds)

     onRemove()

   }

   // Animates from the last shown position to the new target through the CanvasPosition vector
   // converter.
   val position by animateValueAsState(
    targetValue =state.position.value,
    typeConverter =CanvasPosition.VectorConverter,
    animationSpec =cursorStateFlow
   )

   Box (
    modifier =modifier.offset {

     // Inside the offset lambda, density is the layout's Density. Multiplying by it converts
     // canvas units to pixels, for example x = 10 at density 2 gives 20 px.
     Offset(
      x =position.x * density,
      y =position.y * density
     ).round()

    }.scaleToScreen(viewportState)
   ) {

    CursorCanvas(
     color =state.color.value,
     modifier =Modifier.size(cursorPadding.dp)

    )

    // The label box is added only when the text is non-empty.
    if (state.label.value.isNotEmpty(

    )
    )
    {

     // The outer padding moves the label below and right of the tip. It is then clipped to rounded
     // corners, filled white, and padded 2 dp inside.
     Text(
      text =state.label.value,
      modifier =Modifier
       .padding(start =cursorPadding.dp / 2, top =cursorPadding.dp * 0.75f)
       .clip(RoundedCornerShape(20))
       .background(Color.White)
       .padding(2.dp),
      color =Color.Black,
      fontSize =10.sp,
      fontWeight =FontWeight.Medium
     )

    }

   }

}
