/*
 * Holds track-selection limits and preferences in final fields copied from a Builder, and a()
 * writes them into an Android Bundle under one short key per field. A Builder starts from
 * defaults, or from an existing object through copyFrom, so a caller can change a few fields and
 * build a new object that differs only in those. equals and hashCode cover every field. The nested
 * FallbackOptions carries no state and always writes, compares and hashes as a constant.
 */
package app.core;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;

public class SelectionParameters implements ku0 {
   public static final String KEY_ALLOW_MULTIPLE_ADAPTIVE;
   public static final String KEY_DISABLED_TRACK_TYPES;
   public static final String KEY_FALLBACK;
   public static final String KEY_FORCE_HIGHEST_BITRATE;
   public static final String KEY_FORCE_LOWEST_BITRATE;
   public static final String KEY_MAX_AUDIO_BITRATE;
   public static final String KEY_MAX_AUDIO_CHANNEL_COUNT;
   public static final String KEY_MAX_VIDEO_BITRATE;
   public static final String KEY_MAX_VIDEO_FRAME_RATE;
   public static final String KEY_MAX_VIDEO_HEIGHT;
   public static final String KEY_MAX_VIDEO_WIDTH;
   public static final String KEY_MIN_VIDEO_BITRATE;
   public static final String KEY_MIN_VIDEO_FRAME_RATE;
   public static final String KEY_MIN_VIDEO_HEIGHT;
   public static final String KEY_MIN_VIDEO_WIDTH;
   public static final String KEY_OVERRIDE_FLAG_A;
   public static final String KEY_OVERRIDE_FLAG_B;
   public static final String KEY_OVERRIDE_MODE;
   public static final String KEY_PREFERRED_AUDIO_LANGUAGES;
   public static final String KEY_PREFERRED_AUDIO_MIME_TYPES;
   public static final String KEY_PREFERRED_AUDIO_ROLE_FLAGS;
   public static final String KEY_PREFERRED_TEXT_LANGUAGES;
   public static final String KEY_PREFERRED_TEXT_ROLE_FLAGS;
   public static final String KEY_PREFERRED_VIDEO_MIME_TYPES;
   public static final String KEY_SELECTION_FLAGS;
   public static final String KEY_TRACK_OVERRIDES;
   public static final String KEY_TUNNELING_MODE;
   public static final String KEY_VIEWPORT_HEIGHT;
   public static final String KEY_VIEWPORT_ORIENTATION_MAY_CHANGE;
   public static final String KEY_VIEWPORT_WIDTH;
   public final boolean allowMultipleAdaptiveSelection;
   /**
    * Built in the constructor from the builder's HashSet through z96.w, and written by a() as an
    * int array.
    */
   public final z96<Integer> disabledTrackTypes;
   public final SelectionParameters.FallbackOptions fallback;
   public final boolean forceHighestBitrate;
   public final boolean forceLowestBitrate;
   public final int maxAudioBitrate;
   public final int maxAudioChannelCount;
   public final int maxVideoBitrate;
   public final int maxVideoFrameRate;
   public final int maxVideoHeight;
   public final int maxVideoWidth;
   public final int minVideoBitrate;
   public final int minVideoFrameRate;
   public final int minVideoHeight;
   public final int minVideoWidth;
   public final s96<String> preferredAudioLanguages;
   public final int preferredAudioRoleFlags;
   public final s96<String> preferredTextLanguages;
   public final int preferredTextRoleFlags;
   public final s96<String> preferredVideoMimeTypes;
   public final s96<String> preferredAudioMimeTypes;
   public final int selectionFlags;
   public final int tunnelingMode;
   /**
    * Built from the builder's HashMap through u96.c. a() writes only trackOverrides.j_3(),
    * converted by lu0.a, and equals compares these maps through lt7.a.
    */
   public final u96<hfd, mfd> trackOverrides;
   public final int viewportHeight;
   public final boolean viewportOrientationMayChange;
   public final int viewportWidth;

