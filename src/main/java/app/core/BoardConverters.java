/*
 * Converts board elements in both directions between the app's board items and strokes and the
 * API's element and line types. Going out, toApiMediaItem turns a media player item into a wire
 * element, and small enum helpers map platform, player state and stroke mode. Coming in,
 * toBoardItem picks a branch by element class, builds the common fields through parsePoint,
 * parseSize and toPathPoints, and adds the fields that belong to that kind. An element with no
 * class, or with a class not handled there, becomes an UnknownBoardItem. All methods are static
 * and share no state, but path points are packed by toPathPoints and unpacked by toApiMediaItem
 * with the same PackedOffset layout.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fm.here.api.features.board.data.BoardElementTypes;
import fm.here.api.features.board.data.LineElement;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.time.DurationUnit;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

/**
 * Maps between the app's board model (BoardItem, Stroke) and the API's wire model (BoardElementTypes,
 * LineElement). Outgoing numbers are written as strings. Incoming fields that are missing are
 * replaced with fixed defaults, so reading a board element never fails on absent data.
 */
public final class BoardConverters {

    /**
     * The switch reads the ordinal, so the result depends on the declaration order of
     * VideoPlatform: ordinal 0 gives YOUTUBE, 1 gives TWITCH and 2 gives UNKNOWN. Reordering or
     * inserting constants in that enum changes the mapping without any compile error, and an
     * ordinal above 2 throws NoWhenBranchMatchedException.
     */
    public static final BoardElementTypes.MediaType toApiPlatform(BoardItem.VideoPlatform videoPlatform) {
        switch (videoPlatform.ordinal()) {
            case 0:
                return BoardElementTypes.MediaType.YOUTUBE;
            case 1:
                return BoardElementTypes.MediaType.TWITCH;
            case 2:
                return BoardElementTypes.MediaType.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Matches BoardItem.PlayerState to the API state by ordinal, covering ordinals 0 to 7 in
     * declaration order. Because the match is positional, both enums must keep this order for the
     * names to line up. A new constant added to the app enum without a new case here throws
     * NoWhenBranchMatchedException at run time.
     */
    public static final BoardElementTypes.PlayerState toApiPlayerState(BoardItem.PlayerState playerState) {
        switch (playerState.ordinal()) {
            case 0:
                return BoardElementTypes.PlayerState.PLAYING;
            case 1:
                return BoardElementTypes.PlayerState.PAUSED;
            case 2:
                return BoardElementTypes.PlayerState.ENDED;
            case 3:
                return BoardElementTypes.PlayerState.CUED;
            case 4:
                return BoardElementTypes.PlayerState.UNSTARTED;
            case 5:
                return BoardElementTypes.PlayerState.BUFFERING;
            case 6:
                return BoardElementTypes.PlayerState.UNAVAILABLE;
            case 7:
                return BoardElementTypes.PlayerState.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the wire element for a media player item, starting from BoardElementTypes.EMPTY and
     * filling it through BoardElementTypes.create. The owner and creator fields, the subtitle, the
     * caption and the flags are passed through unchanged. Position, size and rotation are turned
     * into text, and path points become pinned elements, so the result can be sent in the
     * string-based API shape.
     */
    public static final BoardElementTypes toApiMediaItem(BoardItem.MediaPlayerItem mediaPlayerItem) {
        BoardElementTypes empty = BoardElementTypes.EMPTY;
        String id = mediaPlayerItem.id;
        BoardElementTypes.ElementClass elementClass = BoardElementTypes.ElementClass.MEDIA_PLAYER;
        UserId ownerKey = mediaPlayerItem.ownerKey;
        String ownerName = mediaPlayerItem.ownerName;
        UserId creatorKey = mediaPlayerItem.creatorKey;
        String creatorName = mediaPlayerItem.creatorName;
        // BoardUnits.toFloatList gives the position as numbers. Each number is written with
        // String.valueOf of its float value, so a coordinate of 3 becomes "3.0" and 12.5 becomes
        // "12.5". parsePoint on the incoming side reads these strings back, and it uses 0 for any
        // entry it cannot parse.
        Iterable positionValues = (Iterable) BoardUnits.toFloatList(mediaPlayerItem.position);
        ArrayList<String> positionApi = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(positionValues, 10));
        for (Number number : (Iterable<Number>) positionValues) {
            positionApi.add(String.valueOf(number.floatValue()));
        }
        // Size is written the same way as position, one string per number, in the order
        // toFloatList returns them. parseSize later reads index 0 as width and index 1 as height.
        Iterable sizeValues = (Iterable) BoardUnits.toFloatList(mediaPlayerItem.size);
        ArrayList<String> sizeApi = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sizeValues, 10));
        for (Number number : (Iterable<Number>) sizeValues) {
            sizeApi.add(String.valueOf(number.floatValue()));
        }
        // Rotation is sent as its degree value from Angle.toDegrees, written with String.valueOf.
        // The incoming side reads rotation back with BoardUnits.parseDimensionInt into an int.
        String rotationApi = String.valueOf(Angle.toDegrees(mediaPlayerItem.rotation));
        Iterable<BoardItem.PathPoint> pathPoints = (Iterable) mediaPlayerItem.pathPoints;
        ArrayList<BoardElementTypes.PinnedElement> pathPointsApi = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pathPoints, 10));
        // Each path point becomes a PinnedElement with the same id and an x/y Position unpacked
        // from the stored long. The list keeps the item's order.
        for (BoardItem.PathPoint pathPoint : pathPoints) {
            String pointId = pathPoint.id;
            // The point is stored as one packed long. toPathPoints packs it with PackedOffset.pack,
            // so both sides must use the same packing layout for a round trip to keep its
            // coordinates.
            long packedPosition = pathPoint.packedPosition;
            float x = PackedOffset.getX(packedPosition);
            float y = PackedOffset.getY(packedPosition);
            BoardElementTypes.Position position = new BoardElementTypes.Position(x, y);
            pathPointsApi.add(new BoardElementTypes.PinnedElement(pointId, position));
        }
        // The media type is chosen here from the platform ordinal rather than through
        // toApiPlatform. Ordinal 0 gives YOUTUBE, 1 gives TWITCH, and any other platform leaves
        // the media type null in the built element.
        int platformOrdinal = mediaPlayerItem.platform.ordinal();
        BoardElementTypes.MediaType mediaType = platformOrdinal != 0
                ? platformOrdinal != 1 ? null : BoardElementTypes.MediaType.TWITCH
                : BoardElementTypes.MediaType.YOUTUBE;
        // Player state is chosen by ordinal in the same way. Ordinal 0 gives PLAYING, 1 gives
        // PAUSED, and every other state is passed to create as null.
        int stateOrdinal = mediaPlayerItem.playerState.ordinal();
        BoardElementTypes.PlayerState playerStateApi = stateOrdinal != 0
                ? stateOrdinal != 1 ? null : BoardElementTypes.PlayerState.PAUSED
                : BoardElementTypes.PlayerState.PLAYING;
        String subtitle = mediaPlayerItem.subtitle;
        String caption = mediaPlayerItem.caption;
        // The two trailing masks mark which properties keep their default values.
        return BoardElementTypes.create(empty, id, elementClass, ownerKey, ownerName, creatorKey, creatorName, positionApi,
                sizeApi, rotationApi, mediaPlayerItem.locked, mediaPlayerItem.muted, pathPointsApi,
                mediaPlayerItem.zIndex, playerStateApi, mediaType, subtitle, caption, mediaPlayerItem.volume,
                mediaPlayerItem.playbackRate, mediaPlayerItem.autoPlay, -15360, 769);
    }

    /**
     * Ordinals 0 and 2 both map to DRAW, and ordinal 1 maps to ERASE, so the wire line sees only
     * two modes. The match is positional, so reordering Stroke.StrokeMode changes the result. An
     * ordinal above 2 throws NoWhenBranchMatchedException.
     */
    public static final LineElement.DrawMode toApiDrawMode(Stroke.StrokeMode strokeMode) {
        switch (strokeMode.ordinal()) {
            case 0:
                return LineElement.DrawMode.DRAW;
            case 1:
                return LineElement.DrawMode.ERASE;
            case 2:
                return LineElement.DrawMode.DRAW;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads a point from a two-entry string list and treats each coordinate on its own. A null
     * list, a null entry or text that does not parse gives 0 for that coordinate. For example,
     * ["10.5", "abc"] gives (10.5, 0), ["7"] gives (7, 0) and null gives (0, 0). This is why a
     * malformed position never stops an element from loading.
     */
    public static final BpOffset parsePoint(List<String> list) {
        float y = 0.0F;
        String first;
        Float parsedX;
        float x;
        // The null check on the list comes first, and the && short-circuits, so getOrNull is never
        // called on a null list. If any of the three steps fails, x falls back to 0.
        if (list != null && (first = (String) ListHelpers.getOrNull(0, list)) != null
                && (parsedX = StringParsing.toFloatOrNull(first)) != null) {
            x = parsedX;
        } else {
            x = 0.0F;
        }
        // y starts at 0 and is replaced only when the second entry is present and parses as a
        // float.
        if (list != null) {
            String second = (String) ListHelpers.getOrNull(1, list);
            if (second != null) {
                Float parsedY = StringParsing.toFloatOrNull(second);
                if (parsedY != null) {
                    y = parsedY;
                }
            }
        }
        return new BpOffset(x, y);
    }

    /**
     * Works the same way as parsePoint but fills a FloatSize, with index 0 as width and index 1 as
     * height. For example, ["200", null] gives a width of 200 and a height of 0. A null list gives
     * a size of 0 by 0.
     */
    public static final FloatSize parseSize(List<String> list) {
        float height = 0.0F;
        String first;
        Float parsedWidth;
        float width;
        if (list != null && (first = (String) ListHelpers.getOrNull(0, list)) != null
                && (parsedWidth = StringParsing.toFloatOrNull(first)) != null) {
            width = parsedWidth;
        } else {
            width = 0.0F;
        }
        if (list != null) {
            String second = (String) ListHelpers.getOrNull(1, list);
            if (second != null) {
                Float parsedHeight = StringParsing.toFloatOrNull(second);
                if (parsedHeight != null) {
                    height = parsedHeight;
                }
            }
        }
        return new FloatSize(width, height);
    }

    /**
     * A null state and the API's UNKNOWN both give UNKNOWN. The default branch also returns
     * UNKNOWN instead of throwing, so a state constant not named here still converts. toBoardItem
     * relies on this when it reads media players.
     */
    public static final BoardItem.PlayerState fromApiPlayerState(BoardElementTypes.PlayerState playerState) {
        if (playerState == null) {
            return BoardItem.PlayerState.UNKNOWN;
        }
        switch (playerState) {
            case PLAYING:
                return BoardItem.PlayerState.PLAYING;
            case PAUSED:
                return BoardItem.PlayerState.PAUSED;
            case ENDED:
                return BoardItem.PlayerState.ENDED;
            case CUED:
                return BoardItem.PlayerState.CUED;
            case UNSTARTED:
                return BoardItem.PlayerState.UNSTARTED;
            case BUFFERING:
                return BoardItem.PlayerState.BUFFERING;
            case UNAVAILABLE:
                return BoardItem.PlayerState.UNAVAILABLE;
            default:
                return BoardItem.PlayerState.UNKNOWN;
        }
    }

    /**
     * Reads the fields shared by every kind once, then each case builds its own subtype from them.
     * The same defaults apply in every case: an empty id when absent, false for locked, hidden and
     * muted, and 0 for zIndex. Position, size, rotation and path points come through the parse
     * helpers, which never fail on missing data. The result is never null, because any element
     * that no case handles goes to the UnknownBoardItem block at the end.
     */
    public static final BoardItem toBoardItem(BoardElementTypes boardElement) {
        BoardElementTypes.ElementClass elementClass = boardElement.elementClass;
        TimestampValue color = boardElement.color;
        String secondaryRaw = boardElement.secondaryRaw;
        Integer zIndexValue = boardElement.zIndex;
        List<BoardElementTypes.PinnedElement> pinned = boardElement.pinned;
        // isAudioOn takes precedence over muted and is inverted. isAudioOn = true gives muted =
        // false. When isAudioOn is null, the element's own muted flag is used. When both are null,
        // the value stays null and each case turns it into false.
        Boolean muted = boardElement.isAudioOn != null ? Boolean.valueOf(!boardElement.isAudioOn) : boardElement.muted;
        Boolean hidden = boardElement.hidden;
        Boolean locked = boardElement.locked;
        String rotation = boardElement.rotation;
        List<String> size = boardElement.size;
        List<String> position = boardElement.position;
        String elementId = boardElement.id;
        BoardItem item = null;
        // A null element class skips the switch, so item stays null and the element becomes an
        // UnknownBoardItem below.
        if (elementClass != null) {
            switch (elementClass) {
                case CAMERA: {
                    // A missing id becomes the empty string, so every built item has a non-null id
                    // even when the element carried none.
                    String id = elementId != null ? elementId : "";
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    // Rotation arrives as a string and is turned into an int with
                    // BoardUnits.parseDimensionInt. Each case below uses the same call.
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    String lensName = boardElement.lensName;
                    String streamId = boardElement.streamId;
                    BoardElementTypes.ClipType clipType = boardElement.clipType;
                    BoardItem.EffectType effectType;
                    // A missing clip type becomes EffectType.UNKNOWN. Each API clip type maps to
                    // the effect of the same name, and a clip type not listed here throws
                    // NoWhenBranchMatchedException.
                    if (clipType == null) {
                        effectType = BoardItem.EffectType.UNKNOWN;
                    } else {
                        switch (clipType) {
                            case BACKGROUND_REMOVAL:
                                effectType = BoardItem.EffectType.BACKGROUND_REMOVAL;
                                break;
                            case CIRCLE:
                                effectType = BoardItem.EffectType.CIRCLE;
                                break;
                            case HEART:
                                effectType = BoardItem.EffectType.HEART;
                                break;
                            case HEXAGON:
                                effectType = BoardItem.EffectType.HEXAGON;
                                break;
                            case RECTANGLE:
                                effectType = BoardItem.EffectType.RECTANGLE;
                                break;
                            case STAR:
                                effectType = BoardItem.EffectType.STAR;
                                break;
                            case TRIANGLE:
                                effectType = BoardItem.EffectType.TRIANGLE;
                                break;
                            case UNKNOWN:
                                effectType = BoardItem.EffectType.UNKNOWN;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    Boolean flippedValue = boardElement.flipped;
                    boolean flipped = flippedValue != null ? flippedValue.booleanValue() : false;
                    Boolean mirroredValue = boardElement.mirrored;
                    boolean mirrored = mirroredValue != null ? mirroredValue.booleanValue() : false;
                    String deviceId = boardElement.deviceId;
                    item = new BoardItem.CameraBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex, deviceId,
                            lensName, streamId, effectType, flipped, mirrored, Boolean.TRUE.equals(boardElement.isVideoOn));
                    break;
                }
                case IMAGE: {
                    String id = elementId != null ? elementId : "";
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    String primaryRaw = boardElement.primaryRaw;
                    // Each raw key is passed through IntKeys.toKey only when it is present, so an
                    // absent key stays null on the item instead of becoming a converted empty
                    // value. secondaryRaw was read before the switch because the VIDEO case uses
                    // it as well.
                    String primaryKey = primaryRaw != null ? IntKeys.toKey(primaryRaw) : null;
                    String secondaryKey = secondaryRaw != null ? IntKeys.toKey(secondaryRaw) : null;
                    String tertiaryRaw = boardElement.tertiaryRaw;
                    String tertiaryKey = tertiaryRaw != null ? IntKeys.toKey(tertiaryRaw) : null;
                    String quaternaryRaw = boardElement.quaternaryRaw;
                    String quaternaryKey = quaternaryRaw != null ? IntKeys.toKey(quaternaryRaw) : null;
                    String textContent = boardElement.textContent;
                    BoardElementTypes.ImageType imageType = boardElement.imageType;
                    BoardItem.ImageType itemImageType;
                    if (imageType != null) {
                        switch (imageType) {
                            case Gif:
                                itemImageType = BoardItem.ImageType.Gif;
                                break;
                            case Sticker:
                                itemImageType = BoardItem.ImageType.Sticker;
                                break;
                            case Text:
                                itemImageType = BoardItem.ImageType.Text;
                                break;
                            case Image:
                                itemImageType = BoardItem.ImageType.Image;
                                break;
                            case Remix:
                                itemImageType = BoardItem.ImageType.Remix;
                                break;
                            // The API's Unknown image type gives null, the same as a missing image
                            // type, so the item cannot tell the two apart.
                            case Unknown:
                                itemImageType = null;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        itemImageType = null;
                    }
                    item = new BoardItem.ImageBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex, primaryKey,
                            secondaryKey, tertiaryKey, quaternaryKey, textContent, itemImageType);
                    break;
                }
                case TEXT: {
                    String id = elementId != null ? elementId : "";
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    Long textColor;
                    // The colour's argb value goes through TimestampConverter.b. When the element
                    // has no colour the text colour stays null rather than taking a default.
                    if (color != null) {
                        long colorValue = TimestampConverter.b(color.argb);
                        textColor = colorValue;
                    } else {
                        textColor = null;
                    }
                    String text = boardElement.text;
                    // Missing text and missing secondary text become empty strings, so
                    // TextBoardItem always gets non-null strings.
                    String textValue = text == null ? "" : text;
                    String secondaryText = boardElement.secondaryText;
                    String secondaryTextValue = secondaryText == null ? "" : secondaryText;
                    item = new BoardItem.TextBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex, textColor,
                            textValue, secondaryTextValue);
                    break;
                }
                // Spawn items carry only the shared fields, with no fields of their own.
                case SPAWN: {
                    String id = elementId != null ? elementId : "";
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    item = new BoardItem.SpawnBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex);
                    break;
                }
                // Screen-share items also carry only the shared fields.
                case SCREENSHARE: {
                    String id = elementId != null ? elementId : "";
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    item = new BoardItem.ScreenShareBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex);
                    break;
                }
                case ARTBOARD: {
                    String id = elementId != null ? elementId : "";
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    // The artboard colour follows the same rule as the text colour: it is
                    // converted through TimestampConverter.b when present, and null otherwise.
                    Long artboardColor;
                    if (color != null) {
                        long colorValue = TimestampConverter.b(color.argb);
                        artboardColor = colorValue;
                    } else {
                        artboardColor = null;
                    }
                    String encodedLabel = boardElement.encodedLabel;
                    String label = encodedLabel != null ? IntKeys.toKey(encodedLabel) : null;
                    // A missing layer map is replaced by an empty map, so the loop runs zero times
                    // and the artboard gets no strokes instead of failing.
                    Map layers = boardElement.layers;
                    if (layers == null) {
                        layers = MapsKt.emptyMap();
                    }
                    // A LinkedHashMap keeps the layers in the order the API map gives them, and
                    // MapsKt.mapCapacity sizes it from the layer count. Each entry keeps its
                    // original key.
                    Map strokes = new LinkedHashMap<>(MapsKt.mapCapacity(layers.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) layers.entrySet()) {
                        Object key = entry.getKey();
                        LineElement line = (LineElement) entry.getValue();
                        TimestampValue lineColor = line.color;
                        Long strokeColor;
                        if (lineColor != null) {
                            long colorValue = TimestampConverter.b(lineColor.argb);
                            strokeColor = colorValue;
                        } else {
                            strokeColor = null;
                        }
                        // fromApiDrawMode turns a null or UNKNOWN mode into StrokeMode.UNKNOWN, so
                        // a line without a mode still becomes a stroke.
                        Stroke.StrokeMode strokeMode = fromApiDrawMode(line.mode);
                        Iterable<BoardElementTypes.Point> vertices = (Iterable) line.points;
                        ArrayList<BpOffset> offsets = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(vertices, 10));
                        // Each vertex becomes a BpOffset with the same x and y, in order. For
                        // example, a vertex at (4, 9) becomes BpOffset(4, 9).
                        for (BoardElementTypes.Point vertex : vertices) {
                            offsets.add(new BpOffset(vertex.x, vertex.y));
                        }
                        ImmutableList strokePoints = ExtensionsKt.toPersistentList(offsets);
                        strokes.put(key, new Stroke(strokeColor, strokeMode, strokePoints));
                    }
                    // The collected strokes are turned into the immutable map type that
                    // ArtboardBoardItem takes.
                    ImmutableMap layerStrokes = ExtensionsKt.toImmutableMap(strokes);
                    item = new BoardItem.ArtboardBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex, artboardColor,
                            label, layerStrokes);
                    break;
                }
                case MEDIA_PLAYER: {
                    String id = elementId != null ? elementId : "";
                    // The media title is passed through as it is and may be null. Subtitle and
                    // caption below, by contrast, default to empty strings.
                    String mediaTitle = boardElement.mediaTitle;
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    BoardElementTypes.MediaType mediaType = boardElement.mediaType;
                    BoardItem.VideoPlatform videoPlatform;
                    // A missing media type gives VideoPlatform.UNKNOWN, the same as the API's
                    // UNKNOWN. A type not listed here throws NoWhenBranchMatchedException.
                    if (mediaType != null) {
                        switch (mediaType) {
                            case YOUTUBE:
                                videoPlatform = BoardItem.VideoPlatform.YOUTUBE;
                                break;
                            case TWITCH:
                                videoPlatform = BoardItem.VideoPlatform.TWITCH;
                                break;
                            case UNKNOWN:
                                videoPlatform = BoardItem.VideoPlatform.UNKNOWN;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        videoPlatform = BoardItem.VideoPlatform.UNKNOWN;
                    }
                    // The player state goes through fromApiPlayerState, which turns null and
                    // unlisted states into UNKNOWN.
                    BoardItem.PlayerState playerState = fromApiPlayerState(boardElement.playerState);
                    String subtitle = boardElement.subtitle;
                    String subtitleValue = subtitle == null ? "" : subtitle;
                    String caption = boardElement.caption;
                    String captionValue = caption == null ? "" : caption;
                    Float volume = boardElement.volume;
                    // A missing volume or playback rate becomes 0, and a missing autoPlay becomes
                    // false. A media player read from sparse data therefore starts with volume 0
                    // and playback rate 0.0.
                    float volumeValue = volume != null ? volume.floatValue() : 0.0F;
                    Double playbackRate = boardElement.playbackRate;
                    double playbackRateValue = playbackRate != null ? playbackRate.doubleValue() : 0.0;
                    Boolean autoPlay = boardElement.autoPlay;
                    boolean autoPlayValue = autoPlay != null ? autoPlay.booleanValue() : false;
                    // videoId is passed through and may be null. A missing currentMediaTime
                    // becomes 0f and a missing timestamp becomes 0.0.
                    item = new BoardItem.MediaPlayerItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex, mediaTitle,
                            videoPlatform, playerState, subtitleValue, captionValue, volumeValue, playbackRateValue,
                            autoPlayValue, boardElement.videoId,
                            boardElement.currentMediaTime != null ? boardElement.currentMediaTime : 0f,
                            boardElement.timestamp != null ? boardElement.timestamp : 0.0);
                    break;
                }
                case MOOD: {
                    String id = elementId != null ? elementId : "";
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    BoardElementTypes.MoodDto moodDto = boardElement.mood;
                    // A missing mood becomes new Mood("", null). Otherwise MoodMapper.toMood
                    // converts the API value.
                    Mood mood = moodDto != null ? MoodMapper.toMood(moodDto) : new Mood("", null);
                    item = new BoardItem.MoodBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex, mood);
                    break;
                }
                case AUDIO_NOTE: {
                    String id = elementId != null ? elementId : "";
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    // When the element has no audio data, timedRange stays null and the audio note
                    // is built without it.
                    BoardElementTypes.TimedRangeData audio = boardElement.audio;
                    TimedRange timedRange = null;
                    if (audio != null) {
                        Integer durationSeconds = audio.durationSeconds;
                        long duration;
                        if (durationSeconds != null) {
                            // Whole seconds are turned into the long duration through
                            // Durations.toDuration with DurationUnit.SECONDS, so 90 means ninety
                            // seconds. A missing duration becomes 0L.
                            duration = Durations.toDuration(durationSeconds, DurationUnit.SECONDS);
                        } else {
                            duration = 0L;
                        }
                        // Both audio colours go through TimestampConverter.b when present and stay
                        // null when absent, as the other colours here do.
                        TimestampValue secondaryColor = audio.secondaryColor;
                        Long secondary;
                        if (secondaryColor != null) {
                            long colorValue = TimestampConverter.b(secondaryColor.argb);
                            secondary = colorValue;
                        } else {
                            secondary = null;
                        }
                        TimestampValue primaryColor = audio.primaryColor;
                        Long primary;
                        if (primaryColor != null) {
                            long colorValue = TimestampConverter.b(primaryColor.argb);
                            primary = colorValue;
                        } else {
                            primary = null;
                        }
                        String sourceRaw = audio.sourceRaw;
                        // The audio source key is converted through IntKeys.toKey only when
                        // present, and stays null otherwise.
                        String sourceKey = sourceRaw != null ? IntKeys.toKey(sourceRaw) : null;
                        timedRange = new TimedRange(duration, secondary, primary, sourceKey);
                    }
                    item = new BoardItem.AudioNoteBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex, timedRange);
                    break;
                }
                case VIDEO: {
                    String id = elementId != null ? elementId : "";
                    UserId ownerKey = boardElement.ownerKey;
                    String ownerName = boardElement.ownerName;
                    UserId creatorKey = boardElement.creatorKey;
                    String creatorName = boardElement.creatorName;
                    BpOffset offset = parsePoint(position);
                    FloatSize floatSize = parseSize(size);
                    int rotationValue = BoardUnits.parseDimensionInt(rotation);
                    boolean isLocked = locked != null ? locked.booleanValue() : false;
                    boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                    boolean isMuted = muted != null ? muted.booleanValue() : false;
                    ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
                    int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
                    // The video item reuses the secondaryRaw read before the switch and adds
                    // videoRaw. Both are turned into keys only when present.
                    String secondaryKey = secondaryRaw != null ? IntKeys.toKey(secondaryRaw) : null;
                    String videoRaw = boardElement.videoRaw;
                    String videoKey = videoRaw != null ? IntKeys.toKey(videoRaw) : null;
                    item = new BoardItem.VideoBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                            floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex, secondaryKey,
                            videoKey);
                    break;
                }
                // Element classes without a case leave item null, which sends them to the
                // UnknownBoardItem block below.
                default:
                    break;
            }
        }
        // Builds a generic item from the shared fields alone for a null or unhandled class, using
        // the same defaults as the cases above. No element is dropped this way.
        if (item == null) {
            String id = elementId != null ? elementId : "";
            UserId ownerKey = boardElement.ownerKey;
            String ownerName = boardElement.ownerName;
            UserId creatorKey = boardElement.creatorKey;
            String creatorName = boardElement.creatorName;
            BpOffset offset = parsePoint(position);
            FloatSize floatSize = parseSize(size);
            int rotationValue = BoardUnits.parseDimensionInt(rotation);
            boolean isLocked = locked != null ? locked.booleanValue() : false;
            boolean isHidden = hidden != null ? hidden.booleanValue() : false;
            boolean isMuted = muted != null ? muted.booleanValue() : false;
            ImmutableList<BoardItem.PathPoint> pathPoints = toPathPoints(pinned);
            int zIndex = zIndexValue != null ? zIndexValue.intValue() : 0;
            item = new BoardItem.UnknownBoardItem(id, ownerKey, ownerName, creatorKey, creatorName, offset,
                    floatSize, rotationValue, isLocked, isHidden, isMuted, pathPoints, zIndex);
        }
        return item;
    }

    /**
     * A null mode and UNKNOWN both give StrokeMode.UNKNOWN. Any other API mode not named here
     * throws NoWhenBranchMatchedException. ARTBOARD reading calls this for each layer line.
     */
    public static final Stroke.StrokeMode fromApiDrawMode(LineElement.DrawMode drawMode) {
        if (drawMode != null) {
            switch (drawMode) {
                case DRAW:
                    return Stroke.StrokeMode.DRAW;
                case ERASE:
                    return Stroke.StrokeMode.ERASE;
                case UNKNOWN:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Stroke.StrokeMode.UNKNOWN;
    }

    /**
     * Turns pinned elements into path points, keeping their order. A null list gives an empty
     * result, and a null id becomes the empty string.
     */
    public static final ImmutableList<BoardItem.PathPoint> toPathPoints(List<BoardElementTypes.PinnedElement> list) {
        // Substituting EmptyList for a null list lets the loop run unchanged and return an empty
        // list.
        Iterable<BoardElementTypes.PinnedElement> pinned = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList<BoardItem.PathPoint> pathPoints = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pinned, 10));
        for (BoardElementTypes.PinnedElement pinnedElement : pinned) {
            String id = pinnedElement.id;
            if (id == null) {
                id = "";
            }
            BoardElementTypes.Position position = pinnedElement.position;
            // Packs the two floats into one long so the point can be stored as a single value.
            // toApiMediaItem unpacks it with PackedOffset.getX and getY.
            long packedPosition = PackedOffset.pack(position.x, position.y);
            pathPoints.add(new BoardItem.PathPoint(packedPosition, id));
        }
        // The points are returned as the persistent list type that the board item constructors
        // take.
        return ExtensionsKt.toPersistentList(pathPoints);
    }
}
