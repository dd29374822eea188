package app.core;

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

/**
 * Presenter for the room screen. present() builds a RoomState on every composition from the
 * repositories, the feature flags, and the WebRTC and feed presenters.
 */
public final class RoomPresenter implements Presenter {
    public final RoomScreen roomScreen;
    public final RoomPresenceManager profiles;
    public final RoomRepository reactions;
    public final ChatRepository settings;
    public final RandomSource random;
    public final RoomEventRepository moderation;
    public final RoomMemberRepository clock;
    public final Navigator messageStore;
    public final FeatureFlags state;
    public final BoardElementRepository repository;
    public final FriendsRepository callbacks;
    public final UserProfileRepository gameState;
    public final RoomStore chatHistory;
    public final String userId;
    public final SharingService sharing;
    public final RoomWaitlistRepository pendingAction;
    public final LobbyConfig navigator;
    public final Analytics viewModel;
    public final RoomFeedPresenter inputState;
    public final RoomWebRtcPresenter presenter;
    public final MessageSender sender;

    /**
     * Shared by all instances and passed to the element manager on every composition.
     */
    public static final BoardLimits CONFIG;

    static {
        Parcelable.Creator<SavedPosition> creator = SavedPosition.CREATOR;
        int first = Conversions.toUnits(45);
        int second = Conversions.toUnits(1);
        CONFIG = new BoardLimits(
                10_000,
                50,
                3_000,
                250,
                first,
                second
        );
    }

