/*
 * Renders a user row with a 48 dp avatar, name, username and a trailing call button whose color,
 * label and animation follow the call state. CallFriendRow passes the state and click handler to
 * CallStatusButton. When a call fails, it waits one second and then asks the caller to reset the
 * state through onResetCallFailed, so the failed look is shown only briefly.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fm.here.android.R
import kotlinx.coroutines.delay

@Composable
fun CallFriendRow(
  user: DisplayUser,
  callState: CallState,
  onCallClick: () -> Unit,
  onResetCallFailed: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The effect is keyed on callState, so any state change during the one-second delay cancels the
  // pending reset. onResetCallFailed runs only if CallFailed is still the state after 1000 ms.
  LaunchedEffect(callState) {
    if (callState == CallState.CallFailed) {
      delay(1000)
      onResetCallFailed()
    }
  }

  // The arguments are positional: the avatar slot, name, username and modifier, followed by the
  // trailing lambda that supplies the call button.
  UserRow(
    { UserAvatar(user, Modifier.size(48.dp)) },
    user.name,
    user.username,
    modifier
  ) {
    CallStatusButton(callState, onCallClick)
  }
}

@Composable
fun CallStatusButton(
  callState: CallState,
  onCallClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Both `when` expressions have no else branch, so they must cover every CallState. A new state
  // needs a branch in each.
  val buttonColor = when (callState) {
    CallState.Call -> AppColors.CallIdle
    CallState.Calling -> AppColors.Calling
    CallState.CallFailed -> AppColors.CallFailed
  }
  val textToShow = when (callState) {
    CallState.Call -> stringResource(R.string.room_call)
    CallState.Calling -> stringResource(R.string.room_calling)
    CallState.CallFailed -> stringResource(R.string.room_call_failed)
  }
  // The box shares the button's 70 dp minimum width, so the animation below is centered against at
  // least the button's width.
  Box(modifier.widthIn(min = 70.dp)) {
    // The animation is drawn before the button, so it sits behind it. It exists only while
    // Calling.
    if (callState == CallState.Calling) {
      val calling by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.calling_circles))
      val progress by animateLottieCompositionAsState(calling, iterations = LottieConstants.IterateForever)
      // The animation is larger than the button and may draw outside the box bounds
      LottieAnimation(
        calling,
        { progress },
        modifier = Modifier.matchParentSize().wrapContentSize(unbounded = true).size(76.dp),
        contentScale = ContentScale.Fit
      )
    }
    // Every state draws the same button with the same click handler; only its color and text
    // change.
    FilledButton(
      onCallClick,
      modifier = Modifier.widthIn(min = 70.dp).heightIn(min = 40.dp),
      backgroundColor = buttonColor,
      contentColor = AppColors.OnCallButton
    ) {
      Text(textToShow)
    }
  }
}
