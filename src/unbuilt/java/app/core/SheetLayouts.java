/*
 * Defines two composable layouts built on the same flag scheme. ActionSheet wraps its modifier
 * with size values, lays out a row holding an optional icon followed by the text, and passes that
 * row with its styling to ActionSheetContent. ActionSheetContent adds a semantics modifier,
 * derives an elevation value and hands everything to lvc.b. Each function builds a dirty bitmask
 * from changed and defaults, skips the body when the check allows it, fills in defaulted
 * arguments, and registers a lambda that calls the function again with the resolved values.
 */
package app.core;

import app.core.aub;
import app.core.atb;
import app.core.bt1;
import app.core.c30;
import app.core.ck4;
import app.core.d27;
import app.core.dk0;
import app.core.er8;
import app.core.ff8;
import app.core.g17;
import app.core.g7b;
import app.core.h45;
import app.core.i6f;
import app.core.jjb;
import app.core.jk4;
import app.core.k30;
import app.core.lvc;
import app.core.m99;
import app.core.mi2;
import app.core.n22;
import __.n22$a$a;
import app.core.n32;
import app.core.ov1;
import app.core.oy1;
import app.core.p22;
import app.core.p5c;
import app.core.pv1;
import app.core.pv7;
import app.core.py1;
import app.core.pz9;
import app.core.q93;
import app.core.qi6;
import app.core.qkf;
import app.core.rr2;
import app.core.u22;
import app.core.u89;
import app.core.vqd;
import app.core.wb;
import app.core.x45;
import app.core.y32;
import app.core.z6f;
import app.core.za2;
import app.core.ztb;
import androidx.compose.ui.node.e$a;

public final class SheetLayouts {
   public static final float ContainerHeight = (float) 56;
   /**
    * Passed as both of the first two size arguments when sizedModifier is built from the caller's
    * modifier.
    */
   public static final float Padding = (float) 48;
   /**
    * Start padding of the row when an icon is present, and the width of the spacer placed after
    * the icon.
    */
   public static final float Spacing = (float) 12;
   /**
    * Start padding of the row when there is no icon, and its end padding in both cases.
    */
   public static final float InnerPadding = (float) 20;

