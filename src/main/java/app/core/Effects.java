// Stands for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, createCompositionCoroutineScope).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static Java entry points onto the Compose effect functions. Every launched-effect name here ends
 * in EffectsKt.LaunchedEffect with 0 as the changed argument, and every scope name ends in
 * createCompositionCoroutineScope.
 */
public final class Effects {
    private Effects() {}

    /**
     * The block starts when this call enters composition. It is cancelled and started again when
     * key changes between recompositions, and cancelled for good when the call leaves composition.
     */
    public static void launchedEffect(Object key, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * launched, launch, d, LaunchedEffect and launchedEffectOneKey all forward to launchedEffect,
     * so they behave the same way.
     */
    public static void launched(Object key, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        launchedEffect(key, block, composer);
    }

    public static void launch(Object key, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        launchedEffect(key, block, composer);
    }

    public static void d(Object key, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        launchedEffect(key, block, composer);
    }

    public static void LaunchedEffect(Object key, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        launchedEffect(key, block, composer);
    }

    public static void launchedEffectOneKey(Object key, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        launchedEffect(key, block, composer);
    }

    /**
     * The block restarts when any one of the three keys changes, not only when all of them do.
     */
    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /**
     * The effect runs on entry and again whenever key changes. The DisposableEffectResult it
     * returns is disposed before each rerun and when the call leaves composition.
     */
    public static void disposableEffect(Object key, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * The returned scope is tied to the composition at this call site and is cancelled when that
     * call leaves composition. The given context is added to it.
     */
    public static CoroutineScope rememberScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /**
     * Same as rememberScope with an empty context. compositionScope, createCoroutineScope,
     * contextOf, effectContext and coroutineContext all forward here.
     */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static CoroutineScope compositionScope(Composer composer) {
        return createCompositionScope(composer);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return createCompositionScope(composer);
    }

    public static CoroutineScope contextOf(Composer composer) {
        return createCompositionScope(composer);
    }

    public static CoroutineScope effectContext(Composer composer) {
        return createCompositionScope(composer);
    }

    public static CoroutineScope coroutineContext(Composer composer) {
        return createCompositionScope(composer);
    }
}
