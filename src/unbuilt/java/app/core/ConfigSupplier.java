/*
 * Singleton supplier that returns Config.Section.Item.DEFAULT.value each time it is invoked.
 */
package app.core;

public final class ConfigSupplier extends Lambda implements Function0 {
   public static final ConfigSupplier INSTANCE = new ConfigSupplier(0);

   public ConfigSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Config.Section.Item.DEFAULT.value;
   }
}
