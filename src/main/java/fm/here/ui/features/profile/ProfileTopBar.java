/*
 * Composes the top bar content according to the relationship held by the model. A self profile
 * with showFriendsButton passes a ProfileFriendsAction click and the friends icon to c36.a. A
 * friend profile gets a layout node holding a menu click, a dropdown and, while dialogVisible is
 * true, a profileSummary dialog. The menu and dialog flags are remembered inside that node and
 * shared by the click, dismiss and confirm lambdas. Other relationships add nothing.
 */
package fm.here.ui.features.profile;

import app.core.ProfileScreenState;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.core.ClearFlagAction;
import app.core.ComposeErrors;
import app.core.CompositeKeys;
import app.core.DropdownMenuContent;
import app.core.IconComposables;
import app.core.Layouts;
import app.core.Materializers;
import app.core.ResetFlagAction;
import app.core.ShowMenuAction;
import app.core.Updater;
import app.core.c36;
import app.core.hr0;
import app.core.je3;
import app.core.p5c;
import app.core.py1;
import app.core.zi2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileTopBar extends Lambda implements Function3 {
	
	/**
	 * This is app.core.ProfileScreenState via the single-type import, not the presenter of the
	 * same simple name in this package.
	 */
	public final ProfileScreenState model;
	
	public ProfileTopBar(ProfileScreenState model) {
		super(3);
		this.model = model;
	}
	
	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		RowScope rowScope = (RowScope) scopeArg;
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(rowScope, "$this$TopBar");
		// Only the bit pattern 16 under mask 81, together with composer.getSkipping(), takes the short path.
		// Any other flag combination runs the full body.
		if ((changed & 81) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// This group is opened and closed whether or not the friends button appears, so the
			// slots after it keep their positions.
			composer.startReplaceableGroup(-2032138830);
			ProfileScreenState model = this.model;
			ProfileScreenState.Relationship relationship = model.relationship;
			ProfileScreenState.Relationship self = ProfileScreenState.Relationship.Self;
			Object empty = Composer.Companion.getEmpty();
			if (relationship == self && model.showFriendsButton) {
				composer.startReplaceableGroup(-2032138734);
				boolean modelChanged = composer.changed(model);
				Object friendsRemembered = composer.rememberedValue();
				// Rebuilt when the model changes, so the click sees the current model.
				if (modelChanged || friendsRemembered == empty) {
					friendsRemembered = new ProfileFriendsAction(model);
					composer.updateRememberedValue(friendsRemembered);
				}
				
				Function0 onFriendsClick = (Function0) friendsRemembered;
				composer.endReplaceableGroup();
				c36.a(onFriendsClick, null, false, null, (Function2) IconComposables.friendsIconLambda, composer, 24576, 14);
			}
			
			composer.endReplaceableGroup();
			ProfileScreenState.Relationship friend = ProfileScreenState.Relationship.Friend;
			// Self and Friend are tested independently. A Self profile without showFriendsButton,
			// or any other relationship, composes nothing more.
			if (model.relationship == friend) {
				composer.startReplaceableGroup(733328855);
				Modifier modifier = Modifier.Companion;
				MeasurePolicy measurePolicy = hr0.c(Alignment.Companion.getTopStart(), false, composer);
				composer.startReplaceableGroup(-1323940314);
				int compoundKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
				Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
				Function3 materialized = Layouts.materializerOf(modifier);
				// Node work needs the applier check to pass; otherwise
				// ComposeErrors.invalidApplier is called before any node is touched.
				if (!(composer.getApplier() instanceof Applier)) {
					ComposeErrors.invalidApplier();
					throw null;
				}
				
				composer.startReusableNode();
				// On the first composition the node is created. On later ones the existing node is
				// reused, and only its properties are updated below.
				if (composer.getInserting()) {
					composer.createNode(nodeConstructor);
				} else {
					composer.useNode();
				}
				
				// The measure policy and composition locals are written through Updater.set on
				// every pass through this branch.
				Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
				Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
				Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
				// The key hash is written when composer.getInserting() is true or when the stored value
				// differs. An unchanged hash is not written again.
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
					CompositeKeys.update(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
				}
				
				// Children composed after this call, up to endNode, belong to the node created
				// above.
				Materializers.invokeContent(0, materialized, new p5c<>(composer), composer, 2058660585);
				composer.startReplaceableGroup(-96779603);
				Object menuRemembered = composer.rememberedValue();
				SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
				// menuExpanded and dialogVisible start false and are created once; they are kept
				// only while this friend branch stays in the composition.
				if (menuRemembered == empty) {
					menuRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
					composer.updateRememberedValue(menuRemembered);
				}
				
				MutableState menuExpanded = (MutableState) menuRemembered;
				Object dialogRemembered = zi2.a(composer, -96779528);
				if (dialogRemembered == empty) {
					dialogRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
					composer.updateRememberedValue(dialogRemembered);
				}
				
				MutableState dialogVisible = (MutableState) dialogRemembered;
				Object showMenuRemembered = zi2.a(composer, -96779457);
				if (showMenuRemembered == empty) {
					// ShowMenuAction captures menuExpanded and is never rebuilt, which is enough
					// because menuExpanded is itself remembered.
					showMenuRemembered = new ShowMenuAction(menuExpanded);
					composer.updateRememberedValue(showMenuRemembered);
				}
				
				Function0 onMenuClick = (Function0) showMenuRemembered;
				composer.endReplaceableGroup();
				c36.a(onMenuClick, null, false, null, (Function2) IconComposables.contentLambda, composer, 24582, 14);
				boolean expanded = (Boolean) menuExpanded.getValue();
				composer.startReplaceableGroup(-96779172);
				// Dismissing the dropdown runs ClearFlagAction on menuExpanded.
				Object dismissRemembered = composer.rememberedValue();
				if (dismissRemembered == empty) {
					dismissRemembered = new ClearFlagAction(menuExpanded);
					composer.updateRememberedValue(dismissRemembered);
				}
				
				Function0 onMenuDismiss = (Function0) dismissRemembered;
				composer.endReplaceableGroup();
				// The dropdown's expanded flag comes from menuExpanded, and DropdownMenuContent
				// receives both flags.
				je3.a(expanded, onMenuDismiss, null, null, (Function3) py1.b(1139196009, composer, new DropdownMenuContent(dialogVisible, menuExpanded)), composer, 24624, 12);
				composer.startReplaceableGroup(-2032137719);
				// The group opened just above is entered either way; the dialog content is
				// composed only while dialogVisible is true.
				if ((Boolean) dialogVisible.getValue()) {
					composer.startReplaceableGroup(-96778700);
					Object resetRemembered = composer.rememberedValue();
					if (resetRemembered == empty) {
						resetRemembered = new ResetFlagAction(dialogVisible);
						composer.updateRememberedValue(resetRemembered);
					}
					
					Function0 onDialogDismiss = (Function0) resetRemembered;
					composer.endReplaceableGroup();
					composer.startReplaceableGroup(-96778638);
					// ProfileResetFlagAction gets the model and dialogVisible and is rebuilt when
					// the model changes, while dismiss uses ResetFlagAction on dialogVisible
					// alone.
					boolean modelChanged = composer.changed(model);
					Object confirmRemembered = composer.rememberedValue();
					if (modelChanged || confirmRemembered == empty) {
						confirmRemembered = new ProfileResetFlagAction(model, dialogVisible);
						composer.updateRememberedValue(confirmRemembered);
					}
					
					Function0 onDialogConfirm = (Function0) confirmRemembered;
					composer.endReplaceableGroup();
					// profileSummary is given the model's profile together with the dismiss and
					// confirm lambdas.
					ProfileComposablesKt.profileSummary(model.profile, onDialogDismiss, onDialogConfirm, composer, 56);
				}
				
				// These closing calls unwind the groups and the node opened in this branch, in
				// reverse order. Adding or removing a start or end here unbalances the composer.
				composer.endReplaceableGroup();
				composer.endReplaceableGroup();
				composer.endNode();
				composer.endReplaceableGroup();
				composer.endReplaceableGroup();
			}
		}
		
		return Unit.INSTANCE;
	}
}