   /**
    * changed holds three bits per parameter in declaration order, slot i at shift 3*i+1 (text 0xe,
    * onClick 0x70, up to elevation 0xe000000). Bit 0 is separate. defaults has one bit per
    * parameter: text 1, onClick 2, modifier 4, icon 8, interactionSource 0x10, shape 0x20,
    * backgroundColor 0x40, contentColor 0x80, elevation 0x100.
    */
   public static final void ActionSheet(
      x45<? super p22, ? super Integer, vqd> text,
      h45<vqd> onClick,
      androidx.compose.ui.d modifier,
      x45<? super p22, ? super Integer, vqd> icon,
      ff8 interactionSource,
      atb shape,
      long backgroundColor,
      long contentColor,
      ck4 elevation,
      p22 composer,
      int changed,
      int defaults
   ) {
      // A slot already set in changed is kept. An empty slot becomes 6 if its parameter is
      // defaulted, else 4 or 2 depending on the comparison call; for example, changed 0 with
      // started.l(text) true gives 4 in the text slot.
      int dirty = changed;
      u22 started = composer.p(-1555720195);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (started.l(text) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= started.l(onClick) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      androidx.compose.ui.d currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x380) == 0) {
         currentModifier = modifier;
         dirty |= started.J(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      int iconDefault = defaults & 8;
      x45 currentIcon;
      if (iconDefault != 0) {
         dirty |= 0xc00;
         currentIcon = icon;
      } else if ((changed & 0x1c00) == 0) {
         currentIcon = icon;
         dirty |= started.l(icon) ? 2048 : 1024;
      } else {
         currentIcon = icon;
      }

      int interactionDefault = defaults & 0x10;
      if (interactionDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0xe000) == 0) {
         dirty |= started.J(interactionSource) ? 16384 : 8192;
      }

      // Unlike the first five parameters, a defaulted shape is marked 2 here (65536 is 2 << 15),
      // not 6. Its slot is cleared to 0 once the default is resolved, and the two colors and
      // elevation follow the same scheme.
      atb currentShape;
      if ((changed & 0x70000) == 0) {
         int shapeBits;
         if ((defaults & 0x20) == 0) {
            currentShape = shape;
            if (started.J(shape)) {
               shapeBits = 131072;
            } else {
               shapeBits = 65536;
            }
         } else {
            currentShape = shape;
            shapeBits = 65536;
         }
         dirty |= shapeBits;
      } else {
         currentShape = shape;
      }

      if ((changed & 0x380000) == 0) {
         dirty |= (defaults & 0x40) == 0 && started.j(backgroundColor) ? 1048576 : 524288;
      }

      if ((changed & 0x1c00000) == 0) {
         dirty |= (defaults & 0x80) == 0 && started.j(contentColor) ? 8388608 : 4194304;
      }

      ck4 currentElevation;
      if ((changed & 0xe000000) == 0) {
         int elevationBits;
         if ((defaults & 0x100) == 0) {
            currentElevation = elevation;
            if (started.J(elevation)) {
               elevationBits = 67108864;
            } else {
               elevationBits = 33554432;
            }
         } else {
            currentElevation = elevation;
            elevationBits = 33554432;
         }
         dirty |= elevationBits;
      } else {
         currentElevation = elevation;
      }

      ff8 currentInteraction;
      // The mask keeps bit 0 plus the 2 bit and the 8 bit of each of the nine slots, and the
      // target 0x2492492 has only the 2 bits. So a slot of 2 or 6 allows a skip but 4 does not.
      // For example, changed 0 with every argument unchanged gives 2 in every slot, which matches;
      // skipping also needs started.t() to return true.
      if ((0xb6db6db & dirty) == 38347922 && started.t()) {
         started.w();
         currentInteraction = interactionSource;
      } else {
         started.r0();
         // Restart lambdas set bit 0. When that bit is set and started.c0() is false, the
         // arguments were already resolved on an earlier pass, so they are kept and only the dirty
         // slots of defaulted parameters are cleared.
         if ((changed & 1) != 0 && !started.c0()) {
            started.w();
            if ((defaults & 0x20) != 0) {
               dirty &= ~0x70000;
            }

            if ((defaults & 0x40) != 0) {
               dirty &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               dirty &= 0xfe3fffff;
            }

            currentInteraction = interactionSource;
            dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
         } else {
            if (modifierDefault != 0) {
               // With its default bit set, the modifier becomes the empty d.a.b and the icon
               // becomes null, which leads the row to use the no-icon padding.
               currentModifier = androidx.compose.ui.d.a.b;
            }

            if (iconDefault != 0) {
               currentIcon = null;
            }

            if (interactionDefault != 0) {
               // The default interaction source is remembered under this group key, so it is
               // created once through InteractionSources and reused on later passes.
               started.e(-492369756);
               Object remembered = started.g();
               Object source = remembered == p22.a.a ? InteractionSources.createAndRemember(started) : remembered;
               started.U(false);
               currentInteraction = (ff8) source;
            } else {
               currentInteraction = interactionSource;
            }

            if ((defaults & 0x20) != 0) {
               mi2 smallShape = ((ztb) started.f(aub.a_4)).a;
               u89 halfCorner = n32.b(50);
               // The default shape is the small shape from started.f(aub.a_4) with all four
               // corners set to n32.b(50).
               currentShape = smallShape.b(halfCorner, halfCorner, halfCorner, halfCorner);
               dirty &= ~0x70000;
            }

            if ((defaults & 0x40) != 0) {
               backgroundColor = ((ov1) started.f(pv1.a_4)).d();
               dirty &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               // This default is derived from backgroundColor, so it must run after the background
               // default; otherwise it would be based on the caller's value.
               contentColor = pv1.b(backgroundColor, started);
               dirty &= 0xfe3fffff;
            }

            if ((defaults & 0x100) != 0) {
               currentElevation = i6f.d(started);
               dirty &= 0xf1ffffff;
            }
         }

         started.V();
         float minSize = Padding;
         // Only the first two size arguments are set, both to Padding; the trailing 12 marks the
         // last two arguments as defaulted.
         androidx.compose.ui.d sizedModifier = androidx.compose.foundation.layout.h.q(currentModifier, minSize, minSize, 0.0F, 0.0F, 12);
         x45 rowIcon = currentIcon;

         // Row with the optional icon followed by the text
         final class RowContent extends g17 implements x45 {
            public RowContent() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               p22 rowComposer = (p22) composerArg;
               // Same skip rule for a single slot: it skips when the 2 bit is set, the 8 bit and
               // bit 0 are clear, and rowComposer.t() returns true.
               if ((((Number) changedArg).intValue() & 0xb) == 2 && rowComposer.t()) {
                  rowComposer.w();
               } else {
                  x45<p22, Integer, vqd> leadingIcon = rowIcon;
                  // With an icon the row padding is 12 at the start and 20 at the end, plus a
                  // 12-wide spacer after the icon; without one it is 20 on both sides.
                  float startPadding = leadingIcon == null ? SheetLayouts.InnerPadding : SheetLayouts.Spacing;
                  androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
                  androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.j(
                     companion, startPadding, 0.0F, SheetLayouts.InnerPadding, 0.0F, 10
                  );
                  dk0.b verticalAlignment = wb.a.k;
                  rowComposer.e(693286680);
                  pv7 measurePolicy = g7b.a(k30.a, verticalAlignment, rowComposer);
                  rowComposer.e(-1323940314);
                  int keyHash = rowComposer.D();
                  m99 localMap = rowComposer.z();
                  e$a nodeFactory = n22.a.b_4;
                  oy1 materializer = d27.a(paddedModifier);
                  if (!(rowComposer.u() instanceof c30)) {
                     er8.o();
                     throw null;
                  }

                  rowComposer.s();
                  if (rowComposer.m()) {
                     rowComposer.y(nodeFactory);
                  } else {
                     rowComposer.A();
                  }

                  rr2.e(rowComposer, measurePolicy, n22.a.f);
                  rr2.e(rowComposer, localMap, n22.a.e_3);
                  n22$a$a setKeyHash = n22.a.g;
                  if (rowComposer.m() || !qi6.a(rowComposer.g(), keyHash)) {
                     CompositeKeyHashes.update(keyHash, rowComposer, keyHash, setKeyHash);
                  }

                  NodeMaterializers.materialize(0, materializer, new p5c<>(rowComposer), rowComposer, 2058660585);
                  rowComposer.e(-1435223698);
                  if (leadingIcon != null) {
                     leadingIcon.invoke(rowComposer, 0);
                     z6f.c(androidx.compose.foundation.layout.h.r(companion, SheetLayouts.Spacing), rowComposer);
                  }

                  rowComposer.G();
                  Integer textChanged = 0;
                  // The text is always invoked, after the optional icon, with changed 0.
                  text.invoke(rowComposer, textChanged);
                  rowComposer.G();
                  rowComposer.H();
                  rowComposer.G();
                  rowComposer.G();
               }

               return vqd.a;
            }
         }

         oy1 content = py1.b(1418981691, started, new RowContent());
         // The dirty slots are repacked into ActionSheetContent's order. onClick moves from 0x70
         // to 0xe (>> 3); interaction, shape, background, content color and elevation each move
         // down two slots (>> 6). The modifier slot stays 0 because sizedModifier is a new value,
         // and 0xc00000 marks the row content as 6.
         int shifted = dirty >> 6;
         ActionSheetContent(
            onClick,
            sizedModifier,
            currentInteraction,
            currentShape,
            backgroundColor,
            contentColor,
            currentElevation,
            content,
            started,
            dirty >> 3 & 0xe | 0xc00000 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000,
            0
         );
      }

