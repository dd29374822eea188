/*
 * Composables that draw the profile screen: an icon button with an optional label, a summary
 * dialog, the call button or call animation, the details layout and the scaffolded screen, plus a
 * modifier for animated cards. Each composable opens a restart group and folds the flags of its
 * arguments into a change mask. It skips its body when every argument is reported unchanged and
 * the composer is skipping, and otherwise emits its children. It then closes the group and, if the
 * composer returns an update scope, registers a lambda that calls the function again with the same
 * arguments. Every group start must meet its end on every path, early returns included.
 */
package fm.here.ui.features.profile;

import app.core.ProfileScreenState;

import app.core.StateScreen;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;

import app.core.CardAnimationState;
import app.core.AppColors;
import app.core.AppScaffoldKt;
import app.core.GradientFactory;
import app.core.JvmClassMapping;
import app.core.AvatarBackgroundLayouts;
import app.core.ButtonComposable;
import app.core.CardDimensions;
import app.core.ComposableLambdas;
import app.core.ComposeUtils;
import app.core.DialogComposable;
import app.core.Dp;
import app.core.Effects;
import app.core.FloatSize;
import app.core.FriendshipBannerRecompose;
import app.core.LoadingIndicatorContent;
import app.core.Mood;
import app.core.SystemInsets;
import app.core.LottieAnimationComposable;
import app.core.LottieCompositions;
import app.core.LottieSource;
import app.core.PainterResources;
import app.core.PluginExceptionsKt;
import app.core.PressScaleGraphicsLayer;
import app.core.ProfileBottomBar;
import app.core.ProfileContentComposable;
import app.core.ProfileContentContent;
import app.core.ProfileContentLambda;
import app.core.ProfileContentRecompose;
import app.core.ProfileDetailsHeader;
import app.core.ProfileDetailsRecompose;
import app.core.ProfileScreenContent;
import app.core.ProfileSummaryButtons;
import app.core.ProfileSummaryIcon;
import app.core.ProfileSummaryTitle;
import app.core.ProviderFallbackKt;
import app.core.StateRenderer3;
import app.core.StringResources;
import app.core.TextComposable;
import app.core.TextStyles;
import app.core.TripleFunction;
import app.core.UriUtils;
import app.core.UserProfile2;
import app.core.vm3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileComposablesKt {
    /**
     * Shared text style built once when the class loads; friendshipBanner provides it to the
     * banner content.
     */
    public static final TextStyle captionStyle = TextStyles.create(0L, Dp.of(14), app.core.ht4.M, null, null, 0L, null, 0, 0L, null, 16777209);

    /**
     * onClick, icon and text are required. modifier, both colors, enabled and isHighlighted fall
     * back to defaults when their bit is set in changed (8, 0x10, 0x20, 0x40, 0x80). flags carries
     * each argument's change state in three-bit slots, and a null text draws an icon-only button.
     */
    public static final void actionButton(kotlin.jvm.functions.Function0<Unit> onClick, Painter icon, String text, Modifier modifier, long containerColor, long contentColor, boolean enabled, boolean isHighlighted, Composer composer, int flags, int changed) {
        Composer composerImpl = composer.startRestartGroup(-790192429);
        Modifier resolvedModifier;
        int bits;
        // Defaults are resolved before the body, so both the button and the restart lambda see the
        // final values.
        if ((changed & 8) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        // A defaulted color also clears its slot in flags (0xe000 here, 0x70000 for contentColor
        // below). The caller's change state is then not passed on for a value the caller did not
        // give.
        if ((changed & 0x10) != 0) {
            containerColor = AppColors.defaultContainer;
            bits = flags & ~0xe000;
        } else {
            bits = flags;
        }
        if ((changed & 0x20) != 0) {
            contentColor = AppColors.defaultContent;
            bits &= ~0x70000;
        }
        if ((changed & 0x40) != 0) {
            enabled = true;
        }
        if ((changed & 0x80) != 0) {
            isHighlighted = false;
        }
        // Row content of the button: the icon first, then the label, but only when text is
        // non-null.
        final class ActionButtonContent extends Lambda implements TripleFunction {
            public ActionButtonContent() {
                super(3);
            }

            @Override
            public final Object apply(Object scope, Object innerComposer, Object bits) {
                RowScope buttonScope = (RowScope) scope;
                Composer composer = (Composer) innerComposer;
                int intValue = ((Number) bits).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // 0x51 masks the row scope's change bits, and 16 means it is unchanged, so while
                // the composer may skip, the content is left as it is.
                if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier iconModifier = androidx.compose.foundation.layout.h.s(Modifier.Companion, 0.0f, 32, 1);
                    app.core.d36.a(icon, null, iconModifier, 0L, composer, 440, 8);
                    String label = text;
                    if (label != null) {
                        TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 1, null, null, composer, 0, 3072, 57342);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The layout depends on text. Icon-only gets h.n with 48 and 0 for the float argument,
        // while a labelled button gets h.q with 52 and 0.75. The packed int moves onClick's bits
        // and the other argument slots into the positions the button reads.
        ButtonComposable.button(onClick, text == null ? androidx.compose.foundation.layout.h.n(resolvedModifier, 48) : androidx.compose.foundation.layout.h.q(resolvedModifier, 0.0f, 52, 0.0f, 0.0f, 13), enabled, false, null, contentColor, containerColor, isHighlighted, text == null ? 0.0f : 0.75f, null, (kotlin.jvm.functions.Function3) ComposableLambdas.create(1219082533, composerImpl, new ActionButtonContent()), composerImpl, bits & 0xe | bits >> 12 & 0x380 | 0x70000 & bits | bits << 6 & 0x380000 | bits & 0x1c00000, 6, 536);
        // A null update scope means nothing asks for a restart, so no lambda is kept.
        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            // The resolved defaults are captured so that a restart repeats the same values.
            final Modifier capturedModifier2 = resolvedModifier;
            long capturedContainerColor = containerColor;
            long capturedContentColor = contentColor;
            boolean capturedEnabled = enabled;
            boolean capturedHighlighted = isHighlighted;
            final class ActionButtonRecompose extends Lambda implements Function2 {
                public ActionButtonRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object innerComposer, Object changedValue) {
                    Composer composer = (Composer) innerComposer;
                    ((Number) changedValue).intValue();
                    // flags | 1 marks the restart call as forced. changed is passed unchanged, so
                    // defaulted arguments resolve again to the same defaults.
                    ProfileComposablesKt.actionButton(onClick, icon, text, capturedModifier2, capturedContainerColor, capturedContentColor, capturedEnabled, capturedHighlighted, composer, ComposeUtils.updateChangedFlags(flags | 1), changed);
                    return Unit.INSTANCE;
                }
            }
            update.updateScope(new ActionButtonRecompose());
        }
    }

    /**
     * Shows a dialog for user with an icon, buttons and a title built from the display name. A
     * null user or a null name gives an empty name, and a name longer than 32 chars is cut and
     * ends in "...".
     */
    public static final void profileSummary(UserProfile2 user, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onBack, Composer composer, int flags) {
        Composer composerImpl = composer.startRestartGroup(-2048033323);
        int changedBits;
        // When the caller left the 0xe slot empty, it is filled by comparing user: 4 if changed, 2
        // if not. onEdit (32/16) and onBack (256/128) are handled the same way.
        if ((flags & 0xe) == 0) {
            changedBits = flags | (composerImpl.changed(user) ? 4 : 2);
        } else {
            changedBits = flags;
        }
        if ((flags & 0x70) == 0) {
            changedBits |= composerImpl.changedInstance(onEdit) ? 32 : 16;
        }
        if ((flags & 0x380) == 0) {
            changedBits |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning all three arguments are unchanged.
        if ((changedBits & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String name;
            if (user != null) {
                name = user.displayName;
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
            // Example: a 40-char name keeps 32 chars plus "...", giving 35. If char 32 is a low
            // surrogate, chars 31 and 32 form one code point, so only 31 are kept and the pair is
            // not split.
            if (name.length() > 32) {
                name = kotlin.text.StringsKt.take(name, Character.isLowSurrogate(name.charAt(32)) ? 31 : 32).concat("...");
            }
            // The same name goes to both the buttons and the title. (changedBits >> 3 & 14) moves
            // onEdit's bits from the 0x70 slot into the 0xe slot of the dialog's first argument.
            DialogComposable.dialog(onEdit, null, null, (Function2) ComposableLambdas.create(1189192095, composerImpl, new ProfileSummaryIcon(user)), (Function2) ComposableLambdas.create(916755808, composerImpl, new ProfileSummaryButtons(onEdit, name, onBack)), (Function2) ComposableLambdas.create(778650801, composerImpl, new ProfileSummaryTitle(name)), composerImpl, (changedBits >> 3 & 14) | 0x36c00, 6);
        }
        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            // The restart lambda carries the original flags, not the computed mask.
            update.updateScope(new ProfileScreenContent(user, onEdit, onBack, flags));
        }
    }

    /**
     * Draws the controls for state with captionStyle as the provided text style. In changed, bit 1
     * marks state as static and bit 2 marks modifier as defaulted.
     */
    public static final void friendshipBanner(ProfileScreenState state, Modifier modifier, Composer composer, int flags, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1876110464);
        int dirty;
        if ((changed & 1) != 0) {
            dirty = flags | 6;
        } else if ((flags & 0xe) == 0) {
            dirty = flags | (composerImpl.changed(state) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((changed & 2) != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 18 is 2 + 16, meaning state and modifier are both unchanged.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default modifier is set only after the skip check, so a skipped call keeps the
            // argument as passed.
            if ((changed & 2) != 0) {
                modifier = Modifier.Companion;
            }
            // callVisibility is read once and handed to the content together with state, so both
            // see one value.
            ProfileScreenState.CallVisibility callVisibility = state.callVisibility;
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdas.create(-1736365841, composerImpl, new ProfileButtonsContent(modifier, state, callVisibility));
            TextStyles.provide(captionStyle, (Function2) content, composerImpl, 54);
        }
        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.updateScope(new FriendshipBannerRecompose(state, modifier, flags, changed));
        }
    }

    /**
     * Chooses what to show from callState's ordinal. 0 shows a call button and 1 shows nothing. 2
     * shows a looping calling animation, and 3 shows a failed-call animation that also starts a
     * coroutine with onSecondaryClick. Any other ordinal shows nothing. Each case opens its own
     * replaceable group with a distinct key, so switching states swaps whole groups.
     */
    public static final void friendActionButton(ProfileScreenState.CallState callState, ProfileScreenState.CallVisibility callVisibility, kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick, Composer composer, int flags) {
        Composer composerImpl = composer.startRestartGroup(1621384153);
        int changedBits;
        if ((flags & 0xe) == 0) {
            changedBits = flags | (composerImpl.changed(callState) ? 4 : 2);
        } else {
            changedBits = flags;
        }
        if ((flags & 0x70) == 0) {
            changedBits |= composerImpl.changed(callVisibility) ? 32 : 16;
        }
        if ((flags & 0x380) == 0) {
            changedBits |= composerImpl.changedInstance(onPrimaryClick) ? 256 : 128;
        }
        if ((flags & 0x1c00) == 0) {
            changedBits |= composerImpl.changedInstance(onSecondaryClick) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning all four arguments are unchanged.
        if ((changedBits & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int ordinal = callState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Ordinal 1 emits an empty group and must close the restart group itself,
                    // because it returns before the shared close below. It registers
                    // RequestButtonsContent, while every other path registers
                    // RequestButtonsContentAlt.
                    composerImpl.startReplaceableGroup(1767701753);
                    composerImpl.endReplaceableGroup();
                    ScopeUpdateScope update = composerImpl.endRestartGroup();
                    if (update != null) {
                        update.updateScope(new RequestButtonsContent(callState, callVisibility, onPrimaryClick, onSecondaryClick, flags));
                        return;
                    }
                    return;
                } else if (ordinal == 2) {
                    composerImpl.startReplaceableGroup(1767723843);
                    // The composition result is remembered and may hold no value until it loads.
                    // Its current value is read both for the animation state and for drawing.
                    LottieCompositionResult lottie = LottieCompositions.rememberComposition(LottieSource.rawRes(fm.here.android.R.raw.calling_phone), composerImpl, 0);
                    // Integer.MAX_VALUE as the iteration count keeps the calling animation
                    // repeating for as long as this state lasts.
                    LottieAnimationState session = PluginExceptionsKt.animate((LottieComposition) lottie.getValue(), Integer.MAX_VALUE, composerImpl, 958);
                    LottieComposition snapshotStateObserver = (LottieComposition) lottie.getValue();
                    Modifier sizeModifier = androidx.compose.foundation.layout.h.n(Modifier.Companion, 48);
                    composerImpl.startReplaceableGroup(1767724167);
                    boolean changedSession = composerImpl.changed(session);
                    Object stored = composerImpl.rememberedValue();
                    // The wrapper around session is rebuilt only when session changes or the slot
                    // is empty, so recompositions reuse the same instance.
                    if (changedSession || stored == Composer.Companion.getEmpty()) {
                        stored = new FloatStateReaderAlt(session);
                        composerImpl.updateRememberedValue(stored);
                    }
                    kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) stored;
                    composerImpl.endReplaceableGroup();
                    LottieAnimationComposable.animation(snapshotStateObserver, onFinish, sizeModifier, false, false, false, null, false, null, null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), false, false, null, null, composerImpl, 392, 6, 31736);
                    composerImpl.endReplaceableGroup();
                } else if (ordinal != 3) {
                    composerImpl.startReplaceableGroup(1767724862);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(1767724326);
                    LottieCompositionResult lottie = LottieCompositions.rememberComposition(LottieSource.rawRes(fm.here.android.R.raw.call_failed), composerImpl, 0);
                    // One iteration, so the failed-call animation plays once.
                    LottieAnimationState session = PluginExceptionsKt.animate((LottieComposition) lottie.getValue(), 1, composerImpl, 958);
                    LottieComposition snapshotStateObserver = (LottieComposition) lottie.getValue();
                    Modifier sizeModifier = androidx.compose.foundation.layout.h.n(Modifier.Companion, 48);
                    composerImpl.startReplaceableGroup(1767724619);
                    boolean changedSession = composerImpl.changed(session);
                    Object stored = composerImpl.rememberedValue();
                    if (changedSession || stored == Composer.Companion.getEmpty()) {
                        stored = new FloatStateReader(session);
                        composerImpl.updateRememberedValue(stored);
                    }
                    kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) stored;
                    composerImpl.endReplaceableGroup();
                    LottieAnimationComposable.animation(snapshotStateObserver, onFinish, sizeModifier, false, false, false, null, false, null, null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), false, false, null, null, composerImpl, 392, 6, 31736);
                    Unit unitValue = Unit.INSTANCE;
                    composerImpl.startReplaceableGroup(1767724750);
                    // 7168 is onSecondaryClick's 0x1c00 slot, and 2048 there means it changed. The
                    // coroutine block is therefore rebuilt when either session or onSecondaryClick
                    // changes.
                    boolean changedFlags = composerImpl.changed(session) | (changedBits & 7168) == 2048;
                    Object stored1 = composerImpl.rememberedValue();
                    if (changedFlags || stored1 == Composer.Companion.getEmpty()) {
                        stored1 = new ProfileCallButtonCoroutine(onSecondaryClick, session, null);
                        composerImpl.updateRememberedValue(stored1);
                    }
                    Function2 effect = (Function2) stored1;
                    composerImpl.endReplaceableGroup();
                    // Keyed on Unit and runs the remembered block.
                    Effects.launchedEffect(unitValue, effect, composerImpl);
                    composerImpl.endReplaceableGroup();
                }
            } else {
                // Ordinal 0 uses an outer group for the case and an inner group around loading the
                // drawable.
                composerImpl.startReplaceableGroup(1767723544);
                composerImpl.startReplaceableGroup(1935228232);
                Painter painter = PainterResources.painterResource(fm.here.android.R.drawable.ic_call, composerImpl);
                composerImpl.endReplaceableGroup();
                // The call button is enabled only while callVisibility is None.
                boolean isNone = callVisibility == ProfileScreenState.CallVisibility.None;
                // 184 is 8 + 16 + 32 + 128: modifier, both colors and isHighlighted take their
                // defaults, while enabled is given. (changedBits >> 6) & 14 moves onPrimaryClick's
                // bits into actionButton's first slot.
                actionButton(onPrimaryClick, painter, StringResources.stringResource(fm.here.android.R.string.profile_button_call, composerImpl), null, 0L, 0L, isNone, false, composerImpl, ((changedBits >> 6) & 14) | 64, 184);
                composerImpl.endReplaceableGroup();
            }
        }
        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.updateScope(new RequestButtonsContentAlt(callState, callVisibility, onPrimaryClick, onSecondaryClick, flags));
        }
    }

    /**
     * Lays out the details of state.profile. The profile may be null, in which case mood and theme
     * are null and every content lambda receives null.
     */
    public static final void profileDetails(ProfileScreenState state, Modifier modifier, Composer composer, int flags, int changed) {
        Composer composerImpl = composer.startRestartGroup(-484520731);
        int dirty;
        if ((changed & 1) != 0) {
            dirty = flags | 6;
        } else if ((flags & 0xe) == 0) {
            dirty = flags | (composerImpl.changed(state) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((changed & 2) != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // As in friendshipBanner, 18 means state and modifier are both unchanged.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((changed & 2) != 0) {
                modifier = Modifier.Companion;
            }
            UserProfile2 user = state.profile;
            // No file holds ChatMembers.fromUser: the member the details draw is the profile itself (its theme, mood and
            // background, as the satellites read them).
            UserProfile2 chatMember = user;
            Mood profileStyle = chatMember != null ? chatMember.mood : null;
            // The chain starts from the given modifier and adds the theme from resolveOrDefault,
            // which is called with null when there is no profile. It then pads by the current
            // system insets.
            Modifier paddedModifier = SystemInsets.padding(androidx.compose.foundation.c.a(androidx.compose.foundation.layout.h.c(modifier, 1.0f), ProviderFallbackKt.resolveOrDefault(chatMember != null ? chatMember.profileTheme : null), null, 6), SystemInsets.current(composerImpl));
            // The three content lambdas share the same member, and ProfileContentContent also
            // receives the state and the mood.
            AvatarBackgroundLayouts.AvatarLayout((Function2) ComposableLambdas.create(10976546, composerImpl, new LoadingIndicatorContent(chatMember)), (Function2) ComposableLambdas.create(1092784833, composerImpl, new ProfileDetailsHeader(chatMember)), paddedModifier, null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.create(1031757146, composerImpl, new ProfileContentContent(chatMember, state, profileStyle)), composerImpl, 196662, 24);
        }
        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.updateScope(new ProfileDetailsRecompose(state, modifier, flags, changed));
        }
    }

    /**
     * Draws the full profile screen inside AppScaffold. renderer is optional: bit 4 in changed
     * marks it defaulted, and it then becomes new StateScreen(false).
     */
    public static final void profileContent(ProfileScreenState state, Modifier modifier, StateRenderer3 renderer, Composer composer, int flags, int changed) {
        Composer composerImpl = composer.startRestartGroup(-428277232);
        int dirty;
        if ((changed & 1) != 0) {
            dirty = flags | 6;
        } else if ((flags & 0xe) == 0) {
            dirty = flags | (composerImpl.changed(state) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((changed & 2) != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x380) == 0) {
            // A defaulted renderer is reported as unchanged (128) without being compared.
            dirty |= (changed & 4) == 0 && composerImpl.changed(renderer) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Bit 1 in flags with valid defaults means a restart, so the defaults block is skipped
            // and the modifier and renderer are kept as passed.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if ((changed & 2) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((changed & 4) != 0) {
                    renderer = new StateScreen(false);
                }
            }
            composerImpl.endDefaults();
            // The scope is created only when the slot is empty and is kept across recompositions.
            // The canceller wrapper ties its lifetime to this composition, so coroutines launched
            // by the content end when the screen leaves composition.
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object stored = composerImpl.rememberedValue();
            if (stored == Composer.Companion.getEmpty()) {
                stored = new CompositionScopedCoroutineScopeCanceller(vm3.g(composerImpl));
                composerImpl.updateRememberedValue(stored);
            }
            composerImpl.endReplaceableGroup();
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) stored).getCoroutineScope();
            composerImpl.endReplaceableGroup();
            // UriUtils.profileTag is attached through JvmClassMapping.tag.
            Modifier filled = JvmClassMapping.tag(androidx.compose.foundation.layout.h.c(modifier, 1.0f), UriUtils.profileTag);
            Brush colorPainter = GradientFactory.solid(GradientFactory.Zero);
            long contentColor = AppColors.defaultContent;
            // AppScaffold receives ProfileContentLambda, ProfileBottomBar and
            // ProfileContentComposable, and only the last one gets the scope and the renderer. The
            // background is a solid brush from GradientFactory.Zero, and the content color is the
            // app default.
            AppScaffoldKt.AppScaffold((kotlin.jvm.functions.Function3) ComposableLambdas.create(-26694634, composerImpl, new ProfileContentLambda(state)), filled, null, (Function2) ComposableLambdas.create(-1092001703, composerImpl, new ProfileBottomBar(state)), colorPainter, 0.0f, contentColor, null, (kotlin.jvm.functions.Function3) ComposableLambdas.create(-4201954, composerImpl, new ProfileContentComposable(state, scope, renderer)), composerImpl, 100699142, 164);
        }
        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.updateScope(new ProfileContentRecompose(state, modifier, renderer, flags, changed));
        }
    }

    /**
     * Builds a card modifier from CardDimensions.size, passing the width and the width/height
     * ratio to the layout calls; for example, a 300 by 400 size gives 0.75.
     * PressScaleGraphicsLayer then reads scope and state inside the graphics layer.
     */
    public static final Modifier cardModifier(CardAnimationState scope, androidx.compose.runtime.State<Float> state) {
        Modifier modifierCompanion = Modifier.Companion;
        FloatSize size = CardDimensions.size;
        return androidx.compose.ui.graphics.a.a(fm.here.uicore.util.ModifierUtils.decorate(androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.h.s(modifierCompanion, 0.0f, (size.width * 1.0f), 1), (size.width / size.height), false), 1.0f)), new PressScaleGraphicsLayer(scope, state));
    }
}
