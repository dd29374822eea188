package fm.here.ui.features.room;

import app.core.c30;
import app.core.d27;
import app.core.dk0;
import app.core.eq7;
import app.core.er8;
import app.core.fq7;
import app.core.g17;
import app.core.h45;
import app.core.hr0;
import app.core.jn2;
import app.core.jp7;
import app.core.k30;
import app.core.l53;
import app.core.m99;
import app.core.mr0;
import app.core.n22;
import __.n22$a$a;
import __.n22$a$b;
import __.n22$a$d;
import app.core.nx1;
import app.core.op7;
import app.core.oy1;
import app.core.p22;
import app.core.p5c;
import app.core.pv7;
import app.core.q3a;
import app.core.q7d;
import app.core.qb2;
import app.core.qi6;
import app.core.qp2;
import app.core.rr2;
import app.core.rv1;
import app.core.sv1;
import app.core.tp7;
import app.core.up;
import app.core.uu3;
import app.core.vqd;
import app.core.vz0;
import app.core.w14;
import app.core.wb;
import app.core.wv3;
import app.core.z45;
import app.core.z6f;
import app.core.JoinEnterSpec;
import app.core.JoinExitSpec;
import app.core.LottieFrameSupplier;

import androidx.compose.ui.node.e$a;

/**
 * Three-argument content for BoxWithConstraints: a joining subtitle, the room title and, when
 * unlocked, an animation, followed by locked-room content shown through up.a.
 */
public final class RoomJoinContent extends g17 implements z45 {
   public final RoomScreenModel state;

   public RoomJoinContent(RoomScreenModel state) {
      super(3);
      this.state = state;
   }

