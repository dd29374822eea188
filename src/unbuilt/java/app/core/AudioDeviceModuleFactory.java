/*
 * Builds a WebRTC JavaAudioDeviceModule inside a scoped definition. The scope supplies two things:
 * a CoroutineScopeHolder whose fields carry the audio settings, and an Android Context for the
 * builder. The finished module is returned as the definition's value.
 */
package app.core;

import android.content.Context;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioDeviceModuleFactory extends Lambda implements Function2 {
    public static final AudioDeviceModuleFactory INSTANCE = new AudioDeviceModuleFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.d(scope, "$this$scoped");
        Intrinsics.d(parametersHolder, "it");
        ClassResolver resolver = ReflectionHolder.factory;
        CoroutineScopeHolder audioConfig = (CoroutineScopeHolder) scope.get(null, resolver.classOf(CoroutineScopeHolder.class), null);
        JavaAudioDeviceModule.Builder builder = JavaAudioDeviceModule.builder((Context) scope.get(null, resolver.classOf(Context.class), null));
        // Input and output rates are set separately, so the holder may give them different values.
        builder.setInputSampleRate(audioConfig.inputSampleRate);
        builder.setOutputSampleRate(audioConfig.outputSampleRate);
        builder.setUseStereoInput(audioConfig.useStereoInput);
        builder.setAudioFormat(audioConfig.audioFormat);
        // Each call creates a new module, and only these four settings are taken from the resolved
        // holder.
        return builder.createAudioDeviceModule();
    }

    public AudioDeviceModuleFactory(int i) {
        super(i);
    }
}
