/*
 * Holds the app's lobby settings as a tree of immutable objects. LobbyConfig groups image assets,
 * cache directories with sizes, lobby backgrounds, sound URIs, and a few room ids, a path, a URL
 * and a limit. Each group lives in a nested final class whose public final fields are set once in
 * its constructor. Every class defines equals, hashCode and toString over all of its fields in
 * declaration order, so LobbyConfig.equals holds only when the check on every field, including
 * each nested object, passes. Constructors pass most reference arguments to qi6.d with the field's
 * name before storing them, and which ones are left out differs per class. DEFAULT builds one
 * complete instance from ImageSourceAsset.DEFAULT, empty strings, null sound URIs and a zero
 * limit.
 */
package app.core;

import android.net.Uri;

import java.util.List;

import app.core.ft3;
import app.core.qi6;

/** App configuration values. */
public final class LobbyConfig {

    /**
     * Arguments are positional, so the trailing comments are the only record of which field each
     * value fills. Most parameters share a type, so reordering a constructor's parameters would
     * still compile and silently shift values here. Every asset slot gets the same
     * ImageSourceAsset.DEFAULT, and each of the four cache pairs gets an empty directory and 0.
     * All eight sound URIs are null, and welcomeEnvironmentName is null while the other strings
     * are empty. The background part reuses LobbyBackgroundConfig.DEFAULT instead of building its
     * own.
     */
    public static final LobbyConfig DEFAULT = new LobbyConfig(
        // assets
        new LobbyConfig.Assets(
            ImageRequestModel.ImageSourceAsset.DEFAULT, // callingBackground
            ImageRequestModel.ImageSourceAsset.DEFAULT, // createGroupImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // createGroupHeaderImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // createGroupSizzleImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // emptyGroupsImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // groupsFeedbackSuccess
            ImageRequestModel.ImageSourceAsset.DEFAULT, // noFriendRequestsImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // noFriendsImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // technicalDifficultiesImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // templateBuildImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // templateNewbieImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // templateSurpriseImage
            ImageRequestModel.ImageSourceAsset.DEFAULT, // youTubeSearchBackground
            ImageRequestModel.ImageSourceAsset.DEFAULT, // youTubeSearchNoResults
            ImageRequestModel.ImageSourceAsset.DEFAULT, // youTubeSearchStart
            ImageRequestModel.ImageSourceAsset.DEFAULT  // youTubeSuggestionsBackground
        ),
        // caching
        new LobbyConfig.Caching(
            "", 0, // avatarImageCacheDir, avatarImageCacheMegs
            "", 0, // imageCacheDir, imageCacheMegs
            "", 0, // pickerImageCacheDir, pickerImageCacheMegs
            "", 0  // uiImageCacheDir, uiImageCacheMegs
        ),
        // lobbyBackgroundConfig
        LobbyConfig.LobbyBackgroundConfig.DEFAULT,
        // onboardingRoomId
        "",
        // mediaPlayerPath
        "",
        // newbieRoomId
        "",
        // soundEffects
        new LobbyConfig.SoundEffects(
            null, // inviteReceived
            null, // messageReceived
            null, // roomAddItem
            null, // roomJoin
            null, // roomLeave
            null, // roomMessage
            null, // roomTrash
            null  // roomWaitlist
        ),
        // websiteUrl
        "",
        // welcomeEnvironmentName
        null,
        // videoCountLimit
        0
    );

    // =============== Sub-Classes =======================

    public static final class Assets {
        public final ImageRequestModel.ImageSourceAsset callingBackground;
        public final ImageRequestModel.ImageSourceAsset createGroupImage;
        public final ImageRequestModel.ImageSourceAsset createGroupHeaderImage;
        public final ImageRequestModel.ImageSourceAsset createGroupSizzleImage;
        public final ImageRequestModel.ImageSourceAsset emptyGroupsImage;
        /**
         * This is the only Assets field that the constructor does not pass to qi6.d, and the only
         * one hashCode guards for null, so it may hold null while the others are dereferenced
         * directly.
         */
        public final ImageRequestModel.ImageSourceAsset groupsFeedbackSuccess;
        public final ImageRequestModel.ImageSourceAsset noFriendRequestsImage;
        public final ImageRequestModel.ImageSourceAsset noFriendsImage;
        public final ImageRequestModel.ImageSourceAsset technicalDifficultiesImage;
        public final ImageRequestModel.ImageSourceAsset templateBuildImage;
        public final ImageRequestModel.ImageSourceAsset templateNewbieImage;
        public final ImageRequestModel.ImageSourceAsset templateSurpriseImage;
        public final ImageRequestModel.ImageSourceAsset youTubeSearchBackground;
        public final ImageRequestModel.ImageSourceAsset youTubeSearchNoResults;
        public final ImageRequestModel.ImageSourceAsset youTubeSearchStart;
        public final ImageRequestModel.ImageSourceAsset youTubeSuggestionsBackground;

