/*
 * Defines the events of the profile editor as small value types. Five events carry no data and
 * each exposes a shared INSTANCE, while four carry a single String. The data-free events are equal
 * by class alone, and the others by class plus text, so events can be compared with equals or used
 * as map keys whichever instance was built.
 */
package fm.here.ui.features.profile;

import app.core.nx1;
import app.core.qi6;

public interface ProfileEvent {

	/**
	 * Its INSTANCE is assigned in a static initializer rather than inline, which has the same
	 * effect: one instance, created when the class initializes.
	 */
	final class ClearErrors implements ProfileEvent {
		public static final ProfileEvent.ClearErrors INSTANCE;
		
		/**
		 * Any ClearErrors is equal to any other, not only to INSTANCE, because the test is by
		 * class alone.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ProfileEvent.ClearErrors)) {
				return false;
			} else {
				ProfileEvent.ClearErrors clearErrors = (ProfileEvent.ClearErrors)other;
				return true;
			}
		}
		
		public int hashCode() {
			// A fixed hash keeps hashCode consistent with equals, since every instance is equal to
			// every other.
			return -1371300574;
		}
		
		public String toString() {
			return "ClearErrors";
		}
		
		static {
			ProfileEvent.ClearErrors clearErrors = new ProfileEvent.ClearErrors();
			INSTANCE = clearErrors;
		}
	}
	

	/**
	 * Follows the same pattern as ClearErrors: equality by class, a fixed hash and a constant name
	 * from toString.
	 */
	final class EditAvatar implements ProfileEvent {
		public static final ProfileEvent.EditAvatar INSTANCE = new ProfileEvent.EditAvatar();
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ProfileEvent.EditAvatar)) {
				return false;
			} else {
				ProfileEvent.EditAvatar editAvatar = (ProfileEvent.EditAvatar)other;
				return true;
			}
		}
		
		public int hashCode() {
			return 1168533945;
		}
		
		public String toString() {
			return "EditAvatar";
		}
	}
	

	final class EditBackground implements ProfileEvent {
		public static final ProfileEvent.EditBackground INSTANCE = new ProfileEvent.EditBackground();
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ProfileEvent.EditBackground)) {
				return false;
			} else {
				ProfileEvent.EditBackground editBackground = (ProfileEvent.EditBackground)other;
				return true;
			}
		}
		
		public int hashCode() {
			return -1656697458;
		}
		
		public String toString() {
			return "EditBackground";
		}
	}
	

	final class EditMood implements ProfileEvent {
		public static final ProfileEvent.EditMood INSTANCE = new ProfileEvent.EditMood();
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ProfileEvent.EditMood)) {
				return false;
			} else {
				ProfileEvent.EditMood editMood = (ProfileEvent.EditMood)other;
				return true;
			}
		}
		
		public int hashCode() {
			return -785024169;
		}
		
		public String toString() {
			return "EditMood";
		}
	}

	/**
	 * Save follows the same singleton pattern: it is equal to any Save and to nothing else.
	 */
	final class Save implements ProfileEvent {
		public static final ProfileEvent.Save INSTANCE = new ProfileEvent.Save();
		
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ProfileEvent.Save)) return false;
			ProfileEvent.Save save = (ProfileEvent.Save)other;
			return true;
		}
		
		public int hashCode() {
			return -1075363917;
		}
		
		public String toString() {
			return "Save";
		}
	}
	

	/**
	 * Carries the new bio text. The four value-carrying events differ only in their class, so
	 * SetBio("a") is not equal to SetDisplayName("a") even though the text matches.
	 */
	final class SetBio implements ProfileEvent {

		public final String value;
		
		public SetBio(String val) {
			qi6.d(val, "value");
			value = val;
		}
		
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ProfileEvent.SetBio)) return false;
			ProfileEvent.SetBio setBio = (ProfileEvent.SetBio)other;
			
			// Two SetBio events are equal when qi6.a accepts their two values.
			if (!qi6.a(value, setBio.value)) return false;
			return true;
		}
		
		public int hashCode() {
			// hashCode dereferences value, so it needs value to be non-null; equal texts give
			// equal hashes because String.hashCode depends only on content.
			return value.hashCode();
		}
		
		public String toString() {
			return nx1.i(new StringBuilder("SetBio(value="), value, ")");
		}
	}
	

	final class SetDisplayName implements ProfileEvent {

		public final String value;
		
		public SetDisplayName(String val) {
			qi6.d(val, "value");
			this.value = val;
		}
		
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ProfileEvent.SetDisplayName)) return false;
			ProfileEvent.SetDisplayName setDisplayName = (ProfileEvent.SetDisplayName)other;
			
			if (!qi6.a(value, setDisplayName.value)) return false;
			return true;
		}
		
		public int hashCode() {
			return value.hashCode();
		}
		
		public String toString() {
			return nx1.i(new StringBuilder("SetDisplayName(value="), value, ")");
		}
	}
	

	final class SetPronouns implements ProfileEvent {

		/**
		 * Pronouns travel as free text, and no format is imposed here.
		 */
		public final String value;
		
		public SetPronouns(String val) {
			qi6.d(val, "value");
			this.value = val;
		}
		
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ProfileEvent.SetPronouns)) return false;
			ProfileEvent.SetPronouns setPronouns = (ProfileEvent.SetPronouns)other;
			
			if (!qi6.a(value, setPronouns.value)) return false;
			return true;
		}
		
		public int hashCode() {
			return value.hashCode();
		}
		
		public String toString() {
			return nx1.i(new StringBuilder("SetPronouns(value="), value, ")");
		}
	}
	

	final class SetUsername implements ProfileEvent {

		public final String value;
		
		public SetUsername(String val) {
			qi6.d(val, "value");
			this.value = val;
		}
		
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ProfileEvent.SetUsername)) return false;
			ProfileEvent.SetUsername setUsername = (ProfileEvent.SetUsername)other;
			
			if (!qi6.a(value, setUsername.value)) return false;
			return true;
		}
		
		public int hashCode() {
			return value.hashCode();
		}
		
		public String toString() {
			return nx1.i(new StringBuilder("SetUsername(value="), value, ")");
		}
	}
}
