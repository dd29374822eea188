package fm.here.ui.features.profile;

import android.net.Uri;

import app.core.Analytics;
import app.core.AvatarUriStateFactory;
import app.core.BackgroundUriResultHandler;
import app.core.BackgroundUriStateFactory;
import app.core.BioStateFactory;
import app.core.CanSaveState;
import app.core.DisplayNameStateFactory;
import app.core.EditProfileState;
import app.core.EmptyUsernameEffect;
import app.core.ImageAsset;
import app.core.ImageRequestModel;
import app.core.Mood;
import app.core.NamedLazyBlock;
import app.core.ProfileLoader;
import app.core.PronounsStateFactory;
import app.core.ResultCallbacks;
import app.core.UriFactory;
import app.core.UriResultHandler;
import app.core.UserProfile;
import app.core.UserProfileRepository;
import app.core.UsernameCheckEffect;
import app.core.UsernameState;
import app.core.UsernameStateFactory;
import app.core.bfb;
import app.core.ej2;
import app.core.hhc;
import app.core.io1;
import app.core.j45;
import app.core.li8;
import app.core.ll9;
import app.core.ng8;
import app.core.p22;
import __.p22$a$a;
import app.core.q8c;
import app.core.qi6;
import app.core.rze;
import app.core.sv1;
import app.core.vm3;
import app.core.wf9;
import app.core.x45;
import app.core.xrc;
import app.core.zi2;

/**
 * Builds the edit-profile state on each composition. It loads the profile and keeps one state per
 * editable field. Fields left untouched show the loaded profile's values.
 */
public final class EditProfilePresenter implements ll9 {

	public final Analytics viewModel;
	public final li8 navigator;
	public final UserProfileRepository stateStore;
	
	public EditProfilePresenter(Analytics viewModel, li8 navigator, UserProfileRepository stateStore) {
		qi6.d(navigator, "navigator");
		this.viewModel = viewModel;
		this.navigator = navigator;
		this.stateStore = stateStore;
	}
	