        /**
         * Parameter order matches field order and the order used by DEFAULT. All sixteen
         * parameters have the same type, so the compiler cannot catch two swapped arguments.
         * Fifteen of them go to qi6.d, each labelled with its own name, before any field is
         * assigned.
         */
        public Assets(
                ImageRequestModel.ImageSourceAsset callingBackground,
                ImageRequestModel.ImageSourceAsset createGroupImage,
                ImageRequestModel.ImageSourceAsset createGroupHeaderImage,
                ImageRequestModel.ImageSourceAsset createGroupSizzleImage,
                ImageRequestModel.ImageSourceAsset emptyGroupsImage,
                ImageRequestModel.ImageSourceAsset groupsFeedbackSuccess,
                ImageRequestModel.ImageSourceAsset noFriendRequestsImage,
                ImageRequestModel.ImageSourceAsset noFriendsImage,
                ImageRequestModel.ImageSourceAsset technicalDifficultiesImage,
                ImageRequestModel.ImageSourceAsset templateBuildImage,
                ImageRequestModel.ImageSourceAsset templateNewbieImage,
                ImageRequestModel.ImageSourceAsset templateSurpriseImage,
                ImageRequestModel.ImageSourceAsset youTubeSearchBackground,
                ImageRequestModel.ImageSourceAsset youTubeSearchNoResults,
                ImageRequestModel.ImageSourceAsset youTubeSearchStart,
                ImageRequestModel.ImageSourceAsset youTubeSuggestionsBackground) {
            // Null checks; groupsFeedbackSuccess may be null.

            qi6.d(callingBackground, "callingBackground");
            qi6.d(createGroupImage, "createGroupImage");
            qi6.d(createGroupHeaderImage, "createGroupHeaderImage");
            qi6.d(createGroupSizzleImage, "createGroupSizzleImage");
            qi6.d(emptyGroupsImage, "emptyGroupsImage");
            qi6.d(noFriendRequestsImage, "noFriendRequestsImage");
            qi6.d(noFriendsImage, "noFriendsImage");
            qi6.d(technicalDifficultiesImage, "technicalDifficultiesImage");
            qi6.d(templateBuildImage, "templateBuildImage");
            qi6.d(templateNewbieImage, "templateNewbieImage");
            qi6.d(templateSurpriseImage, "templateSurpriseImage");
            qi6.d(youTubeSearchBackground, "youTubeSearchBackground");
            qi6.d(youTubeSearchNoResults, "youTubeSearchNoResults");
            qi6.d(youTubeSearchStart, "youTubeSearchStart");
            qi6.d(youTubeSuggestionsBackground, "youTubeSuggestionsBackground");

            // Set.

            this.callingBackground = callingBackground;
            this.createGroupImage = createGroupImage;
            this.createGroupHeaderImage = createGroupHeaderImage;
            this.createGroupSizzleImage = createGroupSizzleImage;
            this.emptyGroupsImage = emptyGroupsImage;
            this.groupsFeedbackSuccess = groupsFeedbackSuccess;
            this.noFriendRequestsImage = noFriendRequestsImage;
            this.noFriendsImage = noFriendsImage;
            this.technicalDifficultiesImage = technicalDifficultiesImage;
            this.templateBuildImage = templateBuildImage;
            this.templateNewbieImage = templateNewbieImage;
            this.templateSurpriseImage = templateSurpriseImage;
            this.youTubeSearchBackground = youTubeSearchBackground;
            this.youTubeSearchNoResults = youTubeSearchNoResults;
            this.youTubeSearchStart = youTubeSearchStart;
            this.youTubeSuggestionsBackground = youTubeSuggestionsBackground;
        }

