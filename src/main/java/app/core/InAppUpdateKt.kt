/*
 * Checks for and completes an app update in the app, in a mode picked by a feature flag:
 * immediate, flexible or none. When the flag is on, an InAppUpdateState is built once for the
 * hosting activity, the update manager and the scope. A LaunchedEffect runs its checkForUpdate,
 * guarded by a top-level flag. While the state reports inProgress, a dialog offers to finish the
 * update now or later.
 */
@file:JvmName("InAppUpdateKt")

package app.core

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import fm.here.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A top-level value, so it outlives recompositions and activity recreation: once it is set, no
 * later composition in this process checks for an update again.
 */
private val updateDialogShown = mutableStateOf(false)
@Composable
internal fun InAppUpdate(
    coroutineScope: CoroutineScope,
    featureFlags: FeatureFlags,
    storedPrefs: StoredPreferences,
) {
    val context = LocalContext.current
    val appUpdateManager =
        remember(context) {
            // Keyed on the context, so the manager is created once per context rather than on
            // every recomposition.
            AppUpdateManagerFactory.create(context)
        }
    // Walk the ContextWrapper chain up to the hosting Activity.
    val activity =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity }!!
            as Activity
    val scope = rememberCoroutineScope()
    // Collected as state, so changing the flag recomposes this function and can create or drop the
    // update state.
    val updateFlag = featureFlags.inAppUpdateChoice().collectAsState().value

    val updateMode = when (updateFlag) {
        FeatureFlags.Choice.IMMEDIATE -> AppUpdateType.IMMEDIATE
        FeatureFlags.Choice.FLEXIBLE -> AppUpdateType.FLEXIBLE
        FeatureFlags.Choice.OFF -> null
    }

    // The OFF choice yields null, which turns off both the check and the dialog below.
    val updateState = if (updateMode != null) {
        remember(activity, appUpdateManager, scope) {
            InAppUpdateState(
                activity = activity,
                appUpdateManager = appUpdateManager,
                appUpdateType = updateMode,
                scope = scope,
                storedPrefs = storedPrefs,
            )
        }
    } else {
        null
    }

    // Restarts whenever the state instance changes, but the shared flag lets only the first run
    // call checkForUpdate.
    LaunchedEffect(updateState) {
        if (updateState != null && !updateDialogShown.value) {
            updateDialogShown.value = true
            // Runs the check in the context of the scope passed in rather than in the effect's own
            // context.
            withContext(coroutineScope.coroutineContext) {
                updateState.checkForUpdate()
            }
        }
    }

    // The Later button only clears inProgress, which hides the dialog; the Now button hands off to
    // completeUpdate.
    if (updateState != null && updateState.inProgress.value) {
        UpdateReadyDialog(
            laterAction = { updateState.inProgress.value = false },
            nowAction = updateState::completeUpdate,
        )
    }
}

@Composable
internal fun UpdateReadyDialog(laterAction: () -> Unit, nowAction: () -> Unit) {
    // Dismissing the dialog any other way runs the same action as the Later button.
    ThemedAlertDialog(
        onDismissRequest = laterAction,
        confirmButton = {
            DialogTextButton(
                text = stringResource(R.string.app_update_ready_button_now),
                onClick = nowAction,
                style = DialogButtonStyle.Primary,
            )
        },
        dismissButton = {
            DialogTextButton(
                text = stringResource(R.string.app_update_ready_button_later),
                onClick = laterAction,
            )
        },
        title = {
            Text(stringResource(R.string.app_update_ready_title))
        },
        text = {
            Text(stringResource(R.string.app_update_ready_message))
        },
        options = DialogOptions(4),
    )
}
