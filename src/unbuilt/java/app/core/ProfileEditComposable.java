package app.core;

import app.core.ay6;
import app.core.c30;
import app.core.d27;
import app.core.db9;
import app.core.dk0;
import app.core.dz3;
import app.core.er8;
import app.core.g17;
import app.core.h45;
import app.core.hr0;
import app.core.j45;
import app.core.je3;
import app.core.jn2;
import app.core.k30;
import app.core.k34;
import app.core.krc;
import app.core.m99;
import app.core.n22;
import __.n22$a$a;
import __.n22$a$b;
import __.n22$a$d;
import app.core.n40;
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
import app.core.rv1;
import app.core.u21;
import app.core.ue6;
import app.core.vqd;
import app.core.vz0;
import app.core.wb;
import app.core.wf9;
import app.core.wx6;
import app.core.x45;
import app.core.xrc;

import androidx.compose.ui.node.e$a;

import fm.here.ui.features.profile.NoArgEventHandler;
import fm.here.ui.features.profile.NoArgEventHandlerAlt;
import fm.here.ui.features.profile.ProfileEvent;
import fm.here.ui.features.profile.TagEventForwarder;
import fm.here.ui.features.profile.TextChangedHandler;
import fm.here.ui.features.profile.TextEventForwarder;
import fm.here.ui.features.profile.TextSubmittedHandler;

import kotlin.NoWhenBranchMatchedException;

/**
 * Composable body that takes the composer and the change flags. It renders the name, username, bio
 * and pronoun fields, then either a mood icon or a placeholder. Every field follows isEditable.
 */
public final class ProfileEditComposable extends g17 implements x45 {
    public final h45<vqd> onClick;
    public final boolean isEditable;
    public final String name;
    public final j45<ProfileEvent, vqd> onEvent;
    public final UsernameState username;
    public final String bio;
    public final Mood avatar;
    public final String pronouns;

    public ProfileEditComposable(h45<vqd> onClick, boolean isEditable, String name, j45<? super ProfileEvent, vqd> onEvent, UsernameState username, String bio, Mood avatar, String pronouns) {
        super(2);
        this.onClick = onClick;
        this.isEditable = isEditable;
        this.name = name;
        this.onEvent = (j45<ProfileEvent, vqd>) onEvent;
        this.username = username;
        this.bio = bio;
        this.avatar = avatar;
        this.pronouns = pronouns;
    }

