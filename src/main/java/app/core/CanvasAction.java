/*
 * Action values for the canvas screen, where each nested final class implementing the interface is
 * one kind of action. Payload-free kinds expose a shared INSTANCE, and the others carry public
 * final fields assigned once in their constructor. Every class writes its own equals, hashCode and
 * toString, so two actions of the same class with equal fields compare equal and hash alike, and
 * callers can match on type and content rather than identity. Some field values in toString go
 * through describe helpers instead of being printed raw.
 */
package app.core;

import android.net.Uri;
import java.util.Objects;

/**
 * Actions handled by the canvas screen.
 */
public interface CanvasAction {

  /** A user tapped the canvas. */
  public static final class OnCanvasTap implements CanvasAction {

    /**
     * Shared instance for this payload-free action. The constructor is not private, so other
     * instances can exist, but equals below matches by class alone, so any of them behaves like
     * INSTANCE.
     */
    public static final OnCanvasTap INSTANCE = new OnCanvasTap();

    @Override
    public boolean equals(Object other) {
      // The identity check is a shortcut; the instanceof test alone would give the same answer,
      // and it also returns false for null.
      if (this == other) {
        return true;
      }
      return other instanceof OnCanvasTap;
    }

    @Override
    public int hashCode() {
      // A fixed constant keeps hashCode consistent with class-only equality, because every equal
      // instance returns this same value.
      return 461859178;
    }

    @Override
    public String toString() {
      return "OnCanvasTap";
    }
  }

  /** A user clicked the chat button. */
  public static final class OnChatClick implements CanvasAction {

    /**
     * Same payload-free pattern as OnCanvasTap: one shared instance, equality by class and a fixed
     * hash constant.
     */
    public static final OnChatClick INSTANCE = new OnChatClick();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // An OnChatClick never equals an OnCanvasTap even though both carry no data, because
      // instanceof checks the exact nested class.
      return other instanceof OnChatClick;
    }

    @Override
    public int hashCode() {
      return 1038831439;
    }

