package app.core;

import fm.here.uicore.navigation.ComplexNavigation;
import fm.here.uicore.navigation.Destination;
import fm.here.uicore.navigation.HereScreen;
import fm.here.uicore.navigation.NavAction;
import fm.here.uicore.navigation.NavigatorLifecycle;
import fm.here.uicore.navigation.PresentableScreen;
import fm.here.uicore.navigation.PresentationInfo;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes screens by their presentation info onto the back stack through the wrapped navigator;
 * NavActions go to the callback and never reach the stack.
 */
public final class HereNavigator implements Navigator, NavigationHandler {

    public final CallList<KClassRef<? extends Shareable>> rootScreens;

    public final ScreenBackStack backStack;

    public final Navigator navigator;

    public final Function1<NavAction, Unit> onNavAction;

    public final StackNavigator stackNavigator;

    public final StackFlow pushHandler;

    public final StackFlow popHandler;

    public final StackFlow replaceHandler;

    public final LifecycleCallbacks lifecycleCallbacks;

    public HereNavigator(ScreenClassList rootScreens, ScreenBackStack backStack, Navigator navigator, Function1<NavAction, Unit> onNavAction) {
        Intrinsics.checkNotNullParameter(rootScreens, "rootScreens");
        Intrinsics.checkNotNullParameter(backStack, "backStack");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(onNavAction, "onNavAction");
        this.rootScreens = rootScreens;
        this.backStack = backStack;
        this.navigator = navigator;
        this.onNavAction = onNavAction;
        this.stackNavigator = new StackNavigator(backStack);
        this.pushHandler = new StackFlow(backStack, null, PushPolicy.INSTANCE);
        this.popHandler = new StackFlow(backStack, FlowOptions.DEFAULT, PopPolicy.INSTANCE);
        this.replaceHandler = new StackFlow(backStack, FlowOptions.DEFAULT, ReplacePolicy.INSTANCE);
        this.lifecycleCallbacks = LifecycleCallbacksFactory.create(new NavigatorLifecycle(this));
    }

    @Override
    public Destination getTopDestination() {
        return this.stackNavigator.getTopDestination();
    }

    @Override
    public Shareable pop(ParcelableItem result) {
        Logger2.INSTANCE.tag("HereNavigator");
        Logger2.INSTANCE.log("pop()");
        return this.navigator.pop(result);
    }

    @Override
    public SlicedList<Shareable> resetRoot(Shareable newRoot, boolean clearStack, boolean animate) {
        Intrinsics.checkNotNullParameter(newRoot, "newRoot");
        Logger2.INSTANCE.tag("HereNavigator");
        Logger2.INSTANCE.log("resetRoot(" + newRoot + ")");
        // A bare Destination is wrapped with its own presentationInfo; anything that is neither a
        // PresentableScreen nor a Destination is rejected.
        if (!(newRoot instanceof PresentableScreen)) {
            if (!(newRoot instanceof Destination)) {
                throw new IllegalStateException("unsupported screen type".toString());
            }
            newRoot = new PresentableScreen((Destination) newRoot, ((Destination) newRoot).presentationInfo);
        }
        // Only Root presentation is accepted here, so a Destination carrying Push or Pop info
        // still throws after being wrapped.
        if (!(((PresentableScreen) newRoot).presentationInfo instanceof PresentationInfo.Root)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return this.navigator.resetRoot(newRoot, clearStack, animate);
    }

    @Override
    public boolean isInStack(HereScreen target) {
        Intrinsics.checkNotNullParameter(target, "target");
        return this.stackNavigator.isInStack(target);
    }

    @Override
    public boolean hasScreen(HereScreen target) {
        Intrinsics.checkNotNullParameter(target, "target");
        return this.stackNavigator.hasScreen(target);
    }

    @Override
    public void goTo(Shareable screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Logger2.INSTANCE.tag("HereNavigator");
        Logger2.INSTANCE.log("goTo(" + screen + ")");
        // Checked first, so a NavAction is handed to the callback even if it is also a
        // Destination.
        if (screen instanceof NavAction) {
            this.onNavAction.invoke((NavAction) screen);
            return;
        }
        // Wrapping lets the PresentableScreen branch below handle plain destinations.
        if (screen instanceof Destination) {
            screen = new PresentableScreen((Destination) screen, ((Destination) screen).presentationInfo);
        }
        if (screen instanceof PresentableScreen) {
            pushScreen((PresentableScreen) screen);
        } else {
            // ComplexNavigation drives the stack through the context below; any other type throws.
            if (!(screen instanceof ComplexNavigation)) {
                throw new IllegalArgumentException("Unknown screen type");
            }
            ((ComplexNavigation) screen).applyTo(new ComplexNavigation.Context() {
                @Override
                public PresentableScreen getTopDestination() {
                    // This pops the top screen rather than peeking, so each call removes one
                    // entry. It returns null when nothing was popped.
                    Shareable popped = HereNavigator.this.pop(null);
                    if (popped != null) {
                        return DtoMapper.toPresentable(popped);
                    }
                    return null;
                }

                @Override
                public void push(PresentableScreen screen2) {
                    Intrinsics.checkNotNullParameter(screen2, "screen");
                    HereNavigator.this.pushScreen(screen2);
                }

                @Override
                public void reset(PresentableScreen newRoot) {
                    Intrinsics.checkNotNullParameter(newRoot, "newRoot");
                    // Resets from a ComplexNavigation never clear the stack and never animate.
                    HereNavigator.this.resetRoot(newRoot, false, false);
                }
            });
        }
    }

    /**
     * Drops back stack records according to the presentation kind, then hands the screen to the
     * navigator. Presentation kinds other than Root, Pop and Push do nothing.
     */
    public final void pushScreen(PresentableScreen screen) {
        PresentationInfo presentationInfo = screen.presentationInfo;
        if (presentationInfo instanceof PresentationInfo.Root) {
            // A screen matching one of the root screens replaces the root instead of being pushed.
            CallList<KClassRef<? extends Shareable>> rootScreens = this.rootScreens;
            // With an empty root list the loop is skipped, and the screen falls through to the
            // clear-and-push path.
            if (!(rootScreens instanceof Collection) || !rootScreens.isEmpty()) {
                Iterator<?> it = rootScreens.iterator();
                while (it.hasNext()) {
                    // The first match wins, and the early return skips the clearing below.
                    if (((KClassRef<?>) it.next()).matches(screen.destination)) {
                        resetRoot(screen, false, false);
                        return;
                    }
                }
            }
            // Existing Root records are removed before the push, so the new screen is the only
            // Root entry left.
            this.backStack.removeWhere(ClearStackFilter.INSTANCE);
            this.navigator.goTo(screen);
        } else if (presentationInfo instanceof PresentationInfo.Pop) {
            // Modal destinations keep the existing Root records. Any other Pop destination has
            // them removed.
            if (!(screen.destination instanceof ModalDestination)) {
                this.backStack.removeWhere(PopStackFilter.INSTANCE);
            }
            this.navigator.goTo(screen);
        } else if (presentationInfo instanceof PresentationInfo.Push) {
            // Push uses the same rule as Pop: Root records are kept only for modal destinations.
            if (!(screen.destination instanceof ModalDestination)) {
                this.backStack.removeWhere(PushStackFilter.INSTANCE);
            }
            this.navigator.goTo(screen);
        }
    }
}
