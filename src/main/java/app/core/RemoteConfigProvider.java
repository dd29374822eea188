/*
 * Answers each app configuration query by looking its key up in the remote ConfigCat store and
 * falling back to the bundled EnvironmentConfig value. Image and asset strings go through
 * getString with the bundled value as second argument; structured values are decoded with a
 * kotlinx serializer through getTypedValue, where a null result selects the bundled default.
 * Decoded URL strings are normalized before use, and the video limit is read straight from the raw
 * value map.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RemoteConfigProvider implements ConfigSource {
    /**
     * Remote store queried by key in every getter.
     */
    public final ConfigCatProxy configStore;
    /**
     * Source of the bundled defaults used when the remote value is missing.
     */
    public final EnvironmentConfig appConfig;

    public RemoteConfigProvider(ConfigCatProxy configCatProxy, EnvironmentConfig environmentConfig) {
        this.configStore = configCatProxy;
        this.appConfig = environmentConfig;
    }

    @Override
    public final String getCallingBackgroundImage() {
        return this.configStore.getString("callingBackgroundImage", this.appConfig.ui.assets.callingBackgroundImageDefault);
    }

    @Override
    public final String getCreateGroupHeaderImage() {
        return this.configStore.getString("createGroupHeaderImage", this.appConfig.ui.assets.createGroupHeaderImageDefault);
    }

    @Override
    public final String getCreateGroupImage() {
        return this.configStore.getString("createGroupImage", this.appConfig.ui.assets.createGroupImageDefault);
    }

    @Override
    public final String getCreateGroupSizzleImage() {
        return this.configStore.getString("createGroupSizzleImage", this.appConfig.ui.assets.createGroupSizzleImageDefault);
    }

    @Override
    public final String getEmptyGroupsImage() {
        return this.configStore.getString("emptyGroupsImage", this.appConfig.ui.assets.emptyGroupsImageDefault);
    }

    @Override
    public final String getGroupsFeedbackSuccess() {
        return this.configStore.getString("groupsFeedbackSuccess", this.appConfig.ui.assets.groupsFeedbackSuccess);
    }

    @Override
    public final EnvironmentConfig.UiConfig.LobbyBackgroundConfig getLobbyBackgroundConfig() {
        EnvironmentConfig.UiConfig.LobbyBackgroundConfig lobbyBackgroundConfig;
        // Decodes the remote entry with the LobbyBackgroundData serializer; a null result returns
        // the bundled lobby config.
        LobbyBackgroundData lobbyBackgroundData = (LobbyBackgroundData) this.configStore.getTypedValue("lobbyBackgroundConfig", LobbyBackgroundData.Companion.serializer());
        if (lobbyBackgroundData != null) {
            Iterable<String> list = (Iterable<String>) lobbyBackgroundData.backgrounds;
            // Capacity comes from the list's size, or 10 when no size is known.
            ArrayList<HttpsUrl> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (String background : list) {
                // Each string is normalized and wrapped in order: two remote strings yield a
                // config of two HttpsUrl values.
                arrayList.add(new HttpsUrl(UriUtils.normalize(background)));
            }
            lobbyBackgroundConfig = new EnvironmentConfig.UiConfig.LobbyBackgroundConfig(arrayList);
        } else {
            lobbyBackgroundConfig = this.appConfig.ui.lobbyBackgroundConfigDefault;
        }
        return lobbyBackgroundConfig;
    }

    @Override
    public final String getNewbieRoomId() {
        // Read as a typed String rather than through getString, so the fallback is chosen here
        // when the lookup yields null.
        String str = (String) this.configStore.getTypedValue("newbieRoomId", StringSerializer.INSTANCE);
        if (str != null) {
            return str;
        }
        return this.appConfig.ui.newbieRoomId;
    }

    @Override
    public final String getNoFriendRequestsImage() {
        return this.configStore.getString("noFriendRequestsImage", this.appConfig.ui.assets.noFriendRequestsImageDefault);
    }

    @Override
    public final String getNoFriendsImage() {
        return this.configStore.getString("noFriendsImage", this.appConfig.ui.assets.noFriendsImageDefault);
    }

    @Override
    public final Set<String> getReservedRoutes() {
        Set<String> set = (Set) this.configStore.getTypedValue("reservedRoutes", BuiltinSerializersKt.SetSerializer(StringSerializer.INSTANCE));
        // A remote empty set is non-null and is returned as is; only a null lookup falls back to
        // reservedRoutesDefault.
        return set == null ? this.appConfig.reservedRoutesDefault : set;
    }

    @Override
    public final EnvironmentConfig.UiConfig.SoundEffectsConfig getSoundEffects() {
        SoundEffectsData soundEffectsData = (SoundEffectsData) this.configStore.getTypedValue("soundEffects", SoundEffectsData.Companion.serializer());
        // Missing fields stay null and normalizeOrNull may also return null, so a remote object
        // with only roomJoin gives a config whose other seven sounds are null rather than
        // defaults; the bundled config is used only when the whole object is absent.
        return soundEffectsData != null ? new EnvironmentConfig.UiConfig.SoundEffectsConfig(
                soundEffectsData.inviteReceived != null ? UriUtils.normalizeOrNull(soundEffectsData.inviteReceived) : null,
                soundEffectsData.messageReceived != null ? UriUtils.normalizeOrNull(soundEffectsData.messageReceived) : null,
                soundEffectsData.roomAddItem != null ? UriUtils.normalizeOrNull(soundEffectsData.roomAddItem) : null,
                soundEffectsData.roomJoin != null ? UriUtils.normalizeOrNull(soundEffectsData.roomJoin) : null,
                soundEffectsData.roomLeave != null ? UriUtils.normalizeOrNull(soundEffectsData.roomLeave) : null,
                soundEffectsData.roomMessage != null ? UriUtils.normalizeOrNull(soundEffectsData.roomMessage) : null,
                soundEffectsData.roomTrash != null ? UriUtils.normalizeOrNull(soundEffectsData.roomTrash) : null,
                soundEffectsData.roomWaitlist != null ? UriUtils.normalizeOrNull(soundEffectsData.roomWaitlist) : null) : this.appConfig.ui.soundEffectsConfigDefault;
    }

    @Override
    public final String getTechnicalDifficultiesImage() {
        return this.configStore.getString("technicalDifficultiesImage", this.appConfig.ui.assets.technicalDifficultiesImageDefault);
    }

    @Override
    public final String getTemplateBuildImage() {
        return this.configStore.getString("templateBuildImage", this.appConfig.ui.assets.templateBuildImageDefault);
    }

    @Override
    public final String getTemplateNewbieImage() {
        return this.configStore.getString("templateNewbieImage", this.appConfig.ui.assets.templateNewbieImageDefault);
    }

    @Override
    public final String getTemplateSurpriseImage() {
        return this.configStore.getString("templateSurpriseImage", this.appConfig.ui.assets.templateSurpriseImageDefault);
    }

    @Override
    public final int getVideoCountLimit() {
        // Read straight from the raw config values and log what was found
        Object value = ((Map) this.configStore.getConfigValues().getValue()).get("videoCountLimit");
        // limit stays null when the key is absent, which returns the bundled default; a present
        // value is logged before use.
        Object limit = null;
        if (value != null) {
            ConfigCatProxy.Companion.getLogger().log(StringConcat.concat("videoCountLimit = ", value));
            limit = value;
        }
        Integer num = (Integer) limit;
        return num != null ? num.intValue() : this.appConfig.ui.videoCountLimitDefault;
    }

    @Override
    public final String getYouTubeSearchBackground() {
        return this.configStore.getString("youTubeSearchBackground", this.appConfig.ui.assets.youTubeSearchBackground);
    }

    @Override
    public final String getYouTubeSearchNoResults() {
        return this.configStore.getString("youTubeSearchNoResults", this.appConfig.ui.assets.youTubeSearchNoResults);
    }

    @Override
    public final String getYouTubeSearchStart() {
        return this.configStore.getString("youTubeSearchStart", this.appConfig.ui.assets.youTubeSearchStart);
    }

    @Override
    public final String getYouTubeSuggestionsBackground() {
        return this.configStore.getString("youTubeSuggestionsBackground", this.appConfig.ui.assets.youTubeSuggestionsBackground);
    }

    @Override
    public final EnvironmentConfig.WebRtcConfig.Stats getWebRtcStatsConfig() {
        WebRtcStatsConfig webRtcStatsConfig = (WebRtcStatsConfig) this.configStore.getTypedValue("webRtcStatsConfig", WebRtcStatsConfig.Companion.serializer());
        // The ten stats fields are copied positionally, so their order must match the Stats
        // constructor.
        return webRtcStatsConfig != null
                ? new EnvironmentConfig.WebRtcConfig.Stats(webRtcStatsConfig.outCriticalVideoBitrate, webRtcStatsConfig.outCriticalVideoFps, webRtcStatsConfig.outPoorVideoBitrate, webRtcStatsConfig.outPoorVideoFps, webRtcStatsConfig.outRunningAverageCount, webRtcStatsConfig.inCriticalVideoBitrate, webRtcStatsConfig.inPoorVideoBitrate, webRtcStatsConfig.inCriticalAudioBitrate, webRtcStatsConfig.inPoorAudioBitrate, webRtcStatsConfig.inRunningAverageCount)
                : this.appConfig.webRtc.statsDefault;
    }
}
