package fm.here.ui.features.profile;

import app.core.c30;
import app.core.d27;
import app.core.dk0;
import app.core.dz3;
import app.core.er8;
import app.core.g17;
import app.core.h45;
import app.core.ht4;
import app.core.j19;
import app.core.jn2;
import app.core.k30;
import app.core.krc;
import app.core.m99;
import app.core.mbd;
import app.core.n22;
import __.n22$a$a;
import app.core.n40;
import app.core.nca;
import app.core.nx1;
import app.core.oy1;
import app.core.p22;
import __.p22$a$a;
import app.core.p5c;
import app.core.pv7;
import app.core.q7d;
import app.core.qi6;
import app.core.rr2;
import app.core.rv1;
import app.core.u49;
import app.core.ue6;
import app.core.vqd;
import app.core.wb;
import app.core.wr4;
import app.core.x45;
import app.core.z6f;
import app.core.AvatarComposables;
import app.core.AvatarModel;
import app.core.ButtonColors;
import app.core.ButtonComposables;
import app.core.FontRegistry;
import app.core.ProfileTheme;
import app.core.RoomSession;
import app.core.UserProfile;

import androidx.compose.ui.node.e$a;

public final class ProfileContent extends g17 implements x45 {
   public final j19 modifier;
   public final ProfileScreenState state;
   public final RoomSession details;
   public final AvatarModel avatar;

