/*
 * Wraps a camera2 DynamicRangeProfiles object and converts its long profile constants into
 * DynamicRange values. Supported ranges and per-range capture constraints both go through
 * toDynamicRanges, and getConstraints first maps the range back to a profile using the same
 * wrapped object.
 */
package app.core;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRangeProfilesImpl implements DynamicRangeCompat.DynamicRangeSource {
   public final DynamicRangeProfiles mProfiles;

   public DynamicRangeProfilesImpl(Object profiles) {
      // A non-null argument of another type fails here with ClassCastException.
      this.mProfiles = (DynamicRangeProfiles)profiles;
   }

   public static Set<DynamicRange> toDynamicRanges(Set<Long> profiles) {
      // Empty input returns the shared immutable empty set.
      if (profiles.isEmpty()) {
         return Collections.emptySet();
      } else {
         HashSet ranges = new HashSet<>(profiles.size());

         for (Long profile : profiles) {
            long value = profile;
            DynamicRange range = DynamicRangeConversions.fromProfile(value);
            // Every profile must convert to a DynamicRange; the profile number is put in the
            // check's message.
            ValidationUtils.checkNotNull(range, "Dynamic range profile cannot be converted to a DynamicRange object: " + value);
            ranges.add(range);
         }

         // Callers get a read-only set; profiles converting to equal ranges collapse into one
         // entry.
         return Collections.unmodifiableSet(ranges);
      }
   }

   @Override
   public final DynamicRangeProfiles getProfiles() {
      return this.mProfiles;
   }

   @Override
   public final Set<DynamicRange> getSupportedDynamicRanges() {
      return toDynamicRanges(this.mProfiles.getSupportedProfiles());
   }

   @Override
   public final Set<DynamicRange> getConstraints(DynamicRange range) {
      DynamicRangeProfiles profiles = this.mProfiles;
      Long profile = DynamicRangeConversions.toProfile(range, profiles);
      boolean supported = profile != null;
      // A range with no matching profile, where toProfile gives null, fails this check before any
      // constraint lookup.
      ValidationUtils.checkArgument("DynamicRange is not supported: " + range, supported);
      return toDynamicRanges(profiles.getProfileCaptureRequestConstraints(profile));
   }
}