        /**
         * Returns true at once for the same reference, and false for anything that is not an
         * Assets, including null, since instanceof is false for null. Otherwise it hands each
         * field pair to qi6.a in declaration order and returns false at the first pair for which
         * qi6.a returns false.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Assets)) {
                return false;
            }

            Assets that = (Assets) other;

            if (!qi6.a(this.callingBackground, that.callingBackground)) {
                return false;
            }
            if (!qi6.a(this.createGroupImage, that.createGroupImage)) {
                return false;
            }
            if (!qi6.a(this.createGroupHeaderImage, that.createGroupHeaderImage)) {
                return false;
            }
            if (!qi6.a(this.createGroupSizzleImage, that.createGroupSizzleImage)) {
                return false;
            }
            if (!qi6.a(this.emptyGroupsImage, that.emptyGroupsImage)) {
                return false;
            }
            if (!qi6.a(this.groupsFeedbackSuccess, that.groupsFeedbackSuccess)) {
                return false;
            }
            if (!qi6.a(this.noFriendRequestsImage, that.noFriendRequestsImage)) {
                return false;
            }
            if (!qi6.a(this.noFriendsImage, that.noFriendsImage)) {
                return false;
            }
            if (!qi6.a(this.technicalDifficultiesImage, that.technicalDifficultiesImage)) {
                return false;
            }
            if (!qi6.a(this.templateBuildImage, that.templateBuildImage)) {
                return false;
            }
            if (!qi6.a(this.templateNewbieImage, that.templateNewbieImage)) {
                return false;
            }
            if (!qi6.a(this.templateSurpriseImage, that.templateSurpriseImage)) {
                return false;
            }
            if (!qi6.a(this.youTubeSearchBackground, that.youTubeSearchBackground)) {
                return false;
            }
            if (!qi6.a(this.youTubeSearchNoResults, that.youTubeSearchNoResults)) {
                return false;
            }
            if (!qi6.a(this.youTubeSearchStart, that.youTubeSearchStart)) {
                return false;
            }
            if (!qi6.a(this.youTubeSuggestionsBackground, that.youTubeSuggestionsBackground)) {
                return false;
            }

            return true;
        }

        /**
         * Folds the fields in declaration order with the multiply-by-31 step in int arithmetic,
         * which wraps silently on overflow. For example, if the first two fields hashed to 1 and
         * 2, the running value after the second step would be 31 * 1 + 2 = 33. A field added to
         * equals needs the same step here to keep the two methods in agreement.
         */
        @Override
        public final int hashCode() {
            int result = this.callingBackground.hashCode();

            result = 31 * result + this.createGroupImage.hashCode();
            result = 31 * result + this.createGroupHeaderImage.hashCode();
            result = 31 * result + this.createGroupSizzleImage.hashCode();
            result = 31 * result + this.emptyGroupsImage.hashCode();
            // A null groupsFeedbackSuccess contributes 0 here. Every other field calls hashCode
            // directly, so it must not be null when this runs.
            result = 31 * result + (this.groupsFeedbackSuccess == null ? 0 : this.groupsFeedbackSuccess.hashCode());
            result = 31 * result + this.noFriendRequestsImage.hashCode();
            result = 31 * result + this.noFriendsImage.hashCode();
            result = 31 * result + this.technicalDifficultiesImage.hashCode();
            result = 31 * result + this.templateBuildImage.hashCode();
            result = 31 * result + this.templateNewbieImage.hashCode();
            result = 31 * result + this.templateSurpriseImage.hashCode();
            result = 31 * result + this.youTubeSearchBackground.hashCode();
            result = 31 * result + this.youTubeSearchNoResults.hashCode();
            result = 31 * result + this.youTubeSearchStart.hashCode();
            result = 31 * result + this.youTubeSuggestionsBackground.hashCode();

            return result;
        }

