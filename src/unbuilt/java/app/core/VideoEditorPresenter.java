package app.core;

import fm.here.ui.features.videoeditor.VideoEditorSheet;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the editor's UiState on every composition. Remembered slots keep player state,
 * thumbnails, slider, positions and the export flag across recompositions.
 */
public final class VideoEditorPresenter implements Presenter {
    public static final int DEFAULT_MODE;
    public static final long TIMEOUT;
    public final VideoEditorSheet screen;
    public final CoroutineContextHolder scope;
    public final VideoPlayer player;
    public final Navigator navigator;
    public final EditorResultHolder holder;

    static {
        DEFAULT_MODE = 0;
        int d = DurationCompanion.marker;
        // Sixty seconds as a duration value. It is passed into every TrimState.
        TIMEOUT = DurationKt.l(60, DurationUnit.SECONDS);
    }

    public VideoEditorPresenter(VideoEditorSheet screen, CoroutineContextHolder scope, VideoPlayer player, Navigator navigator, EditorResultHolder holder) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.screen = screen;
        this.scope = scope;
        this.player = player;
        this.navigator = navigator;
        this.holder = holder;
    }

    @Override
    public final UiState createState(Composer composer, int changed) {
        composer.e(-1176625782);
        HostState screenState = (HostState) composer.f(HostStateLocals.local);
        composer.e(815010812);
        // Parses as (changed & 0xe) ^ 6. Results above 4 mean this presenter's state is unknown
        // and composer.J(this) must compare it. (changed & 6) == 4 means it is already known to
        // have changed.
        int mask = changed & 0xe ^ 6;
        // Remembered objects that capture this are rebuilt only when this changed or the slot is
        // empty. The same test guards the later lambdas and effects.
        int shouldCreate1 = mask > 4 && composer.J(this) || (changed & 6) == 4 ? 1 : 0;
        Object o = composer.g();
        Composer.a.a empty = Composer.a.a;
        if (shouldCreate1 != 0 || o == empty) {
            o = new PlayerStateInit(this);
            composer.C(o);
        }
        ResultSupplier h = (ResultSupplier) o;
        composer.G();
        MutableValue playerState = Preconditions.rememberFactory(null, h, composer, 1);
        PersistentListHolder emptyList = PersistentListHolder.EMPTY;
        composer.e(815010913);
        int shouldCreate2 = mask > 4 && composer.J(this) || (changed & 6) == 4 ? 1 : 0;
        Object o1 = composer.g();
        if (shouldCreate2 != 0 || o1 == empty) {
            o1 = new ThumbnailsInit(this);
            composer.C(o1);
        }
        ResultSupplier h1 = (ResultSupplier) o1;
        composer.G();
        ValueHolder thumbnailsHolder = Preconditions.rememberComposableFactory(emptyList, h1, composer, 8);
        composer.e(815011069);
        Object o2 = composer.g();
        // Keyless slots such as slider, position, start, duration and exporting are created once
        // and kept for the life of the composition.
        if (o2 == empty) {
            // The slider starts at 1.0.
            o2 = UriUtils.floatStateOf(1.0F);
            composer.C(o2);
        }
        SliderState slider = (SliderState) o2;
        Object o3 = ServiceLoaderHelper.readSlot(composer, 815011136);
        StatePolicy initialValue = StatePolicy.DEFAULT;
        if (o3 == empty) {
            o3 = SharedUtils.createStateHolder(new DurationCompanion(0L), initialValue);
            composer.C(o3);
        }
        MutableValue positionState = (MutableValue) o3;
        Object o4 = ServiceLoaderHelper.readSlot(composer, 815011207);
        if (o4 == empty) {
            o4 = SharedUtils.createStateHolder(new DurationCompanion(0L), initialValue);
            composer.C(o4);
        }
        MutableValue startState = (MutableValue) o4;
        Object o5 = ServiceLoaderHelper.readSlot(composer, 815011276);
        if (o5 == empty) {
            o5 = SharedUtils.createStateHolder(new DurationCompanion(0L), initialValue);
            composer.C(o5);
        }
        MutableValue videoDurationState = (MutableValue) o5;
        composer.G();
        int durationCode = DurationCompanion.marker;
        // The position factory starts from a zero duration.
        long initialDuration = DurationKt.l(0, DurationUnit.MILLISECONDS);
        DurationCompanion duration = new DurationCompanion(initialDuration);
        composer.e(815011396);
        // Non-short-circuit | makes composer.J(playerState) run on every pass, so the composer
        // reads the same slots each time.
        boolean z = composer.J(playerState) | (mask > 4 && composer.J(this) || (changed & 6) == 4);
        Object o6 = composer.g();
        if (z || o6 == empty) {
            o6 = new PositionInit(playerState, this, startState, positionState);
            composer.C(o6);
        }
        ResultSupplier h2 = (ResultSupplier) o6;
        composer.G();
        ValueHolder positionHolder = Preconditions.rememberComposableFactory(duration, h2, composer, 0);
        composer.e(815011762);
        Object o7 = composer.g();
        if (o7 == empty) {
            o7 = SharedUtils.createStateHolder(Boolean.FALSE, initialValue);
            composer.C(o7);
        }
        MutableValue exportingState = (MutableValue) o7;
        composer.G();
        Boolean playing = ((PlaybackInfo) playerState.getValue()).isPlaying();
        composer.e(815011848);
        boolean z1 = composer.J(playerState) | (mask > 4 && composer.J(this) || (changed & 6) == 4);
        Object existing = composer.g();
        MutableValue endState;
        if (!z1 && existing != empty) {
            endState = startState;
        } else {
            PlaybackEffect effect;
            PlaybackEffect effectRef = effect = new PlaybackEffect(this, playerState, slider, videoDurationState, endState = startState, null);
            composer.C(effectRef);
            existing = effectRef;
        }
        Function2 x = (Function2) existing;
        composer.G();
        // The effect restarts whenever the playing flag changes, including to or from null.
        SideEffects.launchEffect(playing, x, composer);
        Unit unit = Unit.INSTANCE;
        composer.e(815012288);
        int shouldCreate3 = mask > 4 && composer.J(this) || (changed & 6) == 4 ? 1 : 0;
        Object o9 = composer.g();
        if (shouldCreate3 != 0 || o9 == empty) {
            o9 = new StartupEffect(this, null);
            composer.C(o9);
        }
        Function2 x1 = (Function2) o9;
        composer.G();
        // Keyed on Unit, so this effect starts once when the presenter enters composition.
        SideEffects.launchEffect(unit, x1, composer);
        composer.e(815012366);
        int shouldCreate4 = mask > 4 && composer.J(this) || (changed & 6) == 4 ? 1 : 0;
        Object o10 = composer.g();
        if (shouldCreate4 != 0 || o10 == empty) {
            o10 = new PlayerDisposeEffect(this);
            composer.C(o10);
        }
        Function1 j = (Function1) o10;
        composer.G();
        // Disposal runs when player changes or the screen leaves composition.
        SideEffects.disposableEffect(player, j, composer);
        // A new TrimState is built on every composition from the current state values.
        TrimState trimState = new TrimState(((DurationCompanion) positionHolder.getValue()).rawValue, ((Boolean) exportingState.getValue()).booleanValue(), TIMEOUT,
                (PlaybackInfo) playerState.getValue(), 10, (ImmutableList) thumbnailsHolder.getValue(), slider.floatValue(),
                ((DurationCompanion) videoDurationState.getValue()).rawValue,
                new TrimEventHandler(this, exportingState, positionState, endState, screenState, playerState));
        composer.G();
        return trimState;
    }
}
