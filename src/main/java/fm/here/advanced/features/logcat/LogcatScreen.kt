/*
 * Defines the logcat screen: its Koin module, Compose entry point, message types and UI state.
 * Content finds the hosting activity from the context, collects the view model's effects into
 * EffectCollector, and renders LogcatContent. Log actions from the UI go to dispatch, while
 * navigation events are emitted as effects and so return through the effects flow to
 * EffectCollector.
 */
package fm.here.advanced.features.logcat

import kotlinx.collections.immutable.ImmutableList as vp6
import kotlinx.collections.immutable.persistentListOf
import org.koin.core.parameter.ParametersHolder as kf8
import org.koin.core.parameter.emptyParametersHolder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenTransition
import fm.here.uibase.navigation.ScreenWithViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object LogcatScreen : ScreenWithViewModel<Arguments.None, LogcatViewModel>(
  name = "advanced/logcat",
  transition = ScreenTransition.Default,
  orientation = Screen.ScreenOrientation.PortraitOrLandscape,
  viewModelClass = LogcatViewModel::class,
) {
  /**
   * The screen takes no arguments, so the view model is created with no parameters.
   */
  override fun createState(arguments: Arguments.None): kf8 = emptyParametersHolder()

  override fun screenModule(): Module = logcatModule

  @Composable
  override fun Content(
    navigator: Navigator,
    viewModel: LogcatViewModel,
  ) {
    val context = LocalContext.current

    // True when hosted by an activity other than LogcatActivity on API 24+
    val isAdjacent =
      remember(context) {
        context.findActivity<Activity>()?.let { activity ->
          activity !is LogcatActivity &&
            // Adjacent windows need API 24+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        } ?: false
      }

    // True when no LogcatActivity is found in the context chain
    val isOutsideLogcatActivity =
      remember(context) {
        // Unlike isAdjacent, this ignores the API level and is true when the chain holds no
        // activity at all.
        context.findActivity<LogcatActivity>() == null
      }

    // Collect effects from the view model
    LaunchedEffect(viewModel) {
      // Keyed on the view model, so collection restarts if a different instance arrives and stops
      // when Content leaves composition.
      viewModel.effects.collect(
        EffectCollector(
          context = context,
          navigator = navigator,
        ),
      )
    }

    LogcatContent(
      isOutsideLogcatActivity,
      isAdjacent,
      viewModel.state,
      { message ->
        when (message) {
          is Message.LogAction -> viewModel.dispatch(message)
          is Message.NavigationEvent -> viewModel.emitEffect(message)
        }
      },
    )
  }

  /**
   * One LogAggregator instance is kept per module and handed to the view model through get().
   */
  private val logcatModule = module {
    single<LogAggregator> { LogAggregatorImpl() }
    viewModel { LogcatViewModel(logAggregator = get()) }
  }

  /**
   * Sealed, so when-expressions over messages, as in Content and EffectCollector, must cover each
   * case.
   */
  sealed interface Message {
    sealed interface LogAction : Message {
      data class FilterBy(val value: String) : LogAction

      data class EnableDetailedLogging(val enable: Boolean) : LogAction

      data class Append(val logLine: LogLine) : LogAction

      data object Email : LogAction

      data object Clear : LogAction
    }

    sealed interface NavigationEvent : Message {
      data object FinishActivity : NavigationEvent

      data object GoBack : NavigationEvent

      data object LaunchAdjacent : NavigationEvent
    }
  }

  /**
   * Defaults give an empty filter, detailed logging off and no lines; the full and filtered lists
   * are stored separately.
   */
  data class State(
    val filterBy: String = "",
    val enableDetailedLogging: Boolean = false,
    val filteredLogLines: vp6<LogLine> = persistentListOf(),
    val logLines: vp6<LogLine> = persistentListOf(),
  ) {
    companion object LogLineFilter {
      /**
       * Case-insensitive substring match of the query against the line's message, tag or
       * spelled-out severity name.
       */
      fun matches(logLine: LogLine, query: String): Boolean {
        // Simple check for matching message, tag, or severity
        val messageMatch =
          logLine.message.contains(
            query,
            ignoreCase = true,
          )
        val tagMatch =
          logLine.tag.contains(
            query,
            ignoreCase = true,
          )
        // Severity letters are expanded first, so a query such as "warn" matches a line with
        // severity 'W' through "Warning".
        val severityMatch =
          when (logLine.severity) {
            'F' -> "Fatal"
            'E' -> "Error"
            'W' -> "Warning"
            'I' -> "Info"
            'D' -> "Debug"
            'V' -> "Verbose"
            else -> ""
          }.contains(
            query,
            ignoreCase = true,
          )

        return messageMatch || tagMatch || severityMatch
      }
    }
  }
}

/** Walks the context wrappers up to the first context of type [T], or null if there is none. */
internal inline fun <reified T : Activity> Context.findActivity(): T? {
  var current: Context? = this
  // Activities are ContextWrappers too, so the check inside the loop can find one; a context that
  // is not a wrapper ends the walk with null.
  while (current is ContextWrapper) {
    if (current is T) {
      return current
    }
    current = current.baseContext
  }
  return null
}
