/*
 * Builds an EditProfileState on each composition. It remembers a coroutine scope, a loaded profile
 * held in profileState, seven saveable edit states, derived pending-edit and can-save states, and
 * busy and dialog flags. Two launched effects react to a missing username and to username changes,
 * and three result callbacks write mood, avatar and background picks back into their states.
 * Because Compose matches remembered slots by position, the order of groups and remember calls
 * must stay the same between compositions.
 */
package fm.here.ui.features.profile;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import app.core.Analytics;
import app.core.CanSaveState;
import app.core.ChatBackground;
import app.core.ComposerGroups;
import app.core.EditProfileState;
import app.core.Effects;
import app.core.EmptyUsernameEffect;
import app.core.FlowStates;
import app.core.ImageRequestModel;
import app.core.Mood;
import app.core.NamedLazyBlock;
import app.core.Navigator;
import app.core.Presenter;
import app.core.ResultCallbacks;
import app.core.SaveableState;
import app.core.SnapshotStates;
import app.core.UriFactory;
import app.core.UriResultHandler;
import app.core.UserProfile2;
import app.core.UserProfileRepository;
import app.core.UsernameCheckEffect;
import app.core.UsernameState;
import app.core.vm3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileScreenState implements Presenter<EditProfileState> {

	public final Analytics viewModel;
	public final Navigator navigator;
	public final UserProfileRepository stateStore;
	
	public ProfileScreenState(Analytics viewModel, Navigator navigator, UserProfileRepository stateStore) {
		// Only navigator goes through the non-null check; viewModel and stateStore are stored as
		// given.
		Intrinsics.checkNotNullParameter(navigator, "navigator");
		this.viewModel = viewModel;
		this.navigator = navigator;
		this.stateStore = stateStore;
	}
	
	@Override
	public final EditProfileState present(Composer composer, int changed) {
		Object rememberedScope = ComposerGroups.startAndRead(composer, 973590743, 773894976, -492369756);
		Object empty = Composer.Companion.getEmpty();
		// The scope holder is created only when this slot is empty, on the first composition, and
		// reused afterwards, so later compositions get the same CoroutineScope.
		Object scopeHolder = rememberedScope == empty ? new CompositionScopedCoroutineScopeCanceller(vm3.g(composer)) : rememberedScope;
		if (rememberedScope == empty) {
			composer.updateRememberedValue(scopeHolder);
		}
		composer.endReplaceableGroup();
		CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
		composer.endReplaceableGroup();
		composer.startReplaceableGroup(1807625697);
		// This reads as (changed & 0xe) ^ 6, since & binds tighter than ^. With changed = 0,
		// selfBits = 6, so composer.changed(this) decides. With changed = 4, selfBits = 2 and (changed &
		// 6) == 4 makes it true. With changed = 2, both tests fail.
		int selfBits = changed & 0xe ^ 6;
		// When selfChanged is true, a new ProfileLoader is remembered, so the loader captures the
		// current presenter instead of an earlier one.
		boolean selfChanged = selfBits > 4 && composer.changed(this) || (changed & 6) == 4;
		Object loaderRemembered = composer.rememberedValue();
		// background starts as null and is assigned only when a picked Uri or a profile background
		// exists.
		ImageRequestModel background = null;
		if (selfChanged || loaderRemembered == empty) {
			loaderRemembered = new ProfileLoader(this);
			composer.updateRememberedValue(loaderRemembered);
		}

		Function0 loader = (Function0) loaderRemembered;
		composer.endReplaceableGroup();
		// Every read of profileState below treats null as meaning no profile has loaded yet.
		State profileState = FlowStates.rememberFlowState(null, loader, composer, 0);
		// The seven edit states share DefaultStateProvider.DEFAULT. The code below treats a null
		// value in any of them as unedited and falls back to the profile.
		MutableState displayNameState = (MutableState) SaveableState.rememberSaveable(new Object[0], null, null, DefaultStateProvider.DEFAULT, composer, 6);
		MutableState usernameState = (MutableState) SaveableState.rememberSaveable(new Object[0], null, null, DefaultStateProvider.DEFAULT, composer, 6);
		MutableState bioState = (MutableState) SaveableState.rememberSaveable(new Object[0], null, null, DefaultStateProvider.DEFAULT, composer, 6);
		MutableState pronounsState = (MutableState) SaveableState.rememberSaveable(new Object[0], null, null, DefaultStateProvider.DEFAULT, composer, 6);
		MutableState moodState = (MutableState) SaveableState.rememberSaveable(new Object[0], null, null, DefaultStateProvider.DEFAULT, composer, 6);
		MutableState avatarUriState = (MutableState) SaveableState.rememberSaveable(new Object[0], null, null, DefaultStateProvider.DEFAULT, composer, 6);
		MutableState backgroundUriState = (MutableState) SaveableState.rememberSaveable(new Object[0], null, null, DefaultStateProvider.DEFAULT, composer, 6);
		composer.startReplaceableGroup(1807626368);
		Object pendingRemembered = composer.rememberedValue();
		if (pendingRemembered == empty) {
			// Created only when the slot is empty, with no change check, so the derived state
			// keeps the seven state objects it was first given.
			pendingRemembered = SnapshotStates.derivedStateOf(new HasPendingEdits(displayNameState, usernameState, bioState, pronounsState, moodState, avatarUriState, backgroundUriState));
			composer.updateRememberedValue(pendingRemembered);
		}

		State hasPendingEdits = (State) pendingRemembered;
		Object busyRemembered = ComposerGroups.nextGroup(composer, 1807626675);
		SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
		if (busyRemembered == empty) {
			// The busy and dialog flags start false and use structural equality, so writing the
			// same Boolean again does not count as a change.
			busyRemembered = SnapshotStates.mutableStateOf(Boolean.FALSE, policy);
			composer.updateRememberedValue(busyRemembered);
		}

		MutableState busyState = (MutableState) busyRemembered;
		Object canSaveRemembered = ComposerGroups.nextGroup(composer, 1807626730);
		if (canSaveRemembered == empty) {
			// CanSaveState is given the profile, pending edits, busy flag, username, display name
			// and bio, but not the pronoun, mood or image states themselves.
			canSaveRemembered = SnapshotStates.derivedStateOf(new CanSaveState(profileState, hasPendingEdits, busyState, usernameState, displayNameState, bioState));
			composer.updateRememberedValue(canSaveRemembered);
		}

		State canSaveState = (State) canSaveRemembered;
		composer.endReplaceableGroup();
		UserProfile2 loaded = (UserProfile2) profileState.getValue();
		boolean usernameMissing;
		if (loaded != null) {
			String loadedUsername = loaded.username;
			// True only for a loaded profile whose username is null or empty; for example,
			// username "" gives true. Before the profile loads, it stays false.
			usernameMissing = loadedUsername == null || loadedUsername.length() == 0;
		} else {
			usernameMissing = false;
		}

		Boolean usernameMissingKey = usernameMissing;
		composer.startReplaceableGroup(1807627185);
		// The effect is rebuilt when usernameMissing, the presenter, profileState or usernameState
		// changes. The middle term repeats the self-change test used for selfChanged.
		boolean missingEffectChanged = composer.changed(usernameMissing) | (selfBits > 4 && composer.changed(this) || (changed & 6) == 4) | composer.changed(profileState) | composer.changed(usernameState);
		Object missingEffectRemembered = composer.rememberedValue();
		if (missingEffectChanged || missingEffectRemembered == empty) {
			missingEffectRemembered = new EmptyUsernameEffect(usernameMissing, this, profileState, usernameState, null);
			composer.updateRememberedValue(missingEffectRemembered);
		}

		Function2 missingEffect = (Function2) missingEffectRemembered;
		composer.endReplaceableGroup();
		// Keyed on usernameMissingKey, so flipping between false and true gives the effect a new
		// key.
		Effects.LaunchedEffect(usernameMissingKey, missingEffect, composer);
		UsernameState usernameKey = (UsernameState) usernameState.getValue();
		composer.startReplaceableGroup(1807627403);
		// Rebuilt when usernameState or the presenter changes, then keyed on the current
		// UsernameState value, so each new username state gives a new key.
		boolean checkChanged = composer.changed(usernameState) | (selfBits > 4 && composer.changed(this) || (changed & 6) == 4);
		Object checkRemembered = composer.rememberedValue();
		if (checkChanged || checkRemembered == empty) {
			checkRemembered = new UsernameCheckEffect(usernameState, this, null);
			composer.updateRememberedValue(checkRemembered);
		}

		Function2 usernameCheck = (Function2) checkRemembered;
		composer.endReplaceableGroup();
		Effects.LaunchedEffect(usernameKey, usernameCheck, composer);
		composer.startReplaceableGroup(1807627958);
		boolean moodChanged = composer.changed(moodState) | composer.changed(profileState);
		Object moodRemembered = composer.rememberedValue();
		if (moodChanged || moodRemembered == empty) {
			// MoodResultHandler receives moodState and profileState, and it is rebuilt whenever
			// either state object changes.
			moodRemembered = new MoodResultHandler(moodState, profileState);
			composer.updateRememberedValue(moodRemembered);
		}

		Function1 moodHandler = (Function1) moodRemembered;
		composer.endReplaceableGroup();
		// The NamedLazyBlock returned here is what ProfileEventHandler2 receives as the mood
		// callback.
		NamedLazyBlock moodCallback = ResultCallbacks.remember(moodHandler, composer, 0);
		composer.startReplaceableGroup(1807628107);
		boolean avatarChanged = composer.changed(avatarUriState);
		Object avatarRemembered = composer.rememberedValue();
		if (avatarChanged || avatarRemembered == empty) {
			// Avatar and background share the UriResultHandler type and differ only in the state
			// each one writes.
			avatarRemembered = new UriResultHandler(avatarUriState);
			composer.updateRememberedValue(avatarRemembered);
		}

		Function1 avatarHandler = (Function1) avatarRemembered;
		composer.endReplaceableGroup();
		NamedLazyBlock avatarCallback = ResultCallbacks.remember(avatarHandler, composer, 0);
		composer.startReplaceableGroup(1807628210);
		boolean backgroundChanged = composer.changed(backgroundUriState);
		Object backgroundRemembered = composer.rememberedValue();
		if (backgroundChanged || backgroundRemembered == empty) {
			backgroundRemembered = new UriResultHandler(backgroundUriState);
			composer.updateRememberedValue(backgroundRemembered);
		}

		Function1 backgroundHandler = (Function1) backgroundRemembered;
		composer.endReplaceableGroup();
		NamedLazyBlock backgroundCallback = ResultCallbacks.remember(backgroundHandler, composer, 0);
		composer.startReplaceableGroup(1807628282);
		Object dialogRemembered = composer.rememberedValue();
		if (dialogRemembered == empty) {
			dialogRemembered = SnapshotStates.mutableStateOf(Boolean.FALSE, policy);
			composer.updateRememberedValue(dialogRemembered);
		}

		MutableState dialogState = (MutableState) dialogRemembered;
		composer.endReplaceableGroup();
		UserProfile2 profile = (UserProfile2) profileState.getValue();
		boolean canSave = (Boolean) canSaveState.getValue();
		boolean busy = (Boolean) busyState.getValue();

		// Unedited fields fall back to the loaded profile's values.
		String displayName = (String) displayNameState.getValue();
		// Only null falls back. An edited empty string is kept as "" rather than replaced by the
		// profile's name, and a missing profile or name gives "".
		if (displayName == null) {
			UserProfile2 current = (UserProfile2) profileState.getValue();
			if (current != null) {
				displayName = current.displayName;
			} else {
				displayName = null;
			}

			if (displayName == null) {
				displayName = "";
			}
		}

		UsernameState username = (UsernameState) usernameState.getValue();
		if (username == null) {
			UserProfile2 current = (UserProfile2) profileState.getValue();
			String currentUsername;
			if (current != null) {
				currentUsername = current.username;
			} else {
				currentUsername = null;
			}

			String initialUsername = currentUsername == null ? "" : currentUsername;
			// An unedited username is shown as Idle with the profile's username, for example
			// Idle("") when no profile has loaded.
			username = new UsernameState.Idle(initialUsername);
		}

		String bio = (String) bioState.getValue();
		if (bio == null) {
			UserProfile2 current = (UserProfile2) profileState.getValue();
			if (current != null) {
				bio = current.bio;
			} else {
				bio = null;
			}

			if (bio == null) {
				bio = "";
			}
		}

		String pronouns = (String) pronounsState.getValue();
		if (pronouns == null) {
			UserProfile2 current = (UserProfile2) profileState.getValue();
			if (current != null) {
				pronouns = current.pronouns;
			} else {
				pronouns = null;
			}

			if (pronouns == null) {
				pronouns = "";
			}
		}

		Mood mood;
		// A chosen mood result wins even when its getMood() returns null, so picking no mood shows
		// none instead of the profile's mood.
		if ((EditMoodSheet.MoodResult) moodState.getValue() != null) {
			EditMoodSheet.MoodResult moodResult = (EditMoodSheet.MoodResult) moodState.getValue();
			if (moodResult != null) {
				mood = moodResult.getMood();
			} else {
				mood = null;
			}
		} else {
			UserProfile2 current = (UserProfile2) profileState.getValue();
			if (current != null) {
				mood = current.mood;
			} else {
				mood = null;
			}
		}

		Uri avatarUri = (Uri) avatarUriState.getValue();
		ImageRequestModel avatar;
		if (avatarUri != null) {
			// A picked Uri takes precedence over the profile's stored avatar asset.
			avatar = UriFactory.fromUri(avatarUri, ImageRequestModel.ImageSourceKind.AvatarAsset);
		} else {
			UserProfile2 current = (UserProfile2) profileState.getValue();
			if (current != null) {
				ChatBackground avatarAsset = current.avatar;
				if (avatarAsset != null) {
					avatar = UriFactory.fromChatBackground(avatarAsset, ImageRequestModel.ImageSourceKind.AvatarAsset, false);
				} else {
					avatar = null;
				}
			} else {
				avatar = null;
			}
		}

		Uri backgroundUri = (Uri) backgroundUriState.getValue();
		if (backgroundUri != null) {
			background = UriFactory.fromUri(backgroundUri, ImageRequestModel.ImageSourceKind.AvatarAsset);
		} else {
			UserProfile2 current = (UserProfile2) profileState.getValue();
			if (current != null) {
				ChatBackground backgroundAsset = current.background;
				if (backgroundAsset != null) {
					background = UriFactory.fromChatBackground(backgroundAsset, ImageRequestModel.ImageSourceKind.AvatarAsset, false);
				}
			}
		}

		boolean dialogVisible = (Boolean) dialogState.getValue();
		// The handler is built anew on every composition. It holds every edit state, the busy and
		// dialog flags and the three callbacks, so events write back into the same states read
		// above.
		ProfileEventHandler2 eventHandler = new ProfileEventHandler2(this, avatarCallback, backgroundCallback, moodCallback, scope, profileState, displayNameState, usernameState, bioState, pronounsState, moodState, dialogState, busyState, avatarUriState, backgroundUriState);
		// The returned state carries the values read in this composition; later writes to those
		// states trigger a new composition.
		EditProfileState state = new EditProfileState(profile, canSave, busy, displayName, username, bio, pronouns, mood, avatar, background, dialogVisible, eventHandler);
		composer.endReplaceableGroup();
		return state;
	}
	
	public static final class Companion {
	}
}
