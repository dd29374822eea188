package app.core;

import java.util.Map;

public final class AnimationSpecs {
   public static final AnimationSpec<SizeUnits> ANIMATION_SPEC;
   public static final NoOpAnimationInitializer INITIALIZER;

   static {
      // These values are unused; only the static fields are read.
      int marker = SizeUnits.marker;
      Map thresholds = VisibilityThresholds.map;
      ANIMATION_SPEC = Animations.spring(0.0F, 400.0F, new SizeUnits(JvmClassMapping.pack(1, 1)), 1);
      INITIALIZER = NoOpAnimationInitializer.INSTANCE;
   }
}
