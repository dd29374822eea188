package app.core;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shows the back stack with AnimatedContent and picks the animation by comparing the old and new
 * stacks.
 */
public final class NavigationTransitionHost implements SlotHost {
    public static final TweenSpec createTweenSpec(NavigationTransitionHost navigationTransitionHost) {
        // getClass() throws on a null host before the tween spec is built.
        navigationTransitionHost.getClass();
        // Every navigation animation shares this 300 ms tween with no delay.
        return AnimationSpecs.tween(300, 0, Easings.defaultEasing, 2);
    }

    @Override
    public final <T> void addSlot(final SlicedList<? extends T> args, final int slotIndex, androidx.compose.ui.Modifier modifier, final ComposableTriple<? super T, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(content, "content");
        final androidx.compose.ui.Modifier modifier2 = modifier;
        ComposerImpl p = composer.startRestartGroup(-1420971067);
        int dirty = changed;
        // Each parameter has three bits in changed: 14 for args, 896 for modifier, 7168 for
        // content, 57344 for this. Unknown ones are computed here as changed (4/256/2048/16384) or
        // same (2/128/1024/8192).
        if ((changed & 14) == 0) {
            dirty |= p.changed(args) ? 4 : 2;
        }
        if ((changed & 896) == 0) {
            dirty |= p.changed(modifier2) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= p.changedInstance(content) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= p.changed(this) ? 16384 : 8192;
        }
        // Skipping needs every checked parameter to report "same" (9346 = 2+128+1024+8192) and bit
        // 0 clear.
        if ((dirty & 46731) != 9346 || !p.getSkipping()) {
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.c.b(modifier2, ColorPalette.screenBackground, Shapes.rectangle);
            p.startReplaceableGroup(-643752515);
            // The remembered spec is rebuilt only when this changed; otherwise the cached lambda
            // is reused.
            boolean invalid = (57344 & dirty) == 16384;
            Object value = p.rememberedValue();
            if (invalid || value == Composer.Companion.Empty) {
                // Chooses the enter/exit animation from how the back stack changed
                final class TransitionSpec extends Lambda implements Function1 {
                    public TransitionSpec() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                        List initialState = (List) animatedContentScope.getInitialState();
                        Intrinsics.checkNotNullParameter(initialState, "<this>");
                        Sequence initialSequence = CollectionsKt.asSequence(new ListWrapper<>(initialState));
                        List targetState = (List) animatedContentScope.getTargetState();
                        Intrinsics.checkNotNullParameter(targetState, "<this>");
                        Sequence targetSequence = CollectionsKt.asSequence(new ListWrapper<>(targetState));
                        ZippedSequence zip = new ZippedSequence<>(initialSequence, targetSequence, PairCreator.INSTANCE);
                        MismatchPredicate predicate = MismatchPredicate.INSTANCE;
                        Intrinsics.checkNotNullParameter(predicate, "predicate");
                        // Counts zipped (initial, target) pairs accepted by MismatchPredicate;
                        // zipping stops at the shorter stack.
                        int count = SequenceUtils.count(new FilteringSequence<>(zip, predicate));
                        int ordinal = (count == 0 ? NavAction.RootReplace : ((SlicedList) animatedContentScope.getTargetState()).size() > count ? NavAction.Push : NavAction.Pop).ordinal();
                        NavigationTransitionHost host = NavigationTransitionHost.this;
                        ContentTransform transform;
                        // Branches follow the NavAction ordinal: 0 slides with direction 4, 1
                        // slides with direction 5, 2 fades. Reordering the enum constants changes
                        // which action gets which animation.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Adding a NavAction constant without a branch makes this
                                    // throw.
                                    throw new NoWhenBranchMatchedException();
                                }
                                FadeInTransition fadeIn = EnterExitTransitions.fadeIn(NavigationTransitionHost.createTweenSpec(host), 2);
                                FadeOutTransition fadeOut = EnterExitTransitions.fadeOut(NavigationTransitionHost.createTweenSpec(host), 2);
                                transform = new ContentTransform(fadeIn, fadeOut);
                            } else {
                                SlideInTransition slideIn = ContainerSlides.slideIntoContainer(animatedContentScope, 5, NavigationTransitionHost.createTweenSpec(host), 4);
                                SlideOutTransition slideOut = ContainerSlides.slideOutOfContainer(animatedContentScope, 5, NavigationTransitionHost.createTweenSpec(host), 4);
                                transform = new ContentTransform(slideIn, slideOut);
                            }
                        } else {
                            SlideInTransition slideIn = ContainerSlides.slideIntoContainer(animatedContentScope, 4, NavigationTransitionHost.createTweenSpec(host), 4);
                            SlideOutTransition slideOut = ContainerSlides.slideOutOfContainer(animatedContentScope, 4, NavigationTransitionHost.createTweenSpec(host), 4);
                            transform = new ContentTransform(slideIn, slideOut);
                        }
                        return animatedContentScope.using(transform, AnimatedContentKt.SizeTransform(null, 2));
                    }
                }
                Object obj = new TransitionSpec();
                value = obj;
                p.updateRememberedValue(obj);
            }
            p.end(false);
            // NavEntryKeyMapper keys content by the top entry, so stacks with the same last entry
            // count as the same content.
            AnimatedContentKt.AnimatedContent(args, backgroundModifier, (Function1) value, null, "HereNavDecoration", NavEntryKeyMapper.INSTANCE, ComposableLambdas.composableLambda(110127882, p, new AnimatedContentLayout(content)), p, (dirty & 14) | 1794048, 8);
        } else {
            p.skipToGroupEnd();
        }
        ComposeNode endScope = p.endRestartGroup();
        if (endScope != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Re-runs with the same arguments and changed with bit 0 set, which the skip
                    // check treats as not skippable.
                    NavigationTransitionHost.this.addSlot(args, slotIndex, modifier2, content, composer2, StateFlowFactory.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endScope.content = new RecomposeBlock();
        }
    }
}