        /**
         * The %s conversion prints a null field, such as an absent groupsFeedbackSuccess, as the
         * text null. The sixteen placeholders must stay in the same order as the argument list
         * below.
         */
        @Override
        public final String toString() {
            return String.format(
                    "Assets(callingBackground=%s, createGroupImage=%s, createGroupHeaderImage=%s, createGroupSizzleImage=%s, emptyGroupsImage=%s, "
                     + "groupsFeedbackSuccess=%s, noFriendRequestsImage=%s, noFriendsImage=%s, technicalDifficultiesImage=%s, templateBuildImage=%s, "
                     + "templateNewbieImage=%s, templateSurpriseImage=%s, youTubeSearchBackground=%s, youTubeSearchNoResults=%s, youTubeSearchStart=%s, "
                     + "youTubeSuggestionsBackground=%s)",
                    this.callingBackground,
                    this.createGroupImage,
                    this.createGroupHeaderImage,
                    this.createGroupSizzleImage,
                    this.emptyGroupsImage,
                    this.groupsFeedbackSuccess,
                    this.noFriendRequestsImage,
                    this.noFriendsImage,
                    this.technicalDifficultiesImage,
                    this.templateBuildImage,
                    this.templateNewbieImage,
                    this.templateSurpriseImage,
                    this.youTubeSearchBackground,
                    this.youTubeSearchNoResults,
                    this.youTubeSearchStart,
                    this.youTubeSuggestionsBackground);
        }
    }

    /**
     * Four pairs, each a directory string followed by an int size, for the avatarImage, image,
     * pickerImage and uiImage prefixes.
     */
    public static final class Caching {
        public final String avatarImageCacheDir;
        public final int avatarImageCacheMegs;
        public final String imageCacheDir;
        public final int imageCacheMegs;
        public final String pickerImageCacheDir;
        public final int pickerImageCacheMegs;
        public final String uiImageCacheDir;
        public final int uiImageCacheMegs;

        /**
         * Only the four directory strings go through qi6.d. The int sizes are stored as given, so
         * zero or negative values are accepted unchanged.
         */
        public Caching(
                String avatarImageCacheDir,
                int avatarImageCacheMegs,
                String imageCacheDir,
                int imageCacheMegs,
                String pickerImageCacheDir,
                int pickerImageCacheMegs,
                String uiImageCacheDir,
                int uiImageCacheMegs) {
            // Null checks.

            qi6.d(avatarImageCacheDir, "avatarImageCacheDir");
            qi6.d(imageCacheDir, "imageCacheDir");
            qi6.d(pickerImageCacheDir, "pickerImageCacheDir");
            qi6.d(uiImageCacheDir, "uiImageCacheDir");

            // Set.

            this.avatarImageCacheDir = avatarImageCacheDir;
            this.avatarImageCacheMegs = avatarImageCacheMegs;
            this.imageCacheDir = imageCacheDir;
            this.imageCacheMegs = imageCacheMegs;
            this.pickerImageCacheDir = pickerImageCacheDir;
            this.pickerImageCacheMegs = pickerImageCacheMegs;
            this.uiImageCacheDir = uiImageCacheDir;
            this.uiImageCacheMegs = uiImageCacheMegs;
        }

        /**
         * After the identity and type checks, it compares directories with qi6.a and sizes with !=
         * in their alternating declaration order, returning false at the first difference.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Caching)) {
                return false;
            }

            Caching that = (Caching) other;

            if (!qi6.a(this.avatarImageCacheDir, that.avatarImageCacheDir)) {
                return false;
            }
            if (this.avatarImageCacheMegs != that.avatarImageCacheMegs) {
                return false;
            }
            if (!qi6.a(this.imageCacheDir, that.imageCacheDir)) {
                return false;
            }
            if (this.imageCacheMegs != that.imageCacheMegs) {
                return false;
            }
            if (!qi6.a(this.pickerImageCacheDir, that.pickerImageCacheDir)) {
                return false;
            }
            if (this.pickerImageCacheMegs != that.pickerImageCacheMegs) {
                return false;
            }
            if (!qi6.a(this.uiImageCacheDir, that.uiImageCacheDir)) {
                return false;
            }
            if (this.uiImageCacheMegs != that.uiImageCacheMegs) {
                return false;
            }

            return true;
        }

        /**
         * Each int size is added as its own hash value, interleaved with the directory strings'
         * hashes. For example, a directory hashing to 2 followed by a size of 5 gives 31 * 2 + 5 =
         * 67 after those two steps.
         */
        @Override
        public final int hashCode() {
            int result = this.avatarImageCacheDir.hashCode();

            result = 31 * result + this.avatarImageCacheMegs;
            result = 31 * result + this.imageCacheDir.hashCode();
            result = 31 * result + this.imageCacheMegs;
            result = 31 * result + this.pickerImageCacheDir.hashCode();
            result = 31 * result + this.pickerImageCacheMegs;
            result = 31 * result + this.uiImageCacheDir.hashCode();
            result = 31 * result + this.uiImageCacheMegs;

            return result;
        }