   public ProfileContent(j19 modifier, ProfileScreenState state, RoomSession details, AvatarModel avatar) {
      super(2);
      this.modifier = modifier;
      this.state = state;
      this.details = details;
      this.avatar = avatar;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      p22 $composer = (p22) o;
      // 0xb is binary 1011, keeping bits 0, 1 and 3. Only a masked value of exactly 2 with
      // $composer.t() true takes the w() branch. For example, flags 6 qualify and flags 3 do not.
      if ((((Number) o1).intValue() & 0xb) == 2 && $composer.t()) {
         $composer.w();
      } else {
         androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
         androidx.compose.ui.d padded = androidx.compose.foundation.layout.g.e(companion, this.modifier);
         // spacing (16) feeds the column modifier, the gap above the avatar and the button's top
         // offset, so changing it moves all three.
         float spacing = 16;
         androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.g.g(padded, 32, spacing);
         dk0.a start = ((wb.a) null).n;
         $composer.e(-483455358);
         pv7 measurePolicy = rv1.a(k30.c, start, $composer);
         $composer.e(-1323940314);
         int compositeHash = $composer.D();
         m99 locals = $composer.z();
         n22.j.getClass();
         e$a constructor = n22.a.b_4;
         oy1 content = d27.a(columnModifier);
         // Emitting the node requires $composer.u() to be a c30; any other value ends in a throw
         // before anything is emitted.
         if (!($composer.u() instanceof c30)) {
            er8.o();
            throw null;
         }
         $composer.s();
         // When m() is true the node is built from constructor; otherwise A() is called instead.
         if ($composer.m()) {
            $composer.y(constructor);
         } else {
            $composer.A();
         }
         rr2.e($composer, measurePolicy, n22.a.f);
         rr2.e($composer, locals, n22.a.e_3);
         n22$a$a setCompositeHash = n22.a.g;
         // The composite hash is written only when m() is true or the stored value no longer
         // matches compositeHash.
         if ($composer.m() || !qi6.a($composer.g(), compositeHash)) {
            jn2.c(compositeHash, $composer, compositeHash, setCompositeHash);
         }
         nx1.j(0, content, new p5c<>($composer), $composer, 2058660585);
         androidx.compose.ui.d fillWidth = androidx.compose.foundation.layout.h.d(companion, 1.0F);
         ProfileScreenState state = this.state;
         UserProfile profile = state.profile;
         String displayName;
         if (profile != null) {
            displayName = profile.displayName;
         } else {
            displayName = null;
         }
         String blank = " ";
         // A null or empty name shows a single space, so "" becomes " " while "Ann" stays "Ann"; a
         // name made only of spaces is kept as it is.
         String nameText = displayName != null && displayName.length() != 0 ? displayName : " ";
         ht4 nameWeight = ht4.G;
         long nameSize = dz3.h(30);
         u49<String, wr4> fonts = FontRegistry.fonts;
         RoomSession details = this.details;
         ProfileTheme theme;
         String fontName;
         // fontName is null when details or its theme is missing, and findFont still receives that
         // null.
         if (details != null && (theme = details.theme) != null) {
            fontName = theme.primaryFont;
         } else {
            fontName = null;
         }
         q7d.b(nameText, fillWidth, 0L, nameSize, null, nameWeight, FontRegistry.findFont(fontName), 0L, null, 3, 0L, 0, false, 2, null, null, $composer, 199728, 3072, 56724);
         androidx.compose.ui.d usernameModifier = mbd.m(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.j(companion,
                 0.0F, 4, 0.0F, 0.0F, 13), 1.0F), 0.5F);
         UserProfile currentProfile = state.profile;
         String username;
         if (currentProfile != null) {
            username = currentProfile.username;
         } else {
            username = null;
         }
         // "sam" becomes "@sam"; a null or empty username gives the same single space used for the
         // name.
         String usernameText = username != null && username.length() != 0 ? "@".concat(username) : blank;
         ht4 textWeight = ht4.E;
         q7d.b(usernameText, usernameModifier, 0L, dz3.h(16), null, textWeight, null, 0L, null, 3, 0L, 0, false, 0, null, null, $composer, 199728, 0, 64980);
         p22$a$a empty = p22.a.a;
         AvatarModel avatar = this.avatar;
         ProfileScreenState.Relationship relationship = state.relationship;
         // Exactly one of three branches runs: the avatar when one exists, the action button for
         // an owner without one, or nothing. Each branch, even the empty one, opens and closes its
         // own group.
         if (avatar != null) {
            $composer.e(861895095);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), $composer);
            // Only the profile owner can click the avatar.
            boolean isSelf = relationship == ProfileScreenState.Relationship.Self;
            nca role = new nca(0);
            $composer.e(861895358);
            boolean changed = $composer.J(state);
            Object remembered = $composer.g();
            // The handler is rebuilt and stored only when J(state) reports a change or the slot
            // holds p22.a.a; otherwise the stored instance is reused.
            if (changed || remembered == empty) {
               remembered = new MoodClickHandler(state);
               $composer.C(remembered);
            }
            h45 onClick = (h45) remembered;
            $composer.G();
            AvatarComposables.Avatar(avatar, androidx.compose.foundation.h.b(companion, isSelf, role, onClick, 2), dz3.h(16), 10, 0.0F, 0.0F, 0.0F, $composer,
                    3456, 112);
            $composer.G();
         } else if (relationship == ProfileScreenState.Relationship.Self) {
            $composer.e(861895549);
            long background = ButtonColors.buttonBackground;
            long text = ButtonColors.buttonText;
            long border = ButtonColors.buttonBorder;
            $composer.e(861895748);
            boolean changed = $composer.J(state);
            Object remembered = $composer.g();
            // Same reuse rule as the avatar handler, keyed on state.
            if (changed || remembered == empty) {
               remembered = new MoodClickHandlerAlt(state);
               $composer.C(remembered);
            }
            h45 onClick = (h45) remembered;
            $composer.G();
            ButtonComposables.ActionButton(background, text, border, onClick,
                    androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.j(companion, 0.0F, spacing, 0.0F,
                    0.0F, 13), 1.0F), false, $composer, 24576, 32);
            $composer.G();
         } else {
            $composer.e(861895903);
            $composer.G();
         }
         String bio;
         // currentProfile comes from the same state as profile above. A null profile, a null bio,
         // or a bio for which krc.N holds leaves bio null.
         if (currentProfile == null || (bio = currentProfile.bio) == null || krc.N(bio)) {
            bio = null;
         }
         // This group is opened and closed whether or not a bio is shown.
         $composer.e(861895961);
         if (bio != null) {
            q7d.b(bio,
                    mbd.m(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.j(companion, 0.0F,
                    18, 0.0F, 0.0F, 13), 1.0F), 0.9F), 0L, dz3.h(14), null, textWeight, null, 0L, null, 3, dz3.h(22), 0,
                    false, 0, null, null, $composer, 199728, 6, 63956);
         }
         $composer.G();
         // Pronouns equal to the first listed option are not shown.
         String defaultPronoun = n40.Y(ue6.g($composer).getStringArray(fm.here.android.R.array.profile_pronoun_options));
         String pronouns;
         if (currentProfile == null || (pronouns = currentProfile.pronouns) == null || qi6.a(pronouns, defaultPronoun)) {
            pronouns = null;
         }
         $composer.e(-832854274);
         if (pronouns != null) {
            q7d.b(pronouns,
                    mbd.m(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.j(companion, 0.0F,
                    18, 0.0F, 0.0F, 13), 1.0F), 0.5F), 0L, dz3.h(14), null, textWeight, null, 0L, null, 3, 0L, 0, false, 0,
                    null, null, $composer, 199728, 0, 64980);
         }
         $composer.G();
         // These closers must keep this order and count to match the column's openers at the top
         // of this branch.
         $composer.G();
         $composer.H();
         $composer.G();
         $composer.G();
      }
      return vqd.a;
   }
}