    @Override
    public String toString() {
      return "OnChatClick";
    }
  }

  /** A user clicked the invite button. */
  public static final class OnInviteClick implements CanvasAction {

    /**
     * Shared instance; equality below is by class, so a freshly constructed OnInviteClick is equal
     * to this one.
     */
    public static final OnInviteClick INSTANCE = new OnInviteClick();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OnInviteClick;
    }

    @Override
    public int hashCode() {
      return 1818609278;
    }

    @Override
    public String toString() {
      return "OnInviteClick";
    }
  }

  /** A user clicked the room settings button. */
  public static final class OnRoomSettingsClick implements CanvasAction {

    /**
     * Shared instance; the hash below is a negative constant, which is valid because only
     * consistency with equals matters.
     */
    public static final OnRoomSettingsClick INSTANCE = new OnRoomSettingsClick();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OnRoomSettingsClick;
    }

    @Override
    public int hashCode() {
      return -2144442039;
    }

    @Override
    public String toString() {
      return "OnRoomSettingsClick";
    }
  }

  /** A user clicked a member's profile (the member's user id). */
  public static final class OnProfileClick implements CanvasAction {

    public final String userId;

    /**
     * The id is stored as given, with no validation or normalisation, so equality depends on the
     * exact string passed in.
     */
    public OnProfileClick(String userId) {
      this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnProfileClick)) {
        return false;
      }
      // Objects.equals compares the strings by content, so two actions built from distinct but
      // equal id strings are equal.
      return Objects.equals(userId, ((OnProfileClick) other).userId);
    }

    @Override
    public int hashCode() {
      // The hash is taken from userId alone, matching equals, which also looks only at that field.
      return userId.hashCode();
    }

    @Override
    public String toString() {
      // The id is shown through UserId.describe rather than concatenated directly, so the log text
      // depends on that helper.
      return "OnProfileClick(userId=" + UserId.describe(userId) + ")";
    }
  }

  /** The user was locked out; carries the time the user touched the screen. */
  public static final class OnLockedOut implements CanvasAction {

    /**
     * Compared by exact value in equals; two lockouts at different instants are different actions.
     */
    public final long touchedAt;

    public OnLockedOut(long touchedAt) {
      this.touchedAt = touchedAt;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnLockedOut)) {
        return false;
      }
      return touchedAt == ((OnLockedOut) other).touchedAt;
    }

    @Override
    public int hashCode() {
      // This is the Long.hashCode formula: >>> binds tighter than ^, so the high 32 bits are
      // folded into the low ones. For example, touchedAt 0x100000002L gives 0x100000002 ^ 0x1 =
      // 0x100000003, which casts to int 3.
      return (int) (touchedAt ^ touchedAt >>> 32);
    }

    @Override
    public String toString() {
      return "OnLockedOut(touchedAt=" + touchedAt + ")";
    }
  }

  /** An emoji was recently sent, so it may need to be put at the top of the recents list. */
  public static final class AddRecentReaction implements CanvasAction {

    public final String emoji;

    /**
     * Holds one emoji string; the action only carries it, and any reordering of recents happens
     * wherever this action is handled.
     */
    public AddRecentReaction(String emoji) {
      this.emoji = emoji;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof AddRecentReaction)) {
        return false;
      }
      // Equality is by emoji content only, so two requests for the same emoji compare equal.
      return Objects.equals(emoji, ((AddRecentReaction) other).emoji);
    }

    @Override
    public int hashCode() {
      return emoji.hashCode();
    }

    @Override
    public String toString() {
      // The emoji is formatted by Emoji.describe, the same helper SendReaction and
      // SendReactionDirected use.
      return "AddRecentReaction(emoji=" + Emoji.describe(emoji) + ")";
    }
  }

  /** A user opened an emoji picker. */
  public static final class OpenEmojiPicker implements CanvasAction {

    /**
     * Shared instance; each picker kind (emoji, decor, image, gif) has its own class, so they
     * never compare equal to one another.
     */
    public static final OpenEmojiPicker INSTANCE = new OpenEmojiPicker();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OpenEmojiPicker;
    }

    @Override
    public int hashCode() {
      return -504180184;
    }

    @Override
    public String toString() {
      return "OpenEmojiPicker";
    }
  }

  /** A user opened a decor picker. */
  public static final class OpenDecorPicker implements CanvasAction {

    /**
     * Shared instance, with equality by class, like the other picker-opening actions.
     */
    public static final OpenDecorPicker INSTANCE = new OpenDecorPicker();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OpenDecorPicker;
    }

    @Override
    public int hashCode() {
      return -1693755385;
    }

    @Override
    public String toString() {
      return "OpenDecorPicker";
    }
  }

  /** A user opened an image picker. */
  public static final class OpenImagePicker implements CanvasAction {

    /**
     * Shared instance; the chosen image is not part of this action, and PostPhoto carries the
     * result.
     */
    public static final OpenImagePicker INSTANCE = new OpenImagePicker();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OpenImagePicker;
    }

    @Override
    public int hashCode() {
      return 243996541;
    }

    @Override
    public String toString() {
      return "OpenImagePicker";
    }
  }

  /** A user opened a gif picker. */
  public static final class OpenGifPicker implements CanvasAction {

    /**
     * Shared instance; the chosen gif travels separately in PostGif.
     */
    public static final OpenGifPicker INSTANCE = new OpenGifPicker();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OpenGifPicker;
    }

    @Override
    public int hashCode() {
      return -2048743386;
    }

    @Override
    public String toString() {
      return "OpenGifPicker";
    }
  }

  /** Focus the room feed. */
  public static final class FocusRoomFeed implements CanvasAction {

    /**
     * Shared instance for a request with no data attached.
     */
    public static final FocusRoomFeed INSTANCE = new FocusRoomFeed();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof FocusRoomFeed;
    }

    @Override
    public int hashCode() {
      return -679481361;
    }

    @Override
    public String toString() {
      return "FocusRoomFeed";
    }
  }

  /** A user tapped to add a new artboard. */
  public static final class OnAddArtboardClick implements CanvasAction {

    /**
     * Shared instance; this only signals the tap, while AddArtboard carries the origin and size.
     */
    public static final OnAddArtboardClick INSTANCE = new OnAddArtboardClick();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OnAddArtboardClick;
    }

    @Override
    public int hashCode() {
      return 1513126565;
    }

    @Override
    public String toString() {
      return "OnAddArtboardClick";
    }
  }

  /** A user tapped to add a new media player. */
  public static final class OnAddMediaPlayerClick implements CanvasAction {

    /**
     * Shared instance; the placement values travel in AddMediaPlayer, not here.
     */
    public static final OnAddMediaPlayerClick INSTANCE = new OnAddMediaPlayerClick();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OnAddMediaPlayerClick;
    }

    @Override
    public int hashCode() {
      return -1721987357;
    }

    @Override
    public String toString() {
      return "OnAddMediaPlayerClick";
    }
  }

  /** Open the members drawer. */
  public static final class OpenMembersDrawer implements CanvasAction {

    /**
     * Shared instance for opening the members drawer.
     */
    public static final OpenMembersDrawer INSTANCE = new OpenMembersDrawer();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OpenMembersDrawer;
    }

    @Override
    public int hashCode() {
      return -229882850;
    }

    @Override
    public String toString() {
      return "OpenMembersDrawer";
    }
  }

  /** Open the color picker with the given color. */
  public static final class OpenColorPicker implements CanvasAction {

    /**
     * The colour is packed in a long rather than an int, and it is compared and hashed through
     * UnsignedLong helpers instead of == and Long.hashCode.
     */
    public final long color;

    public OpenColorPicker(long color) {
      this.color = color;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenColorPicker)) {
        return false;
      }
      // Equality goes through UnsignedLong.equal, and hashCode below uses UnsignedLong.hash from
      // the same helper type, so the two are kept paired.
      return UnsignedLong.equal(color, ((OpenColorPicker) other).color);
    }

    @Override
    public int hashCode() {
      return UnsignedLong.hash(color);
    }

    @Override
    public String toString() {
      // The colour is rendered by ColorValue.describe rather than as a plain decimal long.
      return "OpenColorPicker(color=" + ColorValue.describe(color) + ")";
    }
  }

  /** A user selected the head or hand type. */
  public static final class OnHeadHandSelected implements CanvasAction {

    /**
     * The selected kind is stored as a RoomDataEvent.Gesture.Hand value.
     */
    public final RoomDataEvent.Gesture.Hand type;

    public OnHeadHandSelected(RoomDataEvent.Gesture.Hand type) {
      this.type = type;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnHeadHandSelected)) {
        return false;
      }
      // Compared by reference with ==, so two actions are equal only when they hold the very same
      // Hand value object.
      return type == ((OnHeadHandSelected) other).type;
    }

    @Override
    public int hashCode() {
      return type.hashCode();
    }

    @Override
    public String toString() {
      return "OnHeadHandSelected(type=" + type + ")";
    }
  }

  /** Go back. */
  public static final class GoBack implements CanvasAction {

    /**
     * Shared instance for back navigation.
     */
    public static final GoBack INSTANCE = new GoBack();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof GoBack;
    }

    @Override
    public int hashCode() {
      return -359303727;
    }

    @Override
    public String toString() {
      return "GoBack";
    }
  }

  /** Move the element to the front. */
  public static final class MoveToFront implements CanvasAction {

    public final String elementId;

    /**
     * The element is identified by string id only, and its current state is not captured.
     */
    public MoveToFront(String elementId) {
      this.elementId = elementId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MoveToFront)) {
        return false;
      }
      // MoveToFront("a") never equals MoveToBack("a"): the instanceof check fails first, even
      // though the shape and id match.
      return Objects.equals(elementId, ((MoveToFront) other).elementId);
    }

    @Override
    public int hashCode() {
      return elementId.hashCode();
    }

    @Override
    public String toString() {
      return "MoveToFront(elementId=" + ElementId.describe(elementId) + ")";
    }
  }

  /** Move the element to the back. */
  public static final class MoveToBack implements CanvasAction {

    public final String elementId;

    /**
     * The same shape as MoveToFront, but a separate class, so handlers must tell the two apart by
     * type.
     */
    public MoveToBack(String elementId) {
      this.elementId = elementId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MoveToBack)) {
        return false;
      }
      return Objects.equals(elementId, ((MoveToBack) other).elementId);
    }

    @Override
    public int hashCode() {
      return elementId.hashCode();
    }

    @Override
    public String toString() {
      return "MoveToBack(elementId=" + ElementId.describe(elementId) + ")";
    }
  }

  /** Mirror the element. */
  public static final class Mirror implements CanvasAction {

    public final String elementId;

    /**
     * Carries only the id of the element to mirror; no axis or other options are part of the
     * action.
     */
    public Mirror(String elementId) {
      this.elementId = elementId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Mirror)) {
        return false;
      }
      return Objects.equals(elementId, ((Mirror) other).elementId);
    }

    @Override
    public int hashCode() {
      return elementId.hashCode();
    }

    @Override
    public String toString() {
      return "Mirror(elementId=" + ElementId.describe(elementId) + ")";
    }
  }

  /** Cycle the clip type. */
  public static final class CycleClipType implements CanvasAction {

    /**
     * Unlike the id-based element actions, this one holds the whole camera board item, so equality
     * depends on BoardItem.CameraBoardItem's own equals.
     */
    public final BoardItem.CameraBoardItem element;

    public CycleClipType(BoardItem.CameraBoardItem element) {
      this.element = element;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof CycleClipType)) {
        return false;
      }
      return Objects.equals(element, ((CycleClipType) other).element);
    }

    @Override
    public int hashCode() {
      return element.hashCode();
    }

    @Override
    public String toString() {
      // Prints the full element via its toString instead of a described id.
      return "CycleClipType(element=" + element + ")";
    }
  }

  /** A user wants to delete an element. */
  public static final class DeleteElement implements CanvasAction {

    public final String elementId;

    /**
     * The element to delete is referenced by id; the action holds no copy of the element.
     */
    public DeleteElement(String elementId) {
      this.elementId = elementId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof DeleteElement)) {
        return false;
      }
      return Objects.equals(elementId, ((DeleteElement) other).elementId);
    }

    @Override
    public int hashCode() {
      return elementId.hashCode();
    }

    @Override
    public String toString() {
      return "DeleteElement(elementId=" + ElementId.describe(elementId) + ")";
    }
  }

  /** Turn audio on or off. */
  public static final class ToggleAudio implements CanvasAction {

    /**
     * Carries a boolean, and two ToggleAudio actions are equal only when the flags match.
     */
    public final boolean value;

    public ToggleAudio(boolean value) {
      this.value = value;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ToggleAudio)) {
        return false;
      }
      return value == ((ToggleAudio) other).value;
    }

    @Override
    public int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this matches
      // the standard boolean hash.
      return value ? 1231 : 1237;
    }

    @Override
    public String toString() {
      return "ToggleAudio(value=" + value + ")";
    }
  }

  /** Turn video on or off. */
  public static final class ToggleVideo implements CanvasAction {

    /**
     * Same layout as ToggleAudio, but a distinct class, so ToggleVideo(true) never equals
     * ToggleAudio(true).
     */
    public final boolean value;

    public ToggleVideo(boolean value) {
      this.value = value;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ToggleVideo)) {
        return false;
      }
      return value == ((ToggleVideo) other).value;
    }

    @Override
    public int hashCode() {
      return value ? 1231 : 1237;
    }

    @Override
    public String toString() {
      return "ToggleVideo(value=" + value + ")";
    }
  }

  /** Send a room event as data. */
  public static final class SendDataEvent implements CanvasAction {

    /**
     * The event to send, plus a flag saying whether it should also be delivered back to the
     * canvas; both fields take part in equality.
     */
    public final RoomDataEvent roomEvent;
    public final boolean sendBackToCanvas;

    public SendDataEvent(RoomDataEvent roomEvent, boolean sendBackToCanvas) {
      this.roomEvent = roomEvent;
      this.sendBackToCanvas = sendBackToCanvas;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SendDataEvent)) {
        return false;
      }
      SendDataEvent that = (SendDataEvent) other;
      // The event is compared first, and the flag is only checked once the events match.
      if (!Objects.equals(roomEvent, that.roomEvent)) {
        return false;
      }
      return sendBackToCanvas == that.sendBackToCanvas;
    }

    @Override
    public int hashCode() {
      // This combines the event hash with the boolean hash. For example, an event hash of 10 with
      // sendBackToCanvas true gives 10 * 31 + 1231 = 1541; int overflow just wraps.
      return roomEvent.hashCode() * 31 + (sendBackToCanvas ? 1231 : 1237);
    }

    @Override
    public String toString() {
      return "SendDataEvent(roomEvent=" + roomEvent + ", sendBackToCanvas=" + sendBackToCanvas + ")";
    }
  }

  /**
   * A reaction to send: an emoji plus a blasted flag, both of which take part in equality, so the
   * same emoji sent blasted and not blasted gives two different actions.
   */
  public static final class SendReaction implements CanvasAction {

    public final String emoji;

    public final boolean blasted;

    public SendReaction(String emoji, boolean blasted) {
      this.emoji = emoji;
      this.blasted = blasted;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SendReaction)) {
        return false;
      }
      SendReaction that = (SendReaction) other;
      if (!Objects.equals(emoji, that.emoji)) {
        return false;
      }
      return blasted == that.blasted;
    }

    @Override
    public int hashCode() {
      // For example, an emoji hash of 5 with blasted false gives 5 * 31 + 1237 = 1392.
      return emoji.hashCode() * 31 + (blasted ? 1231 : 1237);
    }

    @Override
    public String toString() {
      return "SendReaction(emoji=" + Emoji.describe(emoji) + ", blasted=" + blasted + ")";
    }
  }

  /**
   * A reaction sent in a direction, given by an int angle and a float distance together with the
   * emoji.
   */
  public static final class SendReactionDirected implements CanvasAction {

    public final String emoji;

    public final int angle;
    public final float distance;

    public SendReactionDirected(String emoji, int angle, float distance) {
      this.emoji = emoji;
      this.angle = angle;
      this.distance = distance;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SendReactionDirected)) {
        return false;
      }
      SendReactionDirected that = (SendReactionDirected) other;
      if (!Objects.equals(emoji, that.emoji)) {
        return false;
      }
      // Angle and distance are compared through the Angle and Distance helpers rather than with ==
      // on the raw values.
      if (!Angle.areEqual(angle, that.angle)) {
        return false;
      }
      if (!Distance.equal(distance, that.distance)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields in order with multiplier 31. For example, an emoji hash of 2, angle 90
      // and distance 0f give (2 * 31 + 90) * 31 = 4712, and Float.floatToIntBits(0f) adds 0, so
      // the result is 4712.
      int result = (emoji.hashCode() * 31 + angle) * 31;
      return Float.floatToIntBits(distance) + result;
    }

    @Override
    public String toString() {
      // Each field is formatted by its own describe helper before the text is joined.
      String emojiText = Emoji.describe(emoji);
      String angleText = Angle.describe(angle);
      String distanceText = Distance.describe(distance);
      return "SendReactionDirected(emoji=" + emojiText + ", angle=" + angleText
          + ", distance=" + distanceText + ")";
    }
  }

  /**
   * Wraps a RoomDataMessage that was received; equality and hash are taken entirely from that
   * message.
   */
  public static final class DataMessageReceived implements CanvasAction {

    public final RoomDataMessage dataMessage;

    public DataMessageReceived(RoomDataMessage dataMessage) {
      this.dataMessage = dataMessage;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof DataMessageReceived)) {
        return false;
      }
      return Objects.equals(dataMessage, ((DataMessageReceived) other).dataMessage);
    }

    @Override
    public int hashCode() {
      return dataMessage.hashCode();
    }

    @Override
    public String toString() {
      return "DataMessageReceived(dataMessage=" + dataMessage + ")";
    }
  }

  /** An event from the room feed. */
  public static final class RoomFeedEvent implements CanvasAction {

    /**
     * The field is typed as the general ChatAction2, but the only constructor accepts
     * ChatAction2.MarkAsRead, so instances built here always hold a MarkAsRead.
     */
    public final ChatAction2 event;

    public RoomFeedEvent(ChatAction2.MarkAsRead event) {
      this.event = event;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof RoomFeedEvent)) {
        return false;
      }
      // Equality is decided by the wrapped event's own equals.
      return Objects.equals(event, ((RoomFeedEvent) other).event);
    }

    @Override
    public int hashCode() {
      return event.hashCode();
    }

    @Override
    public String toString() {
      return "RoomFeedEvent(event=" + event + ")";
    }
  }

  /** Post a gif within the given viewport. */
  public static final class PostGif implements CanvasAction {

    /**
     * The chosen media item and the BpRect viewport it is posted within; both must match for two
     * actions to be equal.
     */
    public final MediaItem resource;
    public final BpRect viewport;

    public PostGif(MediaItem resource, BpRect viewport) {
      this.resource = resource;
      this.viewport = viewport;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof PostGif)) {
        return false;
      }
      PostGif that = (PostGif) other;
      if (!Objects.equals(resource, that.resource)) {
        return false;
      }
      if (!Objects.equals(viewport, that.viewport)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The resource hash is multiplied by 31, then the viewport hash is added. For example,
      // hashes 3 and 7 give 3 * 31 + 7 = 100.
      int result = resource.hashCode() * 31;
      return viewport.hashCode() + result;
    }

    @Override
    public String toString() {
      return "PostGif(resource=" + resource + ", viewport=" + viewport + ")";
    }
  }

  /** Post a decor within the given viewport. */
  public static final class PostDecor implements CanvasAction {

    /**
     * The same resource-plus-viewport shape as PostGif, with a DecorResult in place of a media
     * item.
     */
    public final DecorResult decor;
    public final BpRect viewport;

    public PostDecor(DecorResult decor, BpRect viewport) {
      this.decor = decor;
      this.viewport = viewport;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof PostDecor)) {
        return false;
      }
      PostDecor that = (PostDecor) other;
      if (!Objects.equals(decor, that.decor)) {
        return false;
      }
      if (!Objects.equals(viewport, that.viewport)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combined as in PostGif: decor hash times 31, plus viewport hash.
      int result = decor.hashCode() * 31;
      return viewport.hashCode() + result;
    }

    @Override
    public String toString() {
      return "PostDecor(decor=" + decor + ", viewport=" + viewport + ")";
    }
  }

  /** Post a photo within the given viewport. */
  public static final class PostPhoto implements CanvasAction {

    /**
     * The photo is referenced by an Android Uri, and equality uses Uri's own equals.
     */
    public final Uri photo;
    public final BpRect viewport;

    public PostPhoto(Uri photo, BpRect viewport) {
      this.photo = photo;
      this.viewport = viewport;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof PostPhoto)) {
        return false;
      }
      PostPhoto that = (PostPhoto) other;
      if (!Objects.equals(photo, that.photo)) {
        return false;
      }
      if (!Objects.equals(viewport, that.viewport)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combined as in PostGif and PostDecor, with the Uri hash in the first position.
      int result = photo.hashCode() * 31;
      return viewport.hashCode() + result;
    }

    @Override
    public String toString() {
      return "PostPhoto(photo=" + photo + ", viewport=" + viewport + ")";
    }
  }

  /**
   * Requests a new artboard at a given origin and size. Field order matters for the hash, because
   * origin is multiplied by 31 and size is not.
   */
  public static final class AddArtboard implements CanvasAction {

    public final BpOffset origin;
    public final FloatSize size;

    public AddArtboard(BpOffset origin, FloatSize size) {
      this.origin = origin;
      this.size = size;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof AddArtboard)) {
        return false;
      }
      AddArtboard that = (AddArtboard) other;
      // Origin is checked before size; both must be equal for the actions to match.
      if (!Objects.equals(origin, that.origin)) {
        return false;
      }
      if (!Objects.equals(size, that.size)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = origin.hashCode() * 31;
      return size.hashCode() + result;
    }

    @Override
    public String toString() {
      return "AddArtboard(origin=" + origin + ", size=" + size + ")";
    }
  }

  /**
   * The same fields and formulas as AddArtboard, but a separate class, so an AddMediaPlayer never
   * equals an AddArtboard with the same origin and size.
   */
  public static final class AddMediaPlayer implements CanvasAction {

    public final BpOffset origin;
    public final FloatSize size;

    public AddMediaPlayer(BpOffset origin, FloatSize size) {
      this.origin = origin;
      this.size = size;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof AddMediaPlayer)) {
        return false;
      }
      AddMediaPlayer that = (AddMediaPlayer) other;
      if (!Objects.equals(origin, that.origin)) {
        return false;
      }
      if (!Objects.equals(size, that.size)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, an origin hash of 4 and a size hash of 9 give 4 * 31 + 9 = 133.
      int result = origin.hashCode() * 31;
      return size.hashCode() + result;
    }

    @Override
    public String toString() {
      return "AddMediaPlayer(origin=" + origin + ", size=" + size + ")";
    }
  }

  /** Turn screen sharing on or off. */
  public static final class ToggleScreenshare implements CanvasAction {

    /**
     * Unlike ToggleAudio and ToggleVideo, this carries no on/off value, so every ToggleScreenshare
     * is equal and the target state must come from whatever handles it.
     */
    public static final ToggleScreenshare INSTANCE = new ToggleScreenshare();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof ToggleScreenshare;
    }

    @Override
    public int hashCode() {
      return -2050048547;
    }

    @Override
    public String toString() {
      return "ToggleScreenshare";
    }
  }
}
