package app.core;

/**
 * Logs each value it is given as showAdvancedFeatureFlags through the companion logger and returns
 * nothing else.
 */
public final class AdvancedFeatureFlagsLogger extends Lambda implements Function1 {
   public AdvancedFeatureFlagsLogger(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.d(it, "it");
      // The value is unused; only the static field is read.
      PropertyReference loggerProperty = ConfigCatProxy.loggerProperty;
      ConfigCatProxy.Companion.getLogger().log(StringUtils.concat("showAdvancedFeatureFlags = ", it));
      return Unit.INSTANCE;
   }
}
