/*
 * Composable body of an email sign-in form, called with the caller's content padding, a composer
 * and change flags. It emits a Box holding a centered, vertically scrollable Column, then fills
 * the Column from the shared SignInState. It always shows an email field. It adds a name field,
 * and later a password field, when the offered methods set is known but empty. It adds a password
 * field when EMAIL_PASSWORD is offered, and a button when any external method is offered. Every
 * user action goes out through onStateChange as an AuthAction, and remembered callbacks are
 * rebuilt only when that sink or the state object changes. Groups and nodes are opened and closed
 * in strict nesting, so any new branch must balance its own start and end calls.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The state is read afresh on every recomposition, and onStateChange is the only sink for the
 * AuthAction values the fields produce.
 */
public final class EmailFormContent extends Lambda implements ComposableTriple {
    public final SignInState state;
    public final Function1<AuthAction, Unit> onStateChange;

    /**
     * The cast only narrows the generic type; the same function object is stored.
     */
    public EmailFormContent(SignInState signInState, Function1<? super AuthAction, Unit> function1) {
        super(3);
        this.state = signInState;
        this.onStateChange = (Function1<AuthAction, Unit>) function1;
    }

    @Override
    public final Object apply(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues contentPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        Checks.checkNotNullParameter(contentPadding, "contentPadding");
        // When the padding's flag bits are unset, the composer is asked whether the padding
        // changed (4 if so, 2 if not). If the masked result then shows no change and the composer
        // is skipping, the whole form is left as it was.
        if ((((flags & 0xe) == 0 ? flags | (composer.changed(contentPadding) ? 4 : 2) : flags) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.g.e(modifier, contentPadding);
            composer.startReplaceableGroup(733328855);
            // The Box places its child at top start; the Column re-centers itself with
            // align(center) in its own modifier.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> nodeFactory = UiNode.Companion.CONSTRUCTOR;
            Function3 boxContent = Materializers.materializerOf(paddedModifier);
            // The node can only be emitted through a UI Applier; any other applier goes to
            // ComposeErrors.invalidApplier and composition stops there.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new layout node is created from the shared factory; on
            // recomposition the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, boxLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when the
            // remembered hash differs, so an unchanged hash causes no write.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CompositeKeys.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            // The materialized Box modifier is applied to the node before any Column content is
            // composed.
            Materializers.invokeContent(0, boxContent, new SkippableUpdater<>(composer), composer, 2058660585);
            // The Column is aligned to the Box center and scrolls vertically with a remembered
            // scroll state, so the scroll position survives recompositions.
            Modifier columnModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.layout.h.s(Scrolling.verticalScroll(androidx.compose.foundation.layout.h.b(BoxScopeInstance.INSTANCE.align(modifier,
                    Alignment.Companion.getCenter()), 1.0f), Scrolling.rememberScrollState(composer)), 0.0f, 360, 1), 16, 48);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Children stack from the top and are centered horizontally.
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = Materializers.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Updater.set(composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositeKeys.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Materializers.invokeContent(0, columnContent, new SkippableUpdater<>(composer), composer, 2058660585);
            composer.startReplaceableGroup(2036881470);
            // The email FocusRequester is created on first composition, detected by the Empty
            // sentinel, and reused afterwards so requests always target the same field.
            Object emailFocusValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (emailFocusValue == empty) {
                emailFocusValue = new FocusRequester();
                composer.updateRememberedValue(emailFocusValue);
            }
            FocusRequester emailFocus = (FocusRequester) emailFocusValue;
            composer.endReplaceableGroup();
            SignInState state = this.state;
            // Every field in this form is disabled while a sign-in request is in progress.
            boolean emailEnabled = !state.inProgress;
            Set<SignInMethod> methods = state.signInMethods;
            // A null methods set means the available methods are not known yet; in that case only
            // the email field is shown.
            boolean hasMethods = methods != null;
            TextFieldValue email = state.email;
            composer.startReplaceableGroup(2036881714);
            // Error appears only for non-empty text that the state judges invalid. An empty field
            // stays Normal, and text such as abc that fails validation gets an Error carrying the
            // invalid-email string.
            FieldStatus emailStatus = state.email.getText().length() > 0 && !((Boolean) state.isEmailValid$delegate.getValue()).booleanValue()
                    ? new FieldStatus.Error(StringResources.get(fm.here.android.R.string.error_invalid_email, composer)) : FieldStatus.Normal.INSTANCE;
            composer.endReplaceableGroup();
            String emailHint = StringResources.get(fm.here.android.R.string.hint_email, composer);
            // The keyboard options and the done action both come from SignInFields, which the name
            // field uses too.
            KeyboardOptions emailOptions = SignInFields.EMAIL_OPTIONS;
            composer.startReplaceableGroup(2036882080);
            Function1<AuthAction, Unit> onStateChange = this.onStateChange;
            // The done handler captures both state and onStateChange, so it is rebuilt when either
            // changes. The change handlers below capture only onStateChange and are keyed on it
            // alone.
            boolean emailDoneChanged = composer.changed(onStateChange) | composer.changed(state);
            Object emailDoneValue = composer.rememberedValue();
            if (emailDoneChanged || emailDoneValue == empty) {
                emailDoneValue = new EmailDoneAction(state, onStateChange);
                composer.updateRememberedValue(emailDoneValue);
            }
            Function1 onEmailDone = (Function1) emailDoneValue;
            composer.endReplaceableGroup();
            KeyboardActions emailActions = SignInFields.doneActions(onEmailDone);
            // Tags the field as an email address for autofill.
            Set<AutofillType> emailAutofill = SetsKt.setOf(AutofillType.EmailAddress);
            Modifier fieldModifier = SignInFields.FIELD_MODIFIER;
            // The requester is attached through the shared field modifier, so the later
            // FocusEffects.requestOnStart call is bound to this field.
            Modifier emailModifier = FocusRequesterModifierKt.focusRequester(fieldModifier, emailFocus);
            composer.startReplaceableGroup(2036881665);
            boolean emailChangeChanged = composer.changed(onStateChange);
            Object emailChangeValue = composer.rememberedValue();
            if (emailChangeChanged || emailChangeValue == empty) {
                emailChangeValue = new EmailChangedAction(onStateChange);
                composer.updateRememberedValue(emailChangeValue);
            }
            Function1 onEmailChange = (Function1) emailChangeValue;
            composer.endReplaceableGroup();
            // hasMethods is passed in the argument after enabled; it is true once the methods set
            // has been loaded.
            TextFieldKt.coreTextField(email, onEmailChange, emailModifier, emailEnabled, hasMethods, null, emailHint, null, null, null, emailStatus, null, emailOptions, emailActions, 0, 0, null, emailAutofill, 0, composer, 0, 384, 379808);
            FocusEffects.requestOnStart(emailFocus, null, composer, 6, 2);
            // This group is always opened and closed, whether or not the name branch runs, so the
            // slots after it keep stable positions.
            composer.startReplaceableGroup(2036882403);
            boolean busy = state.inProgress;
            // A known but empty methods set leads to the display-name step. It cannot overlap the
            // EMAIL_PASSWORD or external branches below, because an empty set contains neither.
            if (methods != null && methods.isEmpty()) {
                composer.startReplaceableGroup(2036882491);
                // The name field gets its own FocusRequester, remembered the same way as the email
                // one.
                Object nameFocusValue = composer.rememberedValue();
                if (nameFocusValue == empty) {
                    nameFocusValue = new FocusRequester();
                    composer.updateRememberedValue(nameFocusValue);
                }
                FocusRequester nameFocus = (FocusRequester) nameFocusValue;
                composer.endReplaceableGroup();
                boolean nameEnabled = !busy;
                TextFieldValue name = state.displayName;
                String nameHint = StringResources.get(fm.here.android.R.string.hint_name, composer);
                composer.startReplaceableGroup(2036882829);
                boolean nameDoneChanged = composer.changed(onStateChange) | composer.changed(state);
                Object nameDoneValue = composer.rememberedValue();
                if (nameDoneChanged || nameDoneValue == empty) {
                    nameDoneValue = new NameDoneAction(state, onStateChange);
                    composer.updateRememberedValue(nameDoneValue);
                }
                Function1 onNameDone = (Function1) nameDoneValue;
                composer.endReplaceableGroup();
                KeyboardActions nameActions = SignInFields.doneActions(onNameDone);
                KeyboardOptions nameOptions = SignInFields.NAME_OPTIONS;
                // Tags the field as a full person name for autofill.
                Set<AutofillType> nameAutofill = SetsKt.setOf(AutofillType.PersonFullName);
                Modifier nameModifier = FocusRequesterModifierKt.focusRequester(fieldModifier, nameFocus);
                composer.startReplaceableGroup(2036882682);
                boolean nameChangeChanged = composer.changed(onStateChange);
                Object nameChangeValue = composer.rememberedValue();
                if (nameChangeChanged || nameChangeValue == empty) {
                    nameChangeValue = new NameChangedAction(onStateChange);
                    composer.updateRememberedValue(nameChangeValue);
                }
                Function1 onNameChange = (Function1) nameChangeValue;
                composer.endReplaceableGroup();
                TextFieldKt.coreTextField(name, onNameChange, nameModifier, nameEnabled, false, null, nameHint, null, null, null, null, null, nameOptions, nameActions, 0, 0, null, nameAutofill, 50, composer, 0, 100663680, 118704);
                FocusEffects.requestOnStart(nameFocus, null, composer, 6, 2);
                // The password field appears only once the display name has been accepted, so the
                // name comes first and the password after it.
                if (state.isDisplayNameAccepted) {
                    TextFieldValue password = state.password;
                    composer.startReplaceableGroup(2036883364);
                    boolean passwordChangeChanged = composer.changed(onStateChange);
                    Object passwordChangeValue = composer.rememberedValue();
                    if (passwordChangeChanged || passwordChangeValue == empty) {
                        // This branch uses PasswordChangedAction and PasswordDoneAction; the
                        // sign-in branch below uses its own SignInPassword action types.
                        passwordChangeValue = new PasswordChangedAction(onStateChange);
                        composer.updateRememberedValue(passwordChangeValue);
                    }
                    Function1 onPasswordChange = (Function1) passwordChangeValue;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(2036883424);
                    boolean passwordDoneChanged = composer.changed(onStateChange) | composer.changed(state);
                    Object passwordDoneValue = composer.rememberedValue();
                    if (passwordDoneChanged || passwordDoneValue == empty) {
                        passwordDoneValue = new PasswordDoneAction(state, onStateChange);
                        composer.updateRememberedValue(passwordDoneValue);
                    }
                    Function0 onPasswordDone = (Function0) passwordDoneValue;
                    composer.endReplaceableGroup();
                    // nameEnabled is reused here, so the password field is disabled whenever the
                    // name field is, that is, while a request is in progress.
                    SignInFields.passwordField(6, 32, composer, null, password, onPasswordDone, onPasswordChange, true, nameEnabled);
                }
            }
            composer.endReplaceableGroup();
            // True when any offered sign-in method is an external one
            boolean hasExternal;
            // The labeled blocks give three exits. A null or empty set falls out of search and
            // gets false. An exhausted iterator breaks search and also gets false. The first
            // element with external set breaks result with true; for example, if the second
            // element read is external, the loop stops after two reads.
            result: {
                search: {
                    if (methods != null && !methods.isEmpty()) {
                        Iterator<SignInMethod> iterator = methods.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                        } while (!iterator.next().external);
                        hasExternal = true;
                        break result;
                    }
                }
                hasExternal = false;
            }
            composer.startReplaceableGroup(2036883630);
            // A null set skips this block; a set containing EMAIL_PASSWORD shows the sign-in
            // password field.
            if (methods != null && methods.contains(SignInMethod.EMAIL_PASSWORD)) {
                // true is passed for this argument only when no external method is offered
                // alongside the password.
                boolean passwordPrimary = !hasExternal;
                boolean passwordEnabled = !busy;
                TextFieldValue password = state.password;
                composer.startReplaceableGroup(2036883887);
                boolean signInPasswordChangeChanged = composer.changed(onStateChange);
                Object signInPasswordChangeValue = composer.rememberedValue();
                if (signInPasswordChangeChanged || signInPasswordChangeValue == empty) {
                    signInPasswordChangeValue = new SignInPasswordChangedAction(onStateChange);
                    composer.updateRememberedValue(signInPasswordChangeValue);
                }
                Function1 onSignInPasswordChange = (Function1) signInPasswordChangeValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(2036883945);
                boolean signInPasswordDoneChanged = composer.changed(onStateChange) | composer.changed(state);
                Object signInPasswordDoneValue = composer.rememberedValue();
                if (signInPasswordDoneChanged || signInPasswordDoneValue == empty) {
                    signInPasswordDoneValue = new SignInPasswordDoneAction(state, onStateChange);
                    composer.updateRememberedValue(signInPasswordDoneValue);
                }
                Function0 onSignInPasswordDone = (Function0) signInPasswordDoneValue;
                composer.endReplaceableGroup();
                // Its enabled flag follows the in-progress state, like every other field.
                SignInFields.passwordField(0, 32, composer, null, password, onSignInPasswordDone, onSignInPasswordChange, passwordPrimary, passwordEnabled);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2036883998);
            // The divider and spacer are added only when the password field and the external
            // button are both shown; with external methods alone, the button stands by itself.
            if (hasExternal) {
                composer.startReplaceableGroup(2036884039);
                if (methods != null && methods.contains(SignInMethod.EMAIL_PASSWORD)) {
                    SignInFields.divider(composer, 0);
                    Spacers.spacer(androidx.compose.foundation.layout.h.n(modifier, 20), composer);
                }
                composer.endReplaceableGroup();
                boolean externalEnabled = !busy;
                composer.startReplaceableGroup(2036884319);
                // The external sign-in handler depends only on onStateChange, so a new state
                // object alone does not rebuild it.
                boolean externalChanged = composer.changed(onStateChange);
                Object externalValue = composer.rememberedValue();
                if (externalChanged || externalValue == empty) {
                    externalValue = new ExternalSignInAction(onStateChange);
                    composer.updateRememberedValue(externalValue);
                }
                Function0 onExternalSignIn = (Function0) externalValue;
                composer.endReplaceableGroup();
                SignInFields.externalSignInButton(0, 4, composer, null, onExternalSignIn, externalEnabled);
            }
            composer.endReplaceableGroup();
            // A weighted spacer with fill true takes whatever height the Column has left after the
            // fields.
            Spacers.spacer(ColumnScopeImpl.INSTANCE.weight(modifier, 1.0f, true), composer);
            // The closing calls mirror the opening calls in reverse: first the Column's groups and
            // node, then the Box's. The composer requires this order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
