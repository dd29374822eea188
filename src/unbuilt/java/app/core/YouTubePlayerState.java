/*
 * Presents a board media-player element. compose returns Inactive when StringsKt2.N is true for
 * the element's source or MediaPlayerFlags.enabled is false. Otherwise it returns Active, backed
 * by a MediaPlayerState that is kept in the composition together with a MediaPlayerController, a
 * pending holder and a coroutine scope. A new MediaPlayerState is built only when composer.J flags
 * element.id. When the id is unchanged, the new element is copied into the existing player, and if
 * the player has loaded, playback is either reset for a new source or reloaded and resumed for the
 * same source.
 */
package app.core;

import android.net.Uri;

import app.core.bfb;
import app.core.ej2;
import app.core.j45;
import app.core.ng8;
import app.core.p22;
import app.core.qi6;
import app.core.vm3;
import app.core.vqd;
import app.core.wf9;
import app.core.x45;
import app.core.x9c;
import app.core.xrc;

public final class YouTubePlayerState implements Presenter {
    public final ElementState<BoardItem.MediaPlayerItem> elementState;
    public final String userId;
    public final LobbyConfig config;
    public final FocusController selection;
    public final ViewportTransform viewport;
    public final x45<MediaPlayerData, BoardElement, vqd> updateMediaPlayerData;
    public final j45<BoardElement, vqd> onElementChanged;
    public final j45<YouTubeVideo, vqd> setYouTubeVideo;
    public final YouTubeSearchRepository youTubeSearchRepository;

    /**
     * Only elementState, userId, config, selection, viewport and youTubeSearchRepository are
     * null-checked here. setYouTubeVideo and updateMediaPlayerData are checked in compose, just
     * before the active branch passes them on.
     */
    public YouTubePlayerState(
            ElementState elementState,
            String userId,
            LobbyConfig config,
            FocusController selection,
            ViewportTransform viewport,
            UpdateMediaPlayerDataCallback updateMediaPlayerData,
            ElementChangedCallback onElementChanged,
            SetYouTubeVideoCallback setYouTubeVideo,
            YouTubeSearchRepository youTubeSearchRepository) {
        qi6.d(elementState, "elementState");
        qi6.d(userId, "userId");
        qi6.d(config, "config");
        qi6.d(selection, "selection");
        qi6.d(viewport, "viewport");
        qi6.d(youTubeSearchRepository, "youTubeSearchRepository");
        this.elementState = elementState;
        this.userId = userId;
        this.config = config;
        this.selection = selection;
        this.viewport = viewport;
        this.updateMediaPlayerData = updateMediaPlayerData;
        this.onElementChanged = onElementChanged;
        this.setYouTubeVideo = setYouTubeVideo;
        this.youTubeSearchRepository = youTubeSearchRepository;
    }

