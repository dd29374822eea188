package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * Layout node that animates the size and position of its content during an enter or exit
 * transition, starting from the lookahead size.
 */
public final class SlideAnimationNode extends ModifierNodeBase {
   public final OffsetProvider offsetProvider = new OffsetProvider(this);
   public final PositionProvider positionProvider = new PositionProvider(this);
   public Transition<EnterExitState> transition;
   public EnterTransition enterData;
   public ExitTransition exitData;
   public SlideData slideData;
   public Transition<EnterExitState>.Animation<PackedSize, Vector2D> offsetAnimation;
   public Transition<EnterExitState>.Animation<PackedOffset, Vector2D> sizeAnimation;
   public Transition<EnterExitState>.Animation<PackedOffset, Vector2D> alphaAnimation;
   /**
    * While lastSize holds this starting value, measure falls back to the size measured in the same
    * pass.
    */
   public long lastSize = androidx.compose.animation.c.a;
   public Alignment cachedAlignment;

   public SlideAnimationNode(Transition<EnterExitState> transition,
      Transition<EnterExitState>.Animation<PackedSize, Vector2D> animation,
      Transition<EnterExitState>.Animation<PackedOffset, Vector2D> animation2,
      Transition<EnterExitState>.Animation<PackedOffset, Vector2D> animation3,
      EnterTransition enter, ExitTransition exit, SlideData slideData) {
      this.transition = transition;
      this.offsetAnimation = animation;
      this.sizeAnimation = animation2;
      this.alphaAnimation = animation3;
      this.enterData = enter;
      this.exitData = exit;
      this.slideData = slideData;
      ConstraintsUtils.createConstraints(0, 0, 15);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      // The alignment is only kept while the transition is running
      if (this.transition.currentState.getState() == this.transition.targetState.getValue()) {
         this.cachedAlignment = null;
      } else if (this.cachedAlignment == null) {
         Alignment resolved = resolveAlignment();
         this.cachedAlignment = resolved == null ? Alignment.Companion.topStart : resolved;
      }
      boolean lookingAhead = scope.isLookingAhead();
      MapUtils emptyMap = MapUtils.EMPTY;
      // The lookahead pass places the content unchanged and records its size as the base for the
      // main pass.
      if (lookingAhead) {
         Placeable placeable = measurable.measure(constraints);
         long size = SizeUnits.packSize(placeable.width, placeable.height);
         this.lastSize = size;
         // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
         return scope.layout((int) (size >> 32), (int) (4294967295L & size), emptyMap, new PlaceLambda2(placeable));
      }
      SlideData slideData = this.slideData;
      Transition.Animation offsetTransition = slideData.offsetTransition;
      EnterTransition enter = slideData.enterData;
      ExitTransition exit = slideData.exitData;
      // Each deferred value exists only when slideData has the matching transition; otherwise the
      // layer block gets null.
      Transition.Animation.Deferred deferred = offsetTransition != null
         ? offsetTransition.createDeferred(new EnterOffsetLambda(enter, exit), new EnterSizeLambda(enter, exit))
         : null;
      Transition.Animation sizeTransition = slideData.sizeTransition;
      Transition.Animation.Deferred deferred2 = sizeTransition != null
         ? sizeTransition.createDeferred(new ExitOffsetLambda(enter, exit), new ExitSizeLambda(enter, exit))
         : null;
      TransformOrigin scaleTransformOrigin = null;
      // Before entering, the enter scale's origin wins and the exit scale's is the fallback; in
      // every other state the order is reversed.
      if (slideData.stateTransition.currentState.getState() == EnterExitState.PreEnter) {
         Scale scale = enter.getData().scale;
         if (scale != null) {
            scaleTransformOrigin = new TransformOrigin(scale.transformOrigin);
         } else {
            Scale scale2 = exit.getData().scale;
            if (scale2 != null) {
               scaleTransformOrigin = new TransformOrigin(scale2.transformOrigin);
            }
         }
      } else {
         Scale scale3 = exit.getData().scale;
         if (scale3 != null) {
            scaleTransformOrigin = new TransformOrigin(scale3.transformOrigin);
         } else {
            Scale scale4 = enter.getData().scale;
            if (scale4 != null) {
               scaleTransformOrigin = new TransformOrigin(scale4.transformOrigin);
            }
         }
      }
      Transition.Animation alphaTransition = slideData.alphaTransition;
      Transition.Animation.Deferred deferred3;
      if (alphaTransition != null) {
         TransformOriginFunction transformOriginFunction =
            new TransformOriginFunction(scaleTransformOrigin, enter, exit);
         deferred3 = alphaTransition.createDeferred(AlphaLambda.INSTANCE, transformOriginFunction);
      } else {
         deferred3 = null;
      }
      SlideLambda layerBlock = new SlideLambda(deferred, deferred2, deferred3);
      Placeable placeable = measurable.measure(constraints);
      long measuredSize = SizeUnits.packSize(placeable.width, placeable.height);
      long baseSize;
      // The lookahead size is preferred as the base, so animations start from the settled layout
      // rather than this pass's measurement.
      if (!PackedSize.areEqual(this.lastSize, androidx.compose.animation.c.a)) {
         baseSize = this.lastSize;
      } else {
         baseSize = measuredSize;
      }
      Transition<EnterExitState>.Animation<PackedSize, Vector2D> offsetAnim = this.offsetAnimation;
      Transition.Animation.Deferred targetDeferred;
      if (offsetAnim != null) {
         final long lookaheadSize = baseSize;
         // Target size for each state, resized by the enter or exit size change
         final class TargetSizeByState extends LambdaBase implements Function1 {
            public TargetSizeByState() {
               super(1);
            }

            @Override
            public final Object invoke(Object o) {
               EnterExitState state = (EnterExitState) o;
               SlideAnimationNode node = SlideAnimationNode.this;
               int ordinal = state.ordinal();
               long size = lookaheadSize;
               // Ordinal 0 applies the enter size change, 2 applies the exit one, 1 keeps the base
               // size, and any other ordinal throws.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                     }
                     SizeChange change = node.exitData.getData().changeSize;
                     if (change != null) {
                        Function1<PackedSize, PackedSize> sizeFunction = change.size;
                        if (sizeFunction != null) {
                           size = sizeFunction.invoke(new PackedSize(size)).value;
                        }
                     }
                  }
               } else {
                  SizeChange change = node.enterData.getData().changeSize;
                  if (change != null) {
                     Function1<PackedSize, PackedSize> sizeFunction = change.size;
                     if (sizeFunction != null) {
                        size = sizeFunction.invoke(new PackedSize(size)).value;
                     }
                  }
               }
               return new PackedSize(size);
            }
         }
         TargetSizeByState targetSizeByState = new TargetSizeByState();
         targetDeferred = offsetAnim.createDeferred(this.offsetProvider, targetSizeByState);
      } else {
         targetDeferred = null;
      }
      // The animated size is clamped to the constraints; without a size animation, the measured
      // size is used.
      long currentSize = ConstraintsUtils.constrain(constraints,
         targetDeferred != null ? ((PackedSize) targetDeferred.getValue()).value : measuredSize);
      Transition<EnterExitState>.Animation<PackedOffset, Vector2D> sizeAnim = this.sizeAnimation;
      long alignmentShift;
      if (sizeAnim != null) {
         final long lookaheadSize = baseSize;
         // Offset that moves the content from the cached alignment to the current one
         final class AlignmentOffsetByState extends LambdaBase implements Function1 {
            public AlignmentOffsetByState() {
               super(1);
            }

            @Override
            public final Object invoke(Object o) {
               EnterExitState state = (EnterExitState) o;
               long size = lookaheadSize;
               SlideAnimationNode node = SlideAnimationNode.this;
               long offset;
               // No shift unless both alignments exist and differ, and only ordinal 2 with an exit
               // size change produces one.
               if (node.cachedAlignment == null) {
                  offset = PackedOffset.ZERO;
               } else if (node.resolveAlignment() == null) {
                  offset = PackedOffset.ZERO;
               } else if (Intrinsics.areEqual(node.cachedAlignment, node.resolveAlignment())) {
                  offset = PackedOffset.ZERO;
               } else {
                  int ordinal = state.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           throw new NoWhenBranchMatchedException();
                        }
                        SizeChange change = node.exitData.getData().changeSize;
                        if (change != null) {
                           PackedSize packed = new PackedSize(size);
                           long targetSize = change.size.invoke(packed).value;
                           Alignment current = node.resolveAlignment();
                           Intrinsics.checkNotNull(current);
                           LayoutDirection direction = LayoutDirection.Ltr;
                           long currentOffset = current.align(size, targetSize, direction);
                           Alignment cached = node.cachedAlignment;
                           Intrinsics.checkNotNull(cached);
                           long cachedOffset = cached.align(size, targetSize, direction);
                           // Per-axis difference of the two aligned offsets; for example, current
                           // (20, 10) and cached (0, 10) give (20, 0).
                           offset = JvmClassMapping.packOffset((int) (currentOffset >> 32) - (int) (cachedOffset >> 32),
                              (int) (currentOffset & 0xffffffffL) - (int) (cachedOffset & 0xffffffffL));
                        } else {
                           offset = PackedOffset.ZERO;
                        }
                     } else {
                        offset = PackedOffset.ZERO;
                     }
                  } else {
                     offset = PackedOffset.ZERO;
                  }
               }
               return new PackedOffset(offset);
            }
         }
         AlignmentOffsetByState alignmentOffsetByState = new AlignmentOffsetByState();
         alignmentShift = ((PackedOffset) sizeAnim.createDeferred(TransitionStateMapper.INSTANCE,
            alignmentOffsetByState).getValue()).value;
      } else {
         alignmentShift = PackedOffset.ZERO;
      }
      Transition<EnterExitState>.Animation<PackedOffset, Vector2D> alphaAnim = this.alphaAnimation;
      long slideOffset;
      if (alphaAnim != null) {
         final long lookaheadSize = baseSize;
         // Slide offset of the enter or exit transition for each state
         final class SlideOffsetByState extends LambdaBase implements Function1 {
            public SlideOffsetByState() {
               super(1);
            }

            @Override
            public final Object invoke(Object o) {
               EnterExitState state = (EnterExitState) o;
               SlideAnimationNode node = SlideAnimationNode.this;
               SlideOffset enterSlide = node.enterData.getData().slide;
               long size = lookaheadSize;
               Function1<PackedSize, PackedOffset> enterFunction;
               long offset;
               // Both slides are computed from the base size; ordinal 0 keeps the enter slide, 1
               // uses zero, and 2 the exit slide.
               if (enterSlide != null && (enterFunction = enterSlide.slideOffset) != null) {
                  offset = enterFunction.invoke(new PackedSize(size)).value;
               } else {
                  offset = PackedOffset.ZERO;
               }
               SlideOffset exitSlide = node.exitData.getData().slide;
               Function1<PackedSize, PackedOffset> exitFunction;
               long exitOffset;
               if (exitSlide != null && (exitFunction = exitSlide.slideOffset) != null) {
                  exitOffset = exitFunction.invoke(new PackedSize(size)).value;
               } else {
                  exitOffset = PackedOffset.ZERO;
               }
               int ordinal = state.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                     }
                     offset = exitOffset;
                  } else {
                     offset = PackedOffset.ZERO;
                  }
               }
               return new PackedOffset(offset);
            }
         }
         SlideOffsetByState slideOffsetByState = new SlideOffsetByState();
         slideOffset = ((PackedOffset) alphaAnim.createDeferred(this.positionProvider,
            slideOffsetByState).getValue()).value;
      } else {
         slideOffset = PackedOffset.ZERO;
      }
      Alignment alignment = this.cachedAlignment;
      long alignmentOffset;
      if (alignment != null) {
         // Aligns the base size inside the current size, then the slide is added per axis; for
         // example, (5, 0) plus (-100, 0) gives (-95, 0).
         alignmentOffset = alignment.align(baseSize, currentSize, LayoutDirection.Ltr);
      } else {
         alignmentOffset = PackedOffset.ZERO;
      }
      long position = JvmClassMapping.packOffset((int) (alignmentOffset >> 32) + (int) (slideOffset >> 32),
         (int) (alignmentOffset & 4294967295L) + (int) (slideOffset & 4294967295L));
      // Reports the constrained animated size, not the placeable's own size.
      return scope.layout((int) (currentSize >> 32), (int) (4294967295L & currentSize),
         emptyMap,
         new PlaceWithOffsetLambda(placeable, position, alignmentShift, layerBlock));
   }

   public final void onReset() {
      // The next main pass falls back to the measured size until a lookahead pass records a size
      // again.
      this.lastSize = androidx.compose.animation.c.a;
   }

   /**
    * While entering, the enter size change's alignment is preferred, with the exit one as
    * fallback; otherwise the order is reversed. Returns null when neither sets one.
    */
   public final Alignment resolveAlignment() {
      boolean entering = this.transition.getSegment().isTransitioningTo(EnterExitState.PreEnter,
         EnterExitState.Visible);
      Alignment result = null;
      Alignment alignment;
      if (entering) {
         SizeChange change = this.enterData.getData().changeSize;
         if (change == null || (alignment = change.alignment) == null) {
            SizeChange other = this.exitData.getData().changeSize;
            if (other != null) {
               result = other.alignment;
            }
            return result;
         }
      } else {
         SizeChange change = this.exitData.getData().changeSize;
         if (change == null || (alignment = change.alignment) == null) {
            SizeChange other = this.enterData.getData().changeSize;
            if (other != null) {
               result = other.alignment;
            }
            return result;
         }
      }
      result = alignment;
      return result;
   }
}
