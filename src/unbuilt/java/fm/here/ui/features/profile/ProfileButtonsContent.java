package fm.here.ui.features.profile;

import app.core.c30;
import app.core.ct4;
import app.core.d27;
import app.core.dk0;
import app.core.dz3;
import app.core.er8;
import app.core.g17;
import app.core.g7b;
import app.core.h45;
import app.core.hr0;
import app.core.jn2;
import app.core.k30;
import __.k30$i;
import app.core.m99;
import app.core.mbd;
import app.core.n22;
import __.n22$a$a;
import __.n22$a$b;
import __.n22$a$d;
import app.core.nt1;
import app.core.nx1;
import app.core.oy1;
import app.core.p22;
import __.p22$a$a;
import app.core.p5c;
import app.core.pv7;
import app.core.q49;
import app.core.q7d;
import app.core.qi6;
import app.core.rr2;
import app.core.u21;
import app.core.vqd;
import app.core.vw5;
import app.core.vz0;
import app.core.wb;
import app.core.wf9;
import app.core.wg0;
import app.core.x45;
import app.core.yy1;

import androidx.compose.ui.node.e$a;

import fm.here.android.R;

/**
 * Renders the button row for a profile, chosen by relationship. Modifier, state and request status
 * are fixed at construction, so new values need a new instance.
 */
public final class ProfileButtonsContent extends g17 implements x45 {
   public final androidx.compose.ui.d $modifier;
   public final ProfileScreenState $viewModel;
   public final ProfileScreenState.CallVisibility $requestStatus;

