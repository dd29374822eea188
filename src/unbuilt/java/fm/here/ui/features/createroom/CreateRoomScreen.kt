/*
 * Hosts the create-room flow as a screen with its own nested navigation over TemplatePickerScreen
 * and FinalizeNewRoomScreen, always starting at the template picker's start route. Its single
 * argument, a GroupId, travels through the route under the "groupId" key: CreateRoomNavigation
 * writes it out as a string in toMap and rebuilds it in fromBundle. When rendered, the screen
 * builds nested navigation state from the arguments once and passes it, with the screen list, to
 * NestedNavHost.
 */
package fm.here.ui.features.createroom

import __.GroupId
import __.RouteArgument
import __.b36
import __.bl8
import __.e30
import __.fp8
import __.gz2
import __.i07
import __.iv9
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fm.here.ui.features.templatepicker.TemplatePickerScreen
import fm.here.uibase.navigation.NestedNavHost
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenTransition
import kotlinx.parcelize.Parcelize

object CreateRoomScreen : Screen<CreateRoomScreen.Arguments>(
    internalRoute = "create-room",
    transition = CreateRoomScreen.CreateRoomNavigation
) {

    val module = bl8.k {  }

    @Parcelize
    data class Arguments(val groupId: GroupId) : fm.here.uibase.navigation.Arguments()

    override fun createTransition(arguments: Arguments): fp8 {
        return e30.c()
    }

    override fun koinModule(): b36 {
        return module
    }

    // The screen always starts from a fresh modifier instead of the one it is given.
    @Composable
    override fun renderContent(
        arguments: Arguments,
        modifier: Modifier,
    ) {
        renderRoom(arguments, Modifier)
    }

    @Composable
    fun renderRoom(
        arguments: Arguments,
        modifier: Modifier
    ) {
        // Without remember, every recomposition would build fresh nested state; with no keys, the
        // state made from the first arguments is kept even if later arguments differ.
        val state: iv9 = remember { CreateRoomScreen.createNestedState(arguments) }
        NestedNavHost(
            screens,
            TemplatePickerScreen.startRoute(),
            state
        )
    }

    object CreateRoomNavigation : ScreenTransition<Arguments> {
        private val keys = listOf(
            RouteArgument(
                "groupId",
                true
            )
        )

        override fun getKeys(): List<RouteArgument> {
            return keys
        }

        /**
         * This must use the same key name that fromBundle reads; for example, a GroupId whose
         * value is "g1" becomes {"groupId" to "g1"} and comes back as GroupId("g1").
         */
        override fun toMap(arguments: Arguments): Map<String, String> {
            return mapOf(
                "groupId" to arguments.groupId.value
            )
        }

        override fun fromBundle(bundle: Bundle): Arguments {

            // The !! throws NullPointerException if the bundle has no "groupId" string.
            val groupId = bundle.getString("groupId")!!


            return Arguments(groupId = GroupId(groupId))
        }

    }

    /**
     * These are the screens the nested host can move between; renderRoom reads this at render
     * time, after the object has finished initialising.
     */
    val screens: i07<Screen<*>> = gz2.w(
        arrayOf(
            TemplatePickerScreen,
            FinalizeNewRoomScreen
        )
    )

}
