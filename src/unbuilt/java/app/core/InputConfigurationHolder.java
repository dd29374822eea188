/*
 * Wraps a camera2 InputConfiguration in a wrapper object chosen by API level. The holder forwards
 * equals, hashCode and toString to that wrapper. The wrapper compares the configuration it holds
 * with whatever configuration another wrapper exposes through getConfiguration.
 */
package app.core;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import j$.util.Objects;

public final class InputConfigurationHolder {
   public final InputConfigurationHolder.InputConfigWrapper impl;

   public InputConfigurationHolder(InputConfigurationHolder.BaseInputConfigWrapper wrapper) {
      this.impl = wrapper;
   }

   /**
    * Null in gives null out. On API 31 and above the Api31 subclass is used, which adds no members
    * of its own, and below that the base wrapper is used.
    */
   public static InputConfigurationHolder wrap(InputConfiguration configuration) {
      InputConfigurationHolder result = null;
      if (configuration == null) {
         return null;
      } else {
         InputConfigurationHolder holder;
         if (Build.VERSION.SDK_INT >= 31) {
            holder = new InputConfigurationHolder(new InputConfigurationHolder.Api31InputConfigWrapper(configuration));
            result = holder;
         } else {
            holder = new InputConfigurationHolder(new InputConfigurationHolder.BaseInputConfigWrapper(configuration));
            result = holder;
         }

         return result;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof InputConfigurationHolder)) {
         return false;
      } else {
         InputConfigurationHolder.InputConfigWrapper otherImpl = ((InputConfigurationHolder)other).impl;
         // Two holders are equal when their wrappers are, whichever subclass each uses.
         return this.impl.equals(otherImpl);
      }
   }

   @Override
   public final int hashCode() {
      return this.impl.hashCode();
   }

   @Override
   public final String toString() {
      return this.impl.toString();
   }

   public static final class Api31InputConfigWrapper extends InputConfigurationHolder.BaseInputConfigWrapper {
      public Api31InputConfigWrapper(InputConfiguration configuration) {
         super(configuration);
      }
   }

   public interface InputConfigWrapper {
      InputConfiguration getConfiguration();
   }

   public static class BaseInputConfigWrapper implements InputConfigurationHolder.InputConfigWrapper {
      public final InputConfiguration configuration;

      public BaseInputConfigWrapper(InputConfiguration configuration) {
         this.configuration = configuration;
      }

      @Override
      public final InputConfiguration getConfiguration() {
         return this.configuration;
      }

      @Override
      public final boolean equals(Object other) {
         // Any InputConfigWrapper can match, so Api31 and base wrappers around equal
         // configurations compare equal. Objects.equals treats two null configurations as equal.
         if (!(other instanceof InputConfigurationHolder.InputConfigWrapper)) {
            return false;
         } else {
            InputConfiguration otherConfiguration = ((InputConfigurationHolder.InputConfigWrapper)other).getConfiguration();
            return Objects.equals(this.configuration, otherConfiguration);
         }
      }

      @Override
      public final int hashCode() {
         // hashCode and toString call the configuration directly, so they need a non-null one;
         // wrap never builds a wrapper around null.
         return this.configuration.hashCode();
      }

      @Override
      public final String toString() {
         return this.configuration.toString();
      }
   }
}