        /**
         * String concatenation turns any null into the text null instead of throwing, and it
         * prints each size as its plain decimal value.
         */
        @Override
        public final String toString() {
            return "Caching(avatarImageCacheDir=" + this.avatarImageCacheDir
                    + ", avatarImageCacheMegs=" + this.avatarImageCacheMegs
                    + ", imageCacheDir=" + this.imageCacheDir
                    + ", imageCacheMegs=" + this.imageCacheMegs
                    + ", pickerImageCacheDir=" + this.pickerImageCacheDir
                    + ", pickerImageCacheMegs=" + this.pickerImageCacheMegs
                    + ", uiImageCacheDir=" + this.uiImageCacheDir
                    + ", uiImageCacheMegs=" + this.uiImageCacheMegs + ")";
        }
    }

    /**
     * Pairs a list of background assets with one separate default asset.
     */
    public static final class LobbyBackgroundConfig {
        /**
         * Uses ft3.a as the list and ImageSourceAsset.DEFAULT as the default asset.
         * LobbyConfig.DEFAULT refers to this same instance.
         */
        public static final LobbyBackgroundConfig DEFAULT = new LobbyBackgroundConfig(ft3.a, ImageRequestModel.ImageSourceAsset.DEFAULT);

        public final List<ImageRequestModel.ImageSourceAsset> backgrounds;
        public final ImageRequestModel.ImageSourceAsset defaultBackground;

        /**
         * Unlike the other constructors that check arguments, this one passes neither argument to
         * qi6.d. It stores the list reference itself, not a copy, so backgrounds is whatever
         * object the caller supplied.
         */
        public LobbyBackgroundConfig(
                List<ImageRequestModel.ImageSourceAsset> backgrounds,
                ImageRequestModel.ImageSourceAsset defaultBackground) {

            this.backgrounds = backgrounds;
            this.defaultBackground = defaultBackground;
        }

        /**
         * Same shape as the other equals methods: identity, then type, then qi6.a on backgrounds
         * followed by defaultBackground.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LobbyBackgroundConfig)) {
                return false;
            }

            LobbyBackgroundConfig that = (LobbyBackgroundConfig) other;

            if (!qi6.a(this.backgrounds, that.backgrounds)) {
                return false;
            }
            if (!qi6.a(this.defaultBackground, that.defaultBackground)) {
                return false;
            }

            return true;
        }

        /**
         * backgrounds is hashed directly, and under the List contract its hash depends on the
         * elements and their order. defaultBackground counts as 0 when null, so only the default
         * may be missing when this runs.
         */
        @Override
        public final int hashCode() {
            int result = this.backgrounds.hashCode();

            result = 31 * result + (this.defaultBackground == null ? 0 : this.defaultBackground.hashCode());

            return result;
        }

        /**
         * Both values go through %s, so the list prints through its own toString and a null
         * default prints as null.
         */
        @Override
        public final String toString() {
            return String.format("LobbyBackgroundConfig(backgrounds=%s, defaultBackground=%s)", this.backgrounds, this.defaultBackground);
        }
    }

    /**
     * Holds eight sound URIs. None is passed to qi6.d, and hashCode guards every one for null,
     * which fits DEFAULT leaving all eight null.
     */
    public static final class SoundEffects {
        public final Uri inviteReceived;
        public final Uri messageReceived;
        public final Uri roomAddItem;
        public final Uri roomJoin;
        public final Uri roomLeave;
        public final Uri roomMessage;
        public final Uri roomTrash;
        public final Uri roomWaitlist;

