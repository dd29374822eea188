/*
 * Builds the body of a profile screen as one Compose column. It shows a display name and an
 * @-prefixed username, then the avatar, an action button for the profile's owner, or nothing, then
 * an optional bio and an optional pronouns line. The four constructor fields are captured once and
 * read on every call: state supplies the profile and relationship, details supplies the theme
 * font, avatar picks the middle branch, and modifier holds the padding. The column's groups and
 * node, opened near the top of the else branch, are closed in reverse at its end, so any group
 * added between them must be balanced inside that span.
 */
package fm.here.ui.features.profile;

import app.core.ProfileScreenState;

import app.core.d27;
import app.core.dz3;
import app.core.er8;
import app.core.g17;
import app.core.h45;
import app.core.ht4;
import app.core.jn2;
import app.core.k30;
import app.core.mbd;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import app.core.AvatarComposables;
import app.core.ButtonColors;
import app.core.ButtonComposables;
import app.core.ComposeErrors;
import app.core.CompositeKeys;
import app.core.FontRegistry;
import app.core.Layouts;
import app.core.Materializers;
import app.core.Mood;
import app.core.Updater;
import app.core.UserProfile2;
import app.core.dz3;
import app.core.ht4;
import app.core.k30;
import app.core.p5c;
import app.core.q7d;
import app.core.rv1;
import app.core.z6f;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ProfileContent extends Lambda implements Function2 {
   /**
    * Holds PaddingValues, not a Modifier; it is applied to Modifier.Companion before the fixed 32
    * and 16 padding step.
    */
   public final PaddingValues modifier;
   public final ProfileScreenState state;
   /**
    * Read only for profileTheme.primaryFont; a null details or a null theme sends null to
    * FontRegistry.findFont.
    */
   public final UserProfile2 details;
   /**
    * A non-null avatar selects the avatar branch whatever the relationship; null falls through to
    * the owner button or to nothing.
    */
   public final Mood avatar;

   public ProfileContent(PaddingValues modifier, ProfileScreenState state, UserProfile2 details, Mood avatar) {
      // Arity 2 matches invoke(Composer, changed flags).
      super(2);
      this.modifier = modifier;
      this.state = state;
      this.details = details;
      this.avatar = avatar;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer $composer = (Composer) o;
      // 0xb is binary 1011, keeping bits 0, 1 and 3. Only a masked value of exactly 2 with
      // $composer.getSkipping() true takes the w() branch. For example, flags 6 qualify and flags 3 do not.
      if ((((Number) o1).intValue() & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Modifier companion = Modifier.Companion;
         Modifier padded = androidx.compose.foundation.layout.g.e(companion, this.modifier);
         // Reused as the second padding value, the avatar spacer size and the action button's top
         // padding, so changing it shifts all three.
         float spacing = 16;
         Modifier columnModifier = androidx.compose.foundation.layout.g.g(padded, 32, spacing);
         Alignment.Horizontal start = Alignment.Companion.getCenterHorizontally();
         // The group keys opened here must stay paired with the endReplaceableGroup calls at the
         // end of the else branch.
         $composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = rv1.a(k30.c, start, $composer);
         $composer.startReplaceableGroup(-1323940314);
         int compositeHash = $composer.getCompoundKeyHash();
         CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         Function3 content = Layouts.materializerOf(columnModifier);
         // A node can only be emitted when the applier is an Applier; otherwise invalidApplier
         // runs and the throw stops composition before any node is created.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
         }
         $composer.startReusableNode();
         // First composition builds a new node from constructor; recomposition reuses the node
         // already in place.
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }
         Updater.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set($composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The composite key hash is written only when inserting or when it differs from the
         // remembered value, which skips a redundant write on an ordinary recomposition.
         if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeHash)) {
            CompositeKeys.update(compositeHash, $composer, compositeHash, setCompositeHash);
         }
         // Runs the column modifier's materializer before any child text is emitted.
         Materializers.invokeContent(0, content, new p5c<>($composer), $composer, 2058660585);
         Modifier fillWidth = androidx.compose.foundation.layout.h.d(companion, 1.0F);
         ProfileScreenState state = this.state;
         UserProfile2 profile = state.profile;
         String displayName;
         if (profile != null) {
            displayName = profile.displayName;
         } else {
            displayName = null;
         }
         // Fallback shared by the name and username texts.
         String blank = " ";
         // A null or empty display name falls back to a single space, so "" renders as " " and the
         // text passed is never empty.
         String nameText = displayName != null && displayName.length() != 0 ? displayName : " ";
         FontWeight nameWeight = ht4.G;
         long nameSize = dz3.h(30);
         UserProfile2 details = this.details;
         Mood.Theme theme;
         String fontName;
         // Assignment inside the condition: theme is read only when details is non-null, and
         // fontName stays null otherwise.
         if (details != null && (theme = details.profileTheme) != null) {
            fontName = theme.primaryFont;
         } else {
            fontName = null;
         }
         // Only this name text receives a resolved font; the username, bio and pronoun texts pass
         // null in that slot.
         q7d.b(nameText, fillWidth, 0L, nameSize, null, nameWeight, FontRegistry.findFont(fontName), 0L, null, 3, 0L, 0, false, 2, null, null, $composer, 199728, 3072, 56724);
         // The username is drawn at half alpha; the bio below uses 0.9 and the pronouns 0.5.
         Modifier usernameModifier = AlphaKt.alpha(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.j(companion,
                 0.0F, 4, 0.0F, 0.0F, 13), 1.0F), 0.5F);
         // A second read of state.profile; the bio and pronoun checks further down also use it.
         UserProfile2 currentProfile = state.profile;
         String username;
         if (currentProfile != null) {
            username = currentProfile.username;
         } else {
            username = null;
         }
         // For example, username "ana" gives "@ana", while null or "" gives the single-space
         // blank.
         String usernameText = username != null && username.length() != 0 ? "@".concat(username) : blank;
         // textWeight is shared by the username, bio and pronoun texts.
         FontWeight textWeight = ht4.E;
         q7d.b(usernameText, usernameModifier, 0L, dz3.h(16), null, textWeight, null, 0L, null, 3, 0L, 0, false, 0, null, null, $composer, 199728, 0, 64980);
         // Sentinel compared with rememberedValue in both click branches to detect a slot that has
         // never been set.
         Object empty = Composer.Companion.getEmpty();
         Mood avatar = this.avatar;
         ProfileScreenState.Relationship relationship = state.relationship;
         // The avatar has priority: when it is non-null the owner button is never shown, even for
         // Self.
         if (avatar != null) {
            $composer.startReplaceableGroup(861895095);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), $composer);
            // Only the profile owner can click the avatar.
            boolean isSelf = relationship == ProfileScreenState.Relationship.Self;
            // The role box (nca) is dropped: clickable gets no role.
            Object role = null;
            $composer.startReplaceableGroup(861895358);
            // The handler is rebuilt only when state changes or the slot is empty, so
            // recompositions with the same state keep one MoodClickHandler instance.
            boolean changed = $composer.changed(state);
            Object remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
               remembered = new MoodClickHandler(state);
               $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endReplaceableGroup();
            AvatarComposables.Avatar(avatar, androidx.compose.foundation.h.b(companion, isSelf, null, onClick, 2), dz3.h(16), 10, 0.0F, 0.0F, 0.0F, $composer,
                    3456, 112);
            $composer.endReplaceableGroup();
         } else if (relationship == ProfileScreenState.Relationship.Self) {
            $composer.startReplaceableGroup(861895549);
            long background = ButtonColors.buttonBackground;
            long text = ButtonColors.buttonText;
            long border = ButtonColors.buttonBorder;
            $composer.startReplaceableGroup(861895748);
            boolean changed = $composer.changed(state);
            Object remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
               // Remembered the same way as in the avatar branch, but under its own group key, so
               // the two slots do not collide.
               remembered = new MoodClickHandlerAlt(state);
               $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endReplaceableGroup();
            ButtonComposables.ActionButton(background, text, border, onClick,
                    androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.j(companion, 0.0F, spacing, 0.0F,
                    0.0F, 13), 1.0F), false, $composer, 24576, 32);
            $composer.endReplaceableGroup();
         } else {
            // The empty group keeps a distinct branch in the slot table, so switching between the
            // three cases does not shift later slots.
            $composer.startReplaceableGroup(861895903);
            $composer.endReplaceableGroup();
         }
         String bio;
         // A blank bio such as "   " is treated like null, and no bio text is emitted.
         if (currentProfile == null || (bio = currentProfile.bio) == null || StringsKt.isBlank(bio)) {
            bio = null;
         }
         // The group wraps the conditional bio text so its presence or absence does not shift the
         // slots that follow.
         $composer.startReplaceableGroup(861895961);
         if (bio != null) {
            q7d.b(bio,
                    AlphaKt.alpha(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.j(companion, 0.0F,
                    18, 0.0F, 0.0F, 13), 1.0F), 0.9F), 0L, dz3.h(14), null, textWeight, null, 0L, null, 3, dz3.h(22), 0,
                    false, 0, null, null, $composer, 199728, 6, 63956);
         }
         $composer.endReplaceableGroup();
         // Pronouns equal to the first listed option are not shown.
         String defaultPronoun = (String) ArraysKt.first((Object[]) ((android.content.Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getStringArray(fm.here.android.R.array.profile_pronoun_options));
         String pronouns;
         // The comparison is exact through Intrinsics.areEqual, so a value that differs from the
         // first option only in case is still shown.
         if (currentProfile == null || (pronouns = currentProfile.pronouns) == null || Intrinsics.areEqual(pronouns, defaultPronoun)) {
            pronouns = null;
         }
         $composer.startReplaceableGroup(-832854274);
         if (pronouns != null) {
            q7d.b(pronouns,
                    AlphaKt.alpha(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.j(companion, 0.0F,
                    18, 0.0F, 0.0F, 13), 1.0F), 0.5F), 0L, dz3.h(14), null, textWeight, null, 0L, null, 3, 0L, 0, false, 0,
                    null, null, $composer, 199728, 0, 64980);
         }
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         // endNode pairs with startReusableNode; the endReplaceableGroup calls around it close the
         // column's groups in reverse order of opening.
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
      }
      return Unit.INSTANCE;
   }
}
