package app.core

import fm.here.ui.features.groups.EditGroupNameSheet
import fm.here.ui.features.groups.GroupBouncerSheet
import fm.here.ui.features.groups.settings.GroupAddFriendsSheet
import fm.here.ui.features.groups.settings.GroupMembersScreen
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Koin definitions of the group screens no first-commit module registers: each Presenter and StateRenderer3, qualified by
 * its destination's class (params: destination, navigator, context), over the authed scope's repositories.
 */
object GroupScreens {
    @JvmField
    val module: Module = module {
        factory<Presenter<*>>(TypeQualifier(EditGroupNameSheet::class)) { (sheet: EditGroupNameSheet, navigator: Navigator) ->
            EditGroupNamePresenter(KoinScopeKt.resolveScope(this).get(), sheet.groupId, navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(EditGroupNameSheet::class)) { GroupRenderers.NameSheet() }
        factory<Presenter<*>>(TypeQualifier(GroupBouncerSheet::class)) { (sheet: GroupBouncerSheet, navigator: Navigator) ->
            GroupDestination(get(), sheet.groupId.token, KoinScopeKt.resolveScope(this).get(), sheet.isOnboarding, navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(GroupBouncerSheet::class)) { GroupRenderers.Bouncer() }
        // The first commit's GroupNavigationState and its renderer (GroupAddFriendsFactory: RoomStateContent).
        factory<Presenter<*>>(TypeQualifier(GroupAddFriendsSheet::class)) { (sheet: GroupAddFriendsSheet, navigator: Navigator) ->
            val authed = KoinScopeKt.resolveScope(this)
            GroupNavigationState(get(), authed.get(), sheet.groupId.token, authed.get(), navigator, get(), authed.get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(GroupAddFriendsSheet::class)) { params -> GroupAddFriendsFactory(2).invoke(this, params) as StateRenderer3<*> }
        // The first commit's GroupMembersFactory (GroupMembersComposable) and its renderer StateView.
        factory<Presenter<*>>(TypeQualifier(GroupMembersScreen::class)) { params -> GroupMembersFactory(2).invoke(this, params) as Presenter<*> }
        factory<StateRenderer3<*>>(TypeQualifier(GroupMembersScreen::class)) { StateView.instance }
        // The remix sheet: the pieces of MuralRemixRepository (authed scope), a pick handed back to the room.
        factory<Presenter<*>>(TypeQualifier(fm.here.ui.features.groups.remix.MuralRemixSheet::class)) { (sheet: fm.here.ui.features.groups.remix.MuralRemixSheet, navigator: Navigator) ->
            MuralRemixPresenter(sheet, navigator, KoinScopeKt.resolveScope(this).get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(fm.here.ui.features.groups.remix.MuralRemixSheet::class)) { MuralRemixSheetUi() }
    }
}