    @Override
    public final Object invoke(Object arg24, Object $changed) {
        p22 $composer = (p22) arg24;
        int $dirty = ((Number) $changed).intValue();
        // The body is skipped only when the low flag bits read 2 and the composer allows skipping.
        // In that case the skip call at the end replaces all the work below.
        if (($dirty & 11) != 2 || !$composer.t()) {
            androidx.compose.ui.d.a modifier$iv = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.h.s(androidx.compose.foundation.layout.g.h(modifier$iv, 0.0f, 16, 1), 0.0f, 290, 1);
            dk0.a vertical = ((wb.a) null).n;
            k30.h verticalSpacing$iv = k30.g(8);
            boolean isNameEditable = this.isEditable;
            String nameValue = this.name;
            String pronounsValue = this.pronouns;

            // Column holding the profile fields
            $composer.e(-483455358);
            pv7 columnMeasurePolicy = rv1.a(verticalSpacing$iv, vertical, $composer);
            $composer.e(-1323940314);
            int compositeKeyHash = $composer.D();
            m99 localMap = $composer.z();
            n22.j.getClass();
            e$a constructor = n22.a.b_4;
            oy1 materializerOf = d27.a(modifier);
            // Nodes can only be emitted into a c30 applier. With any other applier this ends in
            // er8.o() and the layout code is never reached.
            if (!($composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            $composer.s();
            // While inserting, a new node is built with the constructor; on recomposition the
            // existing node is reused.
            if ($composer.m()) {
                $composer.y(constructor);
            } else {
                $composer.A();
            }
            n22$a$b setMeasurePolicy = n22.a.f;
            rr2.e($composer, columnMeasurePolicy, setMeasurePolicy);
            n22$a$d setLocalMap = n22.a.e_3;
            rr2.e($composer, localMap, setLocalMap);
            n22$a$a setCompositeKeyHash = n22.a.g;
            // The key hash is written on insertion, or whenever the stored value differs from the
            // current one.
            if ($composer.m() || !qi6.a($composer.g(), compositeKeyHash)) {
                jn2.c(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            nx1.j(0, materializerOf, new p5c<>($composer), $composer, 2058660585);

            // Each e/G pair opens and closes one group, and the keys and pairing must stay as they
            // are or the slot table reads stale values. Handlers are cached in a slot and rebuilt
            // only when the callback changes or the slot is still empty, so the fields receive the
            // same instance across recompositions.
            $composer.e(948503343);
            h45<vqd> onClickValue = this.onClick;
            boolean onClickChanged = $composer.J(onClickValue);
            Object it$iv = $composer.g();
            p22$a$a empty = p22.a.a;
            if (onClickChanged || it$iv == empty) {
                it$iv = new AvatarClickAction(onClickValue);
                $composer.C(it$iv);
            }
            j45 avatarClickAction = (j45) it$iv;
            $composer.G();
            wx6 avatarConfig = new wx6(avatarClickAction, null, 62);

            // Name field
            String nameLabel = vz0.o(fm.here.android.R.string.profile_label_name, $composer);
            ay6 nameStyle = ProfileFieldOptions.name;
            FieldStatus nameError;
            // An editable name that fails krc.N gets the empty-name error, which takes precedence
            // over the length check. A read-only name is only length-checked.
            if (isNameEditable && krc.N(nameValue)) {
                $composer.e(948503772);
                nameError = new FieldStatus.Error(vz0.o(fm.here.android.R.string.profile_name_empty, $composer));
                $composer.G();
            } else if (nameValue.length() > 130) {
                $composer.e(948503916);
                nameError = new FieldStatus.Error(vz0.o(fm.here.android.R.string.profile_edit_name_too_long, $composer));
                $composer.G();
            } else {
                // The no-error branch still opens its own keyed group, so every branch leaves the
                // same group structure.
                $composer.e(948504006);
                $composer.G();
                nameError = FieldStatus.None.INSTANCE;
            }
            $composer.e(948503556);
            j45<ProfileEvent, vqd> onEventValue = this.onEvent;
            boolean onEventChanged = $composer.J(onEventValue);
            Object it$iv2 = $composer.g();
            if (onEventChanged || it$iv2 == empty) {
                it$iv2 = new TextEventForwarder(onEventValue);
                $composer.C(it$iv2);
            }
            j45 onValueChange = (j45) it$iv2;
            $composer.G();
            LabeledTextFieldKt.LabeledTextField(nameValue, onValueChange, null, isNameEditable, false, null, nameLabel, null, null, null, nameError, null, nameStyle, avatarConfig, 0, 0, null, null, 130, $composer, 0, 100663680, 248756);

            // Username field
            String usernameLabel = vz0.o(fm.here.android.R.string.profile_label_username, $composer);
            UsernameState usernameState = this.username;
            String usernameValue = usernameState.getValue();
            ay6 usernameStyle = ProfileFieldOptions.username;
            FieldStatus usernameError;
            // Idle and Checking show no status and Valid shows success. Invalid shows its own
            // message, or a fallback string when the message is null.
            if (usernameState instanceof UsernameState.Idle) {
                $composer.e(948504439);
                $composer.G();
                usernameError = FieldStatus.None.INSTANCE;
            } else if (usernameState instanceof UsernameState.Valid) {
                $composer.e(948504494);
                usernameError = new FieldStatus.Success(vz0.o(fm.here.android.R.string.profile_username_valid, $composer));
                $composer.G();
            } else if (usernameState instanceof UsernameState.Invalid) {
                $composer.e(948504600);
                String message = ((UsernameState.Invalid) usernameState).message;
                FieldStatus.Error invalidStatus = new FieldStatus.Error(message == null
                        ? vz0.o(fm.here.android.R.string.profile_username_not_validated, $composer) : message);
                $composer.G();
                usernameError = invalidStatus;
            } else {
                // Any other UsernameState subtype throws, so a new subtype needs its own branch
                // here.
                if (!(usernameState instanceof UsernameState.Checking)) {
                    $composer.e(948496679);
                    $composer.G();
                    throw new NoWhenBranchMatchedException();
                }
                $composer.e(948504758);
                $composer.G();
                usernameError = FieldStatus.None.INSTANCE;
            }
            $composer.e(948504226);
            // All field handlers are keyed on the same onEvent callback, so replacing it rebuilds
            // every one of them.
            boolean usernameChanged = $composer.J(onEventValue);
            Object it$iv3 = $composer.g();
            if (usernameChanged || it$iv3 == empty) {
                it$iv3 = new TagEventForwarder(onEventValue);
                $composer.C(it$iv3);
            }
            j45 onUsernameChange = (j45) it$iv3;
            $composer.G();
            LabeledTextFieldKt.LabeledTextField(usernameValue, onUsernameChange, null, isNameEditable, false, null, usernameLabel, null, null, null, usernameError, null, usernameStyle, avatarConfig, 0, 0, null, null, 30, $composer, 0, 100663680, 248756);

            // Bio field
            String bioLabel = vz0.o(fm.here.android.R.string.profile_label_bio, $composer);
            ay6 bioStyle = new ay6(0, 0, 0, 23);
            $composer.e(948505168);
            String bioValue = this.bio;
            // The bio has only the 130-character limit; an empty bio raises no error.
            FieldStatus bioError = bioValue.length() > 130 ? new FieldStatus.Error(vz0.o(fm.here.android.R.string.profile_edit_bio_too_long, $composer))
                    : FieldStatus.None.INSTANCE;
            $composer.G();
            $composer.e(948504966);
            boolean bioChanged = $composer.J(onEventValue);
            Object it$iv4 = $composer.g();
            if (bioChanged || it$iv4 == empty) {
                it$iv4 = new TextChangedHandler(onEventValue);
                $composer.C(it$iv4);
            }
            j45 onValueChange2 = (j45) it$iv4;
            $composer.G();
            LabeledTextFieldKt.LabeledTextField(bioValue, onValueChange2, null, isNameEditable, false, null, bioLabel, null, null, null, bioError, null, bioStyle, null, 3, 0, null, null, 130, $composer, 0, 100688256, 240564);

            // Box holding the pronouns field and its dropdown
            $composer.e(733328855);
            pv7 boxMeasurePolicy = hr0.c(((wb.a) null).a, false, $composer);
            $composer.e(-1323940314);
            int compositeKeyHash2 = $composer.D();
            m99 localMap2 = $composer.z();
            oy1 materializerOf2 = d27.a(modifier$iv);
            if (!($composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            $composer.s();
            if ($composer.m()) {
                $composer.y(constructor);
            } else {
                $composer.A();
            }
            rr2.e($composer, boxMeasurePolicy, setMeasurePolicy);
            rr2.e($composer, localMap2, setLocalMap);
            if ($composer.m() || !qi6.a($composer.g(), compositeKeyHash2)) {
                jn2.c(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            nx1.j(0, materializerOf2, new p5c<>($composer), $composer, 2058660585);
            // Pronoun choices come from a string-array resource and are offered through the
            // dropdown below the field.
            db9 options = k34.f(n40.I(ue6.g($composer).getStringArray(fm.here.android.R.array.profile_pronoun_options)));
            $composer.e(-354184710);
            Object it$iv5 = $composer.g();
            // The open flag is remembered without a key and starts closed. It keeps its value
            // across recompositions for as long as this group stays in composition.
            if (it$iv5 == empty) {
                it$iv5 = wf9.o(Boolean.FALSE, xrc.a);
                $composer.C(it$iv5);
            }
            ng8 expanded = (ng8) it$iv5;
            $composer.G();
            String pronounLabel = vz0.o(fm.here.android.R.string.profile_label_pronouns, $composer);
            ay6 pronounStyle = new ay6(0, 0, 0, 23);
            $composer.e(-354184466);
            boolean pronounsChanged = $composer.J(onEventValue);
            Object it$iv6 = $composer.g();
            if (pronounsChanged || it$iv6 == empty) {
                it$iv6 = new TextSubmittedHandler(onEventValue);
                $composer.C(it$iv6);
            }
            j45 onValueChange3 = (j45) it$iv6;
            $composer.G();
            LabeledTextFieldKt.LabeledTextField(pronounsValue, onValueChange3, null, isNameEditable, false, null, pronounLabel, null, null, py1.b(-175015837, $composer, new PronounsTrailingIcon(expanded)), null, null, pronounStyle, null, 1, 0, null, null, 20, $composer, 805306368, 100688256, 241076);
            boolean isExpanded = (Boolean) expanded.getValue();
            $composer.e(-354183782);
            Object it$iv7 = $composer.g();
            // Cached without a key because it captures only the remembered open flag, whose
            // instance does not change here.
            if (it$iv7 == empty) {
                it$iv7 = new PronounsToggleAction(expanded);
                $composer.C(it$iv7);
            }
            h45 toggleExpanded = (h45) it$iv7;
            $composer.G();
            je3.a(isExpanded, toggleExpanded, null, null, py1.b(-288202469, $composer, new PronounsDropdownContent(options, onEventValue, expanded)), $composer, 24624, 12);
            u21.e($composer);

            // Mood icon when one is set, otherwise a full-width placeholder
            Mood moodValue = this.avatar;
            // With no mood set, a full-width placeholder is shown instead. Both variants get
            // isEditable alongside their click handler.
            if (moodValue != null) {
                $composer.e(948506954);
                MoodIcon mood = MoodIconMapper.toIcon(moodValue);
                long iconSize = dz3.h(16);
                $composer.e(948507087);
                boolean moodChanged = $composer.J(onEventValue);
                Object it$iv8 = $composer.g();
                if (moodChanged || it$iv8 == empty) {
                    it$iv8 = new NoArgEventHandler(onEventValue);
                    $composer.C(it$iv8);
                }
                h45 onMoodClick = (h45) it$iv8;
                $composer.G();
                MoodIconKt.MoodIcon(mood, androidx.compose.foundation.h.b(modifier$iv, isNameEditable, null, onMoodClick, 6), iconSize, 10, 0.0f, 12, 18, $composer, 1772928, 16);
                $composer.G();
            } else {
                $composer.e(948507243);
                long bubbleBackground = AppColors.bubbleBackground;
                long bubbleText = AppColors.bubbleText;
                long bubbleDivider = AppColors.bubbleDivider;
                androidx.compose.ui.d fillMaxWidth = androidx.compose.foundation.layout.h.d(modifier$iv, 1.0f);
                $composer.e(948507470);
                boolean placeholderChanged = $composer.J(onEventValue);
                Object it$iv9 = $composer.g();
                if (placeholderChanged || it$iv9 == empty) {
                    it$iv9 = new NoArgEventHandlerAlt(onEventValue);
                    $composer.C(it$iv9);
                }
                h45 onPlaceholderClick = (h45) it$iv9;
                $composer.G();
                MoodPlaceholderKt.MoodPlaceholder(bubbleBackground, bubbleText, bubbleDivider, onPlaceholderClick, fillMaxWidth, isNameEditable, $composer, 24576, 0);
                $composer.G();
            }
            u21.e($composer);
        } else {
            $composer.w();
        }
        return vqd.a;
    }
}