	@Override
	public final io1 a(p22 composer, int changed) {
		Object rememberedScope = sv1.b(composer, 973590743, 773894976, -492369756);
		p22$a$a empty = p22.a.a;
		// The coroutine scope is created on first composition; later compositions reuse the
		// remembered holder.
		Object scopeHolder = rememberedScope == empty ? bfb.a(vm3.g(composer), composer) : rememberedScope;
		composer.G();
		ej2 scope = ((androidx.compose.runtime.a) scopeHolder).a;
		composer.G();
		composer.e(1807625697);
		// This reads as (changed & 0xe) ^ 6, since & binds tighter than ^. With changed = 0,
		// selfBits = 6, so composer.J(this) decides. With changed = 4, selfBits = 2 and (changed &
		// 6) == 4 makes it true. With changed = 2, both tests fail.
		int selfBits = changed & 0xe ^ 6;
		// The same test is repeated in the effect keys below; keep all copies identical.
		boolean selfChanged = selfBits > 4 && composer.J(this) || (changed & 6) == 4;
		Object loaderRemembered = composer.g();
		ImageRequestModel background = null;
		if (selfChanged || loaderRemembered == empty) {
			loaderRemembered = new ProfileLoader(this, null);
			composer.C(loaderRemembered);
		}

		x45 loader = (x45) loaderRemembered;
		composer.G();
		// profileState holds null until the loader supplies a profile.
		ng8 profileState = q8c.f(null, loader, composer);
		// The fallbacks below treat a null value in any of these field states as unedited.
		ng8 displayNameState = (ng8) rze.i(new Object[0], null, null, DisplayNameStateFactory.INSTANCE, composer, 6);
		ng8 usernameState = (ng8) rze.i(new Object[0], null, null, UsernameStateFactory.INSTANCE, composer, 6);
		ng8 bioState = (ng8) rze.i(new Object[0], null, null, BioStateFactory.INSTANCE, composer, 6);
		ng8 pronounsState = (ng8) rze.i(new Object[0], null, null, PronounsStateFactory.INSTANCE, composer, 6);
		ng8 moodState = (ng8) rze.i(new Object[0], null, null, DefaultStateProvider.DEFAULT, composer, 6);
		ng8 avatarUriState = (ng8) rze.i(new Object[0], null, null, AvatarUriStateFactory.INSTANCE, composer, 6);
		ng8 backgroundUriState = (ng8) rze.i(new Object[0], null, null, BackgroundUriStateFactory.INSTANCE, composer, 6);
		composer.e(1807626368);
		Object pendingRemembered = composer.g();
		if (pendingRemembered == empty) {
			// Created once, so it reads the field states from the first composition for as long as
			// it is remembered.
			pendingRemembered = wf9.g(new HasPendingEdits(displayNameState, usernameState, bioState, pronounsState, moodState, avatarUriState, backgroundUriState));
			composer.C(pendingRemembered);
		}

		hhc hasPendingEdits = (hhc) pendingRemembered;
		Object busyRemembered = zi2.a(composer, 1807626675);
		xrc policy = xrc.a;
		if (busyRemembered == empty) {
			busyRemembered = wf9.o(Boolean.FALSE, policy);
			composer.C(busyRemembered);
		}

		ng8 busyState = (ng8) busyRemembered;
		Object canSaveRemembered = zi2.a(composer, 1807626730);
		if (canSaveRemembered == empty) {
			// Created once, like hasPendingEdits. It combines the loaded profile, pending edits,
			// the busy flag and the username, display name and bio states.
			canSaveRemembered = wf9.g(new CanSaveState(profileState, hasPendingEdits, busyState, usernameState, displayNameState, bioState));
			composer.C(canSaveRemembered);
		}

		hhc canSaveState = (hhc) canSaveRemembered;
		composer.G();
		UserProfile loaded = (UserProfile) profileState.getValue();
		boolean usernameMissing;
		if (loaded != null) {
			String loadedUsername = loaded.username;
			// A null or empty username counts as missing. Before the profile loads, the flag stays
			// false, so an unloaded profile is not treated as missing.
			usernameMissing = loadedUsername == null || loadedUsername.length() == 0;
		} else {
			usernameMissing = false;
		}

		Boolean usernameMissingKey = usernameMissing;
		composer.e(1807627185);
		// The non-short-circuit | runs all four checks every time. With || the later checks would
		// be skipped once an earlier one is true.
		boolean missingEffectChanged = composer.c(usernameMissing) | (selfBits > 4 && composer.J(this) || (changed & 6) == 4) | composer.J(profileState) | composer.J(usernameState);
		Object missingEffectRemembered = composer.g();
		if (missingEffectChanged || missingEffectRemembered == empty) {
			missingEffectRemembered = new EmptyUsernameEffect(usernameMissing, this, profileState, usernameState, null);
			composer.C(missingEffectRemembered);
		}

		x45 missingEffect = (x45) missingEffectRemembered;
		composer.G();
		vm3.d(usernameMissingKey, missingEffect, composer);
		UsernameState usernameKey = (UsernameState) usernameState.getValue();
		composer.e(1807627403);
		boolean checkChanged = composer.J(usernameState) | (selfBits > 4 && composer.J(this) || (changed & 6) == 4);
		Object checkRemembered = composer.g();
		if (checkChanged || checkRemembered == empty) {
			checkRemembered = new UsernameCheckEffect(usernameState, this, null);
			composer.C(checkRemembered);
		}

		x45 usernameCheck = (x45) checkRemembered;
		composer.G();
		vm3.d(usernameKey, usernameCheck, composer);
		composer.e(1807627958);
		boolean moodChanged = composer.J(moodState) | composer.J(profileState);
		Object moodRemembered = composer.g();
		if (moodChanged || moodRemembered == empty) {
			moodRemembered = new MoodResultHandler(moodState, profileState);
			composer.C(moodRemembered);
		}

		j45 moodHandler = (j45) moodRemembered;
		composer.G();
		// Each result handler is rebuilt when the state it writes to changes, then passed to
		// ResultCallbacks.remember.
		NamedLazyBlock moodCallback = ResultCallbacks.remember(moodHandler, composer);
		composer.e(1807628107);
		boolean avatarChanged = composer.J(avatarUriState);
		Object avatarRemembered = composer.g();
		if (avatarChanged || avatarRemembered == empty) {
			avatarRemembered = new UriResultHandler(avatarUriState);
			composer.C(avatarRemembered);
		}

		j45 avatarHandler = (j45) avatarRemembered;
		composer.G();
		NamedLazyBlock avatarCallback = ResultCallbacks.remember(avatarHandler, composer);
		composer.e(1807628210);
		boolean backgroundChanged = composer.J(backgroundUriState);
		Object backgroundRemembered = composer.g();
		if (backgroundChanged || backgroundRemembered == empty) {
			backgroundRemembered = new BackgroundUriResultHandler(backgroundUriState);
			composer.C(backgroundRemembered);
		}

		j45 backgroundHandler = (j45) backgroundRemembered;
		composer.G();
		NamedLazyBlock backgroundCallback = ResultCallbacks.remember(backgroundHandler, composer);
		composer.e(1807628282);
		Object dialogRemembered = composer.g();
		if (dialogRemembered == empty) {
			dialogRemembered = wf9.o(Boolean.FALSE, policy);
			composer.C(dialogRemembered);
		}

		ng8 dialogState = (ng8) dialogRemembered;
		composer.G();
		UserProfile profile = (UserProfile) profileState.getValue();
		boolean canSave = (Boolean) canSaveState.getValue();
		boolean busy = (Boolean) busyState.getValue();

		// Unedited fields fall back to the loaded profile's values.
		String displayName = (String) displayNameState.getValue();
		// The order is the edited value, then the loaded profile's value, then "". For example, a
		// null edit with a loaded display name "Ann" gives "Ann", and with no profile loaded it
		// gives "".
		if (displayName == null) {
			UserProfile current = (UserProfile) profileState.getValue();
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
			UserProfile current = (UserProfile) profileState.getValue();
			String currentUsername;
			if (current != null) {
				currentUsername = current.username;
			} else {
				currentUsername = null;
			}

			// Unlike the plain string fields, the username fallback is wrapped in
			// UsernameState.Initial.
			String initialUsername = currentUsername == null ? "" : currentUsername;
			username = new UsernameState.Initial(initialUsername);
		}

		String bio = (String) bioState.getValue();
		if (bio == null) {
			UserProfile current = (UserProfile) profileState.getValue();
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
			UserProfile current = (UserProfile) profileState.getValue();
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
		// A non-null MoodResult wins even when its mood is null. Choosing no mood therefore clears
		// the mood instead of falling back to the profile's.
		if ((EditMoodSheet.MoodResult) moodState.getValue() != null) {
			EditMoodSheet.MoodResult moodResult = (EditMoodSheet.MoodResult) moodState.getValue();
			if (moodResult != null) {
				mood = moodResult.mood;
			} else {
				mood = null;
			}
		} else {
			UserProfile current = (UserProfile) profileState.getValue();
			if (current != null) {
				mood = current.mood;
			} else {
				mood = null;
			}
		}

		Uri avatarUri = (Uri) avatarUriState.getValue();
		ImageRequestModel avatar;
		// A picked URI takes priority over the stored avatar image. With neither, avatar is null.
		if (avatarUri != null) {
			avatar = UriFactory.fromUri(avatarUri, ImageRequestModel.ImageSourceKind.AvatarAsset);
		} else {
			UserProfile current = (UserProfile) profileState.getValue();
			if (current != null) {
				ImageAsset avatarAsset = current.avatar;
				if (avatarAsset != null) {
					avatar = UriFactory.fromImage(avatarAsset, ImageRequestModel.ImageSourceKind.AvatarAsset, false);
				} else {
					avatar = null;
				}
			} else {
				avatar = null;
			}
		}

		// A picked background URI takes priority over the stored background. With neither,
		// background keeps its initial null.
		Uri backgroundUri = (Uri) backgroundUriState.getValue();
		if (backgroundUri != null) {
			background = UriFactory.fromUri(backgroundUri, ImageRequestModel.ImageSourceKind.AvatarAsset);
		} else {
			UserProfile current = (UserProfile) profileState.getValue();
			if (current != null) {
				ImageAsset backgroundAsset = current.background;
				if (backgroundAsset != null) {
					background = UriFactory.fromImage(backgroundAsset, ImageRequestModel.ImageSourceKind.AvatarAsset, false);
				}
			}
		}

		boolean dialogVisible = (Boolean) dialogState.getValue();
		// The handler and the state object are new on every composition. Only the remembered
		// states passed in carry over between compositions.
		ProfileEditEventHandler eventHandler = new ProfileEditEventHandler(this, avatarCallback, backgroundCallback, moodCallback, scope, profileState, displayNameState, usernameState, bioState, pronounsState, moodState, dialogState, busyState, avatarUriState, backgroundUriState);
		EditProfileState state = new EditProfileState(profile, canSave, busy, displayName, username, bio, pronouns, mood, avatar, background, dialogVisible, eventHandler);
		composer.G();
		return state;
	}
	
	public static final class Companion {
	}
}
