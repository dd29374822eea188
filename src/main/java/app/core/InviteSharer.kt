// Written for RoomMembersEventHandler (the members sheet's Share invite, RoomActionHandler's OnRoomSettingsClick; no file holds it): the room's link, the
// environment's website + the room's invite code (its id without one), which the app opens as a room link.
package app.core

object InviteSharer {
    @JvmStatic
    fun share(navigator: Navigator, resources: android.content.res.Resources, websiteUrl: String, roomName: String?, inviteCode: String?, roomId: String) {
        val link = websiteUrl.trimEnd('/') + "/" + (inviteCode ?: roomId)
        fm.here.uicore.navigation.NavigationActions.shareText(navigator,
            resources.getString(fm.here.android.R.string.room_members_invite_text, roomName ?: "", link), null, null, null, 14)
    }
}
