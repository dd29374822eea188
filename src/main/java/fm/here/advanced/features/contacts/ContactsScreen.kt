/*
 * Defines the contacts debug screen at route "advanced/contacts". It brings its own Koin module,
 * built from ContactsModule, and renders ContactsDebugUi with whatever
 * ContactsDebugPresenter.present() returns. The nested State holds a photo URI builder, the
 * permission status, the contact list, the sync status and a send callback. The UI emits Action
 * values through that callback.
 */
package fm.here.advanced.features.contacts

import app.core.SearchState as e01
import app.core.ContactsSyncOutcome as ej7
import app.core.DeviceContact as kj1
import kotlinx.collections.immutable.ImmutableList as vp6
import org.koin.core.parameter.ParametersHolder as kf8
import org.koin.core.parameter.emptyParametersHolder

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus

import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenTransition

import org.koin.core.module.Module

public object ContactsScreen : Screen<Arguments.None>(
    "advanced/contacts",
    ScreenTransition.Default,
    orientation = Screen.ScreenOrientation.PortraitOrLandscape
) {
    /**
     * Built once when the object is initialized, so koinModule returns the same Module instance on
     * every call.
     */
    private val module: Module = org.koin.dsl.module(moduleDeclaration = ContactsModule)

    override fun koinModule(): Module = module

    /**
     * The screen takes no arguments, so Koin receives an empty parameter holder.
     */
    override fun createState(args: Arguments.None): kf8 = emptyParametersHolder()

    @Composable
    override fun Content(arguments: Arguments.None, modifier: Modifier) {
        ContactsContent(arguments, modifier)
    }

    @Composable
    public fun ContactsContent(arguments: Arguments.None, modifier: Modifier) {
        // Resolves the presenter through Koin, so this screen's module must already be loaded.
        ContactsDebugUi(org.koin.compose.koinInject<ContactsDebugPresenter>().present(), modifier)
    }

    public sealed interface Action {
        public data object GoBack : Action

        public data object RequestContactsPermission : Action

        public data object SyncContacts : Action
    }

    /**
     * Opt-in is required because PermissionStatus is an experimental Accompanist API.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    public data class State(
        val buildContactPhotoUri: (Long) -> Uri,
        val permissionStatus: PermissionStatus,
        val contacts: vp6<kj1>,
        val syncStatus: SyncStatus,
        val send: (Action) -> Unit,
    ) : e01

    /**
     * Progress of a contacts sync: NotStarted, then InProgress, and finally Completed holding the
     * sync outcome.
     */
    public sealed interface SyncStatus {
        public data class Completed(val result: ej7) : SyncStatus

        public data object InProgress : SyncStatus

        public data object NotStarted : SyncStatus
    }
}