        public SoundEffects(
                Uri inviteReceived,
                Uri messageReceived,
                Uri roomAddItem,
                Uri roomJoin,
                Uri roomLeave,
                Uri roomMessage,
                Uri roomTrash,
                Uri roomWaitlist) {
            this.inviteReceived = inviteReceived;
            this.messageReceived = messageReceived;
            this.roomAddItem = roomAddItem;
            this.roomJoin = roomJoin;
            this.roomLeave = roomLeave;
            this.roomMessage = roomMessage;
            this.roomTrash = roomTrash;
            this.roomWaitlist = roomWaitlist;
        }

        /**
         * Same early exits as the other equals methods, then qi6.a on each Uri in declaration
         * order.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SoundEffects)) {
                return false;
            }

            SoundEffects that = (SoundEffects) other;

            if (!qi6.a(this.inviteReceived, that.inviteReceived)) {
                return false;
            }
            if (!qi6.a(this.messageReceived, that.messageReceived)) {
                return false;
            }
            if (!qi6.a(this.roomAddItem, that.roomAddItem)) {
                return false;
            }
            if (!qi6.a(this.roomJoin, that.roomJoin)) {
                return false;
            }
            if (!qi6.a(this.roomLeave, that.roomLeave)) {
                return false;
            }
            if (!qi6.a(this.roomMessage, that.roomMessage)) {
                return false;
            }
            if (!qi6.a(this.roomTrash, that.roomTrash)) {
                return false;
            }
            if (!qi6.a(this.roomWaitlist, that.roomWaitlist)) {
                return false;
            }

            return true;
        }

        /**
         * Seeds the value from the first Uri's hash, or 0, rather than from a constant. With all
         * eight null, as in DEFAULT, every step is 31 * 0 + 0, so the result is 0.
         */
        @Override
        public final int hashCode() {
            int result = (this.inviteReceived == null ? 0 : this.inviteReceived.hashCode());

            result = 31 * result + (this.messageReceived == null ? 0 : this.messageReceived.hashCode());
            result = 31 * result + (this.roomAddItem == null ? 0 : this.roomAddItem.hashCode());
            result = 31 * result + (this.roomJoin == null ? 0 : this.roomJoin.hashCode());
            result = 31 * result + (this.roomLeave == null ? 0 : this.roomLeave.hashCode());
            result = 31 * result + (this.roomMessage == null ? 0 : this.roomMessage.hashCode());
            result = 31 * result + (this.roomTrash == null ? 0 : this.roomTrash.hashCode());
            result = 31 * result + (this.roomWaitlist == null ? 0 : this.roomWaitlist.hashCode());

            return result;
        }

        /**
         * %s prints each null Uri as null, so a DEFAULT instance shows null for all eight.
         */
        @Override
        public final String toString() {
            return String.format(
                    "SoundEffects(inviteReceived=%s, messageReceived=%s, roomAddItem=%s, roomJoin=%s, roomLeave=%s, "
                     + "roomMessage=%s, roomTrash=%s, roomWaitlist=%s)",
                    this.inviteReceived,
                    this.messageReceived,
                    this.roomAddItem,
                    this.roomJoin,
                    this.roomLeave,
                    this.roomMessage,
                    this.roomTrash,
                    this.roomWaitlist);
        }
    }

    // ================= Fields ==========================

    public final Assets assets;
    public final Caching caching;
    public final LobbyBackgroundConfig lobbyBackgroundConfig;
    public final String onboardingRoomId;
    public final String mediaPlayerPath;
    public final String newbieRoomId;
    public final SoundEffects soundEffects;
    public final String websiteUrl;
    /**
     * The one top-level string that is not passed to qi6.d and is hashed with a null guard.
     * DEFAULT sets it to null.
     */
    public final String welcomeEnvironmentName;
    /**
     * Stored as given, with no range check. DEFAULT uses 0.
     */
    public final int videoCountLimit;