    public RoomPresenter(
            Analytics viewModel,
            BoardElementRepository repository,
            ChatRepository settings,
            LobbyConfig navigator,
            FeatureFlags state,
            FriendsRepository callbacks,
            Navigator messageStore,
            MessageSender sender,
            RandomSource random,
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
            RoomWebRtcPresenter presenter,
            SharingService sharing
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
     * Logs a room analytics event. Member count is null when the id set is absent. Online count is
     * null when presence is absent and 0 when presence is empty.
     */
    public static final void reportRoomState(Analytics analytics, RoomPresenter roomPresenter, ValueHolder roomInfoHolder,
            ValueHolder memberIdsHolder, ValueHolder presenceHolder, Analytics.Event event) {
        RoomInfo roomInfo = (RoomInfo) roomInfoHolder.getValue();
        Integer onlineCount = null;
        String label = roomInfo != null ? roomInfo.label : null;
        String roomId = roomPresenter.roomScreen.roomId;
        Set memberIds = (FrozenSet) memberIdsHolder.getValue();
        Integer memberCount = memberIds != null ? Integer.valueOf(memberIds.size()) : null;
        Map presence = (FrozenMap) presenceHolder.getValue();
        if (presence != null) {
            boolean empty = presence.isEmpty();
            int online = 0;
            if (!empty) {
                // Only entries whose value is PresenceStatus.Online are counted.
                for (Map.Entry entry : (Set<Map.Entry>) presence.entrySet()) {
                    if (entry.getValue() == PresenceStatus.Online) {
                        online++;
                    }
                }
            }
            onlineCount = online;
        }
        analytics.logRoomEvent(event, label, roomId, memberCount, onlineCount);
    }

    /**
     * Applies one incoming data message to canvas, cursor, layer, particle, pointer or reaction
     * state, chosen by event type. Cursor and pointer events are attributed to message.senderId.
     */
    public static final void handleDataMessage(CanvasElementManager elementManager, ReactionAnimations animations,
            RemoteCursors cursors, LayerStateStore layerStates, ParticleSystem particles, ScreenViewport viewport,
            PointerOverlay pointers, RoomDataMessage message) {
        RoomDataEvent event = message.event;
        boolean isUpdate = event instanceof RoomDataEvent.ElementUpdate;
        FrozenList palette = null;
        Object paletteRef = null;
        if (isUpdate || event instanceof RoomDataEvent.ElementDelete || event instanceof RoomDataEvent.ElementTimer) {
            RoomDataEvent elementEvent = message.event;
            boolean update = elementEvent instanceof RoomDataEvent.ElementUpdate;
            TaskScope scope = elementManager.scope;
            if (update) {
                // Update and delete run as launched tasks in the manager's scope and may finish
                // after this method returns. Timer events, below, are applied synchronously.
                Coroutines.launch(scope, null, null, new ElementUpdateTask(elementManager, elementEvent, null), 3);
            } else if (elementEvent instanceof RoomDataEvent.ElementDelete) {
                Coroutines.launch(scope, null, null, new ElementDeleteTask(elementManager, elementEvent, null), 3);
            } else {
                if (!(elementEvent instanceof RoomDataEvent.ElementTimer)) {
                    String text = ("Unexpected " + elementEvent).toString();
                    throw new IllegalStateException(text);
                }
                RoomDataEvent.ElementTimer timerEvent = (RoomDataEvent.ElementTimer) elementEvent;
                String elementId = timerEvent.elementId;
                ElementId key = new ElementId(elementId);
                ElementEntry entry = elementManager.elements.get(key);
                if (entry != null) {
                    int seconds = timerEvent.seconds;
                    // Seconds must lie in 0 to 1,295,999; any other value throws
                    // IllegalArgumentException. The check runs only for a known element, so a
                    // timer for an unknown id is dropped without validation.
                    if (seconds < 0 || seconds >= 1296000) {
                        String text = "Failed requirement.".toString();
                        throw new IllegalArgumentException(text);
                    }
                    TimerValue timer = new TimerValue(seconds);
                    entry.timer.setValue(timer);
                }
            }
        } else if (event instanceof RoomDataEvent.Reaction) {
            RoomDataEvent.Reaction reactionEvent = (RoomDataEvent.Reaction) event;
            String reaction = reactionEvent.reaction;
            BoardPosition position = reactionEvent.position;
            String id;
            // Each reaction gets a fresh UUID key, so repeated identical reactions play side by
            // side instead of replacing one another. The same holds for flying reactions below.
            ReactionBurst burst = new ReactionBurst(id = UUID.randomUUID().toString(), reaction, position);
            ReactionItem replaced = animations.active.put(id, burst);
        } else {
            boolean isCursor = event instanceof RoomDataEvent.Cursor;
            String senderId = message.senderId;
            if (isCursor) {
                cursors.onCursorEvent((RoomDataEvent.Cursor) event, senderId);
            } else if (event instanceof RoomDataEvent.Layer) {
                layerStates.onLayerEvent((RoomDataEvent.Layer) event);
            } else if (event instanceof RoomDataEvent.Particles) {
                RoomDataEvent.Particles particlesEvent = (RoomDataEvent.Particles) event;
                // Shapes, colors, motion and placement use RandomSource.DEFAULT, while the
                // particle count below is drawn from RandomSource.SHARED.
                RandomSource.DefaultSource random = RandomSource.DEFAULT;
                BoundsRect area = viewport.toScreenRect(particlesEvent.area);
                Iterable requestedShapes = particlesEvent.shapes;
                List shapes;
                if (requestedShapes != null) {
                    int capacity = CollectionUtils.sizeOrDefault(requestedShapes, 10);
                    ArrayList mapped = new ArrayList<>(capacity);
                    Iterator iterator = requestedShapes.iterator();
                    while (iterator.hasNext()) {
                        ParticleShape shape;
                        // Converts the wire shape to ParticleShape by ordinal. The case numbers
                        // must follow the declaration order of RoomDataEvent.Particles.Shape. A
                        // constant without a case ends in NoWhenBranchMatchedException.
                        switch (((RoomDataEvent.Particles.Shape) iterator.next()).ordinal()) {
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
                    shapes = FrozenCollections.toFrozenList(mapped);
                } else {
                    shapes = null;
                }
                boolean burst = particlesEvent.burst;
                FrozenList existing = particles.particles();
                // Past 500 live particles only the lower bound of the count range is spawned,
                // and a single event never spawns more than 500.
                int tooMany = particles.particles().size() > 500 ? 1 : 0;
                CountRange count = particlesEvent.count;
                if (count == null) {
                    // When the event sends no count, the range is 10 to 20 for a burst and 5 to 10
                    // otherwise.
                    if (burst) {
                        count = new CountRange(10, 20, 1);
                    } else {
                        count = new CountRange(5, 10, 1);
                    }
                }
                PathShape squareShape = ParticleShapes.SQUARE;
                shapesResolved: {
                    if (shapes != null) {
                        // An empty shape list is treated like a missing one and falls through to
                        // the defaults below.
                        if (shapes.isEmpty()) {
                            shapes = null;
                        }
                        if (shapes != null) {
                            break shapesResolved;
                        }
                    }
                    // Default shapes are circles and squares for a burst, and stars otherwise.
                    if (burst) {
                        shapes = Lists.listOf(new ParticleShape[]{ParticleShape.Circle, ParticleShape.Square});
                    } else {
                        shapes = Collections.singletonList(ParticleShape.Star);
                    }
                }
                Iterable shapeIterable = (Iterable) shapes;
                int pathCapacity = CollectionUtils.sizeOrDefault(shapeIterable, 10);
                ArrayList pathShapes = new ArrayList<>(pathCapacity);
                for (ParticleShape shape : (Iterable<ParticleShape>) shapeIterable) {
                    int ordinal = shape.ordinal();
                    PathShape path = ParticleShapes.STAR;
                    // Maps by the declaration order of ParticleShape, so reordering that enum
                    // changes which path is drawn. Star (0) and Unknown (6) both keep the default
                    // star path.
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
                FrozenList<ColorValue> colors = particlesEvent.colors;
                // Only a non-empty color list becomes the palette. An empty one falls back to
                // festive colors for a burst, or standard colors otherwise.
                if (colors != null && !colors.isEmpty()) {
                    palette = colors;
                    paletteRef = palette;
                }
                ParticleColors colorSource;
                if (paletteRef != null) {
                    colorSource = new ParticleColors.Palette(palette, random);
                } else if (burst) {
                    colorSource = new ParticleColors.Festive(random);
                } else {
                    colorSource = new ParticleColors.Standard(random);
                }
                int total = count.first;
                // With more than 500 live particles, the random draw and the empty-range check are
                // both skipped and total stays at count.first.
                if (tooMany == 0) {
                    if (count.isEmpty()) {
                        String text = "Cannot get random in empty range: " + count;
                        throw new IllegalArgumentException(text);
                    }
                    int last = count.last;
                    // Draws a uniform value from the inclusive range first..last. While last is
                    // below Integer.MAX_VALUE, the exclusive bound last + 1 cannot overflow. For
                    // the range 10..20 this is nextInt(10, 21), which yields 10 to 20.
                    if (last < Integer.MAX_VALUE) {
                        total = RandomSource.SHARED.nextInt(total, last + 1);
                    } else if (total > Integer.MIN_VALUE) {
                        total--;
                        total = RandomSource.SHARED.nextInt(total, last) + 1;
                    } else {
                        // Reached only when the range covers every int, so any int is a valid
                        // draw.
                        total = RandomSource.SHARED.nextInt();
                    }
                }
                // Caps a single event at 500 particles. A negative lower bound leaves total below
                // zero, and the loop below then spawns nothing.
                total = Math.min(total, 500);
                GrowableList created = new GrowableList<>();
                for (int index = 0; index < total; index++) {
                    // pathShapes is never empty, because a missing or empty shape list was
                    // replaced by defaults above.
                    ShapeDrawer drawer = (ShapeDrawer) ListUtils.randomElement(pathShapes, random);
                    long color = colorSource.nextColor();
                    float speed = burst ? RandomUtils.nextFloat(random, 300, 600) : RandomUtils.nextFloat(random, 100, 200);
                    float direction;
                    if (burst) {
                        float spread = RandomUtils.nextFloat(random, 35.0F, 45.0F);
                        // Burst direction is centred on -90 degrees with a half-width of 35 to 45
                        // degrees, so before rounding it lies between -135 and -45.
                        direction = RandomUtils.nextFloat(random, -Math.abs(spread), Math.abs(spread)) + -90.0F;
                    } else {
                        direction = RandomUtils.nextFloat(random, 0.0F, 360.0F);
                    }
                    int angle = Conversions.roundToInt(direction);
                    float size = RandomUtils.nextFloat(random, 1.0F, 2.0F);
                    float x = area.left;
                    float right = area.right;
                    // nextFloat is called only when left < right. A zero-width or inverted area
                    // pins x to area.left; y is handled the same way below.
                    if (Float.compare(x, right) < 0) {
                        x = RandomUtils.nextFloat(random, x, right);
                    }
                    float y = area.top;
                    float bottom = area.bottom;
                    if (Float.compare(y, bottom) < 0) {
                        y = RandomUtils.nextFloat(random, y, bottom);
                    }
                    long offset = Offsets.of(x, y);
                    float rotation = RandomUtils.nextFloat(random, 0.0F, 360.0F);
                    float scale;
                    if (burst) {
                        float jitter = (float) 0.16;
                        // Burst scale is 0.8 ± 0.16, i.e. 0.64 to 0.96. Non-burst scale is 0.4 to
                        // 1.2.
                        scale = RandomUtils.nextFloat(random, -Math.abs(jitter), Math.abs(jitter)) + (float) 0.8;
                    } else {
                        scale = RandomUtils.nextFloat(random, (float) 0.4, (float) 1.2);
                    }
                    created.add(new Particle(drawer, color, speed, angle, size, offset, rotation, scale, burst));
                }
                // Appends the new particles to the snapshot read before spawning, then replaces
                // the state with the combined list.
                FrozenList updated = FrozenCollections.plus(existing, Lists.build(created));
                particles.particlesState.setValue(updated);
            } else if (event instanceof RoomDataEvent.Pointer) {
                RoomDataEvent.Pointer pointerEvent = (RoomDataEvent.Pointer) event;
                UserKey key = new UserKey(senderId);
                Map pointerMap = pointers.pointers;
                Object pointer = pointerMap.get(key);
                StateValue present = pointers.present;
                BoardPosition position = pointerEvent.position;
                // The first pointer event from a sender creates its entry. The writes below run on
                // every event, so color and name follow presence changes made after creation.
                if (pointer == null) {
                    long color = ColorConverters.toColorLong(UserColors.colorFor(senderId, (FrozenMap) present.getValue()));
                    Map participants = (FrozenMap) present.getValue();
                    Participant participant = (Participant) participants.get(new UserKey(senderId));
                    String name = participant != null ? participant.displayName : null;
                    pointer = new RemotePointer(color, name, position);
                    pointerMap.put(key, pointer);
                }
                RemotePointer remotePointer = (RemotePointer) pointer;
                long color = ColorConverters.toColorLong(UserColors.colorFor(senderId, (FrozenMap) present.getValue()));
                ColorValue colorValue = new ColorValue(color);
                remotePointer.color.setValue(colorValue);
                Map participants = (FrozenMap) present.getValue();
                Participant participant = (Participant) participants.get(new UserKey(senderId));
                // paletteRef is assigned only in the particles branch, so here it is always null.
                // A sender with no participant entry therefore gets a null name.
                Object name = participant != null ? participant.displayName : paletteRef;
                remotePointer.name.setValue(name);
                remotePointer.position.setValue(position);
            } else if (event instanceof RoomDataEvent.FlyingReaction) {
                RoomDataEvent.FlyingReaction flying = (RoomDataEvent.FlyingReaction) event;
                String reaction = flying.reaction;
                boolean emphasized = flying.emphasized;
                BoardPosition from = flying.position;
                BoardPosition to = flying.destination;
                String id = UUID.randomUUID().toString();
                FlyingReactionItem item = new FlyingReactionItem(id, reaction, from, to, emphasized);
                ReactionItem replaced = animations.active.put(item.id, item);
            }
        }
    }

    public static final int intValue(ValueHolder holder) {
        return ((Number) holder.getValue()).intValue();
    }

    public static final void sendEvent(MutableValue eventSink, RoomEvent event) {
        ((Fn1) eventSink.getValue()).invoke(event);
    }

    public static final int countValue(MutableValue countState) {
        return ((Number) countState.getValue()).intValue();
    }

    @Override
    public final PresenterState present(UiComposer composer, int changed) {
        // Every startGroup is paired with an endGroup, and remembered values are read back by
        // position. The order of remember calls must therefore stay the same on every composition.
        composer.startGroup(-674393127);
        DiScope scope = DiLocals.currentScope();
        composer.startGroup(657211782);
        composer.startGroup(-1614864554);
        StoreOwner owner = StoreOwnerLocals.current(composer);
        // present() needs a view model store owner from the composition; without one it throws
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        composer.startGroup(19932612);
        ModelExtras extras;
        if (owner instanceof androidx.lifecycle.e) {
            extras = ((androidx.lifecycle.e) owner).i();
        } else {
            extras = ModelExtras.Empty.INSTANCE;
        }
        composer.endGroup();
        ModelClassRef modelClass = ClassRefs.FACTORY.refOf(RoomScopeViewModel.class);
        ModelStore store = owner.modelStore();
        Class javaClass = Conversions.javaClassOf(modelClass);
        DiModelFactory factory = new DiModelFactory(modelClass, scope);
        androidx.lifecycle.y provider = new androidx.lifecycle.y(store, factory, extras);
        boolean isRoot = scope.isRoot;
        String key;
        // The root scope fetches the view model by class alone. Other scopes key it by scope id,
        // so each one gets its own instance.
        if (isRoot) {
            key = null;
        } else {
            key = StringUtils.concat("", !isRoot ? scope.id : "");
        }
        if (key != null) {
            provider.b(javaClass, key);
        } else {
            provider.a(javaClass);
        }
        composer.endGroup();
        composer.endGroup();
        composer.startGroup(773894976);
        composer.startGroup(-492369756);
        Object remembered = composer.rememberedValue();
        Object emptyMarker = UiComposer.Companion.EMPTY;
        // The coroutine scope is created on the first composition and reused after that.
        Object scopeHolder = remembered == emptyMarker
                ? CompositionScopes.create(Effects.contextOf(composer), composer)
                : remembered;
        composer.endGroup();
        TaskScope coroutineScope = ((androidx.compose.runtime.a) scopeHolder).a;
        composer.endGroup();
        UiService uiService = (UiService) composer.consume(UiLocals.SERVICE);
        CompositionLocalKey contextLocal = ContextLocals.CONTEXT;
        Resources resources = ((Context) composer.consume(contextLocal)).getResources();
        RoomWebRtcPresenter roomWebRtcPresenter = presenter;
        composer.startGroup(736043686);
        RoomWebRtcState webRtcState = WebRtcStates.from(roomWebRtcPresenter.present(composer, 0), composer, 0);
        composer.endGroup();

        FeatureFlags flags = state;
        ValueHolder canvasEnabled = SharedUtils.collectAsState(flags.canvasEnabled(), composer);
        ValueHolder layerSyncEnabled = SharedUtils.collectAsState(flags.layerSyncEnabled(), composer);
        ValueHolder layersEnabled = SharedUtils.collectAsState(flags.layersEnabled(), composer);
        Context context = (Context) composer.consume(contextLocal);

        // Lambdas capturing this are re-created when this presenter instance changes.
        composer.startGroup(666405043);
        // (changed & 0xe) ^ 6, because & binds tighter than ^. Each invalid* flag below combines
        // this value with composer.changed(this) and the (changed & 6) == 4 test.
        int thisChanged = changed & 0xe ^ 6;
        int invalidCount = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object countValue = composer.rememberedValue();
        if (invalidCount != 0 || countValue == emptyMarker) {
            countValue = new CountInit(this);
            composer.updateRememberedValue(countValue);
        }
        Fn0 countFactory = (Fn0) countValue;
        composer.endGroup();
        MutableValue countState = StateRemember.rememberProduced(null, countFactory, composer, 1);

        composer.startGroup(666405288);
        int invalidSession = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object sessionStateValue = composer.rememberedValue();
        if (invalidSession != 0 || sessionStateValue == emptyMarker) {
            sessionStateValue = new SessionStateInit(this);
            composer.updateRememberedValue(sessionStateValue);
        }
        Fn0 sessionFactory = (Fn0) sessionStateValue;
        composer.endGroup();
        MutableValue sessionState = StateRemember.rememberProduced(null, sessionFactory, composer, 1);

        composer.startGroup(666405431);
        int invalidElements = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object elementsValue = composer.rememberedValue();
        if (invalidElements != 0 || elementsValue == emptyMarker) {
            elementsValue = new ElementsInit(this);
            composer.updateRememberedValue(elementsValue);
        }
        Fn0 elementsFactory = (Fn0) elementsValue;
        composer.endGroup();
        MutableValue elementsState = StateRemember.rememberProduced(null, elementsFactory, composer, 1);

        composer.startGroup(666405598);
        Object summaryValue = composer.rememberedValue();
        if (summaryValue == emptyMarker) {
            summaryValue = SharedUtils.derivedStateOf(new ElementsSummaryDerivation(elementsState));
            composer.updateRememberedValue(summaryValue);
        }
        ValueHolder elementsSummary = (ValueHolder) summaryValue;
        Object indexValue = ComposerGroups.nextGroup(composer, 666405725);
        if (indexValue == emptyMarker) {
            indexValue = SharedUtils.derivedStateOf(new ElementsIndexDerivation(elementsState));
            composer.updateRememberedValue(indexValue);
        }
        ValueHolder elementsIndex = (ValueHolder) indexValue;
        Object ownershipValue = ComposerGroups.nextGroup(composer, 666405854);
        if (ownershipValue == emptyMarker) {
            ownershipValue = SharedUtils.derivedStateOf(new ElementsOwnershipDerivation(elementsState, this));
            composer.updateRememberedValue(ownershipValue);
        }
        ValueHolder elementsOwnership = (ValueHolder) ownershipValue;
        composer.endGroup();

        composer.startGroup(666406071);
        int invalidMembers = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object memberValue = composer.rememberedValue();
        if (invalidMembers != 0 || memberValue == emptyMarker) {
            memberValue = new MemberStateInit(this);
            composer.updateRememberedValue(memberValue);
        }
        Fn0 memberFactory = (Fn0) memberValue;
        composer.endGroup();
        MutableValue memberState = StateRemember.rememberProduced(null, memberFactory, composer, 1);

        composer.startGroup(666406201);
        Object memberIdsValue = composer.rememberedValue();
        if (memberIdsValue == emptyMarker) {
            memberIdsValue = SharedUtils.derivedStateOf(new MemberIdsDerivation(memberState));
            composer.updateRememberedValue(memberIdsValue);
        }
        ValueHolder memberIds = (ValueHolder) memberIdsValue;
        composer.endGroup();

        composer.startGroup(666406350);
        int invalidChat = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object chatValue = composer.rememberedValue();
        if (invalidChat != 0 || chatValue == emptyMarker) {
            chatValue = new ChatStateInit(this);
            composer.updateRememberedValue(chatValue);
        }
        Fn0 chatFactory = (Fn0) chatValue;
        composer.endGroup();
        MutableValue chatState = StateRemember.rememberProduced(null, chatFactory, composer, 1);

        composer.startGroup(666406614);
        int invalidRoomInfo = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object roomInfoValue = composer.rememberedValue();
        if (invalidRoomInfo != 0 || roomInfoValue == emptyMarker) {
            roomInfoValue = new RoomInfoInit(this);
            composer.updateRememberedValue(roomInfoValue);
        }
        Fn0 roomInfoFactory = (Fn0) roomInfoValue;
        composer.endGroup();
        MutableValue roomInfoState = StateRemember.rememberProduced(null, roomInfoFactory, composer, 1);

        composer.startGroup(666407103);
        Object membershipValue = composer.rememberedValue();
        if (membershipValue == emptyMarker) {
            membershipValue = SharedUtils.derivedStateOf(new MembershipDerivation(memberState, this));
            composer.updateRememberedValue(membershipValue);
        }
        ValueHolder membership = (ValueHolder) membershipValue;
        composer.endGroup();
        UnitValue unit = UnitValue.INSTANCE;
        composer.startGroup(666407219);
        int invalidInitialEffect;
        if ((thisChanged <= 4 || !composer.changed(this)) && (changed & 6) != 4) {
            invalidInitialEffect = 0;
        } else {
            invalidInitialEffect = 1;
        }
        Object initialEffectValue = composer.rememberedValue();
        if (invalidInitialEffect != 0 || initialEffectValue == emptyMarker) {
            initialEffectValue = new InitialEffect(membership, this, null);
            composer.updateRememberedValue(initialEffectValue);
        }
        Fn2 initialEffect = (Fn2) initialEffectValue;
        composer.endGroup();
        Effects.launched(unit, initialEffect, composer);

        composer.startGroup(666407721);
        Object activeValue = composer.rememberedValue();
        if (activeValue == emptyMarker) {
            activeValue = SharedUtils.derivedStateOf(new MembershipActiveDerivation(membership));
            composer.updateRememberedValue(activeValue);
        }
        ValueHolder membershipActive = (ValueHolder) activeValue;
        composer.endGroup();
        // The membership effect below is keyed on this flag.
        Boolean active = ((Boolean) membershipActive.getValue()).booleanValue();
        composer.startGroup(666407831);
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
        Fn2 activeEffect = (Fn2) activeEffectValue;
        composer.endGroup();
        Effects.launched(active, activeEffect, composer);

        composer.startGroup(666408408);
        Object roomFlagValue = composer.rememberedValue();
        if (roomFlagValue == emptyMarker) {
            roomFlagValue = SharedUtils.derivedStateOf(new RoomInfoFlagDerivation(roomInfoState));
            composer.updateRememberedValue(roomFlagValue);
        }
        ValueHolder roomInfoFlag = (ValueHolder) roomFlagValue;
        composer.endGroup();

        RoomFeedState feedState = this.inputState.present(composer, 0);
        FrozenSet memberIdSet = (FrozenSet) memberIds.getValue();
        composer.startGroup(666408596);
        int invalidProfiles;
        if ((thisChanged <= 4 || !composer.changed(this)) && (changed & 6) != 4) {
            invalidProfiles = 0;
        } else {
            invalidProfiles = 1;
        }
        Object profilesValue = composer.rememberedValue();
        if (invalidProfiles != 0 || profilesValue == emptyMarker) {
            profilesValue = new MemberProfilesInit(memberIds, this);
            composer.updateRememberedValue(profilesValue);
        }
        Fn0 profilesFactory = (Fn0) profilesValue;
        composer.endGroup();
        // Keyed on the current member id set, so profiles are produced again when membership
        // changes.
        MutableValue memberProfiles = StateRemember.rememberProduced(memberIdSet, profilesFactory, composer, 0);

        composer.startGroup(666408743);
        Object lookupValue = composer.rememberedValue();
        if (lookupValue == emptyMarker) {
            lookupValue = SharedUtils.derivedStateOf(new ProfileLookupDerivation(memberProfiles));
            composer.updateRememberedValue(lookupValue);
        }
        ValueHolder profileLookup = (ValueHolder) lookupValue;
        composer.endGroup();

        composer.startGroup(666408904);
        int invalidPresent = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object presentValue = composer.rememberedValue();
        if (invalidPresent != 0 || presentValue == emptyMarker) {
            presentValue = new PresentUsersInit(this);
            composer.updateRememberedValue(presentValue);
        }
        Fn0 presentFactory = (Fn0) presentValue;
        composer.endGroup();
        MutableValue presentUsers = StateRemember.rememberProduced(null, presentFactory, composer, 1);

        composer.startGroup(666409042);
        Object callValue = composer.rememberedValue();
        if (callValue == emptyMarker) {
            callValue = SharedUtils.derivedStateOf(new CallDerivation(memberProfiles, this));
            composer.updateRememberedValue(callValue);
        }
        ValueHolder callState = (ValueHolder) callValue;
        // Holds the current event handler; starts as a no-op until the handler below is built.
        Object eventSinkValue = ComposerGroups.nextGroup(composer, 666409165);
        if (eventSinkValue == emptyMarker) {
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            // The forwarders created below capture this holder, not a handler. Once present()
            // stores the real handler here, every forwarder calls the current one.
            eventSinkValue = SharedUtils.mutableStateOf(NoOpEventSink.INSTANCE, policy);
            composer.updateRememberedValue(eventSinkValue);
        }
        MutableValue eventSink = (MutableValue) eventSinkValue;
        composer.endGroup();

        FrozenList elements = (FrozenList) elementsState.getValue();
        boolean booleanValue = (Boolean) canvasEnabled.getValue();
        BoardLimits config = RoomPresenter.CONFIG;
        String str2 = this.userId;
        ElementManagerCallbacks managerCallbacks = new ElementManagerCallbacks(uiService, coroutineScope, eventSink, this);
        ValueHolder profilesHolder = memberProfiles;

        CanvasElementManager childHandler = ElementManagers.rememberElementManager(
                elements,
                config,
                booleanValue,
                str2,
                managerCallbacks,
                composer
        );

        FrozenList elements2 = (FrozenList) elementsState.getValue();
        boolean flag2 = (Boolean) layersEnabled.getValue();
        boolean flag = (Boolean) layerSyncEnabled.getValue();
        MutableValue elementsRef;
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
        RoomInfo roomInfo = (RoomInfo) roomInfoState.getValue();
        BoardOffset start;
        if (roomInfo != null) {
            start = roomInfo.viewportStart;
        } else {
            start = null;
        }
        RoomInfo roomInfoForEnd = (RoomInfo) roomInfoState.getValue();
        BoardOffset end;
        if (roomInfoForEnd != null) {
            end = roomInfoForEnd.viewportEnd;
        } else {
            end = null;
        }

        composer.startGroup(-1558231794);
        Object[] noInputs = new Object[0];
        BoardOffset origin = CanvasViewport.ORIGIN;
        SaverPair defaultSaver = Savers.DEFAULT;
        CanvasViewport viewport = (CanvasViewport) Saveables.rememberSaveable(noInputs,
                new SaverPair((Fn2) ViewportSave.INSTANCE, (Fn1) ViewportRestore.INSTANCE), null,
                ViewportInit.INSTANCE, composer, 4);
        CanvasViewport.Region window = new CanvasViewport.Region(
                start = start == null ? CanvasViewport.Region.DEFAULT.start : start,
                end = end == null ? CanvasViewport.Region.DEFAULT.end : end);
        StateValue regionState = viewport.region;
        // Initial placement runs only while the viewport still holds the default region and no
        // animation is running. Null start and end were already replaced by the defaults when the
        // window was built, so fitTo and anchor never receive null.
        if (Objects.equals((CanvasViewport.Region) regionState.getValue(), CanvasViewport.Region.DEFAULT)
                && viewport.animationState.current == null) {
            if (viewport.measuredBounds() != null) {
                MeasuredBounds bound = viewport.measuredBounds();
                Objects.requireNonNull(bound);
                viewport.fitTo(start, bound.size, end);
            } else {
                viewport.anchor.setValue(start);
            }
        }
        // Written after the default-region check. If it were written first, the check would see
        // this room's region and the initial fit would be skipped, unless the room supplies no
        // viewport values.
        regionState.setValue(window);
        composer.endGroup();

        FrozenMap presentMap = (FrozenMap) presentUsers.getValue();
        int participantKind = Participant.KIND;
        composer.startGroup(1055546213);
        StateMap pointerMap = (StateMap) Retained.remember(new Object[0], null, PointerMapInit.INSTANCE, composer, 2);
        composer.startGroup(-221465755);
        Object overlayValue = composer.rememberedValue();
        if (overlayValue == emptyMarker) {
            overlayValue = new PointerOverlay(pointerMap, presentMap);
            composer.updateRememberedValue(overlayValue);
        }
        PointerOverlay nha = (PointerOverlay) overlayValue;
        composer.endGroup();
        // The overlay is created only once. Pushing the present-user map on every composition
        // keeps it current.
        nha.present.setValue(presentMap);
        composer.endGroup();

        EasingCurve particleEasing = ParticleDefaults.PARTICLE_EASING;
        composer.startGroup(-839432375);
        EmptyFrozenList emptyParticles = EmptyFrozenList.INSTANCE;
        MutableValue particlesState = (MutableValue) Retained.remember(new Object[0], null,
                new ParticleStateInit(emptyParticles), composer, 2);
        composer.startGroup(1488099693);
        Object particleValue = composer.rememberedValue();
        if (particleValue == emptyMarker) {
            particleValue = new ParticleSystem(particlesState);
            composer.updateRememberedValue(particleValue);
        }
        ParticleSystem sia1 = (ParticleSystem) particleValue;
        composer.endGroup();
        composer.endGroup();

        composer.startGroup(666412132);
        Object cursorForwarderValue = composer.rememberedValue();
        if (cursorForwarderValue == emptyMarker) {
            cursorForwarderValue = new CursorEventForwarder(eventSink);
            composer.updateRememberedValue(cursorForwarderValue);
        }
        CallableRef cursorForwarder = (CallableRef) cursorForwarderValue;
        composer.endGroup();

        Fn1 send = (Fn1) cursorForwarder;
        FrozenMap immutableMap = (FrozenMap) presentUsers.getValue();
        String selfId = this.userId;
        composer.startGroup(-2063407353);
        StateMap cursorMap = (StateMap) Retained.remember(new Object[0], null, CursorMapInit.INSTANCE, composer, 2);
        composer.startGroup(1347871611);
        Object cursorsValue = composer.rememberedValue();
        if (cursorsValue == emptyMarker) {
            cursorsValue = new RemoteCursors(childHandler, cursorMap, send, immutableMap, viewport, selfId);
            composer.updateRememberedValue(cursorsValue);
        }
        RemoteCursors headHands = (RemoteCursors) cursorsValue;
        composer.endGroup();
        // The cursor store is created only once. Its present-user map is refreshed on every
        // composition.
        headHands.presentUsers.setValue(immutableMap);
        composer.endGroup();

        ReactionAnimations animations = Animations.rememberReactions(composer);

        LatestCallback animateScrollTo = Callbacks.rememberLatest(new ScrollCallback(coroutineScope, eo, this), composer);

        composer.startGroup(666412914);
        Object lookupCallbackValue = composer.rememberedValue();
        if (lookupCallbackValue == emptyMarker) {
            lookupCallbackValue = new ProfileLookupCallback(profileLookup);
            composer.updateRememberedValue(lookupCallbackValue);
        }
        Fn1 lookupCallback = (Fn1) lookupCallbackValue;
        Object sessionValue = ComposerGroups.nextGroup(composer, 666413002);
        CanvasViewport pr4;
        // The session is created once, from the focus, viewport, layer store and WebRTC state of
        // the first composition, and is not rebuilt afterward.
        if (sessionValue == emptyMarker) {
            LobbyConfig navigator = this.navigator;
            String userId = this.userId;
            boolean flag9 = (Boolean) canvasEnabled.getValue();
            NoOpListener listener = NoOpListener.INSTANCE;
            sessionValue = CallSessionFactory.create(
                    eo,
                    pr4 = viewport,
                    layerStates,
                    webRtcState,
                    navigator,
                    userId,
                    lookupCallback,
                    listener,
                    new SessionCallbacks(this, eo, viewport, coroutineScope, animateScrollTo),
                    flag9
            );
            composer.updateRememberedValue(sessionValue);
        } else {
            pr4 = viewport;
        }
        StateMachineFactory gn = (StateMachineFactory) sessionValue;
        composer.endGroup();

        SelectionToolHandler eha1 = SelectionTools.rememberSelectionTool(childHandler, layerStates, pr4, headHands,
                this.userId, composer);

        composer.startGroup(666414593);
        Object overlayForwarderValue = composer.rememberedValue();
        if (overlayForwarderValue == emptyMarker) {
            overlayForwarderValue = new OverlayEventForwarder(eventSink);
            composer.updateRememberedValue(overlayForwarderValue);
        }
        CallableRef overlayForwarder = (CallableRef) overlayForwarderValue;
        composer.endGroup();

        Fn1 send$iv2 = (Fn1) overlayForwarder;
        Call call = (Call) callState.getValue();
        List<CallItem> list;
        if (call != null) {
            list = call.items;
        } else {
            list = null;
        }
        FrozenList immutableList = FrozenCollections.toFrozenList((Iterable) (list == null ? EmptyListValue.INSTANCE : list));
        Call callForKeys = (Call) callState.getValue();
        Map<Character, CallItem> map2;
        if (callForKeys != null) {
            map2 = callForKeys.itemsByKey;
        } else {
            map2 = null;
        }

        RoomOverlayState q1 = ReactionsOverlayLayout.rememberOverlay(
                childHandler,
                pr4,
                headHands,
                eo,
                eha1,
                send$iv2,
                immutableList,
                FrozenMaps.toFrozenMap(map2 == null ? EmptyMapValue.INSTANCE : map2),
                (Boolean) roomInfoFlag.getValue(),
                (fm.here.ui.features.room.overlay.VideoState) webRtcState.videoState.getValue(),
                (fm.here.ui.features.room.overlay.MicToggleState) webRtcState.micState.getValue(),
                feedState.mediaState,
                composer
        );

        composer.startGroup(666415033);
        // Rebuilt when the viewport instance changes, because the action captures it. The tool and
        // preview actions below follow the same rule.
        boolean clipboardInvalid = composer.changed(pr4);
        Object clipboardValue = composer.rememberedValue();
        if (clipboardInvalid || clipboardValue == emptyMarker) {
            clipboardValue = new ClipboardAction(pr4, eventSink);
            composer.updateRememberedValue(clipboardValue);
        }
        Fn1 setMessageClipboard = (Fn1) clipboardValue;
        composer.endGroup();

        LatestCallback setMessageClipboard2 = Callbacks.rememberLatest(setMessageClipboard, composer);

        composer.startGroup(666415185);
        // Rebuilt when the overlay state instance changes. The keyboard action below follows the
        // same rule.
        boolean backInvalid = composer.changed(q1);
        Object backValue = composer.rememberedValue();
        if (backInvalid || backValue == emptyMarker) {
            backValue = new BackAction(q1);
            composer.updateRememberedValue(backValue);
        }
        Fn1 handleRoomBack = (Fn1) backValue;
        composer.endGroup();

        LatestCallback openLink = Callbacks.rememberLatest(handleRoomBack, composer);

        composer.startGroup(666415309);
        boolean toolInvalid = composer.changed(pr4);
        Object toolValue = composer.rememberedValue();
        if (toolInvalid || toolValue == emptyMarker) {
            toolValue = new ToolAction(pr4, eventSink);
            composer.updateRememberedValue(toolValue);
        }
        Fn1 toolAction = (Fn1) toolValue;
        composer.endGroup();

        LatestCallback setActiveTool = Callbacks.rememberLatest(toolAction, composer);

        composer.startGroup(666415435);
        boolean keyboardInvalid = composer.changed(q1);
        Object keyboardValue = composer.rememberedValue();
        if (keyboardInvalid || keyboardValue == emptyMarker) {
            keyboardValue = new KeyboardAction(q1);
            composer.updateRememberedValue(keyboardValue);
        }
        Fn1 peekKeyboard = (Fn1) keyboardValue;
        composer.endGroup();
        LatestCallback peekKeyboard2 = Callbacks.rememberLatest(peekKeyboard, composer);

        composer.startGroup(666415579);
        boolean previewInvalid = composer.changed(pr4);
        Object previewValue = composer.rememberedValue();
        if (previewInvalid || previewValue == emptyMarker) {
            previewValue = new PreviewAction(pr4, eventSink);
            composer.updateRememberedValue(previewValue);
        }
        Fn1 storePreview = (Fn1) previewValue;
        composer.endGroup();
        LatestCallback send3 = Callbacks.rememberLatest(storePreview, composer);

        composer.startGroup(666415682);
        int invalidSinkEffect = thisChanged > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object sinkEffectValue = composer.rememberedValue();
        if (invalidSinkEffect != 0 || sinkEffectValue == emptyMarker) {
            sinkEffectValue = new EventSinkEffect(this, eventSink, null);
            composer.updateRememberedValue(sinkEffectValue);
        }
        Fn2 sinkEffect = (Fn2) sinkEffectValue;
        composer.endGroup();

        Effects.launched(unit, sinkEffect, composer);

        composer.startGroup(666415807);
        // Uses | rather than || so both changed checks run on every composition. The effect is
        // rebuilt when either the viewport or the WebRTC state changes.
        boolean webRtcInvalid = composer.changed(pr4) | composer.changed(webRtcState);
        Object webRtcEffectValue = composer.rememberedValue();
        if (webRtcInvalid || webRtcEffectValue == emptyMarker) {
            webRtcEffectValue = new WebRtcViewportEffect(pr4, webRtcState, null);
            composer.updateRememberedValue(webRtcEffectValue);
        }
        Fn2 webRtcEffect = (Fn2) webRtcEffectValue;
        composer.endGroup();

        Effects.launched(webRtcState, webRtcEffect, composer);
        Effects.launched(unit, new ContextEffect(this, context, eventSink, null), composer);

        FrozenMap map8 = (FrozenMap) profilesHolder.getValue();
        String senderId;
        UserKey[] selfKeys = {new UserKey(senderId = selfId)};
        // The top bar lists members who have a profile but are neither this user nor currently
        // present.
        FrozenList immutableList3 = UserKeys.toUserIds(MapFilters.withoutKeys(map8,
                FrozenCollections.plusAll(FrozenHashSet.EMPTY.addAllItems((Collection) Arrays.asList(selfKeys)),
                        (Iterable) ((FrozenMap) presentUsers.getValue()).keySet())));
        ConnectionQuality connectionQuality = webRtcState.connectionQuality(senderId);
        // Read on every composition, so the top bar count follows countState.
        int n = countValue(countState);
        RoomTopBarState pza1 = new RoomTopBarState(connectionQuality, immutableList3, n);

        RoomWebRtcState overlayWebRtc;
        RoomOverlayState overlayState;
        RoomEventHandler handler;
        MutableValue sink;
        RoomEventHandler eventHandler = handler = new RoomEventHandler(coroutineScope, feedState, this, resources,
                setMessageClipboard2, openLink, send3, setActiveTool, peekKeyboard2, pr4, eha1, eo,
                overlayState = q1, overlayWebRtc = webRtcState, childHandler, animations, headHands, layerStates, sia1,
                nha, callState, elementsOwnership, sink = eventSink, elementsRef, roomInfoState, sessionState,
                elementsSummary, memberState, chatState, elementsIndex, uiService, presentUsers);
        // Replaced on every composition, so the sink always holds a handler built from this
        // composition's state.
        sink.setValue(eventHandler);
        RoomInfo currentRoom = (RoomInfo) roomInfoState.getValue();

        composer.startGroup(666426383);
        Object stateForwarderValue = composer.rememberedValue();
        if (stateForwarderValue == emptyMarker) {
            stateForwarderValue = new StateEventForwarder(sink);
            composer.updateRememberedValue(stateForwarderValue);
        }
        CallableRef stateForwarder = (CallableRef) stateForwarderValue;
        composer.endGroup();

        Fn1 stateSend = (Fn1) stateForwarder;
        RoomState state = new RoomState(
                currentRoom,
                pza1,
                overlayState, overlayWebRtc, stateSend, nha, layerStates, childHandler, headHands, sia1, animations, pr4,
                eo, gn, eha1);

        composer.endGroup();

        return state;
    }
}
