package fm.here.ui.features.profile;

import android.os.Parcelable;

import androidx.compose.ui.node.e$a;

import app.core.ClearFlagAction;
import app.core.DropdownMenuContent;
import app.core.IconComposables;
import app.core.ResetFlagAction;
import app.core.ShowMenuAction;
import app.core.UserProfile;
import app.core.c30;
import app.core.c36;
import app.core.d27;
import app.core.er8;
import app.core.g17;
import app.core.h45;
import app.core.h7b;
import app.core.hr0;
import app.core.je3;
import app.core.jn2;
import app.core.m99;
import app.core.n22;
import __.n22$a$a;
import app.core.ng8;
import app.core.nx1;
import app.core.oy1;
import app.core.p22;
import __.p22$a$a;
import app.core.p5c;
import app.core.pv7;
import app.core.py1;
import app.core.qi6;
import app.core.rr2;
import app.core.vqd;
import app.core.wb;
import app.core.wf9;
import app.core.xrc;
import app.core.z45;
import app.core.zi2;

/**
 * Top bar actions for the profile screen. Your own profile gets a friends button when
 * showFriendsButton is set. A friend's profile gets an overflow menu plus a confirmation dialog.
 * Any other relationship gets no actions.
 */
public final class ProfileTopBar extends g17 implements z45 {
	
	public final ProfileUiState model;
	
	public ProfileTopBar(ProfileUiState model) {
		super(3);
		this.model = model;
	}
	
	@Override
	public final Object l(Object scopeArg, Object composerArg, Object changedArg) {
		h7b rowScope = (h7b) scopeArg;
		p22 composer = (p22) composerArg;
		int changed = ((Number) changedArg).intValue();
		qi6.d(rowScope, "$this$TopBar");
		// Only the bit pattern 16 under mask 81, together with composer.t(), takes the short path.
		// Any other flag combination runs the full body.
		if ((changed & 81) == 16 && composer.t()) {
			composer.w();
		} else {
			composer.e(-2032138830);
			ProfileUiState model = this.model;
			ProfileUiState.Relationship relationship = model.relationship;
			ProfileUiState.Relationship self = ProfileUiState.Relationship.Self;
			p22$a$a empty = p22.a.a;
			if (relationship == self && model.showFriendsButton) {
				composer.e(-2032138734);
				boolean modelChanged = composer.J(model);
				Object friendsRemembered = composer.g();
				// The handler is rebuilt whenever the model changes, so a click never acts on an
				// older model.
				if (modelChanged || friendsRemembered == empty) {
					friendsRemembered = new FriendsButtonAction(model);
					composer.C(friendsRemembered);
				}
				
				h45 onFriendsClick = (h45) friendsRemembered;
				composer.G();
				c36.a(onFriendsClick, null, false, null, IconComposables.friendsIconLambda, composer, 24576, 14);
			}
			
			composer.G();
			ProfileUiState.Relationship friend = ProfileUiState.Relationship.Friend;
			if (model.relationship == friend) {
				composer.e(733328855);
				androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.b;
				pv7 measurePolicy = hr0.c(((wb.a) null).a, false, composer);
				composer.e(-1323940314);
				int compoundKeyHash = composer.D();
				m99 localMap = composer.z();
				n22.j.getClass();
				e$a nodeConstructor = n22.a.b_4;
				oy1 materialized = d27.a(modifier);
				if (!(composer.u() instanceof c30)) {
					er8.o();
					throw null;
				}
				
				composer.s();
				if (composer.m()) {
					composer.y(nodeConstructor);
				} else {
					composer.A();
				}
				
				rr2.e(composer, measurePolicy, n22.a.f);
				rr2.e(composer, localMap, n22.a.e_3);
				n22$a$a setKeyHash = n22.a.g;
				// The key hash is written when composer.m() is true or when the stored value
				// differs. An unchanged hash is not written again.
				if (composer.m() || !qi6.a(composer.g(), compoundKeyHash)) {
					jn2.c(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
				}
				
				nx1.j(0, materialized, new p5c<>(composer), composer, 2058660585);
				composer.e(-96779603);
				Object menuRemembered = composer.g();
				xrc policy = xrc.a;
				// The menu and dialog flags start false and are created once. They are not keyed
				// on the model, so they keep their values when the model changes.
				if (menuRemembered == empty) {
					menuRemembered = wf9.o(Boolean.FALSE, policy);
					composer.C(menuRemembered);
				}
				
				ng8 menuExpanded = (ng8) menuRemembered;
				Object dialogRemembered = zi2.a(composer, -96779528);
				if (dialogRemembered == empty) {
					dialogRemembered = wf9.o(Boolean.FALSE, policy);
					composer.C(dialogRemembered);
				}
				
				ng8 dialogVisible = (ng8) dialogRemembered;
				Object showMenuRemembered = zi2.a(composer, -96779457);
				// The show and dismiss actions capture only the menu flag, so each is built once
				// and reused.
				if (showMenuRemembered == empty) {
					showMenuRemembered = new ShowMenuAction(menuExpanded);
					composer.C(showMenuRemembered);
				}
				
				h45 onMenuClick = (h45) showMenuRemembered;
				composer.G();
				c36.a(onMenuClick, null, false, null, IconComposables.contentLambda, composer, 24582, 14);
				boolean expanded = (Boolean) menuExpanded.getValue();
				composer.e(-96779172);
				Object dismissRemembered = composer.g();
				if (dismissRemembered == empty) {
					dismissRemembered = new ClearFlagAction(menuExpanded);
					composer.C(dismissRemembered);
				}
				
				h45 onMenuDismiss = (h45) dismissRemembered;
				composer.G();
				je3.a(expanded, onMenuDismiss, null, null, py1.b(1139196009, composer, new DropdownMenuContent(dialogVisible, menuExpanded)), composer, 24624, 12);
				composer.e(-2032137719);
				// The dialog is composed only while its flag is true. Its confirm action takes
				// both the model and the flag and is rebuilt when the model changes. Its dismiss
				// action takes only the flag and is built once.
				if ((Boolean) dialogVisible.getValue()) {
					composer.e(-96778700);
					Object resetRemembered = composer.g();
					if (resetRemembered == empty) {
						resetRemembered = new ResetFlagAction(dialogVisible);
						composer.C(resetRemembered);
					}
					
					h45 onDialogDismiss = (h45) resetRemembered;
					composer.G();
					composer.e(-96778638);
					boolean modelChanged = composer.J(model);
					Object confirmRemembered = composer.g();
					if (modelChanged || confirmRemembered == empty) {
						confirmRemembered = new ProfileResetFlagAction(model, dialogVisible);
						composer.C(confirmRemembered);
					}
					
					h45 onDialogConfirm = (h45) confirmRemembered;
					composer.G();
					Parcelable.Creator<UserProfile> creator = UserProfile.CREATOR;
					ProfileComposablesKt.profileSummary(model.profile, onDialogDismiss, onDialogConfirm, composer, 56);
				}
				
				// These closing calls balance the ones that opened the friend branch. Adding or
				// removing an opening call above needs a matching change here.
				composer.G();
				composer.G();
				composer.H();
				composer.G();
				composer.G();
			}
		}
		
		return vqd.a;
	}
}