   static {
      new SelectionParameters(new SelectionParameters.Builder());
      int ignored = hyd.a_4;
      // Each key is its number written in base 36, so 1 to 9 give "1" to "9", 10 gives "a" and 30
      // gives "u". The numbers are unique within this block, so no two fields share a bundle key;
      // changing a number changes where a() stores that field.
      KEY_PREFERRED_TEXT_LANGUAGES = Integer.toString(1, 36);
      KEY_MAX_AUDIO_BITRATE = Integer.toString(2, 36);
      KEY_PREFERRED_AUDIO_MIME_TYPES = Integer.toString(3, 36);
      KEY_SELECTION_FLAGS = Integer.toString(4, 36);
      KEY_ALLOW_MULTIPLE_ADAPTIVE = Integer.toString(5, 36);
      KEY_MAX_VIDEO_WIDTH = Integer.toString(6, 36);
      KEY_MAX_VIDEO_HEIGHT = Integer.toString(7, 36);
      KEY_MAX_VIDEO_FRAME_RATE = Integer.toString(8, 36);
      KEY_MAX_VIDEO_BITRATE = Integer.toString(9, 36);
      KEY_MIN_VIDEO_WIDTH = Integer.toString(10, 36);
      KEY_MIN_VIDEO_HEIGHT = Integer.toString(11, 36);
      KEY_MIN_VIDEO_FRAME_RATE = Integer.toString(12, 36);
      KEY_MIN_VIDEO_BITRATE = Integer.toString(13, 36);
      KEY_VIEWPORT_WIDTH = Integer.toString(14, 36);
      KEY_VIEWPORT_HEIGHT = Integer.toString(15, 36);
      KEY_VIEWPORT_ORIENTATION_MAY_CHANGE = Integer.toString(16, 36);
      KEY_PREFERRED_AUDIO_LANGUAGES = Integer.toString(17, 36);
      KEY_PREFERRED_AUDIO_ROLE_FLAGS = Integer.toString(18, 36);
      KEY_PREFERRED_TEXT_ROLE_FLAGS = Integer.toString(19, 36);
      KEY_PREFERRED_VIDEO_MIME_TYPES = Integer.toString(20, 36);
      KEY_FORCE_LOWEST_BITRATE = Integer.toString(21, 36);
      KEY_FORCE_HIGHEST_BITRATE = Integer.toString(22, 36);
      KEY_TRACK_OVERRIDES = Integer.toString(23, 36);
      KEY_DISABLED_TRACK_TYPES = Integer.toString(24, 36);
      KEY_MAX_AUDIO_CHANNEL_COUNT = Integer.toString(25, 36);
      KEY_TUNNELING_MODE = Integer.toString(26, 36);
      KEY_OVERRIDE_MODE = Integer.toString(27, 36);
      KEY_OVERRIDE_FLAG_A = Integer.toString(28, 36);
      KEY_OVERRIDE_FLAG_B = Integer.toString(29, 36);
      KEY_FALLBACK = Integer.toString(30, 36);
   }

   /**
    * Every field is read from the builder at this moment, so later changes to the builder's int
    * and boolean fields do not reach this object.
    */
   public SelectionParameters(SelectionParameters.Builder builder) {
      this.maxVideoWidth = builder.maxVideoWidth;
      this.maxVideoHeight = builder.maxVideoHeight;
      this.maxVideoFrameRate = builder.maxVideoFrameRate;
      this.maxVideoBitrate = builder.maxVideoBitrate;
      this.minVideoWidth = builder.minVideoWidth;
      this.minVideoHeight = builder.minVideoHeight;
      this.minVideoFrameRate = builder.minVideoFrameRate;
      this.minVideoBitrate = builder.minVideoBitrate;
      this.viewportWidth = builder.viewportWidth;
      this.viewportHeight = builder.viewportHeight;
      this.viewportOrientationMayChange = builder.viewportOrientationMayChange;
      this.preferredAudioLanguages = builder.preferredAudioLanguages;
      this.maxAudioChannelCount = builder.maxAudioChannelCount;
      this.preferredTextLanguages = builder.preferredTextLanguages;
      this.maxAudioBitrate = builder.maxAudioBitrate;
      this.preferredAudioRoleFlags = builder.preferredAudioRoleFlags;
      this.preferredTextRoleFlags = builder.preferredTextRoleFlags;
      this.preferredVideoMimeTypes = builder.preferredVideoMimeTypes;
      this.fallback = builder.fallback;
      this.preferredAudioMimeTypes = builder.preferredAudioMimeTypes;
      this.selectionFlags = builder.selectionFlags;
      this.tunnelingMode = builder.tunnelingMode;
      this.allowMultipleAdaptiveSelection = builder.allowMultipleAdaptiveSelection;
      this.forceLowestBitrate = builder.forceLowestBitrate;
      this.forceHighestBitrate = builder.forceHighestBitrate;
      // These two collections are converted rather than assigned, because the builder keeps them
      // as a HashMap and a HashSet while these fields have the types u96 and z96.
      this.trackOverrides = u96.c(builder.trackOverrides);
      this.disabledTrackTypes = z96.w(builder.disabledTrackTypes);
   }

