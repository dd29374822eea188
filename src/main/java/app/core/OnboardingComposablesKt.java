/*
 * Renders a multi-step onboarding flow with Compose. OnboardingContent builds a step list from
 * OnboardingState unless a list is passed in, drives a pager over it, and hands the top bar,
 * bottom bar and page content to AppScaffold, with a loading overlay tied to the state's isLoading
 * flag. PagerIndicator draws one animated dot per page from the same PagerState, and
 * OnboardingPreview renders a scaffold from fixed preview lambdas. Each composable keeps the same
 * call order: it starts a restart group, folds each argument's change status into a bit mask,
 * skips the body when nothing changed, and ends the group by registering a lambda that reruns it
 * with the same arguments.
 */
package app.core;

import android.content.Context;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import fm.here.android.R;

import java.util.Iterator;
import java.util.List;

public final class OnboardingComposablesKt {

    /**
     * i10 is the changed mask and i11 the default mask. In i11, bit 2 selects the default
     * modifier, bit 4 the step list built from the state, and bit 8 a remembered pager state. In
     * i10, each argument owns a three-bit field starting at bit 1, and bit 0 forces recomposition.
     */
    public static final void OnboardingContent(OnboardingState onboardingState, Modifier dVar, ImmutableList immutableList, PagerState remixPresenter, Composer composer, int i10, int i11) {
        Composer composerImpl = composer.startRestartGroup(1255471191);
        int i13;
        // A defaulted argument gets 6 in its field without a changed() call. A field left at zero
        // by the caller is filled by asking the composer: 4 means changed and 2 means unchanged.
        if ((i11 & 1) != 0) {
            i13 = i10 | 6;
        } else if ((i10 & 0xe) == 0) {
            i13 = (composerImpl.changed(onboardingState) ? 4 : 2) | i10;
        } else {
            i13 = i10;
        }
        int i14 = i11 & 2;
        Modifier dVar2;
        if (i14 != 0) {
            i13 |= 0x30;
            dVar2 = dVar;
        } else if ((i10 & 0x70) == 0) {
            dVar2 = dVar;
            i13 |= composerImpl.changed(dVar) ? 32 : 16;
        } else {
            dVar2 = dVar;
        }
        ImmutableList immutableList2;
        // The list and the pager state are only compared when the caller supplied them. A
        // defaulted one is recorded as unchanged (128 or 1024) because its real value is computed
        // later, inside the defaults block.
        if ((i10 & 0x380) == 0) {
            int flag;
            if ((i11 & 4) == 0) {
                immutableList2 = immutableList;
                if (composerImpl.changed(immutableList)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                immutableList2 = immutableList;
                flag = 128;
            }
            i13 |= flag;
        } else {
            immutableList2 = immutableList;
        }
        PagerState remixPresenter2;
        if ((i10 & 0x1c00) == 0) {
            int flag;
            if ((i11 & 8) == 0) {
                remixPresenter2 = remixPresenter;
                if (composerImpl.changed(remixPresenter)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                remixPresenter2 = remixPresenter;
                flag = 1024;
            }
            i13 |= flag;
        } else {
            remixPresenter2 = remixPresenter;
        }
        // 0x16db keeps bit 0 and the low two bits of each of the four fields, and 1170
        // (0b10010010010) is every field reading "unchanged" with bit 0 clear. So the body is
        // skipped only when no argument changed, recomposition is not forced, and the composer
        // allows skipping.
        if ((i13 & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default-value work so that, on a forced
            // restart, the composer can report whether the stored defaults are still valid.
            composerImpl.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // On a forced restart with valid defaults, the restart lambda has already passed the
            // computed list and pager state back in as arguments, so nothing is rebuilt. Their
            // fields are zeroed so that later checks ask the composer instead of trusting stale
            // bits.
            if ((i10 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i11 & 4) != 0) {
                    i13 &= ~0x380;
                }
                if ((i11 & 8) != 0) {
                    i13 &= ~0x1c00;
                }
            } else {
                if (i14 != 0) {
                    dVar2 = companion;
                }
                // Default steps are built from the state and remembered per context
                if ((i11 & 4) != 0) {
                    // Building the default steps reads hasName, avatar and options, so the state
                    // must be non-null here.
                    Intrinsics.checkNotNullParameter(onboardingState, "state");
                    composerImpl.startReplaceableGroup(-1144887475);
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    composerImpl.startReplaceableGroup(-1751349379);
                    boolean contextChanged = composerImpl.changed(context);
                    Object obj = composerImpl.rememberedValue();
                    // The list is rebuilt only when the Context instance changes or nothing is
                    // remembered yet. The state is not a key, so a later change to hasName, avatar
                    // or options alone does not rebuild the steps.
                    if (contextChanged || obj == empty) {
                        List listBuilder = CollectionsKt.createListBuilder();
                        // The name step is only included when the state has no name. With hasName
                        // true the pager gets three pages (username, avatar, final); otherwise it
                        // gets four.
                        if (!onboardingState.hasName) {
                            listBuilder.add(new FeedbackItem(context.getString(R.string.onboarding_name_title),
                                    context.getString(R.string.onboarding_name_description)));
                        }
                        listBuilder.add(new InputWidget(context.getString(R.string.onboarding_username_title),
                                context.getString(R.string.onboarding_username_description)));
                        listBuilder.add(new ContentPresenter(context.getString(R.string.onboarding_avatar_title),
                                context.getString(R.string.onboarding_avatar_description), onboardingState.avatar));
                        listBuilder.add(new FinalStep(onboardingState.options));
                        obj = CollectionsKt.build(listBuilder);
                        composerImpl.updateRememberedValue(obj);
                    }
                    List list = (List) obj;
                    composerImpl.endReplaceableGroup();
                    immutableList2 = ExtensionsKt.toImmutableList((Iterable) list);
                    // attach runs on every composition, not only when the list is rebuilt, so each
                    // step is bound to the current state object.
                    Iterator it = immutableList2.iterator();
                    while (it.hasNext()) {
                        ((OnboardingStep) it.next()).attach(onboardingState);
                    }
                    composerImpl.endReplaceableGroup();
                    // The freshly built list has no reliable change bits, so its field is cleared
                    // to "uncertain".
                    i13 &= ~0x380;
                }
                if ((i11 & 8) != 0) {
                    composerImpl.startReplaceableGroup(647336888);
                    // The list's field is read from i13. For example, with the field just cleared
                    // to 0, (0 ^ 0x180) = 384 > 256, so the composer is asked whether the list
                    // changed. A field of 256 forces a new provider, and 128 or 384 reuse the
                    // remembered one.
                    int invalid = (i13 & 0x380 ^ 0x180) > 256 && composerImpl.changed(immutableList2) || (i13 & 0x180) == 256 ? 1 : 0;
                    Object obj = composerImpl.rememberedValue();
                    if (invalid != 0 || obj == empty) {
                        obj = new PageCountProvider(immutableList2);
                        composerImpl.updateRememberedValue(obj);
                    }
                    Function0 pageCount = (Function0) obj;
                    composerImpl.endReplaceableGroup();
                    // The page count comes from a provider over the current list, so the pager
                    // tracks the number of steps.
                    remixPresenter2 = PagerStates.rememberPagerState(pageCount, composerImpl);
                    i13 &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            // getOrNull yields null when the current page is outside the list, e.g. page 5 of a
            // three-step list.
            OnboardingStep currentStep = (OnboardingStep) CollectionsKt.getOrNull(immutableList2, remixPresenter2.getCurrentPage());
            if (currentStep == null) {
                // The restart group must still be closed and its restart lambda registered before
                // returning early; otherwise the group started at the top stays unbalanced.
                ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ContentLambda8(onboardingState, dVar2, immutableList2, remixPresenter2, i10, i11));
                }
                return;
            }
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Integer requestedPage = onboardingState.requestedPage;
            composerImpl.startReplaceableGroup(647337072);
            // The scroll effect is recreated when the keyboard controller changes, when the pager
            // state changes or is uncertain (same XOR test as for the list, on field 0x1c00), or
            // when the state's field reads "changed" (4).
            boolean effectChanged = composerImpl.changed(keyboardController) | ((i13 & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(remixPresenter2) || (i13 & 0xc00) == 2048) | (i13 & 0xe) == 4;
            Object obj = composerImpl.rememberedValue();
            if (effectChanged || obj == empty) {
                obj = new ScrollToRequestedPageEffect(keyboardController, remixPresenter2, onboardingState, null);
                composerImpl.updateRememberedValue(obj);
            }
            Function2 scrollEffect = (Function2) obj;
            composerImpl.endReplaceableGroup();
            // requestedPage is the effect key, so the effect restarts each time the state's
            // requested page changes.
            Effects.launchedEffect(requestedPage, scrollEffect, composerImpl);
            BannerState bannerState = BannerStates.rememberBannerState(composerImpl);
            // The error effect is keyed on whether any errors exist, so it restarts only when
            // errors appear or clear, not when the list of errors changes while non-empty. The
            // message is resolved from the string resource before it is handed in.
            boolean hasErrors = !onboardingState.errors.isEmpty();
            String string = StringResources.stringResource(R.string.error_onboarding_step_failed, composerImpl);
            Effects.launchedEffect(hasErrors, new OnboardingSignInEffect(hasErrors, bannerState, string), composerImpl);
            // Each slot lambda gets a fixed key, so its identity survives recomposition. i13 &
            // 0x70 forwards the modifier's change field to AppScaffold alongside constant flags.
            AppScaffoldKt.AppScaffold((Function2) ComposableLambdas.composableLambda(480971357, composerImpl, new OnboardingTopBar(remixPresenter2, immutableList2, currentStep, onboardingState)), dVar2, bannerState,
                    (Function2) ComposableLambdas.composableLambda(2094133920, composerImpl, new OnboardingBottomBar(onboardingState, currentStep)), null,
                    0.0F, 0L, null, (Function3) ComposableLambdas.composableLambda(1919426661, composerImpl, new OnboardingPageContent(remixPresenter2, immutableList2, onboardingState)), composerImpl, i13 & 0x70 | 0x6000e06, 240);
            Modifier fillModifier = androidx.compose.foundation.layout.h.c(companion, 1.0F);
            // The loading overlay's visibility follows isLoading, using a fade-in on enter and a
            // fade-out on exit.
            androidx.compose.animation.a.f(onboardingState.isLoading, fillModifier, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, OnboardingLambdas.loadingContent, composerImpl, 200112, 16);
        }
        // The registered lambda reruns this function with the computed modifier, list and pager
        // state, which lets the forced-restart path above reuse them.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentLambda8(onboardingState, dVar2, immutableList2, remixPresenter2, i10, i11));
        }
    }

    /**
     * Takes no arguments, so only bit 0 of i10 matters. When it is zero and skipping is allowed,
     * the whole preview is skipped.
     */
    public static final void OnboardingPreview(Composer composer, int i10) {
        Composer composerImpl = composer.startRestartGroup(986901391);
        if (i10 == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AppScaffoldKt.AppScaffold((Function2) OnboardingLambdas.previewTopBar, null, null, null, null, 0.0F, 0L, null, (Function3) OnboardingLambdas.previewContent, composerImpl, 100663302, 254);
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restarts always OR in bit 0, so a rerun from the scope is forced rather than
            // skipped.
            scopeUpdate.updateScope((c, f) -> { OnboardingPreview((Composer) c, RecomposeFlags.updateChangedFlags(i10 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * i10 is the number of dots, and the loop below draws exactly that many; zero or a negative
     * count draws none. The default-mask bit 4 replaces the modifier with Modifier.Companion.
     */
    public static final void PagerIndicator(PagerState remixPresenter, int i10, Modifier dVar, Composer composer, int i11, int i12) {
        Composer composerImpl = composer.startRestartGroup(1098291094);
        int i14;
        if ((i12 & 1) != 0) {
            i14 = i11 | 6;
        } else if ((i11 & 0xe) == 0) {
            i14 = (composerImpl.changed(remixPresenter) ? 4 : 2) | i11;
        } else {
            i14 = i11;
        }
        if ((i12 & 2) != 0) {
            i14 |= 0x30;
        } else if ((i11 & 0x70) == 0) {
            i14 |= composerImpl.changed(i10) ? 32 : 16;
        }
        int i16 = i12 & 4;
        Modifier dVar2;
        if (i16 != 0) {
            i14 |= 0x180;
            dVar2 = dVar;
        } else if ((i11 & 0x380) == 0) {
            dVar2 = dVar;
            i14 |= composerImpl.changed(dVar) ? 256 : 128;
        } else {
            dVar2 = dVar;
        }
        // 0x2db covers bit 0 and the low two bits of three fields, and 146 (0b10010010) means all
        // three are unchanged with bit 0 clear.
        if ((i14 & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (i16 != 0) {
                dVar2 = companion;
            }
            Modifier dVarG = androidx.compose.foundation.layout.h.g(dVar2, 16, 0.0F, 2);
            // Dots are laid out in a row with a spacing of 6 between them, centered vertically.
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(6);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row's layout node is composed inline. Its measure policy, composition locals and
            // key hash are set before any dot is emitted inside it.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(spacing, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int i17 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> constructor = UiNode.Companion.constructor;
            Function3 content = Layouts.materializerOf(dVarG);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is only created while inserting; on recomposition the existing node is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, UiNode.Companion.setMeasurePolicy);
            Updater.set(composerImpl, localMap, UiNode.Companion.setCompositionLocalMap);
            Function2 setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i17)) {
                CompositeKeyHashes.apply(i17, composerImpl, i17, setCompositeKeyHash);
            }
            Materializers.invokeContent(0, content, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            composerImpl.startReplaceableGroup(-540336036);
            // One dot per page; size and color animate with the current page
            for (int i18 = 0; i18 < i10; i18++) {
                // A movable group keyed by index keeps each dot's remembered lambdas and
                // animations attached to that index.
                composerImpl.startMovableGroup(1514896961, i18);
                composerImpl.startReplaceableGroup(1514897029);
                // The size lambda is remembered per index and recreated only if the index changes.
                boolean i19 = composerImpl.changed(i18);
                Object objG = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (i19 || objG == empty) {
                    objG = new IndicatorSizeByPage(i18);
                    composerImpl.updateRememberedValue(objG);
                }
                Function1 sizeByPage = (Function1) objG;
                composerImpl.endReplaceableGroup();
                int i8 = i14 & 0xe;
                Intrinsics.checkNotNullParameter(remixPresenter, "<this>");
                Intrinsics.checkNotNullParameter(sizeByPage, "targetValueByPage");
                composerImpl.startReplaceableGroup(1129941645);
                TwoWayConverter dpConverter = VectorConverters.dpConverter;
                int i9 = i8 << 3 & 0x380 | (i8 | 0x40);
                // The size animates as a Dp between the targets that sizeByPage returns for the
                // pager's pages.
                State sizeState = PagerAnimations.animateByPage(remixPresenter, dpConverter, sizeByPage, composerImpl, i9);
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(1514897154);
                boolean i20 = composerImpl.changed(i18);
                Object objG2 = composerImpl.rememberedValue();
                if (i20 || objG2 == empty) {
                    objG2 = new IndicatorColorByPage(i18);
                    composerImpl.updateRememberedValue(objG2);
                }
                Function1 colorByPage = (Function1) objG2;
                composerImpl.endReplaceableGroup();
                Intrinsics.checkNotNullParameter(colorByPage, "targetValueByPage");
                composerImpl.startReplaceableGroup(1652261780);
                // The color space is taken from this dot's target color on the current page. The
                // color converter is remembered per color space, so it is rebuilt only when that
                // space changes.
                ColorSpace colorSpace = PagerAnimations.colorSpace(colorByPage.invoke(remixPresenter.getCurrentPage()));
                composerImpl.startReplaceableGroup(1093954614);
                boolean colorSpaceChanged = composerImpl.changed(colorSpace);
                Object objG3 = composerImpl.rememberedValue();
                if (colorSpaceChanged || objG3 == empty) {
                    objG3 = (TwoWayConverter) ColorConverters.colorConverterFactory.invoke(colorSpace);
                    composerImpl.updateRememberedValue(objG3);
                }
                TwoWayConverter colorConverter = (TwoWayConverter) objG3;
                composerImpl.endReplaceableGroup();
                // The color animation reuses the same flags as the size animation, so both react
                // to the pager in the same way.
                State colorState = PagerAnimations.animateByPage(remixPresenter, colorConverter, colorByPage, composerImpl, i9);
                composerImpl.endReplaceableGroup();
                // Each dot reads the current animated size and color through PagerAnimations and
                // is drawn with Shapes.circle.
                hr0.a(androidx.compose.foundation.c.b(androidx.compose.foundation.layout.h.n(companion,
                        PagerAnimations.dp(sizeState)), PagerAnimations.color(colorState), Shapes.circle), composerImpl, 0);
                composerImpl.endReplaceableGroup();
            }
            // Closes the groups opened for the row's node and content; this must balance the
            // earlier start calls.
            GroupEnds.endLayoutGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = dVar2;
            // The modifier is captured as a final local so the restart lambda can pass the
            // resolved modifier.
            scopeUpdate.updateScope((c, f) -> { PagerIndicator(remixPresenter, i10, restartModifier, (Composer) c, RecomposeFlags.updateChangedFlags(i11 | 1), i12); return Unit.INSTANCE; });
        }
    }
}