    /**
     * Of the reference parameters, only lobbyBackgroundConfig and the four strings
     * onboardingRoomId, mediaPlayerPath, newbieRoomId and websiteUrl go through qi6.d. assets,
     * caching, soundEffects and welcomeEnvironmentName are stored directly, and the int
     * videoCountLimit is stored as given.
     */
    public LobbyConfig(
            Assets assets,
            Caching caching,
            LobbyBackgroundConfig lobbyBackgroundConfig,
            String onboardingRoomId,
            String mediaPlayerPath,
            String newbieRoomId,
            SoundEffects soundEffects,
            String websiteUrl,
            String welcomeEnvironmentName,
            int videoCountLimit) {

        // Null checks.

        qi6.d(lobbyBackgroundConfig, "lobbyBackgroundConfig");
        qi6.d(onboardingRoomId, "onboardingRoomId");
        qi6.d(mediaPlayerPath, "mediaPlayerPath");
        qi6.d(newbieRoomId, "newbieRoomId");
        qi6.d(websiteUrl, "websiteUrl");

        // Set.

        this.assets = assets;
        this.caching = caching;
        this.lobbyBackgroundConfig = lobbyBackgroundConfig;
        this.onboardingRoomId = onboardingRoomId;
        this.mediaPlayerPath = mediaPlayerPath;
        this.newbieRoomId = newbieRoomId;
        this.soundEffects = soundEffects;
        this.websiteUrl = websiteUrl;
        this.welcomeEnvironmentName = welcomeEnvironmentName;
        this.videoCountLimit = videoCountLimit;
    }

    // ============== Methods ============================

    @Override
    public final boolean equals(Object other) {
        // After the identity and type checks, it compares nested objects and strings with qi6.a
        // and videoCountLimit with !=, in field order, stopping at the first mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof LobbyConfig)) {
            return false;
        }

        LobbyConfig that = (LobbyConfig) other;

        if (!qi6.a(this.assets, that.assets)) {
            return false;
        }
        if (!qi6.a(this.caching, that.caching)) {
            return false;
        }
        if (!qi6.a(this.lobbyBackgroundConfig, that.lobbyBackgroundConfig)) {
            return false;
        }
        if (!qi6.a(this.onboardingRoomId, that.onboardingRoomId)) {
            return false;
        }
        if (!qi6.a(this.mediaPlayerPath, that.mediaPlayerPath)) {
            return false;
        }
        if (!qi6.a(this.newbieRoomId, that.newbieRoomId)) {
            return false;
        }
        if (!qi6.a(this.soundEffects, that.soundEffects)) {
            return false;
        }
        if (!qi6.a(this.websiteUrl, that.websiteUrl)) {
            return false;
        }
        if (!qi6.a(this.welcomeEnvironmentName, that.welcomeEnvironmentName)) {
            return false;
        }
        if (this.videoCountLimit != that.videoCountLimit) {
            return false;
        }

        return true;
    }

    /**
     * Mixes in the nested objects' own hashCode results, so it uses their 31-based folds in turn.
     * Only welcomeEnvironmentName is null-guarded here. The last step is 31 * result +
     * videoCountLimit, so with DEFAULT's limit of 0 the final value is just 31 times the value
     * before it.
     */
    @Override
    public final int hashCode() {
        int result = this.assets.hashCode();

        result = 31 * result + this.caching.hashCode();
        result = 31 * result + this.lobbyBackgroundConfig.hashCode();
        result = 31 * result + this.onboardingRoomId.hashCode();
        result = 31 * result + this.mediaPlayerPath.hashCode();
        result = 31 * result + this.newbieRoomId.hashCode();
        result = 31 * result + this.soundEffects.hashCode();
        result = 31 * result + this.websiteUrl.hashCode();
        result = 31 * result + (this.welcomeEnvironmentName == null ? 0 : this.welcomeEnvironmentName.hashCode());
        result = 31 * result + this.videoCountLimit;

        return result;
    }

    /**
     * The output starts with Config( rather than the class name, so a log search for LobbyConfig(
     * will not match it. Nested objects print through their own toString methods.
     */
    @Override
    public final String toString() {
        return "Config(assets=" + this.assets
                + ", caching=" + this.caching
                + ", lobbyBackgroundConfig=" + this.lobbyBackgroundConfig
                + ", onboardingRoomId=" + this.onboardingRoomId
                + ", mediaPlayerPath=" + this.mediaPlayerPath
                + ", newbieRoomId=" + this.newbieRoomId
                + ", soundEffects=" + this.soundEffects
                + ", websiteUrl=" + this.websiteUrl
                + ", welcomeEnvironmentName=" + this.welcomeEnvironmentName
                + ", videoCountLimit=" + this.videoCountLimit + ")";
    }
}