    @Override
    public final SearchState compose(p22 composer, int changed) {
        SearchState state;
        // Every composer.e call in compose is matched by a later composer.G in nested order (seven
        // of each). Adding or removing one without its partner breaks that pairing.
        composer.e(624811391);
        ElementState<BoardItem.MediaPlayerItem> elementState = this.elementState;
        boolean blankSource = StringsKt2.N(elementState.getElement().source);
        LobbyConfig lobbyConfig = this.config;
        // Either condition yields Inactive, which needs only the element, config and
        // onElementChanged. On that path none of the stored player objects below are created or
        // read.
        if (blankSource || !((Boolean) MediaPlayerFlags.enabled.getValue()).booleanValue()) {
            state = new MediaPlayerPresentation.Inactive(elementState.getElement(), lobbyConfig, this.onElementChanged);
        } else {
            BoardItem.MediaPlayerItem item = elementState.getElement();
            String websiteUrl = lobbyConfig.websiteUrl;
            qi6.d(websiteUrl, "stringValue");
            BoardItem.MediaPlayerItem element = elementState.getElement();
            String mediaPlayerPath = lobbyConfig.mediaPlayerPath;
            qi6.d(mediaPlayerPath, "mediaPlayerPath");
            String currentUserId = this.userId;
            qi6.d(currentUserId, "userId");
            qi6.d(element, "element");
            j45<YouTubeVideo, vqd> onSetYouTubeVideo = this.setYouTubeVideo;
            qi6.d(onSetYouTubeVideo, "setYouTubeVideo");
            x45<MediaPlayerData, BoardElement, vqd> onUpdateMediaPlayerData = this.updateMediaPlayerData;
            qi6.d(onUpdateMediaPlayerData, "updateMediaPlayerData");
            ViewportTransform viewportState = this.viewport;
            qi6.d(viewportState, "viewportState");
            YouTubeSearchRepository searchRepository = this.youTubeSearchRepository;
            qi6.d(searchRepository, "youTubeSearchRepository");
            composer.e(1033537206);
            composer.e(-589887727);
            // When composer.g() yields p22.a.a, a new controller is built and handed to
            // composer.C. Otherwise the object that g() returned is reused, so later compositions
            // share one controller.
            Object cachedController = composer.g();
            p22.a.a empty = p22.a.a;
            if (cachedController == empty) {
                cachedController = new MediaPlayerController();
                composer.C(cachedController);
            }
            MediaPlayerController playerController = (MediaPlayerController) cachedController;
            composer.G();
            // Uri.Builder.path replaces any path in websiteUrl with mediaPlayerPath and keeps the
            // scheme, authority, query and fragment.
            String playerUrl = Uri.parse(websiteUrl).buildUpon().path(mediaPlayerPath).build().toString();
            composer.e(-589887558);
            Object cachedPending = composer.g();
            if (cachedPending == empty) {
                // pending is created only on the empty case, starting from null, and the same
                // object is then passed to every MediaPlayerState built later.
                cachedPending = wf9.o(null, xrc.a);
                composer.C(cachedPending);
            }
            ng8 pending = (ng8) cachedPending;
            composer.G();
            composer.e(773894976);
            composer.e(-492369756);
            Object cachedScope = composer.g();
            Object scopeHolder = cachedScope == empty ? bfb.a(vm3.g(composer), composer) : cachedScope;
            composer.G();
            ej2 coroutineScope = ((androidx.compose.runtime.a) scopeHolder).a;
            composer.G();
            composer.e(-589887423);
            // The player is rebuilt only when composer.J reports element.id or nothing is stored
            // yet. A different element id gets a fresh MediaPlayerState, while the same id keeps
            // the existing one and falls through to the sync block below.
            boolean elementChanged = composer.J(element.id);
            Object cachedPlayer = composer.g();
            if (elementChanged || cachedPlayer == empty) {
                cachedPlayer = new MediaPlayerState(playerController, playerUrl, coroutineScope, onSetYouTubeVideo, onUpdateMediaPlayerData, currentUserId, viewportState, websiteUrl, searchRepository, element, pending);
                composer.C(cachedPlayer);
            }
            MediaPlayerState mediaPlayerState = (MediaPlayerState) cachedPlayer;
            composer.G();
            // Bring the remembered player in line with the latest element
            if (!qi6.a(mediaPlayerState.element, element)) {
                // sourceChanged must be computed before the element is replaced on the next line;
                // after that, the old source is no longer reachable.
                boolean sourceChanged = !qi6.a(mediaPlayerState.element.source, element.source);
                mediaPlayerState.element = element;
                mediaPlayerState.syncElement();
                // If the player has not loaded, only syncElement runs, and the load and reset
                // steps below are skipped.
                if ((Boolean) mediaPlayerState.loaded.getValue()) {
                    x9c playbackStatus = mediaPlayerState.playbackStatus;
                    if (sourceChanged) {
                        // A new source stops playback, calls reset, then sets the status to
                        // BUFFERING, progress to PlaybackProgress.INITIAL and ended to false.
                        Boolean no = Boolean.FALSE;
                        mediaPlayerState.playing.setValue(no);
                        mediaPlayerState.reset();
                        playbackStatus.setValue(BoardItem.PlaybackStatus.BUFFERING);
                        PlaybackProgress initial = PlaybackProgress.INITIAL;
                        mediaPlayerState.progress.setValue(initial);
                        mediaPlayerState.ended.setValue(no);
                    } else {
                        String currentUrl = mediaPlayerState.currentUrl;
                        String loadedUrl = element.loadedUrl;
                        // For the same source, a Load command is sent when the element's loadedUrl
                        // is null or differs from currentUrl. For example, a null loadedUrl sends
                        // Load(currentUrl, element).
                        if (loadedUrl == null || !qi6.a(loadedUrl, currentUrl)) {
                            mediaPlayerState.send(new PlayerCommand.Load(currentUrl, mediaPlayerState.element));
                        }
                        // Resume is chosen by ordinal positions 0, 3 and 5 of
                        // BoardItem.PlaybackStatus, so reordering that enum changes which statuses
                        // resume. Playback resumes from positionTracker.current().
                        int ordinal = ((BoardItem.PlaybackStatus) playbackStatus.getValue()).ordinal();
                        if (ordinal == 0 || ordinal == 3 || ordinal == 5) {
                            mediaPlayerState.send(new PlayerCommand.Resume(mediaPlayerState.positionTracker.current()));
                        }
                    }
                }
            }
            composer.G();
            FocusController focusController = this.selection;
            ViewportTransform viewportTransform = this.viewport;
            LobbyConfig currentConfig = this.config;
            j45<BoardElement, vqd> elementCallback = this.onElementChanged;
            state = new MediaPlayerPresentation.Active(
                    item,
                    focusController,
                    viewportTransform,
                    mediaPlayerState,
                    currentConfig,
                    elementCallback);
        }
        composer.G();
        return state;
    }
}
