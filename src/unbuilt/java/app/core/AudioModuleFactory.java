/*
 * Scoped factory that builds an audio route manager from an AudioDeviceModule, an AudioManager and
 * a CoroutineScopeHolder. Each dependency is requested from the scope with a class key from
 * ReflectionHolder.factory, and the manager class depends on the Android API level.
 */
package app.core;

import android.media.AudioManager;
import android.os.Build;

import org.webrtc.audio.AudioDeviceModule;

public final class AudioModuleFactory extends LambdaBase implements Function2 {
   public static final AudioModuleFactory INSTANCE = new AudioModuleFactory(2);

   public AudioModuleFactory(int arity) {
      super(arity);
   }

   public final Object invoke(Scope2 scope, ParametersHolder params) {
      Intrinsics.d(scope, "$this$scoped");
      Intrinsics.d(params, "it");
      ClassReferenceFactory factory;
      AudioDeviceModule deviceModule;
      // API 31 and above gets AudioRouteManager, and anything lower gets AudioRouteManager2, so a
      // device on API 30 takes the second branch. Both branches pass the same three dependencies
      // in the same order.
      if (Build.VERSION.SDK_INT >= 31) {
         deviceModule = (AudioDeviceModule)scope.a(null, (factory = ReflectionHolder.factory).b(AudioDeviceModule.class), null);
         AudioManager audioManager = (AudioManager)scope.a(null, factory.b(AudioManager.class), null);
         return new AudioRouteManager(deviceModule, audioManager, (CoroutineScopeHolder)scope.a(null, factory.b(CoroutineScopeHolder.class), null));
      } else {
         deviceModule = (AudioDeviceModule)scope.a(null, (factory = ReflectionHolder.factory).b(AudioDeviceModule.class), null);
         AudioManager audioManager = (AudioManager)scope.a(null, factory.b(AudioManager.class), null);
         return new AudioRouteManager2(deviceModule, audioManager, (CoroutineScopeHolder)scope.a(null, factory.b(CoroutineScopeHolder.class), null));
      }
   }

   @Override
   public final Object invoke(Object scope, Object params) {
      return this.invoke((Scope2)scope, (ParametersHolder)params);
   }
}
