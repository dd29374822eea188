package fm.here.ui.features.welcome

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.core.Analytics
import app.core.AuthManager
import app.core.EnvironmentConfig
import app.core.SignInAction
import app.core.SignInGoogleEffect
import app.core.SignInWithGoogleHandler
import com.google.android.gms.auth.api.identity.Identity

/**
 * The welcome screen's Google sign-in: a SignInWithGoogleStateImpl over the Play services sign-in
 * client, whose two result launchers (the sign-in client's intent, and the older sign-in activity)
 * are installed while the screen is shown. No older sign-in client is set up, so there is no
 * fallback intent.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSignInWithGoogleState(
    analytics: Analytics,
    authManager: AuthManager,
    context: Context,
    config: EnvironmentConfig,
): GoogleSignInState {
    val scope = rememberCoroutineScope()
    val impl = remember(scope) {
        SignInWithGoogleStateImpl(analytics, authManager, context, scope, config, null, Identity.getSignInClient(context))
    }
    val onResult = remember(impl) {
        SignInAction(1, impl, SignInWithGoogleStateImpl::class.java, "onResult", "onResult(Landroidx/activity/result/ActivityResult;)V", 0)
    }
    val onLegacyResult = remember(impl) {
        SignInWithGoogleHandler(1, impl, SignInWithGoogleStateImpl::class.java, "onLegacyResult", "onLegacyResult(Landroidx/activity/result/ActivityResult;)V", 0)
    }
    val signInLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), onResult as (ActivityResult) -> Unit,
    )
    val intentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(), onLegacyResult as (ActivityResult) -> Unit,
    )
    DisposableEffect(impl, signInLauncher, intentLauncher,
        SignInGoogleEffect(impl, signInLauncher, intentLauncher) as DisposableEffectScope.() -> DisposableEffectResult)
    return impl
}
