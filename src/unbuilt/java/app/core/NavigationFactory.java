package app.core;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzng;

import fm.here.uicore.navigation.Destination;
import fm.here.uicore.navigation.PresentableScreen;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class NavigationFactory implements Readable, DexInstaller {
    public static final NavigationFactory INSTANCE = new NavigationFactory();

    // Each set bit in defaultsMask replaces that color with its theme-derived default.
    public static ControlColors defaultColors(long thumbColor, long activeTrackColor, long inactiveTrackColor, Composer composer, int defaultsMask) {
        // Must stay paired with the endReplaceableGroup below, and every composer.consume in this
        // method runs inside this group.
        composer.startReplaceableGroup(436017687);
        // Bits: 1 thumb, 2 disabled thumb, 4 active track, 8 inactive track, 0x10 and 0x20
        // disabled tracks, 0x40 to 0x200 the ticks. A mask of 0x3FF derives all ten; 0 keeps the
        // three passed colors and leaves the rest at 0L.
        long thumb = (defaultsMask & 1) != 0 ? ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_COLORS)).primary() : thumbColor;
        long disabledThumb;
        if ((defaultsMask & 2) != 0) {
            CompositionLocalKey colorsKey = ThemeColorLocals.LOCAL_COLORS;
            // Blends onSurface at the disabled alpha onto surface instead of using onSurface with
            // reduced alpha.
            disabledThumb = ColorMath.compositeOver(ColorValue.withAlpha(((ThemeColors) composer.consume(colorsKey)).onSurface(), ContentAlphaValues.disabledAlpha(composer)), ((ThemeColors) composer.consume(colorsKey)).surface());
        } else {
            disabledThumb = 0L;
        }
        // activeTrackColor is replaced here before the inactive track and tick colors are derived
        // from it, so this step must come first.
        if ((defaultsMask & 4) != 0) {
            activeTrackColor = ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_COLORS)).primary();
        }
        long inactiveTrack = (defaultsMask & 8) != 0 ? ColorValue.withAlpha(activeTrackColor, 0.24F) : inactiveTrackColor;
        long disabledActiveTrack;
        if ((defaultsMask & 0x10) != 0) {
            disabledActiveTrack = ColorValue.withAlpha(((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_COLORS)).onSurface(), 0.32F);
        } else {
            disabledActiveTrack = 0L;
        }
        long disabledInactiveTrack;
        if ((defaultsMask & 0x20) != 0) {
            // Built from disabledActiveTrack; when bit 0x10 is clear, that base is 0L and not a
            // theme color.
            disabledInactiveTrack = ColorValue.withAlpha(disabledActiveTrack, 0.12F);
        } else {
            disabledInactiveTrack = 0L;
        }
        long activeTick;
        if ((defaultsMask & 0x40) != 0) {
            activeTick = ColorValue.withAlpha(ThemeColorLocals.contentColorFor(activeTrackColor, composer), 0.54F);
        } else {
            activeTick = 0L;
        }
        long inactiveTick = (defaultsMask & 0x80) != 0 ? ColorValue.withAlpha(activeTrackColor, 0.54F) : 0L;
        // These are built from activeTick (bit 0x40) and disabledInactiveTrack (bit 0x20); when
        // those bits are clear, their bases are 0L.
        long disabledActiveTick = (defaultsMask & 0x100) != 0 ? ColorValue.withAlpha(activeTick, 0.12F) : 0L;
        long disabledInactiveTick = (defaultsMask & 0x200) != 0 ? ColorValue.withAlpha(disabledInactiveTrack, 0.12F) : 0L;
        ControlColors colors = new ControlColors(thumb, disabledThumb, activeTrackColor, inactiveTrack, disabledActiveTrack, disabledInactiveTrack, activeTick, inactiveTick, disabledActiveTick, disabledInactiveTick);
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * rootScreens must be non-empty and must hold a Feature that matches initialScreen, or this
     * throws IllegalStateException.
     */
    public static final AppNavigator createNavigator(Destination initialScreen, BuilderList rootScreens, Function1 onNavAction, ResultSupplier onOrientationReady, Composer composer, int i) {
        Feature feature;
        Intrinsics.checkNotNullParameter(initialScreen, "initialScreen");
        Intrinsics.checkNotNullParameter(rootScreens, "rootScreens");
        Intrinsics.checkNotNullParameter(onNavAction, "onNavAction");
        Intrinsics.checkNotNullParameter(onOrientationReady, "onOrientationReady");
        composer.startReplaceableGroup(2116045995);
        if (rootScreens.isEmpty()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Iterator iterator = rootScreens.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                feature = null;
                break;
            }
            Feature next = (Feature) iterator.next();
            if (next.matches(initialScreen)) {
                feature = next;
                break;
            }
        }
        if (feature == null) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        // The stack starts with the initial screen shown in its own presentation style.
        ScreenBackStack backStack = BackStackFactory.rememberBackStack(new PresentableScreen(initialScreen, initialScreen.presentationStyle), composer);
        ActivityFinisher finisher = new ActivityFinisher(context);
        Intrinsics.checkNotNullParameter(backStack, "backStack");
        composer.startReplaceableGroup(599833337);
        composer.startReplaceableGroup(-795406478);
        // This is created only when the slot is empty, so a later backStack does not replace this
        // navigator.
        Object navigatorSlot = composer.rememberedValue();
        Composer.Companion.EmptySlot empty = Composer.Companion.EMPTY;
        if (navigatorSlot == empty) {
            navigatorSlot = new NavigatorImpl2(backStack, finisher);
            composer.updateRememberedValue(navigatorSlot);
        }
        Navigator navigator = (Navigator) navigatorSlot;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(643326329);
        boolean backStackChanged = composer.changed(backStack);
        Object initJobSlot = composer.rememberedValue();
        // Rebuilt whenever backStack changes, so the effect below runs against the current stack.
        if (backStackChanged || initJobSlot == empty) {
            initJobSlot = new NavigatorInitJob(backStack, null);
            composer.updateRememberedValue(initJobSlot);
        }
        Function2 function2 = (Function2) initJobSlot;
        composer.endReplaceableGroup();
        Effects.launchedEffect(backStack, function2, composer);
        final Startable startable = (Startable) composer.consume(UiCompositionLocals.localStartable);
        composer.startReplaceableGroup(643326535);
        // Uses | and not || so that both changed() calls run on every composition.
        boolean inputsChanged = composer.changed(backStack) | composer.changed(startable);
        Object startJobSlot = composer.rememberedValue();
        if (inputsChanged || startJobSlot == empty) {
            startJobSlot = new StartableSyncJob(backStack, startable, null);
            composer.updateRememberedValue(startJobSlot);
        }
        Function2 startJob = (Function2) startJobSlot;
        composer.endReplaceableGroup();
        Effects.launchedEffect(backStack, startJob, composer);
        composer.startReplaceableGroup(643326638);
        Object appNavigatorSlot = composer.rememberedValue();
        // Created once, so rootScreens or onNavAction values passed in later are not applied to
        // it.
        if (appNavigatorSlot == empty) {
            appNavigatorSlot = new AppNavigator(rootScreens, backStack, navigator, onNavAction);
            composer.updateRememberedValue(appNavigatorSlot);
        }
        final AppNavigator appNavigator = (AppNavigator) appNavigatorSlot;
        composer.endReplaceableGroup();
        // Back is handled here only while more than one entry is on the stack, and on the last
        // screen the handler is disabled.
        boolean canPop = backStack.entries.size() > 1;
        composer.startReplaceableGroup(1905019825);
        boolean navigatorChanged = composer.changed(appNavigator);
        Object popSlot = composer.rememberedValue();
        if (navigatorChanged || popSlot == empty) {
            popSlot = new NavigatorPopReference(0, appNavigator, AppNavigator.class, "pop", "pop(Lcom/slack/circuit/runtime/screen/PopResult;)Lcom/slack/circuit/runtime/screen/Screen;", 8);
            composer.updateRememberedValue(popSlot);
        }
        ResultSupplier resultSupplier = (ResultSupplier) popSlot;
        composer.endReplaceableGroup();
        BackHandlerKt.BackHandler(canPop, resultSupplier, composer, 0, 0);
        // (i >> 6) & 112 moves bits 10 to 12 of i down to bits 4 to 6 and drops every other bit.
        OrientationEffects.observeOrientation((LifecycleCallbacks) appNavigator.lifecycleCallbacks.getValue(), onOrientationReady, composer, (i >> 6) & 112);
        composer.endReplaceableGroup();
        return appNavigator;
    }

    @Override
    public boolean installDexes(ClassLoader loader, File sourceDir, File nativeLibDir, boolean resetInstall) {
        return ZipDexInstaller.install(loader, sourceDir, nativeLibDir, resetInstall, new DexPathFilter(), "zip", new PlayCoreUtils());
    }

    @Override
    public void installSecondaryDexes(ClassLoader classLoader, HashSet hashSet) {
        SecondaryDexInstaller.install(classLoader, hashSet, new DexEntryFilter());
    }

    @Override
    public Object getPreferredDexLoader() {
        // Reading the list makes sure its class is initialized before the flag is read.
        List list = MeasurementFlags.ALL;
        return zzng.zzs();
    }
}
