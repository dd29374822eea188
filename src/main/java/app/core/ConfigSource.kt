package app.core

/**
 * The app's remotely configurable values (RemoteConfigProvider reads them from remote config with
 * EnvironmentConfig's values as defaults).
 */
interface ConfigSource {
    val callingBackgroundImage: String
    val createGroupHeaderImage: String
    val createGroupImage: String
    val createGroupSizzleImage: String
    val emptyGroupsImage: String
    val groupsFeedbackSuccess: String
    val lobbyBackgroundConfig: EnvironmentConfig.UiConfig.LobbyBackgroundConfig
    val newbieRoomId: String
    val noFriendRequestsImage: String
    val noFriendsImage: String

    /** Room names a link can't open, as they are app routes. */
    val reservedRoutes: Set<String>
    val soundEffects: EnvironmentConfig.UiConfig.SoundEffectsConfig
    val technicalDifficultiesImage: String
    val templateBuildImage: String
    val templateNewbieImage: String
    val templateSurpriseImage: String
    val videoCountLimit: Int
    val youTubeSearchBackground: String
    val youTubeSearchNoResults: String
    val youTubeSearchStart: String
    val youTubeSuggestionsBackground: String
    val webRtcStatsConfig: EnvironmentConfig.WebRtcConfig.Stats
}
