package app.core;

import fm.here.android.R;
import fm.here.ui.features.profile.SaveClickAction;

public final class ProfileComposablesKt {
    public static final Version VERSION_2_0_6_20 = Version.of(2, 0, 6, 20);
    public static final Version VERSION_0_0_6_21 = Version.of(0, 0, 6, 21);

    /**
     * $default bit 0 marks sectionState as omitted and bit 1 marks modifier as omitted. An omitted
     * slot gets 6, which under mask 91 reads as unchanged.
     */
    public static final void ProfileSection(ProfileSectionState sectionState,
                                            androidx.compose.ui.d modifier, Composer composer,
                                            int $changed, int $default) {
        ComposerImpl $composer = composer.p(-246206516);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer.J(sectionState) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.J(modifier) ? 32 : 16;
        }
        if (($dirty & 91) == 18 && $composer.t()) {
            $composer.w();
        } else {
            // The default modifier is filled in only after the skip test, so an omitted modifier
            // never counts as a change.
            if (($default & 2) != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            // This group surrounds the optional button, and it is opened and closed whether or not
            // showSaveAction is set. That keeps the group structure the same in both cases.
            $composer.e(983763048);
            if (sectionState.showSaveAction) {
                $composer.e(983763101);
                // 4 in slot 0 means sectionState changed. The stored SaveClickAction is rebuilt
                // then, or on first composition when nothing is stored yet. Otherwise the same
                // instance is reused, so OkButton sees an equal onClick.
                boolean invalid$iv = ($dirty & 14) == 4;
                Object value$iv = $composer.g();
                if (invalid$iv || value$iv == Composer.a.a) {
                    value$iv = new SaveClickAction(sectionState);
                    $composer.C(value$iv);
                }
                Function0 onClick$iv = (Function0) value$iv;
                $composer.U(false);
                OkButton(onClick$iv, $composer, 0);
            }
            $composer.U(false);
            // Content is disabled while sheetState is null or a save is in progress.
            boolean isContentEnabled = sectionState.sheetState != null && !sectionState.isSaving;
            __.qw5.b(ComposableLambdaKt.b(297138412, $composer,
                    new ProfileSectionContent(modifier, sectionState, isContentEnabled)), $composer, 6);
        }
        ScopeUpdate scopeUpdate = $composer.Y();
        if (scopeUpdate != null) {
            // The original $changed and $default are captured, so a re-run applies the same
            // defaults again.
            scopeUpdate.content = new ProfileSectionUpdate(sectionState, modifier, $changed,
                    $default);
        }
    }

    /**
     * Only one parameter is tracked. Mask 11 covers the force bit plus slot 0, and 2 means onClick
     * is unchanged.
     */
    public static final void OkButton(Function0<Unit> onClick, Composer composer, int $changed) {
        int $dirty;
        ComposerImpl $composer = composer.p(-1546932086);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.l(onClick) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) == 2 && $composer.t()) {
            $composer.w();
        } else {
            final class OkButtonContent extends Lambda implements Function2 {
                public OkButtonContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object object, Object object2) {
                    Composer composer2 = (Composer) object;
                    // The button's label lambda carries its own flags and skips under the same
                    // rule.
                    if ((((Number) object2).intValue() & 11) == 2 && composer2.t()) {
                        composer2.w();
                    } else {
                        __.pb.d(StringResourcesKt.o(R.string.button_ok, composer2), onClick,
                                null, false, null, null, composer2, 0, 60);
                    }
                    return Unit.a;
                }
            }
            __.pb.a(onClick, ComposableLambdaKt.b(-766986542, $composer, new OkButtonContent()),
                    null, null, null, null, DialogButtonStyles.profileSaveButtonStyle,
                    null, $composer, ($dirty & 14) | 1572912, 188);
        }
        ScopeUpdate scopeUpdate = $composer.Y();
        if (scopeUpdate != null) {
            final class OkButtonUpdate extends Lambda implements Function2 {
                public OkButtonUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object object, Object object2) {
                    Composer composer2 = (Composer) object;
                    ((Number) object2).intValue();
                    int flags = StateFlowFactory.updateChangedFlags($changed | 1);
                    ProfileComposablesKt.OkButton(onClick, composer2, flags);
                    return Unit.a;
                }
            }
            scopeUpdate.content = new OkButtonUpdate();
        }
    }

    public static final void SettingsItem(String name, ProfileIcon icon, String text,
                                          String hint, Mood mood, Function1<? super String, Unit> edit,
                                          Function0<Unit> salute, boolean isBold, Composer composer, int $changed) {
        int $dirty;
        // Eight parameters use eight three-bit slots at bits 1–24. For example, isBold sits at
        // 0x1c00000, where 4194304 means same and 8388608 means changed.
        ComposerImpl $composer = composer.p(-434860786);
        if (($changed & 0xe) == 0) {
            $dirty = $changed | ($composer.J(name) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer.J(icon) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer.J(text) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= $composer.J(hint) ? 2048 : 1024;
        }
        if (($changed & 0xe000) == 0) {
            $dirty |= $composer.J(mood) ? 16384 : 8192;
        }
        if (($changed & 0x70000) == 0) {
            $dirty |= $composer.l(edit) ? 131072 : 65536;
        }
        if (($changed & 0x380000) == 0) {
            $dirty |= $composer.l(salute) ? 1048576 : 524288;
        }
        if (($changed & 0x1c00000) == 0) {
            $dirty |= $composer.c(isBold) ? 8388608 : 4194304;
        }
        // 4793490 is 2 placed in every slot (2+16+128+…+4194304). The body is skipped only when
        // all eight parameters are reported unchanged and bit 0 is clear.
        if (($dirty & 0x16db6db) == 4793490 && $composer.t()) {
            $composer.w();
        } else {
            __.qw5.b(ComposableLambdaKt.b(169220078, $composer,
                    new ProfileEditComposable(salute, isBold, name, edit, icon, text, mood, hint)), $composer,
                    6);
        }
        ScopeUpdate scopeUpdate = $composer.Y();
        if (scopeUpdate != null) {
            scopeUpdate.content = new ProfileLambda(name, icon, text, hint, mood, edit, salute, isBold, $changed);
        }
    }
}
