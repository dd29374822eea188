/*
 * Composable card for a room. It animates the border colour, aspect ratio and title size from the
 * room's participants and the selection flag, and makes the card clickable through onClick. Inside
 * a box it draws the room's asset image when there is one. It then adds a column holding an
 * avatars block tied to isSelected, spacers and the bold title. Per-parameter change flags let an
 * unchanged call skip its body, and a registered block re-runs the function with the same
 * arguments.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e$a;

public final class RoomCardKt {

  /**
   * Shared shape for both the border and the clip, so the two follow the same outline; it is built
   * from 8.
   */
  public static final ChatPickerPadding CardShape = PaddingFactory.create(8);


  /**
   * updated carries three change bits per parameter: room at mask 14, isSelected at 112, onClick
   * at 896 and modifier at 7168. defaults has one bit per parameter (1, 2, 4, 8) marking the
   * parameters the caller left at their default.
   */
  public static final void RoomCard(RoomTile room, boolean isSelected, ResultSupplier<Unit> onClick, Modifier modifier, Composer composer, int updated, int defaults) {
    int i3 = updated;
    Intrinsics.checkNotNullParameter(room, "room");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    ComposerImpl composerImpl5 = composer.startRestartGroup(1992716407);
    // A defaulted parameter gets its whole slot set, which is 6 for room. Otherwise, when the
    // caller's slot is empty, the composer is asked and writes 4 for changed or 2 for same,
    // shifted by three bits per parameter (32/16, 256/128, 2048/1024).
    if ((defaults & 1) != 0) {
      i3 = updated | 6;
    } else if ((updated & 14) == 0) {
      i3 = (composerImpl5.changed(room) ? 4 : 2) | updated;
    }

    if ((defaults & 2) != 0) {
      i3 |= 48;
    } else if ((updated & 112) == 0) {
      i3 |= composerImpl5.changed(isSelected) ? 32 : 16;
    }

    if ((defaults & 4) != 0) {
      i3 |= 384;
    } else if ((updated & 896) == 0) {
      i3 |= composerImpl5.changedInstance(onClick) ? 256 : 128;
    }

    int modifierDefault = defaults & 8;
    Modifier currentModifier;
    if (modifierDefault != 0) {
      i3 |= 3072;
      currentModifier = modifier;
    } else if ((updated & 7168) == 0) {
      currentModifier = modifier;
      i3 |= composerImpl5.changed(modifier) ? 2048 : 1024;
    } else {
      currentModifier = modifier;
    }

    // 5851 keeps the low two bits of each slot plus bits 0 and 12. The result equals 1170 (2 + 16
    // + 128 + 1024) only when every slot reads same and bit 0 is clear. For example, if all four
    // arguments are unchanged and the composer allows skipping, the body is skipped.
    if ((i3 & 5851) == 1170 && composerImpl5.getSkipping()) {
      composerImpl5.skipToGroupEnd();
    } else {
      Modifier companion = Modifier.Companion;
      // The modifier default is resolved only inside the body. The recompose block still forwards
      // defaults, so the default is resolved again on re-entry.
      if (modifierDefault != 0) {
        currentModifier = companion;
      }

      // The border colour targets Colors.highlight when the room has any participants and
      // Colors.muted otherwise.
      ValueHolder borderColor = AnimationHelpers.animateColor(!room.participants.isEmpty() ? Colors.highlight : Colors.muted, null, "border", composerImpl5, 384, 10);
      // The aspect ratio targets 1.5 when the card is selected and 1.0 when it is not; the title
      // size targets 18 or 12 in the same way.
      ValueHolder aspectRatio = FloatAnimationHelpers.animateFloat(isSelected ? 1.5F : 1.0F, null, "aspectRatio", composerImpl5, 3072, 22);
      ValueHolder titleSize = FloatAnimationHelpers.animateFloat(isSelected ? 18.0F : 12.0F, null, "titleSize", composerImpl5, 3072, 22);
      Modifier ratioModifier = androidx.compose.foundation.layout.b.a(currentModifier,
              ((Number) aspectRatio.getValue()).floatValue(), true);
      long borderValue = ((ColorValue) borderColor.getValue()).value;
      ChatPickerPadding shape = CardShape;
      // A border of width 2 with the animated colour is drawn on CardShape, and the same CardShape
      // then clips the content.
      Modifier clipped = ClipModifiers.clip(BorderModifiers.border(2, borderValue, ratioModifier, shape), shape);
      ColorValue background = room.color;
      // A null room.color falls back to ColorDefaults.unspecified, and onClick is attached after
      // the background in the chain.
      Modifier cardModifier = androidx.compose.foundation.h.b(androidx.compose.foundation.c.b(clipped,
              background != null ? background.value : ColorDefaults.unspecified, RectangleShape.INSTANCE), false, null, onClick, 7);

      // Box layout holding the card content
      BiasAlignment topStart = ((Alignments.Companion) null).topStart;
      // The box's groups and node must be closed in reverse order by the end calls at the bottom
      // of the body. The fixed keys let the composer match these groups across passes.
      composerImpl5.startReplaceableGroup(733328855);
      MeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composerImpl5);
      composerImpl5.startReplaceableGroup(-1323940314);
      int boxKeyHash = composerImpl5.compoundKeyHash;
      CompositionLocalMap boxLocals = composerImpl5.currentCompositionLocalMap();
      ComposeUiNode.Companion.getClass();
      e$a constructor = ComposeUiNode.Setters.Constructor;
      ComposableLambda boxContent = LayoutKt.modifierMaterializerOf(cardModifier);
      Applier applier = composerImpl5.applier;
      if (!(applier instanceof Applier)) {
        CommonUtils.invalidApplier();
        throw null;
      }
      composerImpl5.startReusableNode();
      // On first composition a new layout node is created; on later passes the existing node is
      // reused and only its setters run.
      if (composerImpl5.inserting) {
        composerImpl5.createNode(constructor);
      } else {
        composerImpl5.useNode();
      }
      SetMeasurePolicyLambda setMeasurePolicy = ComposeUiNode.Setters.SetMeasurePolicy;
      NodeUpdaters.set(composerImpl5, boxPolicy, setMeasurePolicy);
      SetCompositionLocalsLambda setLocals = ComposeUiNode.Setters.SetResolvedCompositionLocals;
      NodeUpdaters.set(composerImpl5, boxLocals, setLocals);
      SetKeyHashLambda setKeyHash = ComposeUiNode.Setters.SetCompositeKeyHash;
      // The composite key hash is written only on insertion or when the remembered hash differs,
      // so an unchanged hash causes no write.
      if (composerImpl5.inserting || !Intrinsics.areEqual(composerImpl5.rememberedValue(), boxKeyHash)) {
        ComposerHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl5, boxKeyHash, setKeyHash);
      }
      ModifierHelpers.materialize(0, boxContent, new SkippableUpdater<>(composerImpl5), composerImpl5, 2058660585);
      androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
      // This group opens and closes whether or not an image is drawn, which keeps the group layout
      // the same when assetName switches between null and a value.
      composerImpl5.startReplaceableGroup(-1616140230);
      String assetName = room.assetName;
      if (assetName != null) {
        Modifier imageModifier = boxScope.a(companion);
        // The asset name is requested as a RoomAsset image and drawn centred with the crop scale
        // mode.
        ImageRequestData.Typed request = ImageRequests.of(assetName, ImageRequestData.Type.RoomAsset);
        CropScaleMode crop = ScaleModes.Defaults.crop;
        RemoteImage.Image(request, null, imageModifier, null, null, null, null, null, null, ((Alignments.Companion) null).center, crop, null, composerImpl5, 805306416, 6,
                2552);
        Unit unit = Unit.INSTANCE;
      }
      composerImpl5.end(false);

      // Column with the member avatars and the title
      float spacing = 8;
      // The same spacing value of 8 is passed to the column modifier and to both spacers below.
      Modifier columnModifier = androidx.compose.foundation.layout.g.h(companion, spacing, 0.0F, 2);
      composerImpl5.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, ((Alignments.Companion) null).start, composerImpl5);
      composerImpl5.startReplaceableGroup(-1323940314);
      int columnKeyHash = composerImpl5.compoundKeyHash;
      CompositionLocalMap columnLocals = composerImpl5.currentCompositionLocalMap();
      ComposableLambda columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
      if (!(applier instanceof Applier)) {
        CommonUtils.invalidApplier();
        throw null;
      }
      composerImpl5.startReusableNode();
      if (composerImpl5.inserting) {
        composerImpl5.createNode(constructor);
      } else {
        composerImpl5.useNode();
      }
      NodeUpdaters.set(composerImpl5, columnPolicy, setMeasurePolicy);
      NodeUpdaters.set(composerImpl5, columnLocals, setLocals);
      if (composerImpl5.inserting || !Intrinsics.areEqual(composerImpl5.rememberedValue(), columnKeyHash)) {
        ComposerHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl5, columnKeyHash, setKeyHash);
      }
      ModifierHelpers.materialize(0, columnContent, new SkippableUpdater<>(composerImpl5), composerImpl5, 2058660585);
      // The avatars content receives an AnimatedVisibilityScope. It builds an avatar stack from
      // every participant value and passes 38 to its modifier.
      final class AvatarsContent extends LambdaBase implements TripleFunction {
        public AvatarsContent() {
          super(3);
        }

        @Override
        public final Object apply(Object o, Object o1, Object o2) {
          AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) o;
          Composer innerComposer = (Composer) o1;
          ((Number) o2).intValue();
          Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
          Modifier avatarsModifier = androidx.compose.foundation.layout.h.e(Modifier.Companion, 38);
          AvatarStack.Content(Iterables.toList((Iterable) room.participants.values()), avatarsModifier, 0.0F, 2, innerComposer, 3120, 4);
          return Unit.INSTANCE;
        }
      }
      // isSelected is passed along with this content and the enter and exit transitions. The
      // isSelected bits of i3 (i3 & 0x70) are merged into the flags, so that slot's change state
      // is forwarded.
      androidx.compose.animation.a.b(ColumnScopeInstance.INSTANCE, isSelected, null, EnterExitTransitions.enter(null, 15), EnterExitTransitions.exit(null, 15), null,
              ComposableLambdas.create(961608995, composerImpl5, new AvatarsContent()), composerImpl5, 0x186c06 | i3 & 0x70, 18);
      SpacerKt.Spacer(androidx.compose.foundation.layout.h.n(companion, spacing), composerImpl5);
      // The title is drawn bold, and its font size comes from the animated titleSize value.
      TextKt.Text(room.title, null, 0L, TextUnits.pack(((Number) titleSize.getValue()).floatValue(), 4294967296L), null, FontWeights.bold, null, 0L,
              null, 0, 0L, 2, false, 1, null, null, composerImpl5, 196608, 3120, 55254);
      SpacerKt.Spacer(androidx.compose.foundation.layout.h.n(companion, spacing), composerImpl5);
      // These end calls close the column's groups and node and then the box's, mirroring the start
      // calls above. Removing or reordering one would leave the group structure unbalanced.
      composerImpl5.end(false);
      composerImpl5.end(true);
      ComposerGroups.endNodeGroups(composerImpl5, false, false, false, true);
      composerImpl5.end(false);
      composerImpl5.end(false);
    }

    RecomposeScope recomposeScope = composerImpl5.endRestartGroup();
    if (recomposeScope != null) {
      // The resolved modifier is captured here, but defaults is forwarded too, so a defaulted
      // modifier is set back to Modifier.Companion on re-entry.
      Modifier finalModifier = currentModifier;
      final class RecomposeBlock extends LambdaBase implements Function2 {
        public RecomposeBlock() {
          super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
          Composer innerComposer = (Composer) o;
          ((Number) o1).intValue();
          // Re-entry passes the original updated with bit 0 set, through updateChangedFlags,
          // together with the unchanged defaults.
          RoomCardKt.RoomCard(room, isSelected, onClick, finalModifier, innerComposer, ComposeUtils.updateChangedFlags(updated | 1), defaults);
          return Unit.INSTANCE;
        }
      }
      recomposeScope.block = new RecomposeBlock();
    }
  }

}