   public ProfileButtonsContent(androidx.compose.ui.d modifier, ProfileScreenState viewModel, ProfileScreenState.CallVisibility requestStatus) {
      // Arity 2 matches invoke, which takes the composer and an int of changed flags.
      super(2);
      this.$modifier = modifier;
      this.$viewModel = viewModel;
      this.$requestStatus = requestStatus;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      p22 composer = (p22) o;
      // The body is skipped, with only composer.w() run, when the flags masked with 11 equal 2 and
      // composer.t() holds. For example, flags 2 give 2 & 11 = 2, and flags 3 give 3.
      if ((((Number) o1).intValue() & 11) == 2 && composer.t()) {
         composer.w();
      } else {
         androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.h.d(this.$modifier, 1.0F);
         dk0.b verticalAlignment = ((wb.a) null).k;
         k30$i arrangements = k30.a;
         k30.h spacing = k30.h(8, ((wb.a) null).n);
         ProfileScreenState.CallVisibility requestStatus = this.$requestStatus;
         composer.e(693286680);
         pv7 rowPolicy = g7b.a(spacing, verticalAlignment, composer);
         composer.e(-1323940314);
         int rowKeyHash = composer.D();
         m99 rowLocals = composer.z();
         e$a nodeFactory = n22.a.b_4;
         oy1 rowContent = d27.a(rowModifier);
         // composer.u() must be a c30. Otherwise er8.o() is called, and the throw ensures nothing
         // after it runs even if that call returns.
         if (!(composer.u() instanceof c30)) {
            er8.o();
            throw null;
         }

         composer.s();
         if (composer.m()) {
            composer.y(nodeFactory);
         } else {
            composer.A();
         }

         n22$a$b setMeasurePolicy = n22.a.f;
         rr2.e(composer, rowPolicy, setMeasurePolicy);
         n22$a$d setLocals = n22.a.e_3;
         rr2.e(composer, rowLocals, setLocals);
         n22$a$a setKeyHash = n22.a.g;
         // The key hash is written on the composer.m() path, or when the stored slot differs from
         // rowKeyHash. An unchanged hash is not rewritten.
         if (composer.m() || !qi6.a(composer.g(), rowKeyHash)) {
            jn2.c(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         nx1.j(0, rowContent, new p5c<>(composer), composer, 2058660585);
         ProfileScreenState state = this.$viewModel;
         p22$a$a empty = p22.a.a;
         // The buttons shown depend on the relationship with the profile owner
         switch (state.relationship.ordinal()) {
         // Ordinal 0 shows the settings and edit buttons. The cases follow the declaration order
         // of the relationship constants, so reordering them changes which buttons show.
         case 0: {
            composer.e(-427712602);
            composer.e(-427712561);
            // Each click handler is rebuilt and stored only when composer.J(state) is true or the
            // slot still holds the empty marker. Otherwise the stored handler is reused, still
            // bound to the state it was built with.
            boolean settingsChanged = composer.J(state);
            Object settingsSlot = composer.g();
            if (settingsChanged || settingsSlot == empty) {
               settingsSlot = new SettingsClickHandler(state);
               composer.C(settingsSlot);
            }

            h45 onSettingsClick = (h45) settingsSlot;
            composer.G();
            composer.e(1391226728);
            q49 settingsIcon = wf9.p(R.drawable.ic_settings, composer);
            composer.G();
            ProfileComponents.ActionButton(onSettingsClick, settingsIcon, vz0.o(R.string.profile_button_settings, composer), null, 0L, 0L, false, false, composer, 64, 248);
            composer.e(-427712356);
            boolean editChanged = composer.J(state);
            Object editSlot = composer.g();
            if (editChanged || editSlot == empty) {
               editSlot = new EditProfileClickHandler(state);
               composer.C(editSlot);
            }

            h45 onEditClick = (h45) editSlot;
            composer.G();
            composer.e(-419230008);
            q49 editIcon = wf9.p(R.drawable.ic_edit, composer);
            composer.G();
            ProfileComponents.ActionButton(onEditClick, editIcon, vz0.o(R.string.profile_button_edit, composer), null, 0L, 0L, false, false, composer, 64, 248);
            composer.G();
            vqd unit = vqd.a;
            break;
         }
         // Ordinal 1 shows the call buttons, then a message button with an unread badge unless
         // messageHidden is set.
         case 1: {
            androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.b;
            composer.e(-427712155);
            ProfileScreenState.CallState callState = state.callState;
            composer.e(-427712018);
            boolean primaryChanged = composer.J(state);
            Object primarySlot = composer.g();
            if (primaryChanged || primarySlot == empty) {
               primarySlot = new CallPrimaryClickHandler(state);
               composer.C(primarySlot);
            }

            h45 onPrimaryClick = (h45) primarySlot;
            composer.G();
            composer.e(-427711939);
            boolean secondaryChanged = composer.J(state);
            Object secondarySlot = composer.g();
            if (secondaryChanged || secondarySlot == empty) {
               secondarySlot = new CallSecondaryClickHandler(state);
               composer.C(secondarySlot);
            }

            h45 onSecondaryClick = (h45) secondarySlot;
            composer.G();
            // requestStatus comes from the constructor, not from state.
            ProfileComponents.CallButtons(callState, requestStatus, onPrimaryClick, onSecondaryClick, composer, 0);
            if (!state.messageHidden) {
               composer.e(733328855);
               pv7 boxPolicy = hr0.c(((wb.a) null).a, false, composer);
               composer.e(-1323940314);
               int boxKeyHash = composer.D();
               m99 boxLocals = composer.z();
               // The box reuses the row's node factory and setters; only its measure policy,
               // locals and key hash are its own.
               oy1 boxContent = d27.a(emptyModifier);
               if (!(composer.u() instanceof c30)) {
                  er8.o();
                  throw null;
               }

               composer.s();
               if (composer.m()) {
                  composer.y(nodeFactory);
               } else {
                  composer.A();
               }

               rr2.e(composer, boxPolicy, setMeasurePolicy);
               rr2.e(composer, boxLocals, setLocals);
               if (composer.m() || !qi6.a(composer.g(), boxKeyHash)) {
                  jn2.c(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               nx1.j(0, boxContent, new p5c<>(composer), composer, 2058660585);
               androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
               composer.e(-921720192);
               boolean messageChanged = composer.J(state);
               Object messageSlot = composer.g();
               if (messageChanged || messageSlot == empty) {
                  messageSlot = new MessageClickHandler(state);
                  composer.C(messageSlot);
               }

               h45 onMessageClick = (h45) messageSlot;
               composer.G();
               composer.e(-974969514);
               q49 messageIcon = wf9.p(R.drawable.ic_room_dms, composer);
               composer.G();
               ProfileComponents.ActionButton(onMessageClick, messageIcon, "Message", null, 0L, 0L, false, false, composer, 448, 248);
               // The badge shares the box with the message button and reads state.unreadCount each
               // time this branch runs.
               androidx.compose.ui.d badgeModifier = vw5.a(boxScope.d(emptyModifier, ((wb.a) null).c), -0.2F, 0.2F);
               wg0.a(state.unreadCount, badgeModifier, 9, 0L, false, composer, 384, 24);
               u21.e(composer);
            }

            composer.G();
            vqd unit = vqd.a;
            break;
         }
         // Ordinal 2 shows the ignore and accept buttons for an incoming request.
         case 2: {
            composer.e(-427711315);
            composer.e(-1980884086);
            q49 ignoreIcon = wf9.p(R.drawable.ic_close, composer);
            composer.G();
            ProfileScreenState.CallVisibility none = ProfileScreenState.CallVisibility.None;
            // Both buttons get the same enabled flag, which is true only while requestStatus is
            // None. Neither is enabled while Ignoring or Approving; the second flag marks which
            // one is in progress.
            boolean ignoreEnabled = requestStatus == none;
            boolean ignoring = requestStatus == ProfileScreenState.CallVisibility.Ignoring;
            String ignoreLabel = vz0.o(R.string.profile_button_ignore_request, composer);
            composer.e(-427711274);
            boolean ignoreChanged = composer.J(state);
            Object ignoreSlot = composer.g();
            if (ignoreChanged || ignoreSlot == empty) {
               ignoreSlot = new IgnoreRequestClickHandler(state);
               composer.C(ignoreSlot);
            }

            h45 onIgnoreClick = (h45) ignoreSlot;
            composer.G();
            ProfileComponents.ActionButton(onIgnoreClick, ignoreIcon, ignoreLabel, null, 0L, 0L, ignoreEnabled, ignoring, composer, 64, 56);
            q49 acceptIcon = yy1.e(composer, -2127638042, R.drawable.ic_add_friend, composer);
            // Only the accept button passes its own background and content values; the others pass
            // 0L.
            long acceptBackground = nt1.v;
            long acceptContent = nt1.t;
            boolean acceptEnabled = requestStatus == none;
            boolean approving = requestStatus == ProfileScreenState.CallVisibility.Approving;
            String acceptLabel = vz0.o(R.string.profile_button_accept_request, composer);
            composer.e(-427710916);
            boolean acceptChanged = composer.J(state);
            Object acceptSlot = composer.g();
            if (acceptChanged || acceptSlot == empty) {
               acceptSlot = new AcceptRequestClickHandler(state);
               composer.C(acceptSlot);
            }

            h45 onAcceptClick = (h45) acceptSlot;
            composer.G();
            ProfileComponents.ActionButton(onAcceptClick, acceptIcon, acceptLabel, null, acceptBackground, acceptContent, acceptEnabled, approving, composer, 64, 8);
            composer.G();
            vqd unit = vqd.a;
            break;
         }
         // Ordinal 3 shows only text, with no button and no handler.
         case 3: {
            androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.b;
            composer.e(-427710093);
            androidx.compose.ui.d textModifier = mbd.m(emptyModifier, 0.75F);
            q7d.b(vz0.o(R.string.profile_friend_request_sent, composer), textModifier, 0L, dz3.h(14),
                    new ct4(1), null, null, 0L, null, 6, 0L, 0, false, 0, null, null, composer, 3120, 0, 64996);
            composer.G();
            vqd unit = vqd.a;
            break;
         }
         // Ordinal 4 shows one add-friend button. It is enabled only while requestStatus is None
         // and is marked in progress while Requesting.
         case 4: {
            composer.e(-427710457);
            composer.e(-2127638042);
            q49 addIcon = wf9.p(R.drawable.ic_add_friend, composer);
            composer.G();
            boolean addEnabled = requestStatus == ProfileScreenState.CallVisibility.None;
            boolean requesting = requestStatus == ProfileScreenState.CallVisibility.Requesting;
            composer.e(-427710416);
            boolean addChanged = composer.J(state);
            Object addSlot = composer.g();
            if (addChanged || addSlot == empty) {
               addSlot = new AddFriendClickHandler(state);
               composer.C(addSlot);
            }

            h45 onAddClick = (h45) addSlot;
            composer.G();
            ProfileComponents.ActionButton(onAddClick, addIcon, "Add Friend", null, 0L, 0L, addEnabled, requesting, composer, 448, 56);
            composer.G();
            vqd unit = vqd.a;
            break;
         }
         // Any other ordinal puts nothing inside the row, but the row itself is still emitted.
         default: {
            composer.e(-427709828);
            composer.G();
            vqd unit = vqd.a;
            break;
         }
         }

         // Runs after every branch, including default.
         u21.e(composer);
      }

      return vqd.a;
   }
}
