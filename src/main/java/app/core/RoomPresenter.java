/*
 * Presents a shared room screen. The present method runs on each composition: it turns
 * repositories, feature flags and a nested video presenter into remembered Compose state holders,
 * then returns a RoomState built from them. UI events and callbacks reach one RoomActionHandler
 * through a shared mutable event sink. That sink starts as a no-op and gets a fresh handler at the
 * end of every pass, so forwarders made earlier reach the latest one. handleDataMessage sends
 * incoming data messages to the element manager, reactions, cursors, layers, particles and
 * pointers that present creates. reportRoomState condenses room info, member ids and presence into
 * one analytics call.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;

import fm.here.ui.features.room.RoomScreen;
import fm.here.ui.features.room.overlay.RoomOverlayState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.scope.Scope;
import com.slack.circuit.runtime.CircuitUiState;

/**
 * Keeps its dependencies in final fields set once by the constructor. present reads them during
 * composition and passes this into many remembered callbacks, which is why much remembered state
 * is rebuilt when the presenter instance changes.
 */
public final class RoomPresenter implements Presenter {
    public final RoomScreen roomScreen;
    public final RoomPresenceManager profiles;
    public final RoomRepository reactions;
    public final ChatRepository settings;
    public final Random random;
    public final RoomEventRepository moderation;
    public final RoomMemberRepository clock;
    public final Navigator messageStore;
    public final FeatureFlags state;
    public final BoardElementRepository repository;
    public final FriendsRepository callbacks;
    public final UserProfileRepository gameState;
    public final RoomStore chatHistory;
    /**
     * Id of the local user. It is passed as the self id to the element manager, the head and hands
     * state, the selection tool and the session, and it is left out of the top bar's member list.
     */
    public final String userId;
    public final SharingRepository sharing;
    public final RoomWaitlistRepository pendingAction;
    /**
     * Read only when the session is first built in present, so a later presenter instance's value
     * does not reach an existing session.
     */
    public final LobbyConfig navigator;
    public final Analytics viewModel;
    /**
     * present calls its present method on every pass. The overlay layout gets its mediaState, and
     * RoomActionHandler gets the whole feed state.
     */
    public final RoomFeedPresenter inputState;
    /**
     * Its present result is cast to VideoRoomState and wrapped by StateFactory.create. The wrapper
     * then supplies visibility, pin state, connection status and the key of a viewport effect.
     */
    public final Presenter presenter;
    public final StateStore sender;

    /**
     * One instance for every presenter; present passes this same object to rememberElementManager
     * on each pass.
     */
    public static final BoardLimits CONFIG;

    static {
        // Rotation snaps every 45 degrees, within 1 degree (rotations are whole degrees in this build).
        int first = 45;
        int second = 1;
        CONFIG = new BoardLimits(
                10_000,
                50,
                3_000,
                250,
                first,
                second
        );
    }

