/*
 * Renders the room-join screen inside a BoxWithConstraints. A padded outer box holds a column with
 * a joining caption, the room title and a box for a Lottie loading animation, and an animated
 * panel after it uses RoomComposables.INSTANCE. The captured RoomScreenModel drives it: only a
 * RoomScreenModel.RoomState can show the animation (when unlocked) or mark the panel as locked, so
 * other model types get just the caption and title. Three layout nodes are opened in order (box,
 * column, animation box) and closed in reverse.
 */
package fm.here.ui.features.room;

import androidx.compose.runtime.Applier;
import app.core.d27;
import androidx.compose.ui.Alignment;
import com.airbnb.lottie.compose.LottieCompositionResult;
import app.core.er8;
import app.core.fq7;
import kotlin.jvm.internal.Lambda;
import app.core.h45;
import app.core.hr0;
import app.core.jn2;
import com.airbnb.lottie.compose.LottieAnimationState;
import app.core.k30;
import app.core.l53;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import app.core.nx1;
import app.core.op7;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import app.core.p5c;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.q3a;
import app.core.q7d;
import app.core.qb2;
import kotlin.jvm.internal.Intrinsics;
import app.core.qp2;
import app.core.rr2;
import app.core.rv1;
import app.core.sv1;
import com.airbnb.lottie.LottieComposition;
import app.core.up;
import app.core.uu3;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.core.BoxContainer;
import app.core.vz0;
import androidx.compose.animation.ExitTransition;
import app.core.wb;
import androidx.compose.animation.EnterTransition;
import app.core.z45;
import app.core.z6f;
import app.core.JoinEnterSpec;
import app.core.JoinExitSpec;
import app.core.LottieFrameSupplier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomJoinContent extends Lambda implements z45 {
   /**
    * Read both for the title and, when it is a RoomState, to decide between the loading animation
    * and the locked panel.
    */
   public final RoomScreenModel state;

   public RoomJoinContent(RoomScreenModel state) {
      // Arity 3: the BoxWithConstraints scope, the Composer and the changed flags.
      super(3);
      this.state = state;
   }

   @Override
   public final Object l(Object o, Object o1, Object o2) {
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope)o;
      Composer $composer = (Composer)o1;
      int changed = ((Number)o2).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
      // When bits 14 hold no information about scope, the composer is asked whether scope changed
      // and 4 or 2 is merged in; the result is masked with 91 and compared with 18. For example,
      // changed 16 with an unchanged scope becomes 18 and can skip, while a changed scope gives
      // 20, which masks to 16 and recomposes.
      if ((((changed & 14) == 0 ? changed | ($composer.changed(scope) ? 4 : 2) : changed) & 91) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Modifier.Companion companion = Modifier.Companion;
         Modifier boxModifier = androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.g.f(companion,
                 24), 1.0F);
         Alignment center = ((wb.a) null).e;
         $composer.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = hr0.c(center, false, $composer);
         $composer.startReplaceableGroup(-1323940314);
         int boxHash = $composer.getCompoundKeyHash();
         CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion.getClass();
         // One constructor serves all three nodes, since each is a plain ComposeUiNode.
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         Function3 boxContent = d27.a(boxModifier);
         // Each node needs $composer.getApplier() to be a Applier; otherwise this throws before anything is
         // emitted.
         if (!($composer.getApplier() instanceof Applier)) {
            er8.o();
            throw null;
         }
         $composer.startReusableNode();
         // Create on first composition and reuse on recomposition; the column and the animation
         // box repeat this pattern.
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }
         // The three setters fetched here are reused for the column and the animation box below.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         rr2.e($composer, boxPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         rr2.e($composer, boxLocals, setLocals);
         Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // Writes the hash only when inserting or when the remembered hash differs, which avoids a
         // write when recomposing with an unchanged hash.
         if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
            jn2.c(boxHash, $composer, boxHash, setCompositeHash);
         }
         nx1.j(0, boxContent, new p5c<>($composer), $composer, 2058660585);
         Alignment.Horizontal start = ((wb.a) null).n;
         $composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = rv1.a(k30.c, start, $composer);
         $composer.startReplaceableGroup(-1323940314);
         int columnHash = $composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
         Function3 columnContent = d27.a(companion);
         if (!($composer.getApplier() instanceof Applier)) {
            er8.o();
            throw null;
         }
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }
         rr2.e($composer, columnPolicy, setMeasurePolicy);
         rr2.e($composer, columnLocals, setLocals);
         if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnHash)) {
            jn2.c(columnHash, $composer, columnHash, setCompositeHash);
         }
         nx1.j(0, columnContent, new p5c<>($composer), $composer, 2058660585);
         z6f.c(sv1.d(companion, 1.0F), $composer);
         q7d.b(vz0.o(fm.here.android.R.string.room_joining, $composer), null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0,
                 false, 0, null, RoomComposables2.subtitleStyle, $composer, 0, 196608, 32254);
         // spacing 8 feeds both calls that surround the title.
         float spacing = 8;
         z6f.c(androidx.compose.foundation.layout.h.n(companion, spacing), $composer);
         // titleModifier goes only to the title; the caption passes null in that slot.
         Modifier titleModifier = androidx.compose.foundation.layout.h.s(companion, 0.0F, 240, 1);
         RoomScreenModel state = this.state;
         // The title text comes straight from state.getTitle(), styled with
         // RoomComposables2.titleStyle, while the caption above uses subtitleStyle.
         q7d.b(state.getTitle(), titleModifier, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, null, RoomComposables2.titleStyle, $composer, 48, 196608, 32252);
         z6f.c(androidx.compose.foundation.layout.h.n(companion, spacing), $composer);
         Modifier animationModifier = sv1.d(companion, 4.0F);
         $composer.startReplaceableGroup(733328855);
         MeasurePolicy animationPolicy = hr0.c(((wb.a) null).a, false, $composer);
         $composer.startReplaceableGroup(-1323940314);
         int animationHash = $composer.getCompoundKeyHash();
         CompositionLocalMap animationLocals = $composer.getCurrentCompositionLocalMap();
         Function3 animationContent = d27.a(animationModifier);
         if (!($composer.getApplier() instanceof Applier)) {
            er8.o();
            throw null;
         }
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }
         rr2.e($composer, animationPolicy, setMeasurePolicy);
         rr2.e($composer, animationLocals, setLocals);
         if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), animationHash)) {
            jn2.c(animationHash, $composer, animationHash, setCompositeHash);
         }
         nx1.j(0, animationContent, new p5c<>($composer), $composer, 2058660585);
         $composer.startReplaceableGroup(-1295369334);
         // Computed once and reused for the loading check, the lock check and the visible state,
         // so a non-RoomState model takes the null path in all three.
         boolean isRoomState = state instanceof RoomScreenModel.RoomState;
         RoomScreenModel.RoomState loadingState;
         if (isRoomState) {
            loadingState = (RoomScreenModel.RoomState) state;
         } else {
            loadingState = null;
         }
         // The loading animation plays only while the room is not locked.
         if (loadingState != null && !loadingState.locked) {
            LottieCompositionResult composition = q3a.c(new fq7.e(fm.here.android.R.raw.tetris_loading), $composer, 0);
            // Built from the composition's current value, with Integer.MAX_VALUE as the second
            // argument; getValue can be null while the composition is still loading.
            LottieAnimationState progress = qp2.c((LottieComposition) composition.getValue(), Integer.MAX_VALUE, $composer, 958);
            LottieComposition value = (LottieComposition) composition.getValue();
            $composer.startReplaceableGroup(1922597212);
            boolean progressChanged = $composer.changed(progress);
            Object remembered = $composer.rememberedValue();
            // The frame supplier is rebuilt only when progress changes or the slot holds Composer.Companion.getEmpty();
            // otherwise the same instance is kept.
            if (progressChanged || remembered == Composer.Companion.getEmpty()) {
               remembered = new LottieFrameSupplier(progress);
               $composer.updateRememberedValue(remembered);
            }
            h45 frameSupplier = (h45) remembered;
            $composer.endReplaceableGroup();
            // Receives the composition value together with the remembered frameSupplier.
            op7.a(value, frameSupplier, null, false, false, false, null, false, null, ((wb.a) null).h, qb2.a.b, false, false,
                    null, null, $composer, 805306376, 6, 31228);
         }
         // Closes the -1295369334 group, which is opened whether or not the animation is shown, so
         // slot positions stay stable.
         $composer.endReplaceableGroup();
         // Each node closes with one endReplaceableGroup, endNode, then two more
         // endReplaceableGroup calls: first the animation box, then the column, then the outer
         // box.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         RoomScreenModel.RoomState lockedState;
         if (isRoomState) {
            lockedState = (RoomScreenModel.RoomState) state;
         } else {
            lockedState = null;
         }
         // For a RoomState, isLocked is exactly the opposite of the loading condition above, so
         // locked true marks the panel as locked and skips the animation, and locked false does
         // the reverse.
         boolean isLocked = lockedState != null && lockedState.locked;
         RoomScreenModel.RoomState visibleState = isRoomState ? (RoomScreenModel.RoomState) state : null;
         EnterTransition enter = uu3.m(null, JoinEnterSpec.INSTANCE, 1);
         ExitTransition exit = uu3.n(null, JoinExitSpec.INSTANCE, 1);
         float unused = l53.a;
         // The modifier is built from BoxContainer.maxHeight(scope), the only read of the
         // BoxWithConstraints scope apart from the skip check.
         up.a(isLocked, visibleState, androidx.compose.foundation.layout.h.s(companion, 0.0F, l53.a(BoxContainer.maxHeight(scope)), 1), enter, exit, null, (Function4) RoomComposables.INSTANCE, $composer,
                 1600512, 32);
      }

      return Unit.INSTANCE;
   }
}
