/*
 * Draws a volume control: a box holding a row with a tappable icon and, while a remembered
 * expanded flag is true, a popup area that shows a slider, or the text "Not receiving audio" when
 * disabled. Tapping the icon flips expanded. Parameters arrive with the changed and defaults
 * bitmasks, and unset values are filled from nt1 or copied from tint and background. A restart
 * lambda calls the function again with the resolved values.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class VolumeSliderKt {
    public static final void VolumeSlider(float volume, j45<? super Float, vqd> onVolumeSet, androidx.compose.ui.d modifier,
            long tint, long background, boolean enabled, long activeTint, long containerColor, p22 composer,
            int changed, int defaults) {
        // dirty holds a 3-bit field per parameter: volume 0xe, onVolumeSet 0x70, modifier 0x380,
        // tint 0x1c00, background 0xe000, enabled 0x70000, activeTint 0x380000, containerColor
        // 0x1c00000.
        int dirty = changed;
        qi6.d(onVolumeSet, "onVolumeSet");
        u22 composerImpl = composer.p(1137718936);
        // A set defaults bit fills both low bits of the field (6, 0x30, 0x180). Otherwise a field
        // the caller left zero becomes its 4-value or 2-value from the composer comparison.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(volume) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onVolumeSet) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.J(modifier) ? 256 : 128;
        }
        // For tint, background, activeTint and containerColor, a set defaults bit short-circuits
        // the comparison and takes the lower value, e.g. 1024 rather than 2048.
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.j(tint) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerImpl.j(background) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.c(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.j(activeTint) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.j(containerColor) ? 8388608 : 4194304;
        }
        androidx.compose.ui.d resolvedModifier;
        // 0x16db6db keeps the low two bits of all eight fields plus bit 0, and 4793490 sets only
        // each field's 2-value. Skipping therefore needs every parameter reported unchanged and
        // bit 0 clear; for example, a volume field of 4 forces the body to run.
        if ((0x16db6db & dirty) == 4793490 && composerImpl.t()) {
            composerImpl.w();
            // When skipped, the incoming modifier is kept so the restart lambda passes it on
            // unchanged.
            resolvedModifier = modifier;
        } else {
            composerImpl.r0();
            androidx.compose.ui.d companion = androidx.compose.ui.d.a.b;
            // With bit 0 of changed set and c0() false, the passed values are kept and only the
            // fields of the defaulted colors are cleared; otherwise the defaults are applied.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.w();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                resolvedModifier = modifier;
                // 0xfe3fffff equals ~0x1c00000, so this clears containerColor's field like the
                // other masks.
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
            } else {
                // activeTint copies the already resolved tint and containerColor copies the
                // resolved background, so the tint and background steps must run first.
                resolvedModifier = modifierDefault != 0 ? companion : modifier;
                if ((defaults & 8) != 0) {
                    tint = nt1.a;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    background = nt1.v;
                    dirty &= ~0xe000;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    activeTint = tint;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                    containerColor = background;
                }
            }
            composerImpl.V();
            composerImpl.e(2050226388);
            // The expanded flag is created once as false and stored; later passes get the same
            // object back from g().
            Object remembered = composerImpl.g();
            p22$a$a empty = p22.a.a;
            if (remembered == empty) {
                remembered = wf9.o(Boolean.FALSE, xrc.a);
                composerImpl.C(remembered);
            }
            ng8 expanded = (ng8) remembered;
            composerImpl.U(false);
            composerImpl.e(733328855);
            pv7 boxPolicy = hr0.c(((wb.a) null).a, false, composerImpl);
            composerImpl.e(-1323940314);
            int boxHash = composerImpl.P;
            m99 boxLocals = composerImpl.Q();
            n22.j.getClass();
            e$a constructor = n22.a.b_4;
            oy1 boxContent = d27.a(resolvedModifier);
            int boxFlags = ((dirty >> 6 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            c30 applier = composerImpl.a_4;
            if (!(applier instanceof c30)) {
                er8.o();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.y(constructor);
            } else {
                composerImpl.A();
            }
            n22$a$b setMeasurePolicy = n22.a.f;
            rr2.e(composerImpl, boxPolicy, setMeasurePolicy);
            n22$a$d setLocals = n22.a.e_3;
            rr2.e(composerImpl, boxLocals, setLocals);
            n22$a$a setHash = n22.a.g;
            // The key hash is written only for a new node or when the stored value differs from
            // boxHash.
            if (composerImpl.O || !qi6.a(composerImpl.g(), boxHash)) {
                mo.c(boxHash, composerImpl, boxHash, setHash);
            }
            no.a(boxFlags >> 3 & 0x70, boxContent, new p5c<>(composerImpl), composerImpl, 2058660585);
            // The row's modifier starts from containerColor, so a defaulted containerColor shows
            // the resolved background.
            androidx.compose.ui.d rowModifier = androidx.compose.animation.c.a(
                    androidx.compose.foundation.c.b(companion, containerColor, ytb.a), null, 3);
            composerImpl.e(693286680);
            pv7 rowPolicy = g7b.a(k30.a, ((wb.a) null).j, composerImpl);
            composerImpl.e(-1323940314);
            int rowHash = composerImpl.P;
            m99 rowLocals = composerImpl.Q();
            oy1 rowContent = d27.a(rowModifier);
            if (!(applier instanceof c30)) {
                er8.o();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.y(constructor);
            } else {
                composerImpl.A();
            }
            rr2.e(composerImpl, rowPolicy, setMeasurePolicy);
            rr2.e(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !qi6.a(composerImpl.g(), rowHash)) {
                mo.c(rowHash, composerImpl, rowHash, setHash);
            }
            no.a(0, rowContent, new p5c<>(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.d buttonModifier = androidx.compose.foundation.layout.h.b(
                    androidx.compose.foundation.layout.b.a(companion, 1.0F, false), 1.0F);
            composerImpl.e(-283848239);
            // The click action is rebuilt only when the volume field reads 4, the onVolumeSet
            // field reads 32, or nothing is stored yet; otherwise the stored action keeps the
            // volume it captured.
            int changedInputs = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composerImpl.g();
            if (changedInputs != 0 || onClick == empty) {
                // Toggles the popup; closing it reports a mute/unmute volume
                final class ToggleExpandedAction extends g17 implements h45 {
                    public ToggleExpandedAction() {
                        super(0);
                    }

                    @Override
                    public final Object d() {
                        ng8<Boolean> state = expanded;
                        // For example, closing with volume 0.4 sends 0 and closing with volume 0
                        // sends 1; opening sends nothing, and the flag flips in both cases.
                        if (state.getValue().booleanValue()) {
                            Float newVolume = volume == 0.0F ? 1.0F : 0.0F;
                            onVolumeSet.invoke(newVolume);
                        }
                        state.setValue(!state.getValue().booleanValue());
                        return vqd.a;
                    }
                }
                onClick = new ToggleExpandedAction();
                composerImpl.C(onClick);
            }
            h45 clickAction = (h45) onClick;
            composerImpl.U(false);
            // Local copies captured by the icon and popup lambdas.
            boolean isEnabled = enabled;
            long iconTint = activeTint;
            final class VolumeIconContent extends g17 implements x45 {
                public VolumeIconContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg0, Object arg1) {
                    p22 innerComposer = (p22) arg0;
                    // The icon is skipped when the bits under mask 0xb equal 2 and t() is true.
                    if ((((Number) arg1).intValue() & 0xb) == 2 && innerComposer.t()) {
                        innerComposer.w();
                    } else {
                        androidx.compose.ui.d iconModifier = androidx.compose.foundation.layout.h.c(androidx.compose.ui.d.a.b,
                                0.6F);
                        float currentVolume = volume;
                        boolean active = isEnabled;
                        w0e icon;
                        // A volume of exactly 0 or a disabled control selects rb4.K's icon,
                        // otherwise rb4.L's; when disabled, the tint also falls back to nt1.d.
                        if (currentVolume == 0.0F || !active) {
                            innerComposer.e(-1959124863);
                            icon = rb4.K(innerComposer);
                        } else {
                            innerComposer.e(-1959124840);
                            icon = rb4.L(innerComposer);
                        }
                        innerComposer.G();
                        d36.a(icon, null, iconModifier, active ? iconTint : nt1.d, innerComposer, 440, 0);
                    }
                    return vqd.a;
                }
            }
            c36.a(clickAction, buttonModifier, false, null, py1.b(268790482, composerImpl, new VolumeIconContent()), composerImpl, 24624, 12);
            composerImpl.e(-1667703702);
            // The popup exists only while expanded is true; the icon toggle or the dismiss action
            // setting it false removes it.
            if ((Boolean) expanded.getValue()) {
                final class VolumeSliderPopup extends g17 implements z45 {
                    public VolumeSliderPopup() {
                        super(3);
                    }

                    @Override
                    public final Object l(Object arg0, Object arg1, Object arg2) {
                        mr0 boxScope = (mr0) arg0;
                        p22 innerComposer = (p22) arg1;
                        int innerChanged = ((Number) arg2).intValue();
                        qi6.d(boxScope, "$this$BoxWithConstraints");
                        if ((innerChanged & 0xe) == 0) {
                            innerChanged |= innerComposer.J(boxScope) ? 4 : 2;
                        }
                        // The same skip test as in the outer body, mask 0x5b with value 18.
                        if ((innerChanged & 0x5b) == 18 && innerComposer.t()) {
                            innerComposer.w();
                        } else {
                            androidx.compose.ui.d.a innerCompanion = androidx.compose.ui.d.a.b;
                            boolean active = isEnabled;
                            if (active) {
                                innerComposer.e(-1959124368);
                                androidx.compose.ui.d sized = androidx.compose.foundation.layout.h.r(innerCompanion, 150);
                                // The ratio of b() to e() is applied only when both are positive,
                                // which avoids a ratio built from a zero or negative divisor.
                                androidx.compose.ui.d aligned = boxScope.d(boxScope.b() > 0.0F && boxScope.e() > 0.0F
                                        ? androidx.compose.foundation.layout.b.a(sized, boxScope.b() / boxScope.e(), false) : sized,
                                        ((wb.a) null).d);
                                innerComposer.e(-1959124078);
                                // The layer block is rebuilt when the scope's field reads 4 or
                                // nothing is stored, so it captures the current boxScope.
                                int scopeChanged = (innerChanged & 0xe) == 4 ? 1 : 0;
                                Object layerBlock = innerComposer.g();
                                p22$a$a innerEmpty = p22.a.a;
                                if (scopeChanged != 0 || layerBlock == innerEmpty) {
                                    layerBlock = new sae(boxScope);
                                    innerComposer.C(layerBlock);
                                }
                                j45 layer = (j45) layerBlock;
                                innerComposer.G();
                                androidx.compose.ui.d sliderModifier = androidx.compose.ui.graphics.a.a(aligned, layer);
                                long trackColor = nt1.c;
                                float currentVolume = volume;
                                j45<? super Float, vqd> volumeCallback = onVolumeSet;
                                long sliderTint = iconTint;
                                innerComposer.e(-1959123641);
                                Object dismissBlock = innerComposer.g();
                                // The dismiss action captures only expanded, which does not change
                                // between passes, so it is built once.
                                if (dismissBlock == innerEmpty) {
                                    dismissBlock = new tae(expanded);
                                    innerComposer.C(dismissBlock);
                                }
                                h45 onDismiss = (h45) dismissBlock;
                                innerComposer.G();
                                h6c.a(currentVolume, volumeCallback, sliderTint, sliderModifier, false, null, 0, trackColor, onDismiss, null, innerComposer, 100663296, 624);
                                innerComposer.G();
                            } else {
                                // A disabled control shows the text instead of the slider, in
                                // nt1.d.
                                innerComposer.e(-1959123572);
                                q7d.b("Not receiving audio", androidx.compose.foundation.d.a(0, 63), nt1.d, 0L, null,
                                        ht4.F, null, 0L, null, 3, 0L, 0, false, 1, null, null, innerComposer, 196662, 3072, 56792);
                                innerComposer.G();
                            }
                        }
                        return vqd.a;
                    }
                }
                lr0.a(androidx.compose.foundation.layout.h.c(companion, 1.0F), ((wb.a) null).d, false,
                        py1.b(1181641629, composerImpl, new VolumeSliderPopup()), composerImpl, 3126, 4);
            }
            // Two identical closing calls, one for each layout opened above: first the row, then
            // the box.
            oo.a(composerImpl, false, false, true, false);
            oo.a(composerImpl, false, false, true, false);
            composerImpl.U(false);
        }
        // When a restart scope exists, it gets a lambda that calls VolumeSlider again with the
        // resolved values. qkf.L(changed | 1) sets bit 0, so at the defaults step those values are
        // kept whenever c0() is false.
        pz9 restartScope = composerImpl.Y();
        if (restartScope != null) {
            androidx.compose.ui.d modifierArg = resolvedModifier;
            long tintArg = tint;
            long backgroundArg = background;
            boolean enabledArg = enabled;
            long activeTintArg = activeTint;
            long containerColorArg = containerColor;
            final class RestartVolumeSlider extends g17 implements x45 {
                public RestartVolumeSlider() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg0, Object arg1) {
                    p22 innerComposer = (p22) arg0;
                    ((Number) arg1).intValue();
                    VolumeSliderKt.VolumeSlider(volume, onVolumeSet, modifierArg, tintArg, backgroundArg, enabledArg,
                            activeTintArg, containerColorArg, innerComposer, qkf.L(changed | 1), defaults);
                    return vqd.a;
                }
            }
            restartScope.d = new RestartVolumeSlider();
        }
    }
}