    /**
     * Stores each argument in its field as given, with no checks. All work happens later in
     * present and in the static helpers.
     */
    public RoomPresenter(
            Analytics viewModel,
            BoardElementRepository repository,
            ChatRepository settings,
            LobbyConfig navigator,
            FeatureFlags state,
            FriendsRepository callbacks,
            Navigator messageStore,
            StateStore sender,
            Random random,
            RoomEventRepository moderation,
            RoomFeedPresenter inputState,
            RoomMemberRepository clock,
            RoomPresenceManager profiles,
            RoomStore chatHistory,
            RoomRepository reactions,
            RoomWaitlistRepository pendingAction,
            RoomScreen roomScreen,
            String userId,
            UserProfileRepository gameState,
            Presenter presenter,
            SharingRepository sharing
    ) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.settings = settings;
        this.navigator = navigator;
        this.state = state;
        this.callbacks = callbacks;
        this.messageStore = messageStore;
        this.sender = sender;
        this.random = random;
        this.moderation = moderation;
        this.inputState = inputState;
        this.clock = clock;
        this.profiles = profiles;
        this.chatHistory = chatHistory;
        this.reactions = reactions;
        this.pendingAction = pendingAction;
        this.roomScreen = roomScreen;
        this.userId = userId;
        this.gameState = gameState;
        this.presenter = presenter;
        this.sharing = sharing;
    }

    /**
     * Logs one analytics event for this room. The label is the room name, or null while room info
     * is absent. The member count is the size of the member id set, or null while that set is
     * absent. The online count stays null while the presence map is absent. Example: a map of
     * three entries, two with state "online", gives 2; an empty map gives 0, not null.
     */
    public static final void reportRoomState(Analytics analytics, RoomPresenter roomPresenter, State roomInfoHolder,
            State memberIdsHolder, State presenceHolder, Analytics.MessageKind event) {
        RoomInfo roomInfo = (RoomInfo) roomInfoHolder.getValue();
        Integer onlineCount = null;
        String label = roomInfo != null ? roomInfo.name : null;
        // The room id comes from the screen, not from room info, so it is sent even before room
        // info loads.
        String roomId = roomPresenter.roomScreen.getRoomId().token;
        Set memberIds = (ImmutableSet) memberIdsHolder.getValue();
        Integer memberCount = memberIds != null ? Integer.valueOf(memberIds.size()) : null;
        Map presence = (ImmutableMap) presenceHolder.getValue();
        if (presence != null) {
            boolean empty = presence.isEmpty();
            int online = 0;
            if (!empty) {
                for (Map.Entry entry : (Set<Map.Entry>) presence.entrySet()) {
                    // Values that are not RoomPresence are skipped. The state must equal "online"
                    // exactly, case included.
                    if (entry.getValue() instanceof RoomPresence && "online".equals(((RoomPresence) entry.getValue()).state)) {
                        online++;
                    }
                }
            }
            onlineCount = online;
        }
        analytics.logRoomEvent(event, label, roomId, memberCount, onlineCount);
    }

    /**
     * Routes one incoming data message to the state object that owns its kind of event. Shape and
     * Move events run as coroutines on the element manager's scope, so they may finish after this
     * method returns. Every other kind changes snapshot state directly on the calling thread. A
     * kind that matches none of the branches is ignored.
     */
    public static final void handleDataMessage(CanvasElementManager elementManager, ReactionState animations,
            HeadHandsState cursors, LayerStateStore layerStates, ParticleState particles, CanvasViewport viewport,
            CursorState pointers, RoomDataMessage message) {
        RoomDataEvent event = message.event;
        boolean isUpdate = event instanceof RoomDataEvent.Shape;
        ImmutableList palette = null;
        Object paletteRef = null;
        // Shape, Move and Timer share this branch, and the inner checks pick the handling. The
        // throw below fires only if those checks and this condition fall out of step.
        if (isUpdate || event instanceof RoomDataEvent.Move || event instanceof RoomDataEvent.Timer) {
            RoomDataEvent elementEvent = message.event;
            boolean update = elementEvent instanceof RoomDataEvent.Shape;
            CoroutineScope scope = elementManager.coroutineScope;
            if (update) {
                // Shape events go to ElementUpdateTask and Move events to ElementDeleteTask. Each
                // is launched with default start on the manager's own scope, so its lifetime
                // follows that scope, not this call.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ElementUpdateTask(elementManager, elementEvent, null));
            } else if (elementEvent instanceof RoomDataEvent.Move) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ElementDeleteTask(elementManager, elementEvent, null));
            } else {
                if (!(elementEvent instanceof RoomDataEvent.Timer)) {
                    String text = ("Unexpected " + elementEvent).toString();
                    throw new IllegalStateException(text);
                }
                RoomDataEvent.Timer timerEvent = (RoomDataEvent.Timer) elementEvent;
                String elementId = timerEvent.id;
                // A timer changes an element only if the manager already holds state for that id;
                // a timer for an unknown id is dropped without error.
                ElementId key = new ElementId(elementId);
                CanvasElementState entry = elementManager.elementStates.get(key);
                if (entry != null) {
                    int seconds = (int) RoomDataEvents.seconds(timerEvent);
                    // Accepted values run from 0 through 1295999 seconds. Example: 1295999 is
                    // stored, while -1 or 1296000 throws IllegalArgumentException and leaves the
                    // element's timer unchanged.
                    if (seconds < 0 || seconds >= 1296000) {
                        String text = "Failed requirement.".toString();
                        throw new IllegalArgumentException(text);
                    }
                    TimerValue timer = new TimerValue(seconds);
                    entry.timer.setValue(timer);
                }
            }
        } else if (event instanceof RoomDataEvent.Emote) {
            RoomDataEvent.Emote reactionEvent = (RoomDataEvent.Emote) event;
            String reaction = reactionEvent.id;
            BpOffset position = reactionEvent.point;
            String id;
            // Each emote gets a fresh random UUID key, so two bursts never replace each other in
            // the active map, even with the same reaction and point.
            ReactionBurst burst = new ReactionBurst(id = UUID.randomUUID().toString(), reaction, position);
            Object replaced = animations.active.put(id, burst);
        } else {
            boolean isCursor = event instanceof RoomDataEvent.Gesture;
            String senderId = message.senderId;
            if (isCursor) {
                // Gesture events carry the sender id so the cursor state can tie them to the
                // remote user who sent them.
                cursors.onDataEvent((RoomDataEvent.Gesture) event, senderId);
            } else if (event instanceof RoomDataEvent.Element) {
                layerStates.handleDataEvent((RoomDataEvent.Element) event);
            } else if (event instanceof RoomDataEvent.Drawing) {
                RoomDataEvent.Drawing particlesEvent = (RoomDataEvent.Drawing) event;
                // Shapes, colors, motion and placement use RandomSource.DEFAULT, while the
                // particle count below is drawn from Random.Default.
                Random random = Random.Default;
                // The event's bounds are turned into screen coordinates once; every particle's
                // start point is drawn inside this rectangle.
                BpRect area = viewport.toScreenRect(particlesEvent.bounds);
                Iterable requestedShapes = particlesEvent.kinds;
                List shapes;
                // A null kinds list leaves shapes null, which later selects the default shapes.
                if (requestedShapes != null) {
                    int capacity = CollectionUtils.collectionSizeOrDefault(requestedShapes, 10);
                    ArrayList mapped = new ArrayList<>(capacity);
                    Iterator iterator = requestedShapes.iterator();
                    while (iterator.hasNext()) {
                        ParticleShape shape;
                        // Converts the wire shape to ParticleShape by ordinal. The case numbers
                        // must follow the declaration order of RoomDataEvent.Drawing.Kind. A
                        // constant without a case ends in NoWhenBranchMatchedException.
                        switch (((RoomDataEvent.Drawing.Kind) iterator.next()).ordinal()) {
                            case 0:
                                shape = ParticleShape.Star;
                                break;
                            case 1:
                                shape = ParticleShape.Square;
                                break;
                            case 2:
                                shape = ParticleShape.RoundedSquare;
                                break;
                            case 3:
                                shape = ParticleShape.Rect;
                                break;
                            case 4:
                                shape = ParticleShape.RoundedRect;
                                break;
                            case 5:
                                shape = ParticleShape.Circle;
                                break;
                            case 6:
                                shape = ParticleShape.Unknown;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        mapped.add(shape);
                    }
                    shapes = ExtensionsKt.toImmutableList(mapped);
                } else {
                    shapes = null;
                }
                // The filled flag marks a burst. It changes the default count, the default shapes,
                // the color source, and every particle's speed, direction and scale below.
                boolean burst = particlesEvent.filled;
                List existing = particles.particles();
                // Past 500 live particles only the lower bound of the count range is spawned,
                // and a single event never spawns more than 500.
                int tooMany = particles.particles().size() > 500 ? 1 : 0;
                IntRange count = particlesEvent.size;
                // When the sender gives no size range, filled events spawn 10 to 20 particles and
                // the others 5 to 10.
                if (count == null) {
                    if (burst) {
                        count = new IntRange(10, 20);
                    } else {
                        count = new IntRange(5, 10);
                    }
                }
                Path squareShape = ParticleShapes.SQUARE;
                shapesResolved: {
                    // An empty kinds list counts as absent. In both cases the defaults are Circle
                    // and Square for filled events and Star for the others.
                    if (shapes != null) {
                        if (shapes.isEmpty()) {
                            shapes = null;
                        }
                        if (shapes != null) {
                            break shapesResolved;
                        }
                    }
                    if (burst) {
                        shapes = Arrays.asList(ParticleShape.Circle, ParticleShape.Square);
                    } else {
                        shapes = Collections.singletonList(ParticleShape.Star);
                    }
                }
                Iterable shapeIterable = (Iterable) shapes;
                int pathCapacity = CollectionUtils.collectionSizeOrDefault(shapeIterable, 10);
                ArrayList pathShapes = new ArrayList<>(pathCapacity);
                for (ParticleShape shape : (Iterable<ParticleShape>) shapeIterable) {
                    int ordinal = shape.ordinal();
                    Path path = ParticleShapes.STAR;
                    // Maps each ParticleShape to its path by ordinal, so these case numbers must
                    // follow ParticleShape's declaration order. Ordinals 0 and 6 keep the star
                    // path set just above.
                    switch (ordinal) {
                        case 0:
                        case 6:
                            break;
                        case 1:
                            path = ParticleShapes.SQUARE;
                            break;
                        case 2:
                            path = ParticleShapes.ROUNDED_SQUARE;
                            break;
                        case 3:
                            path = ParticleShapes.RECT;
                            break;
                        case 4:
                            path = ParticleShapes.ROUNDED_RECT;
                            break;
                        case 5:
                            path = ParticleShapes.CIRCLE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    pathShapes.add(path);
                }
                ImmutableList colors = particlesEvent.colors;
                // The sender's palette is used only when it holds at least one color; an empty
                // list falls back the same way as a missing one.
                if (colors != null && !colors.isEmpty()) {
                    palette = colors;
                    paletteRef = palette;
                }
                // All three color sources draw from Random.Default, so particle colors differ from
                // run to run.
                ParticleColors colorSource;
                if (paletteRef != null) {
                    colorSource = new ParticleColors.Palette(palette, random);
                } else if (burst) {
                    colorSource = new ParticleColors.Festive(random);
                } else {
                    colorSource = new ParticleColors.Standard(random);
                }
                // Starts at the range's lower bound, which stays the final count when more than
                // 500 particles are already alive.
                int total = count.getFirst();
                if (tooMany == 0) {
                    // The range is only checked on the random path. An empty range such as 10..5
                    // throws here, but when the live limit is hit it passes unchecked and yields
                    // 10.
                    if (count.isEmpty()) {
                        String text = "Cannot get random in empty range: " + count;
                        throw new IllegalArgumentException(text);
                    }
                    int last = count.getLast();
                    // nextInt takes an exclusive upper bound, so last + 1 is passed. Example:
                    // 10..20 calls nextInt(10, 21) and yields 10 through 20. When last is
                    // Integer.MAX_VALUE, last + 1 would overflow, so the bounds are shifted down
                    // by one and the result shifted back up. Only the full int range falls through
                    // to plain nextInt().
                    if (last < Integer.MAX_VALUE) {
                        total = Random.Default.nextInt(total, last + 1);
                    } else if (total > Integer.MIN_VALUE) {
                        total--;
                        total = Random.Default.nextInt(total, last) + 1;
                    } else {
                        total = Random.Default.nextInt();
                    }
                }
                // Caps one event at 500 particles. A total below one, as a negative lower bound
                // can give, makes the loop add nothing.
                total = Math.min(total, 500);
                ArrayList created = new ArrayList<>();
                for (int index = 0; index < total; index++) {
                    // Each particle picks its path uniformly from the resolved list, so a shape
                    // repeated in the kinds list gets a larger share.
                    Path drawer = (Path) CollectionsKt.random(pathShapes, random);
                    long color = colorSource.nextColor();
                    // Filled particles move at 300 to 600 and the others at 100 to 200.
                    float speed = burst ? RandomUtils.nextFloat(random, 300, 600) : RandomUtils.nextFloat(random, 100, 200);
                    float direction;
                    // Filled particles fly inside a cone centered on -90 degrees. Its half-width
                    // is itself random, from 35 to 45. Example: a spread of 40 gives directions
                    // from -130 to -50. Other particles take any direction from 0 to 360. The
                    // result is rounded to a whole angle.
                    if (burst) {
                        float spread = RandomUtils.nextFloat(random, 35.0F, 45.0F);
                        direction = RandomUtils.nextFloat(random, -Math.abs(spread), Math.abs(spread)) + -90.0F;
                    } else {
                        direction = RandomUtils.nextFloat(random, 0.0F, 360.0F);
                    }
                    int angle = MathKt.roundToInt(direction);
                    float size = RandomUtils.nextFloat(random, 1.0F, 2.0F);
                    float x = area.left;
                    float right = area.right;
                    // A random x is drawn only when left is strictly below right; otherwise every
                    // particle starts on the left edge. The y axis below follows the same rule
                    // with top and bottom.
                    if (Float.compare(x, right) < 0) {
                        x = RandomUtils.nextFloat(random, x, right);
                    }
                    float y = area.top;
                    float bottom = area.bottom;
                    if (Float.compare(y, bottom) < 0) {
                        y = RandomUtils.nextFloat(random, y, bottom);
                    }
                    // The chosen x and y are packed into one long, as the Particle constructor
                    // takes them.
                    long offset = PackedOffset.pack(x, y);
                    float rotation = RandomUtils.nextFloat(random, 0.0F, 360.0F);
                    float scale;
                    if (burst) {
                        // Filled particles scale to 0.8 plus or minus 0.16, that is 0.64 to 0.96.
                        // The others scale from 0.4 to 1.2.
                        float jitter = (float) 0.16;
                        scale = RandomUtils.nextFloat(random, -Math.abs(jitter), Math.abs(jitter)) + (float) 0.8;
                    } else {
                        scale = RandomUtils.nextFloat(random, (float) 0.4, (float) 1.2);
                    }
                    created.add(new Particle(drawer, color, speed, angle, size, offset, rotation, scale, burst));
                }
                // New particles are appended to the list read before spawning, and the whole list
                // is written back as one immutable value, so observers see a single change per
                // event.
                ImmutableList updated = ExtensionsKt.toImmutableList(CollectionsKt.plus(existing, created));
                particles.particlesState.setValue(updated);
            } else if (event instanceof RoomDataEvent.Point) {
                RoomDataEvent.Point pointerEvent = (RoomDataEvent.Point) event;
                UserId key = new UserId(senderId);
                Map pointerMap = pointers.pointers;
                // A sender's first pointer event creates and stores its RemotePointer. That event
                // and every later one then reapply color, name and position, so changes in the
                // present map show up on the sender's next move.
                Object pointer = pointerMap.get(key);
                MutableState present = pointers.present;
                BpOffset position = pointerEvent.point;
                if (pointer == null) {
                    long color = UserColors.colorFor(senderId, (ImmutableMap) present.getValue());
                    Map participants = (ImmutableMap) present.getValue();
                    RoomPresence participant = (RoomPresence) participants.get(new UserId(senderId));
                    String name = participant != null ? participant.name : null;
                    pointer = new RemotePointer(color, name, position);
                    pointerMap.put(key, pointer);
                }
                RemotePointer remotePointer = (RemotePointer) pointer;
                long color = UserColors.colorFor(senderId, (ImmutableMap) present.getValue());
                ColorValue colorValue = new ColorValue(color);
                remotePointer.color.setValue(colorValue);
                Map participants = (ImmutableMap) present.getValue();
                RoomPresence participant = (RoomPresence) participants.get(new UserId(senderId));
                // paletteRef is still null on this path, so a sender missing from the present map
                // gets a null name.
                Object name = participant != null ? participant.name : (String) paletteRef;
                remotePointer.name.setValue((String) name);
                remotePointer.position.setValue(position);
            } else if (event instanceof RoomDataEvent.Arrow) {
                RoomDataEvent.Arrow flying = (RoomDataEvent.Arrow) event;
                String reaction = flying.label;
                boolean emphasized = flying.filled;
                BpOffset from = flying.start;
                BpOffset to = flying.end;
                // Like emotes, each flying reaction gets a new UUID key in the same active map, so
                // none replaces another.
                String id = UUID.randomUUID().toString();
                FlyingReactionItem item = new FlyingReactionItem(id, reaction, from, to, emphasized);
                Object replaced = animations.active.put(item.id, item);
            }
        }
    }

    /**
     * Unboxes the State's current Number. It throws if the value is null or is not a Number.
     */
    public static final int intValue(State holder) {
        return ((Number) holder.getValue()).intValue();
    }

    /**
     * Reads the handler held in the sink at call time, so it reaches whichever handler present
     * stored last.
     */
    public static final void sendEvent(MutableState eventSink, CanvasAction event) {
        ((Function1) eventSink.getValue()).invoke(event);
    }

    /**
     * Same unboxing as intValue; present uses it for the count shown in the top bar.
     */
    public static final int countValue(MutableState countState) {
        return ((Number) countState.getValue()).intValue();
    }

    /**
     * Builds the room UI state during one composition. Each startReplaceableGroup must be matched
     * by an end, in order, because the composer finds remembered values by group position. Adding,
     * removing or reordering groups or remember calls changes which stored value each slot
     * returns. Holders are created once and fed the current inputs on each pass. The
     * RoomActionHandler is rebuilt every time and placed into the event sink.
     */
    @Override
    public final CircuitUiState present(Composer composer, int changed) {
        composer.startReplaceableGroup(-674393127);
        Scope scope = KoinScopes.findScope();
        composer.startReplaceableGroup(657211782);
        composer.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner owner = ScreenStoreOwner.current(composer);
        // Fails at once when no ViewModelStoreOwner is provided, instead of carrying on without a
        // store.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        composer.startReplaceableGroup(19932612);
        CreationExtras extras;
        // Owners that have a default factory contribute their creation extras; the others get
        // empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        composer.endReplaceableGroup();
        // Fetches, creating it if absent, the ExitRoomAction view model from the owner's store
        // through Koin, so it lives as long as that store.
        KClass modelClass = Reflection.getOrCreateKotlinClass(ExitRoomAction.class);
        ViewModelStore store = owner.getViewModelStore();
        Class javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        KoinViewModelFactory factory = new KoinViewModelFactory(modelClass, scope, null, null);
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        boolean isRoot = scope.isRoot();
        String key;
        if (isRoot) {
            key = null;
        } else {
            // A non-root scope keys the view model by its scope id as a string, giving each scope
            // its own instance; the root scope uses the default class key.
            key = "" + (!isRoot ? scope.getId() : "");
        }
        if (key != null) {
            provider.get(key, javaClass);
        } else {
            provider.get(javaClass);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        // The scope holder is created on the first composition only and reused afterwards, so
        // every pass and every callback below share one CoroutineScope.
        Object remembered = composer.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        Object scopeHolder = remembered == emptyMarker
                ? RoomComposeHolders.compositionScope(composer)
                : remembered;
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = RoomComposeHolders.coroutineScope(scopeHolder);
        composer.endReplaceableGroup();
        HapticFeedback uiService = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
        androidx.compose.runtime.CompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
        Resources resources = ((Context) composer.consume(contextLocal)).getResources();
        Presenter roomWebRtcPresenter = presenter;
        composer.startReplaceableGroup(736043686);
        // The nested presenter runs in its own group on every pass. Its wrapped result is read
        // later for visibility, pin state, connection status and an effect key.
        app.core.RoomOverlayState webRtcState = StateFactory.create((VideoRoomState) (Object) roomWebRtcPresenter.present(composer, 0), composer, 0);
        composer.endReplaceableGroup();

        FeatureFlags flags = state;
        // The three flags are read as State values. canvasEnabled feeds the element manager and
        // the session; the other two feed the layer store.
        State canvasEnabled = RoomComposeHolders.collectAsState(flags.canvasEnabled(), composer);
        State layerSyncEnabled = RoomComposeHolders.collectAsState(flags.layerSyncEnabled(), composer);
        State layersEnabled = RoomComposeHolders.collectAsState(flags.layersEnabled(), composer);
        Context context = (Context) composer.consume(contextLocal);

        // Lambdas capturing this are re-created when this presenter instance changes.
        composer.startReplaceableGroup(666405043);
        // Decodes from the low bits of changed whether this presenter changed. Example: changed 0
        // gives 6, above 4, so composer.changed(this) decides. changed 2 gives 4, which counts as
        // unchanged without asking. changed 4 makes (changed & 6) == 4 true and forces a rebuild.
        // The same test guards every lambda below that captures this.
        int thisChanged = changed & 0xe ^ 6;
        int invalidCount = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object countValue = composer.rememberedValue();
        if (invalidCount != 0 || countValue == emptyMarker) {
            // The factory captures this, so it is replaced whenever the test above reports a
            // changed presenter.
            countValue = new CountInit(this);
            composer.updateRememberedValue(countValue);
        }
        Function0 countFactory = (Function0) countValue;
        composer.endReplaceableGroup();
        MutableState countState = StateRemember.rememberProduced(null, countFactory, composer, 1);

        composer.startReplaceableGroup(666405288);
        int invalidSession = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object sessionStateValue = composer.rememberedValue();
        if (invalidSession != 0 || sessionStateValue == emptyMarker) {
            sessionStateValue = new SessionStateInit(this);
            composer.updateRememberedValue(sessionStateValue);
        }
        Function0 sessionFactory = (Function0) sessionStateValue;
        composer.endReplaceableGroup();
        MutableState sessionState = StateRemember.rememberProduced(null, sessionFactory, composer, 1);

        composer.startReplaceableGroup(666405431);
        int invalidElements = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object elementsValue = composer.rememberedValue();
        if (invalidElements != 0 || elementsValue == emptyMarker) {
            elementsValue = new ElementsInit(this);
            composer.updateRememberedValue(elementsValue);
        }
        Function0 elementsFactory = (Function0) elementsValue;
        composer.endReplaceableGroup();
        MutableState elementsState = StateRemember.rememberProduced(null, elementsFactory, composer, 1);

        composer.startReplaceableGroup(666405598);
        Object summaryValue = composer.rememberedValue();
        if (summaryValue == emptyMarker) {
            // The three element derivations are remembered with no keys. They are created only on
            // the first composition and keep the elementsState and presenter captured then.
            summaryValue = SnapshotStates.derivedStateOf(new ElementsSummaryDerivation(elementsState));
            composer.updateRememberedValue(summaryValue);
        }
        State elementsSummary = (State) summaryValue;
        // nextGroup gives the value stored for the group with this id, which is compared with
        // emptyMarker like the plain lookups above.
        Object indexValue = ComposerGroups.nextGroup(composer, 666405725);
        if (indexValue == emptyMarker) {
            indexValue = SnapshotStates.derivedStateOf(new ElementsIndexDerivation(elementsState));
            composer.updateRememberedValue(indexValue);
        }
        State elementsIndex = (State) indexValue;
        Object ownershipValue = ComposerGroups.nextGroup(composer, 666405854);
        if (ownershipValue == emptyMarker) {
            ownershipValue = SnapshotStates.derivedStateOf(new ElementsOwnershipDerivation(elementsState, this));
            composer.updateRememberedValue(ownershipValue);
        }
        State elementsOwnership = (State) ownershipValue;
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(666406071);
        int invalidMembers = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object memberValue = composer.rememberedValue();
        if (invalidMembers != 0 || memberValue == emptyMarker) {
            memberValue = new MemberStateInit(this);
            composer.updateRememberedValue(memberValue);
        }
        Function0 memberFactory = (Function0) memberValue;
        composer.endReplaceableGroup();
        MutableState memberState = StateRemember.rememberProduced(null, memberFactory, composer, 1);

        composer.startReplaceableGroup(666406201);
        Object memberIdsValue = composer.rememberedValue();
        if (memberIdsValue == emptyMarker) {
            // Derived from memberState. Its current set is passed further down as the input of the
            // profiles state.
            memberIdsValue = SnapshotStates.derivedStateOf(new MemberIdsDerivation(memberState));
            composer.updateRememberedValue(memberIdsValue);
        }
        State memberIds = (State) memberIdsValue;
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(666406350);
        int invalidChat = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object chatValue = composer.rememberedValue();
        if (invalidChat != 0 || chatValue == emptyMarker) {
            chatValue = new ChatStateInit(this);
            composer.updateRememberedValue(chatValue);
        }
        Function0 chatFactory = (Function0) chatValue;
        composer.endReplaceableGroup();
        MutableState chatState = StateRemember.rememberProduced(null, chatFactory, composer, 1);

        composer.startReplaceableGroup(666406614);
        int invalidRoomInfo = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object roomInfoValue = composer.rememberedValue();
        if (invalidRoomInfo != 0 || roomInfoValue == emptyMarker) {
            roomInfoValue = new RoomInfoInit(this);
            composer.updateRememberedValue(roomInfoValue);
        }
        Function0 roomInfoFactory = (Function0) roomInfoValue;
        composer.endReplaceableGroup();
        MutableState roomInfoState = StateRemember.rememberProduced(null, roomInfoFactory, composer, 1);

        composer.startReplaceableGroup(666407103);
        Object membershipValue = composer.rememberedValue();
        if (membershipValue == emptyMarker) {
            membershipValue = SnapshotStates.derivedStateOf(new MembershipDerivation(memberState, this));
            composer.updateRememberedValue(membershipValue);
        }
        State membership = (State) membershipValue;
        composer.endReplaceableGroup();
        Unit unit = Unit.INSTANCE;
        composer.startReplaceableGroup(666407219);
        int invalidInitialEffect;
        // The same change test as above in negated form: the effect lambda is rebuilt only when
        // this presenter changed.
        if ((thisChanged <= 4 || !composer.changed(this)) && (changed & 6) != 4) {
            invalidInitialEffect = 0;
        } else {
            invalidInitialEffect = 1;
        }
        Object initialEffectValue = composer.rememberedValue();
        if (invalidInitialEffect != 0 || initialEffectValue == emptyMarker) {
            // InitialEffect captures the membership derivation and this. It is launched with the
            // constant Unit key, so the key alone never differs between passes.
            initialEffectValue = new InitialEffect(membership, this, null);
            composer.updateRememberedValue(initialEffectValue);
        }
        Function2 initialEffect = (Function2) initialEffectValue;
        composer.endReplaceableGroup();
        Effects.launched(unit, initialEffect, composer);

        composer.startReplaceableGroup(666407721);
        Object activeValue = composer.rememberedValue();
        if (activeValue == emptyMarker) {
            activeValue = SnapshotStates.derivedStateOf(new MembershipActiveDerivation(membership));
            composer.updateRememberedValue(activeValue);
        }
        State membershipActive = (State) activeValue;
        composer.endReplaceableGroup();
        // The current active flag becomes the next effect's key, so that key differs each time
        // membershipActive flips between true and false.
        Boolean active = ((Boolean) membershipActive.getValue()).booleanValue();
        composer.startReplaceableGroup(666407831);
        int invalidActiveEffect;
        if ((thisChanged <= 4 || !composer.changed(this)) && (changed & 6) != 4) {
            invalidActiveEffect = 0;
        } else {
            invalidActiveEffect = 1;
        }
        Object activeEffectValue = composer.rememberedValue();
        if (invalidActiveEffect != 0 || activeEffectValue == emptyMarker) {
            activeEffectValue = new MembershipActiveEffect(membershipActive, this, null);
            composer.updateRememberedValue(activeEffectValue);
        }
        Function2 activeEffect = (Function2) activeEffectValue;
        composer.endReplaceableGroup();
        Effects.launched(active, activeEffect, composer);

        composer.startReplaceableGroup(666408408);
        Object roomFlagValue = composer.rememberedValue();
        if (roomFlagValue == emptyMarker) {
            roomFlagValue = SnapshotStates.derivedStateOf(new RoomInfoFlagDerivation(roomInfoState));
            composer.updateRememberedValue(roomFlagValue);
        }
        State roomInfoFlag = (State) roomFlagValue;
        composer.endReplaceableGroup();

        // The feed presenter runs on every pass.
        RoomFeedState feedState = this.inputState.present(composer, 0);
        ImmutableSet memberIdSet = (ImmutableSet) memberIds.getValue();
        composer.startReplaceableGroup(666408596);
        int invalidProfiles;
        if ((thisChanged <= 4 || !composer.changed(this)) && (changed & 6) != 4) {
            invalidProfiles = 0;
        } else {
            invalidProfiles = 1;
        }
        Object profilesValue = composer.rememberedValue();
        if (invalidProfiles != 0 || profilesValue == emptyMarker) {
            profilesValue = new CacheStateComputation(memberIds, this);
            composer.updateRememberedValue(profilesValue);
        }
        Function0 profilesFactory = (Function0) profilesValue;
        composer.endReplaceableGroup();
        // Unlike the states above, this one is handed the current member id set as its first
        // argument, while its factory also captures the memberIds derivation and this.
        MutableState memberProfiles = StateRemember.rememberProduced(memberIdSet, profilesFactory, composer, 0);

        composer.startReplaceableGroup(666408743);
        Object lookupValue = composer.rememberedValue();
        if (lookupValue == emptyMarker) {
            lookupValue = SnapshotStates.derivedStateOf(new ProfileLookupDerivation(memberProfiles));
            composer.updateRememberedValue(lookupValue);
        }
        State profileLookup = (State) lookupValue;
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(666408904);
        int invalidPresent = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object presentValue = composer.rememberedValue();
        if (invalidPresent != 0 || presentValue == emptyMarker) {
            presentValue = new PresentUsersInit(this);
            composer.updateRememberedValue(presentValue);
        }
        Function0 presentFactory = (Function0) presentValue;
        composer.endReplaceableGroup();
        MutableState presentUsers = StateRemember.rememberProduced(null, presentFactory, composer, 1);

        composer.startReplaceableGroup(666409042);
        Object callValue = composer.rememberedValue();
        if (callValue == emptyMarker) {
            callValue = SnapshotStates.derivedStateOf(new CallDerivation(memberProfiles, this));
            composer.updateRememberedValue(callValue);
        }
        State callState = (State) callValue;
        // Holds the current event handler; starts as a no-op until the handler below is built.
        Object eventSinkValue = ComposerGroups.nextGroup(composer, 666409165);
        if (eventSinkValue == emptyMarker) {
            eventSinkValue = SnapshotStates.mutableStateOf(NoOpEventSink.INSTANCE, EqualityPolicy.STRUCTURAL);
            composer.updateRememberedValue(eventSinkValue);
        }
        // Components built below capture this MutableState rather than a handler, so replacing the
        // handler later in present needs no rebuild of them.
        MutableState eventSink = (MutableState) eventSinkValue;
        composer.endReplaceableGroup();

        ImmutableList elements = (ImmutableList) elementsState.getValue();
        boolean booleanValue = (Boolean) canvasEnabled.getValue();
        BoardLimits config = RoomPresenter.CONFIG;
        String str2 = this.userId;
        ElementManagerCallbacks managerCallbacks = new ElementManagerCallbacks(uiService, coroutineScope, eventSink, this);
        State profilesHolder = memberProfiles;

        // The element manager gets the current element list, the shared limits, the canvas flag
        // and the local user id on every pass. Its callbacks capture the haptics service, the
        // coroutine scope, the event sink and this presenter.
        CanvasElementManager childHandler = ElementManagers.rememberElementManager(
                elements,
                config,
                booleanValue,
                str2,
                managerCallbacks,
                composer
        );

        ImmutableList elements2 = (ImmutableList) elementsState.getValue();
        boolean flag2 = (Boolean) layersEnabled.getValue();
        boolean flag = (Boolean) layerSyncEnabled.getValue();
        MutableState elementsRef;
        // elementsRef aliases elementsState and is handed to RoomActionHandler later. The layer
        // store gets the element list plus the layers and layer-sync flags.
        LayerStateStore layerStates = LayerStores.rememberLayerStore(
                new LayerStoreCallbacks(coroutineScope, eventSink, this, elementsRef = elementsState),
                elements2,
                flag2,
                flag,
                composer
        );
        FocusController eo = FocusControllers.rememberFocus(
                childHandler,
                (Boolean) membershipActive.getValue(),
                null,
                null,
                new FocusCallbacks(uiService, this, eventSink),
                composer,
                0,
                12
        );
        // Room info is read once for the start point and again for the end point; while it is null
        // both stay null.
        RoomInfo roomInfo = (RoomInfo) roomInfoState.getValue();
        BpOffset start;
        if (roomInfo != null) {
            start = RoomInfoViewport.start(roomInfo);
        } else {
            start = null;
        }
        RoomInfo roomInfoForEnd = (RoomInfo) roomInfoState.getValue();
        BpOffset end;
        if (roomInfoForEnd != null) {
            end = RoomInfoViewport.end(roomInfoForEnd);
        } else {
            end = null;
        }

        composer.startReplaceableGroup(-1558231794);
        Object[] noInputs = new Object[0];
        BpOffset origin = CanvasViewport.ORIGIN;
        CanvasViewport viewport = (CanvasViewport) SaveableState.rememberSaveable(noInputs,
                SaverKt.Saver((Function2) ViewportSave.INSTANCE, (Function1) ViewportRestore.INSTANCE), null,
                ViewportInit.INSTANCE, composer, 4);
        // A missing start or end falls back to the default region's value, so window equals the
        // default region while room info is absent.
        CanvasViewport.Region window = new CanvasViewport.Region(
                start = start == null ? CanvasViewport.Region.DEFAULT.start : start,
                end = end == null ? CanvasViewport.Region.DEFAULT.end : end);
        MutableState regionState = viewport.region;
        // Auto-fitting runs only while the stored region still equals the default and no viewport
        // animation is running. Because region is overwritten with window right after, the check
        // passes again on each pass whose window is still the default. Once room info yields a
        // different window, the fit runs one last time and later passes skip it.
        if (Objects.equals((CanvasViewport.Region) regionState.getValue(), CanvasViewport.Region.DEFAULT)
                && viewport.animationState.current == null) {
            // With measured bounds, the viewport fits start to end for that size; without them, it
            // only anchors at start.
            if (viewport.measuredBounds() != null) {
                CanvasViewport.MeasuredBounds bound = viewport.measuredBounds();
                Objects.requireNonNull(bound);
                viewport.fitTo(start, bound.size, end);
            } else {
                viewport.anchor.setValue(start);
            }
        }
        // Written on every pass, whether or not the fit above ran.
        regionState.setValue(window);
        composer.endReplaceableGroup();

        ImmutableMap presentMap = (ImmutableMap) presentUsers.getValue();
        composer.startReplaceableGroup(1055546213);
        // The pointer map and CursorState are created once, and only the present users map is
        // written on each pass. Pointers made by handleDataMessage therefore survive recomposition
        // and read current names and colors.
        SnapshotStateMap pointerMap = (SnapshotStateMap) Retained.remember(new Object[0], null, PointerMapInit.INSTANCE, composer, 2);
        composer.startReplaceableGroup(-221465755);
        Object overlayValue = composer.rememberedValue();
        if (overlayValue == emptyMarker) {
            overlayValue = new CursorState(pointerMap, presentMap);
            composer.updateRememberedValue(overlayValue);
        }
        CursorState nha = (CursorState) overlayValue;
        composer.endReplaceableGroup();
        nha.present.setValue(presentMap);
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(-839432375);
        ImmutableList emptyParticles = ExtensionsKt.persistentListOf();
        // The particle list starts empty. ParticleState wraps this same MutableState, which
        // handleDataMessage replaces with the extended list.
        MutableState particlesState = (MutableState) Retained.remember(new Object[0], null,
                new ParticleStateInit(emptyParticles), composer, 2);
        composer.startReplaceableGroup(1488099693);
        Object particleValue = composer.rememberedValue();
        if (particleValue == emptyMarker) {
            particleValue = new ParticleState(particlesState);
            composer.updateRememberedValue(particleValue);
        }
        ParticleState sia1 = (ParticleState) particleValue;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(666412132);
        Object cursorForwarderValue = composer.rememberedValue();
        if (cursorForwarderValue == emptyMarker) {
            // Created once with the sink itself rather than a handler, so swapping the handler
            // inside the sink never requires rebuilding it.
            cursorForwarderValue = new CursorEventForwarder(eventSink);
            composer.updateRememberedValue(cursorForwarderValue);
        }
        Function1 cursorForwarder = (Function1) cursorForwarderValue;
        composer.endReplaceableGroup();

        Function1 send = (Function1) cursorForwarder;
        ImmutableMap immutableMap = (ImmutableMap) presentUsers.getValue();
        String selfId = this.userId;
        composer.startReplaceableGroup(-2063407353);
        SnapshotStateMap cursorMap = (SnapshotStateMap) Retained.remember(new Object[0], null, CursorMapInit.INSTANCE, composer, 2);
        composer.startReplaceableGroup(1347871611);
        Object cursorsValue = composer.rememberedValue();
        if (cursorsValue == emptyMarker) {
            // HeadHandsState keeps what it was given on the first composition, including the
            // element manager, forwarder, viewport and self id. Only handsFlow gets the present
            // users map on each pass.
            cursorsValue = new HeadHandsState(childHandler, cursorMap, send, immutableMap, viewport, selfId);
            composer.updateRememberedValue(cursorsValue);
        }
        HeadHandsState headHands = (HeadHandsState) cursorsValue;
        composer.endReplaceableGroup();
        headHands.handsFlow.setValue(immutableMap);
        composer.endReplaceableGroup();

        ReactionState animations = ReactionState.remember(composer);

        // The scroll callback goes through rememberLatest and reaches the session through
        // RoomSessionCallbacks.
        Function1 animateScrollTo = RoomComposeHolders.rememberLatest(new ScrollCallback(coroutineScope, eo, this), composer);

        composer.startReplaceableGroup(666412914);
        Object lookupCallbackValue = composer.rememberedValue();
        if (lookupCallbackValue == emptyMarker) {
            lookupCallbackValue = new ProfileLookupCallback(profileLookup);
            composer.updateRememberedValue(lookupCallbackValue);
        }
        Function1 lookupCallback = (Function1) lookupCallbackValue;
        // The remix placement captures the element state and summary. MuralRemixAction hands the
        // remembered launcher to the session.
        NamedLazyBlock remixLauncher = ResultCallbacks.remember(new MuralRemixPlacement(this, coroutineScope, elementsState, elementsSummary), composer, 0);
        Object sessionValue = ComposerGroups.nextGroup(composer, 666413002);
        CanvasViewport pr4;
        // The session is built on the first composition only, so it keeps the canvas flag,
        // viewport, layer store and video state from then; later flag changes do not reach it. pr4
        // is set in both branches so later code has the viewport either way.
        if (sessionValue == emptyMarker) {
            LobbyConfig navigator = this.navigator;
            String userId = this.userId;
            boolean flag9 = (Boolean) canvasEnabled.getValue();
            Function1 listener = new MuralRemixAction(this, remixLauncher);
            sessionValue = CallSessionFactory.createSession(
                    eo,
                    pr4 = viewport,
                    layerStates,
                    webRtcState,
                    navigator,
                    userId,
                    lookupCallback,
                    listener,
                    new RoomSessionCallbacks(this, eo, viewport, coroutineScope, animateScrollTo),
                    flag9
            );
            composer.updateRememberedValue(sessionValue);
        } else {
            pr4 = viewport;
        }
        StateMachineFactory gn = (StateMachineFactory) sessionValue;
        composer.endReplaceableGroup();

        SelectionToolHandler eha1 = SelectionTools.rememberSelectionTool(childHandler, layerStates, pr4, headHands,
                this.userId, composer);

        composer.startReplaceableGroup(666414593);
        Object overlayForwarderValue = composer.rememberedValue();
        if (overlayForwarderValue == emptyMarker) {
            overlayForwarderValue = new OverlayEventForwarder(eventSink);
            composer.updateRememberedValue(overlayForwarderValue);
        }
        Function1 overlayForwarder = (Function1) overlayForwarderValue;
        composer.endReplaceableGroup();

        Function1 send$iv2 = (Function1) overlayForwarder;
        // While there is no call, both the call's items and its keyed items become empty
        // collections, so the overlay always gets non-null values.
        Call call = (Call) callState.getValue();
        List<String> list;
        if (call != null) {
            list = call.items;
        } else {
            list = null;
        }
        ImmutableList immutableList = ExtensionsKt.toImmutableList((Iterable) (list == null ? CollectionsKt.emptyList() : list));
        Call callForKeys = (Call) callState.getValue();
        Map<String, String> map2;
        if (callForKeys != null) {
            map2 = callForKeys.itemsByKey;
        } else {
            map2 = null;
        }

        // Called on each pass with the viewport, the cursor and focus holders, the selection tool,
        // the overlay forwarder, the call items, the room info flag, the video visibility and pin
        // values, and the feed media state.
        RoomOverlayState q1 = ReactionsOverlayLayout.create(
                childHandler,
                pr4,
                headHands,
                eo,
                eha1,
                send$iv2,
                immutableList,
                ExtensionsKt.toImmutableMap(map2 == null ? kotlin.collections.MapsKt.emptyMap() : map2),
                (Boolean) roomInfoFlag.getValue(),
                (fm.here.ui.features.room.overlay.VideoState) webRtcState.isVisible.getValue(),
                (fm.here.ui.features.room.overlay.MicToggleState) webRtcState.isPinned.getValue(),
                feedState.mediaState,
                composer
        );

        composer.startReplaceableGroup(666415033);
        // The clipboard, tool and preview actions are rebuilt when the viewport changes; the back
        // and keyboard actions when the overlay state changes. Each is then wrapped by
        // ResultCallbacks.remember.
        boolean clipboardInvalid = composer.changed(pr4);
        Object clipboardValue = composer.rememberedValue();
        if (clipboardInvalid || clipboardValue == emptyMarker) {
            clipboardValue = new RoomClipboardAction(pr4, eventSink);
            composer.updateRememberedValue(clipboardValue);
        }
        Function1 setMessageClipboard = (Function1) clipboardValue;
        composer.endReplaceableGroup();

        NamedLazyBlock setMessageClipboard2 = ResultCallbacks.remember(setMessageClipboard, composer, 0);

        composer.startReplaceableGroup(666415185);
        boolean backInvalid = composer.changed(q1);
        Object backValue = composer.rememberedValue();
        if (backInvalid || backValue == emptyMarker) {
            backValue = new BackAction(q1);
            composer.updateRememberedValue(backValue);
        }
        Function1 handleRoomBack = (Function1) backValue;
        composer.endReplaceableGroup();

        NamedLazyBlock openLink = ResultCallbacks.remember(handleRoomBack, composer, 0);

        composer.startReplaceableGroup(666415309);
        boolean toolInvalid = composer.changed(pr4);
        Object toolValue = composer.rememberedValue();
        if (toolInvalid || toolValue == emptyMarker) {
            toolValue = new ToolAction(pr4, eventSink);
            composer.updateRememberedValue(toolValue);
        }
        Function1 toolAction = (Function1) toolValue;
        composer.endReplaceableGroup();

        NamedLazyBlock setActiveTool = ResultCallbacks.remember(toolAction, composer, 0);

        composer.startReplaceableGroup(666415435);
        boolean keyboardInvalid = composer.changed(q1);
        Object keyboardValue = composer.rememberedValue();
        if (keyboardInvalid || keyboardValue == emptyMarker) {
            keyboardValue = new KeyboardAction(q1);
            composer.updateRememberedValue(keyboardValue);
        }
        Function1 peekKeyboard = (Function1) keyboardValue;
        composer.endReplaceableGroup();
        NamedLazyBlock peekKeyboard2 = ResultCallbacks.remember(peekKeyboard, composer, 0);

        composer.startReplaceableGroup(666415579);
        boolean previewInvalid = composer.changed(pr4);
        Object previewValue = composer.rememberedValue();
        if (previewInvalid || previewValue == emptyMarker) {
            previewValue = new PreviewAction(pr4, eventSink);
            composer.updateRememberedValue(previewValue);
        }
        Function1 storePreview = (Function1) previewValue;
        composer.endReplaceableGroup();
        NamedLazyBlock send3 = ResultCallbacks.remember(storePreview, composer, 0);

        composer.startReplaceableGroup(666415682);
        int invalidSinkEffect = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object sinkEffectValue = composer.rememberedValue();
        if (invalidSinkEffect != 0 || sinkEffectValue == emptyMarker) {
            // Launched with the constant Unit key, and rebuilt only when this presenter changes;
            // it receives this and the sink.
            sinkEffectValue = new EventSinkEffect(this, eventSink, null);
            composer.updateRememberedValue(sinkEffectValue);
        }
        Function2 sinkEffect = (Function2) sinkEffectValue;
        composer.endReplaceableGroup();

        Effects.launched(unit, sinkEffect, composer);

        composer.startReplaceableGroup(666415807);
        // Rebuilt when the viewport or the video state changes, and launched with the video state
        // as its key.
        boolean webRtcInvalid = composer.changed(pr4) | composer.changed(webRtcState);
        Object webRtcEffectValue = composer.rememberedValue();
        if (webRtcInvalid || webRtcEffectValue == emptyMarker) {
            webRtcEffectValue = new WebRtcViewportEffect(pr4, webRtcState, null);
            composer.updateRememberedValue(webRtcEffectValue);
        }
        Function2 webRtcEffect = (Function2) webRtcEffectValue;
        composer.endReplaceableGroup();

        Effects.launched(webRtcState, webRtcEffect, composer);
        Effects.launched(unit, new ContextEffect(this, context, eventSink, null), composer);

        ImmutableMap map8 = (ImmutableMap) profilesHolder.getValue();
        String senderId;
        // The top bar lists members who have profiles but are neither the local user nor in the
        // present users map. Example: profiles for A, B and self, with B present, gives just A.
        UserId[] selfKeys = {new UserId(senderId = selfId)};
        ImmutableList immutableList3 = UserKeys.toUserIds(MapFilters.withoutKeys(map8,
                SetsKt.plus(SetsKt.setOf(selfKeys),
                        (Iterable) ((ImmutableMap) presentUsers.getValue()).keySet())));
        // Connection quality is looked up for the local user id only.
        ConnectionQuality connectionQuality = webRtcState.getStatus(senderId);
        int n = countValue(countState);
        RoomTopBarState pza1 = new RoomTopBarState(connectionQuality, immutableList3, n);

        app.core.RoomOverlayState overlayWebRtc;
        RoomOverlayState overlayState;
        RoomActionHandler handler;
        MutableState sink;
        // RoomActionHandler is built on every pass from the latest values and written to the sink,
        // replacing the previous one. sendEvent and the forwarders reach it on their next call.
        // The aliases overlayState, overlayWebRtc and sink are reused in RoomState below.
        RoomActionHandler eventHandler = handler = new RoomActionHandler(coroutineScope, feedState, this, resources,
                setMessageClipboard2, openLink, send3, setActiveTool, peekKeyboard2, pr4, eha1, eo,
                overlayState = q1, overlayWebRtc = webRtcState, childHandler, animations, headHands, layerStates, sia1,
                nha, callState, elementsOwnership, sink = eventSink, elementsRef, roomInfoState, sessionState,
                elementsSummary, memberState, chatState, elementsIndex, uiService, presentUsers);
        sink.setValue(eventHandler);
        RoomInfo currentRoom = (RoomInfo) roomInfoState.getValue();

        composer.startReplaceableGroup(666426383);
        Object stateForwarderValue = composer.rememberedValue();
        if (stateForwarderValue == emptyMarker) {
            // Created once around the sink; this instance becomes the event callback stored in
            // RoomState.
            stateForwarderValue = new StateEventForwarder(sink);
            composer.updateRememberedValue(stateForwarderValue);
        }
        Function1 stateForwarder = (Function1) stateForwarderValue;
        composer.endReplaceableGroup();

        Function1 stateSend = (Function1) stateForwarder;
        // Bundles the current room info, the top bar, both overlay states and the remembered
        // holders; the UI sends its events back through stateSend.
        RoomState state = new RoomState(
                currentRoom,
                pza1,
                overlayState, overlayWebRtc, stateSend, nha, layerStates, childHandler, headHands, sia1, animations, pr4,
                eo, gn, eha1);

        // Closes the outermost group of present, which keeps this method's groups balanced.
        composer.endReplaceableGroup();

        return state;
    }
}