      // The restart lambda captures the resolved modifier, icon, interaction, shape, colors and
      // elevation together with the original text, onClick and defaults, and passes changed with
      // bit 0 set through qkf.L.
      pz9 scope = started.Y();
      if (scope != null) {
         androidx.compose.ui.d restartModifier = currentModifier;
         x45 restartIcon = currentIcon;
         ff8 restartInteraction = currentInteraction;
         atb restartShape = currentShape;
         long restartBackground = backgroundColor;
         long restartContent = contentColor;
         ck4 restartElevation = currentElevation;

         // Runs this function again with the same arguments when the scope recomposes
         final class ActionSheetRestart extends g17 implements x45 {
            public ActionSheetRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               p22 restartComposer = (p22) composerArg;
               ((Number) changedArg).intValue();
               SheetLayouts.ActionSheet(
                  text,
                  onClick,
                  restartModifier,
                  restartIcon,
                  restartInteraction,
                  restartShape,
                  restartBackground,
                  restartContent,
                  restartElevation,
                  restartComposer,
                  qkf.L(changed | 1),
                  defaults
               );
               return vqd.a;
            }
         }

         scope.d = new ActionSheetRestart();
      }
   }

   /**
    * Uses the same slot scheme over eight parameters. The defaults bits are: onClick 1, modifier
    * 2, interactionSource 4, shape 8, backgroundColor 0x10, contentColor 0x20, elevation 0x40,
    * content 0x80.
    */
   public static final void ActionSheetContent(
      h45<vqd> onClick,
      androidx.compose.ui.d modifier,
      ff8 interactionSource,
      atb shape,
      long backgroundColor,
      long contentColor,
      ck4 elevation,
      x45<? super p22, ? super Integer, vqd> content,
      p22 composer,
      int changed,
      int defaults
   ) {
      int dirty = changed;
      u22 started = composer.p(1028985328);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (started.l(onClick) ? 4 : 2) | changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= started.J(modifier) ? 32 : 16;
      }

      int interactionDefault = defaults & 4;
      ff8 currentInteraction;
      if (interactionDefault != 0) {
         dirty |= 0x180;
         currentInteraction = interactionSource;
      } else if ((changed & 0x380) == 0) {
         currentInteraction = interactionSource;
         dirty |= started.J(interactionSource) ? 256 : 128;
      } else {
         currentInteraction = interactionSource;
      }

      atb currentShape;
      if ((changed & 0x1c00) == 0) {
         int shapeBits;
         if ((defaults & 8) == 0) {
            currentShape = shape;
            if (started.J(shape)) {
               shapeBits = 2048;
            } else {
               shapeBits = 1024;
            }
         } else {
            currentShape = shape;
            shapeBits = 1024;
         }
         dirty |= shapeBits;
      } else {
         currentShape = shape;
      }

      if ((changed & 0xe000) == 0) {
         dirty |= (defaults & 0x10) == 0 && started.j(backgroundColor) ? 16384 : 8192;
      }

      if ((changed & 0x70000) == 0) {
         dirty |= (defaults & 0x20) == 0 && started.j(contentColor) ? 131072 : 65536;
      }

      ck4 currentElevation;
      if ((changed & 0x380000) == 0) {
         currentElevation = elevation;
         dirty |= (defaults & 0x40) == 0 && started.J(elevation) ? 1048576 : 524288;
      } else {
         currentElevation = elevation;
      }

      int contentBits;
      // A defaulted content lambda marks its slot as 6 (12582912 is 6 << 21); otherwise the slot
      // gets 4 or 2 from started.l(content).
      if ((defaults & 0x80) != 0) {
         contentBits = 12582912;
         dirty |= contentBits;
      } else if ((0x1c00000 & changed) == 0) {
         contentBits = started.l(content) ? 8388608 : 4194304;
         dirty |= contentBits;
      }

      androidx.compose.ui.d currentModifier;
      // The same skip rule as ActionSheet, applied to eight slots: the target 0x492492 needs the 2
      // bit set and the 8 bit clear in every slot, and bit 0 clear.
      if ((0x16db6db & dirty) == 4793490 && started.t()) {
         started.w();
         currentModifier = modifier;
      } else {
         started.r0();
         // On a restart pass with started.c0() false, the previously resolved shape, colors and
         // elevation are kept and their dirty slots are cleared.
         if ((changed & 1) != 0 && !started.c0()) {
            started.w();
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }

            if ((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
            }

            if ((defaults & 0x20) != 0) {
               dirty &= ~0x70000;
            }

            if ((defaults & 0x40) != 0) {
               dirty &= ~0x380000;
            }

            currentModifier = modifier;
         } else {
            if (modifierDefault != 0) {
               currentModifier = androidx.compose.ui.d.a.b;
            } else {
               currentModifier = modifier;
            }

            if (interactionDefault != 0) {
               started.e(-492369756);
               Object remembered = started.g();
               Object source = remembered == p22.a.a ? InteractionSources.createAndRemember(started) : remembered;
               started.U(false);
               currentInteraction = (ff8) source;
            }

            if ((defaults & 8) != 0) {
               mi2 smallShape = ((ztb) started.f(aub.a_4)).a;
               u89 halfCorner = n32.b(50);
               // Same default shape as ActionSheet. The content color default is again derived
               // from the background, so the background default has to be resolved first.
               currentShape = smallShape.b(halfCorner, halfCorner, halfCorner, halfCorner);
               dirty &= ~0x1c00;
            }

            if ((defaults & 0x10) != 0) {
               backgroundColor = ((ov1) started.f(pv1.a_4)).d();
               dirty &= ~0xe000;
            }

            if ((defaults & 0x20) != 0) {
               contentColor = pv1.b(backgroundColor, started);
               dirty &= ~0x70000;
            }

            if ((defaults & 0x40) != 0) {
               currentElevation = i6f.d(started);
               dirty &= ~0x380000;
            }
         }

         started.V();
         // Wraps the resolved modifier through jjb.a with false and SemanticsBlock.Instance, whose
         // block passes its receiver and 0 to wjb.f.
         androidx.compose.ui.d semanticModifier = jjb.a(currentModifier, false, SemanticsBlock.Instance);
         long providedColor = contentColor;

         // Provides the content color's alpha to the content
         final class ProvidedContent extends g17 implements x45 {
            public ProvidedContent() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               p22 innerComposer = (p22) composerArg;
               if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.t()) {
                  innerComposer.w();
               } else {
                  y32.a(za2.a_4.b(bt1.c(providedColor)), py1.b(1867794295, innerComposer, new jk4(content)), innerComposer, 48);
               }

               return vqd.a;
            }
         }

         // The elevation call's flags repack the interaction slot (0x380 >> 6) into the first slot
         // and the elevation slot (0x380000 >> 15) into the second.
         lvc.b(
            ((q93) currentElevation.a(currentInteraction, started, dirty >> 6 & 0xe | dirty >> 15 & 0x70).b.getValue()).a,
            dirty & 0xe | 0x30000000 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty | dirty << 18 & 0xe000000,
            68,
            backgroundColor,
            contentColor,
            null,
            currentInteraction,
            started,
            semanticModifier,
            currentShape,
            onClick,
            py1.b(1972871863, started, new ProvidedContent()),
            false
         );
      }

      // The restart lambda re-enters ActionSheetContent with the resolved values, the original
      // onClick, content and defaults, and changed with bit 0 set.
      pz9 scope = started.Y();
      if (scope != null) {
         androidx.compose.ui.d restartModifier = currentModifier;
         ff8 restartInteraction = currentInteraction;
         atb restartShape = currentShape;
         long restartBackground = backgroundColor;
         long restartContent = contentColor;
         ck4 restartElevation = currentElevation;

         // Runs this function again with the same arguments when the scope recomposes
         final class ActionSheetContentRestart extends g17 implements x45 {
            public ActionSheetContentRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               p22 restartComposer = (p22) composerArg;
               ((Number) changedArg).intValue();
               SheetLayouts.ActionSheetContent(
                  onClick,
                  restartModifier,
                  restartInteraction,
                  restartShape,
                  restartBackground,
                  restartContent,
                  restartElevation,
                  content,
                  restartComposer,
                  qkf.L(changed | 1),
                  defaults
               );
               return vqd.a;
            }
         }

         scope.d = new ActionSheetContentRestart();
      }
   }
}