   @Override
   public Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putInt(KEY_MAX_VIDEO_WIDTH, this.maxVideoWidth);
      bundle.putInt(KEY_MAX_VIDEO_HEIGHT, this.maxVideoHeight);
      bundle.putInt(KEY_MAX_VIDEO_FRAME_RATE, this.maxVideoFrameRate);
      bundle.putInt(KEY_MAX_VIDEO_BITRATE, this.maxVideoBitrate);
      bundle.putInt(KEY_MIN_VIDEO_WIDTH, this.minVideoWidth);
      bundle.putInt(KEY_MIN_VIDEO_HEIGHT, this.minVideoHeight);
      bundle.putInt(KEY_MIN_VIDEO_FRAME_RATE, this.minVideoFrameRate);
      bundle.putInt(KEY_MIN_VIDEO_BITRATE, this.minVideoBitrate);
      bundle.putInt(KEY_VIEWPORT_WIDTH, this.viewportWidth);
      bundle.putInt(KEY_VIEWPORT_HEIGHT, this.viewportHeight);
      bundle.putBoolean(KEY_VIEWPORT_ORIENTATION_MAY_CHANGE, this.viewportOrientationMayChange);
      // A zero-length array tells toArray the element type, and toArray allocates a String array
      // of the right length. Each later list gets its own fresh empty array the same way.
      String[] emptyArray = new String[0];
      bundle.putStringArray(KEY_PREFERRED_AUDIO_LANGUAGES, (String[])this.preferredAudioLanguages.toArray(emptyArray));
      bundle.putInt(KEY_MAX_AUDIO_CHANNEL_COUNT, this.maxAudioChannelCount);
      bundle.putStringArray(KEY_PREFERRED_TEXT_LANGUAGES, (String[])this.preferredTextLanguages.toArray(new String[0]));
      bundle.putInt(KEY_MAX_AUDIO_BITRATE, this.maxAudioBitrate);
      bundle.putInt(KEY_PREFERRED_AUDIO_ROLE_FLAGS, this.preferredAudioRoleFlags);
      bundle.putInt(KEY_PREFERRED_TEXT_ROLE_FLAGS, this.preferredTextRoleFlags);
      bundle.putStringArray(KEY_PREFERRED_VIDEO_MIME_TYPES, (String[])this.preferredVideoMimeTypes.toArray(new String[0]));
      bundle.putStringArray(KEY_PREFERRED_AUDIO_MIME_TYPES, (String[])this.preferredAudioMimeTypes.toArray(new String[0]));
      bundle.putInt(KEY_SELECTION_FLAGS, this.selectionFlags);
      bundle.putInt(KEY_TUNNELING_MODE, this.tunnelingMode);
      bundle.putBoolean(KEY_ALLOW_MULTIPLE_ADAPTIVE, this.allowMultipleAdaptiveSelection);
      SelectionParameters.FallbackOptions fallbackOptions = this.fallback;
      // getClass() throws NullPointerException when fallback is null, so that case fails here
      // before any of the remaining entries are added.
      fallbackOptions.getClass();
      // These three entries are always 0, false and false, the same constants FallbackOptions.a()
      // writes under its own keys inside the nested bundle below.
      bundle.putInt(KEY_OVERRIDE_MODE, 0);
      bundle.putBoolean(KEY_OVERRIDE_FLAG_A, false);
      bundle.putBoolean(KEY_OVERRIDE_FLAG_B, false);
      // The fallback goes in as a nested Bundle, so its keys "1" to "3" cannot collide with this
      // bundle's keys of the same text.
      bundle.putBundle(KEY_FALLBACK, fallbackOptions.a());
      bundle.putBoolean(KEY_FORCE_LOWEST_BITRATE, this.forceLowestBitrate);
      bundle.putBoolean(KEY_FORCE_HIGHEST_BITRATE, this.forceHighestBitrate);
      // putParcelableArrayList needs an ArrayList of Parcelable and putIntArray needs an int
      // array, so both collections are converted first: the overrides through lu0.a, and the
      // disabled types through xi6.o1.
      bundle.putParcelableArrayList(KEY_TRACK_OVERRIDES, lu0.a(this.trackOverrides.j_3()));
      bundle.putIntArray(KEY_DISABLED_TRACK_TYPES, xi6.o1(this.disabledTrackTypes));
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         SelectionParameters that = (SelectionParameters)other;
         // Any single differing field makes the result false. The fallback check never does,
         // because FallbackOptions.equals is true for any two instances.
         if (this.maxVideoWidth != that.maxVideoWidth || this.maxVideoHeight != that.maxVideoHeight || this.maxVideoFrameRate != that.maxVideoFrameRate || this.maxVideoBitrate != that.maxVideoBitrate || this.minVideoWidth != that.minVideoWidth || this.minVideoHeight != that.minVideoHeight || this.minVideoFrameRate != that.minVideoFrameRate || this.minVideoBitrate != that.minVideoBitrate || this.viewportOrientationMayChange != that.viewportOrientationMayChange || this.viewportWidth != that.viewportWidth || this.viewportHeight != that.viewportHeight || !this.preferredAudioLanguages.equals(that.preferredAudioLanguages) || this.maxAudioChannelCount != that.maxAudioChannelCount || !this.preferredTextLanguages.equals(that.preferredTextLanguages) || this.maxAudioBitrate != that.maxAudioBitrate || this.preferredAudioRoleFlags != that.preferredAudioRoleFlags || this.preferredTextRoleFlags != that.preferredTextRoleFlags || !this.preferredVideoMimeTypes.equals(that.preferredVideoMimeTypes) || !this.fallback.equals(that.fallback) || !this.preferredAudioMimeTypes.equals(that.preferredAudioMimeTypes) || this.selectionFlags != that.selectionFlags || this.tunnelingMode != that.tunnelingMode || this.allowMultipleAdaptiveSelection != that.allowMultipleAdaptiveSelection || this.forceLowestBitrate != that.forceLowestBitrate || this.forceHighestBitrate != that.forceHighestBitrate || !lt7.a(that.trackOverrides, this.trackOverrides) || !this.disabledTrackTypes.equals(that.disabledTrackTypes)) {
            result = false;
         }
         return result;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded in a fixed order as result * 31 + value, with booleans as 1 or 0,
      // starting from maxVideoWidth + 31. For maxVideoWidth 1920 and maxVideoHeight 1080 the first
      // step gives 1951, then 1951 * 31 + 1080 = 61561. Multiplications may overflow and wrap,
      // which only changes the hash value. Any field added to equals needs a matching step here so
      // that equal objects keep equal hashes.
      int result = (((((((((((this.maxVideoWidth + 31) * 31 + this.maxVideoHeight) * 31 + this.maxVideoFrameRate) * 31 + this.maxVideoBitrate) * 31 + this.minVideoWidth) * 31 + this.minVideoHeight) * 31 + this.minVideoFrameRate) * 31 + this.minVideoBitrate) * 31 + (this.viewportOrientationMayChange ? 1 : 0)) * 31 + this.viewportWidth) * 31 + this.viewportHeight) * 31;
      result = ((this.preferredAudioLanguages.hashCode() + result) * 31 + this.maxAudioChannelCount) * 31;
      result = ((((this.preferredTextLanguages.hashCode() + result) * 31 + this.maxAudioBitrate) * 31 + this.preferredAudioRoleFlags) * 31 + this.preferredTextRoleFlags) * 31;
      result = (this.preferredVideoMimeTypes.hashCode() + result) * 31;
      // 29791 is the constant hash code of the fallback options
      result = ((((((this.preferredAudioMimeTypes.hashCode() + (result + 29791) * 31) * 31 + this.selectionFlags) * 31 + this.tunnelingMode) * 31 + (this.allowMultipleAdaptiveSelection ? 1 : 0)) * 31 + (this.forceLowestBitrate ? 1 : 0)) * 31 + (this.forceHighestBitrate ? 1 : 0)) * 31;
      // The two collections come last: each hash is added to the running total, and trackOverrides
      // is followed by one more multiply by 31.
      result = (this.trackOverrides.hashCode() + result) * 31;
      return this.disabledTrackTypes.hashCode() + result;
   }

   /**
    * Carries no fields. Any two instances are equal, every instance hashes to 29791, and a()
    * always writes the same three constant entries, so DEFAULT differs from a fresh instance only
    * by identity.
    */
   public static final class FallbackOptions implements ku0 {
      public static final SelectionParameters.FallbackOptions DEFAULT;
      public static final String KEY_FLAG_A;
      public static final String KEY_FLAG_B;
      public static final String KEY_MODE;

      static {
         // DEFAULT is built before the keys below are assigned. That order is harmless only
         // because the constructor touches none of the keys.
         DEFAULT = new SelectionParameters.FallbackOptions();
         int ignored = hyd.a_4;
         // Uses the same base-36 scheme as the outer class, giving "1", "2" and "3". These keys
         // live in the nested bundle, so they do not clash with outer keys of the same text.
         KEY_MODE = Integer.toString(1, 36);
         KEY_FLAG_A = Integer.toString(2, 36);
         KEY_FLAG_B = Integer.toString(3, 36);
      }

      public FallbackOptions() {
      }

      @Override
      public Bundle a() {
         Bundle bundle = new Bundle();
         bundle.putInt(KEY_MODE, 0);
         bundle.putBoolean(KEY_FLAG_A, false);
         bundle.putBoolean(KEY_FLAG_B, false);
         return bundle;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other != null && SelectionParameters.FallbackOptions.class == other.getClass()) {
            return true;
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         // A constant hash stays consistent with equals, which treats all instances as equal.
         return 29791;
      }
   }

   /**
    * Its public mutable fields are read directly by the SelectionParameters constructor: set them,
    * or call copyFrom and setViewportSize, then pass the builder to that constructor. The
    * int-taking constructor leaves the list and collection fields null, and a() calls toArray on
    * the lists, so those fields must be filled before the built object is written to a bundle.
    */
   public static class Builder {
      public boolean allowMultipleAdaptiveSelection;
      public HashSet<Integer> disabledTrackTypes;
      public SelectionParameters.FallbackOptions fallback;
      public boolean forceHighestBitrate;
      public boolean forceLowestBitrate;
      public int maxAudioBitrate;
      public int maxAudioChannelCount;
      public int maxVideoBitrate;
      public int maxVideoFrameRate;
      public int maxVideoHeight;
      public int maxVideoWidth;
      public int minVideoBitrate;
      public int minVideoFrameRate;
      public int minVideoHeight;
      public int minVideoWidth;
      public s96<String> preferredAudioLanguages;
      public int preferredAudioRoleFlags;
      public s96<String> preferredAudioMimeTypes;
      public s96<String> preferredTextLanguages;
      public int preferredTextRoleFlags;
      public s96<String> preferredVideoMimeTypes;
      public int selectionFlags;
      public int tunnelingMode;
      public HashMap<hfd, mfd> trackOverrides;
      public int viewportHeight;
      public boolean viewportOrientationMayChange;
      public int viewportWidth;

      /**
       * Upper limits start at Integer.MAX_VALUE, the largest int, so no int value exceeds them.
       * The minimum fields are never assigned here, so they start at 0.
       */
      @Deprecated
      public Builder() {
         this.maxVideoWidth = Integer.MAX_VALUE;
         this.maxVideoHeight = Integer.MAX_VALUE;
         this.maxVideoFrameRate = Integer.MAX_VALUE;
         this.maxVideoBitrate = Integer.MAX_VALUE;
         this.viewportWidth = Integer.MAX_VALUE;
         this.viewportHeight = Integer.MAX_VALUE;
         this.viewportOrientationMayChange = true;
         this.preferredAudioLanguages = b3a.e;
         // Unlike the other upper limits, maxAudioChannelCount and maxAudioBitrate start at 0.
         this.maxAudioChannelCount = 0;
         this.preferredTextLanguages = b3a.e;
         this.maxAudioBitrate = 0;
         this.preferredAudioRoleFlags = Integer.MAX_VALUE;
         this.preferredTextRoleFlags = Integer.MAX_VALUE;
         this.preferredVideoMimeTypes = b3a.e;
         // Uses the shared DEFAULT instance; since all FallbackOptions are equal, this choice
         // affects only identity.
         this.fallback = SelectionParameters.FallbackOptions.DEFAULT;
         this.preferredAudioMimeTypes = b3a.e;
         this.selectionFlags = 0;
         this.tunnelingMode = 0;
         this.allowMultipleAdaptiveSelection = false;
         this.forceLowestBitrate = false;
         this.forceHighestBitrate = false;
         // Each builder gets its own empty collections, so builders never share a map or set.
         this.trackOverrides = new HashMap<>();
         this.disabledTrackTypes = new HashSet<>();
      }

      /**
       * Copies every field, so building right after copyFrom(p) gives the same field values as p.
       * For example, copyFrom(p) followed by setViewportSize(1280, 720) builds parameters that
       * differ from p only in the three viewport fields.
       */
      public final void copyFrom(SelectionParameters parameters) {
         this.maxVideoWidth = parameters.maxVideoWidth;
         this.maxVideoHeight = parameters.maxVideoHeight;
         this.maxVideoFrameRate = parameters.maxVideoFrameRate;
         this.maxVideoBitrate = parameters.maxVideoBitrate;
         this.minVideoWidth = parameters.minVideoWidth;
         this.minVideoHeight = parameters.minVideoHeight;
         this.minVideoFrameRate = parameters.minVideoFrameRate;
         this.minVideoBitrate = parameters.minVideoBitrate;
         this.viewportWidth = parameters.viewportWidth;
         this.viewportHeight = parameters.viewportHeight;
         this.viewportOrientationMayChange = parameters.viewportOrientationMayChange;
         this.preferredAudioLanguages = parameters.preferredAudioLanguages;
         this.maxAudioChannelCount = parameters.maxAudioChannelCount;
         this.preferredTextLanguages = parameters.preferredTextLanguages;
         this.maxAudioBitrate = parameters.maxAudioBitrate;
         this.preferredAudioRoleFlags = parameters.preferredAudioRoleFlags;
         this.preferredTextRoleFlags = parameters.preferredTextRoleFlags;
         this.preferredVideoMimeTypes = parameters.preferredVideoMimeTypes;
         this.fallback = parameters.fallback;
         this.preferredAudioMimeTypes = parameters.preferredAudioMimeTypes;
         this.selectionFlags = parameters.selectionFlags;
         this.tunnelingMode = parameters.tunnelingMode;
         this.allowMultipleAdaptiveSelection = parameters.allowMultipleAdaptiveSelection;
         this.forceLowestBitrate = parameters.forceLowestBitrate;
         this.forceHighestBitrate = parameters.forceHighestBitrate;
         // The set and map are copied into a new HashSet and HashMap, so changing them through the
         // builder leaves the source untouched. The lists and the fallback are shared references.
         this.disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
         this.trackOverrides = new HashMap<>(parameters.trackOverrides);
      }

      /**
       * Always sets viewportOrientationMayChange to true, whatever it held before;
       * setViewportSize(1080, 1920) stores width 1080 and height 1920. Returns this so that calls
       * can be chained.
       */
      public SelectionParameters.Builder setViewportSize(int width, int height) {
         this.viewportWidth = width;
         this.viewportHeight = height;
         this.viewportOrientationMayChange = true;
         return this;
      }

      // Leaves every field at its Java default value.
      public Builder(int ignored) {
      }
   }
}