   @Override
   public final Object l(Object o, Object o1, Object o2) {
      mr0 scope = (mr0)o;
      p22 $composer = (p22)o1;
      int changed = ((Number)o2).intValue();
      qi6.d(scope, "$this$BoxWithConstraints");
      // If bits 1-3 (mask 14) carry no flag for scope, 4 or 2 is added from J(scope). The result
      // is masked with 91 (binary 1011011), and only 18 with t() true takes w(). For example,
      // changed 16 plus 2 gives 18.
      if ((((changed & 14) == 0 ? changed | ($composer.J(scope) ? 4 : 2) : changed) & 91) == 18 && $composer.t()) {
         $composer.w();
      } else {
         androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
         androidx.compose.ui.d boxModifier = androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.g.f(companion,
                 24), 1.0F);
         dk0 center = ((wb.a) null).e;
         $composer.e(733328855);
         pv7 boxPolicy = hr0.c(center, false, $composer);
         $composer.e(-1323940314);
         int boxHash = $composer.D();
         m99 boxLocals = $composer.z();
         n22.j.getClass();
         // constructor and the three setters below are shared by all three nested layouts: the
         // outer box, the column and the animation box.
         e$a constructor = n22.a.b_4;
         oy1 boxContent = d27.a(boxModifier);
         // Each node needs $composer.u() to be a c30; otherwise this throws before anything is
         // emitted.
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
         n22$a$b setMeasurePolicy = n22.a.f;
         rr2.e($composer, boxPolicy, setMeasurePolicy);
         n22$a$d setLocals = n22.a.e_3;
         rr2.e($composer, boxLocals, setLocals);
         n22$a$a setCompositeHash = n22.a.g;
         if ($composer.m() || !qi6.a($composer.g(), boxHash)) {
            jn2.c(boxHash, $composer, boxHash, setCompositeHash);
         }
         nx1.j(0, boxContent, new p5c<>($composer), $composer, 2058660585);
         dk0.a start = ((wb.a) null).n;
         $composer.e(-483455358);
         pv7 columnPolicy = rv1.a(k30.c, start, $composer);
         $composer.e(-1323940314);
         int columnHash = $composer.D();
         m99 columnLocals = $composer.z();
         oy1 columnContent = d27.a(companion);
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
         rr2.e($composer, columnPolicy, setMeasurePolicy);
         rr2.e($composer, columnLocals, setLocals);
         if ($composer.m() || !qi6.a($composer.g(), columnHash)) {
            jn2.c(columnHash, $composer, columnHash, setCompositeHash);
         }
         nx1.j(0, columnContent, new p5c<>($composer), $composer, 2058660585);
         z6f.c(sv1.d(companion, 1.0F), $composer);
         q7d.b(vz0.o(fm.here.android.R.string.room_joining, $composer), null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0,
                 false, 0, null, RoomComposables_kt.SubtitleStyle, $composer, 0, 196608, 32254);
         // spacing (8) is the gap both above and below the title.
         float spacing = 8;
         z6f.c(androidx.compose.foundation.layout.h.n(companion, spacing), $composer);
         androidx.compose.ui.d titleModifier = androidx.compose.foundation.layout.h.s(companion, 0.0F, 240, 1);
         RoomScreenModel state = this.state;
         q7d.b(state.getTitle(), titleModifier, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, null, RoomComposables_kt.TitleStyle, $composer, 48, 196608, 32252);
         z6f.c(androidx.compose.foundation.layout.h.n(companion, spacing), $composer);
         androidx.compose.ui.d animationModifier = sv1.d(companion, 4.0F);
         $composer.e(733328855);
         pv7 animationPolicy = hr0.c(((wb.a) null).a, false, $composer);
         $composer.e(-1323940314);
         int animationHash = $composer.D();
         m99 animationLocals = $composer.z();
         oy1 animationContent = d27.a(animationModifier);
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
         rr2.e($composer, animationPolicy, setMeasurePolicy);
         rr2.e($composer, animationLocals, setLocals);
         if ($composer.m() || !qi6.a($composer.g(), animationHash)) {
            jn2.c(animationHash, $composer, animationHash, setCompositeHash);
         }
         nx1.j(0, animationContent, new p5c<>($composer), $composer, 2058660585);
         $composer.e(-1295369334);
         // Computed once. A model that is not a RoomState yields no animation, isLocked false and
         // a null visibleState.
         boolean isRoomState = state instanceof RoomScreenModel.RoomState;
         RoomScreenModel.RoomState loadingState;
         if (isRoomState) {
            loadingState = (RoomScreenModel.RoomState) state;
         } else {
            loadingState = null;
         }
         // The loading animation plays only while the room is not locked.
         if (loadingState != null && !loadingState.locked) {
            eq7 composition = q3a.c(new fq7.e(fm.here.android.R.raw.tetris_loading), $composer);
            jp7 progress = qp2.c((tp7) composition.getValue(), Integer.MAX_VALUE, $composer, 958);
            tp7 value = (tp7) composition.getValue();
            $composer.e(1922597212);
            boolean progressChanged = $composer.J(progress);
            Object remembered = $composer.g();
            // The frame supplier is rebuilt only when progress changes or the slot holds p22.a.a;
            // otherwise the same instance is kept.
            if (progressChanged || remembered == p22.a.a) {
               remembered = new LottieFrameSupplier(progress);
               $composer.C(remembered);
            }
            h45 frameSupplier = (h45) remembered;
            $composer.G();
            op7.a(value, frameSupplier, null, false, false, false, null, false, null, ((wb.a) null).h, qb2.a.b, false, false,
                    null, null, $composer, 805306376, 6, 31228);
         }
         // Closes the -1295369334 group, which opens and closes whether or not the animation ran.
         // The three G/H/G/G runs that follow unwind the animation box, the column and the outer
         // box, innermost first.
         $composer.G();
         $composer.G();
         $composer.H();
         $composer.G();
         $composer.G();
         $composer.G();
         $composer.H();
         $composer.G();
         $composer.G();
         $composer.G();
         $composer.H();
         $composer.G();
         $composer.G();
         RoomScreenModel.RoomState lockedState;
         if (isRoomState) {
            lockedState = (RoomScreenModel.RoomState) state;
         } else {
            lockedState = null;
         }
         boolean isLocked = lockedState != null && lockedState.locked;
         RoomScreenModel.RoomState visibleState = isRoomState ? (RoomScreenModel.RoomState) state : null;
         wv3 enter = uu3.m(null, JoinEnterSpec.INSTANCE, 1);
         w14 exit = uu3.n(null, JoinExitSpec.INSTANCE, 1);
         float unused = l53.a;
         // Emitted after all three layouts close, so it sits beside the outer box inside the
         // constraints scope. Its size bound comes from scope.b() through l53.a.
         up.a(isLocked, visibleState, androidx.compose.foundation.layout.h.s(companion, 0.0F, l53.a(scope.b()), 1), enter, exit, null, RoomComposables.INSTANCE, $composer,
                 1600512, 32);
      }

      return vqd.a;
   }
}
