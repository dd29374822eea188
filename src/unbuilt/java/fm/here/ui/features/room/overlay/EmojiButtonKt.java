package fm.here.ui.features.room.overlay;

import app.core.b42;
import app.core.bu5;
import app.core.ff8;
import app.core.g17;
import app.core.h45;
import app.core.jr0;
import app.core.n13;
import app.core.p22;
import __.p22$a$a;
import app.core.py1;
import app.core.pz9;
import app.core.q7d;
import app.core.q93;
import app.core.qi6;
import app.core.qkf;
import app.core.t93;
import app.core.u22;
import app.core.vqd;
import app.core.x45;
import app.core.z45;
import androidx.compose.ui.Modifier;
import app.core.Angle;
import app.core.BaseCircleButtonKt;
import app.core.InteractionSourceFactory;
import app.core.JoystickState;
import app.core.Palette;

public final class EmojiButtonKt {
    /**
     * Draws an emoji in a round button. A tap calls onTap, and each tick calls onDirectedTick
     * while the joystick is active, otherwise onSpamTick. There are six 3-bit slots, and
     * interactionSource is at bits 15-17.
     */
    public static final void emojiButton(String emoji, h45<vqd> onTap, h45<vqd> onSpamTick, x45<? super Angle, ? super q93, vqd> onDirectedTick,
            Modifier modifier, ff8 interactionSource, p22 composer, int changed, int defaults) {
        int dirty = changed;
        qi6.d(emoji, "emoji");
        qi6.d(onTap, "onTap");
        qi6.d(onSpamTick, "onSpamTick");
        qi6.d(onDirectedTick, "onDirectedTick");
        u22 restartComposer = composer.p(-396462641);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.J(emoji) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.l(onTap) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.l(onSpamTick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.l(onDirectedTick) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.J(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        int interactionDefault = defaults & 0x20;
        ff8 currentInteractionSource;
        if (interactionDefault != 0) {
            dirty |= 0x30000;
            currentInteractionSource = interactionSource;
        } else if ((0x70000 & changed) == 0) {
            currentInteractionSource = interactionSource;
            dirty |= restartComposer.J(interactionSource) ? 131072 : 65536;
        } else {
            currentInteractionSource = interactionSource;
        }
        // Skips only when all six slots read unchanged. 74898 is 0x12492, the value 2 in each
        // slot.
        if ((0x5b6db & dirty) == 74898 && restartComposer.t()) {
            restartComposer.w();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            p22$a$a empty = p22.a.a;
            // With no source given, the one in the slot is reused or a new one is created.
            if (interactionDefault != 0) {
                restartComposer.e(-1959608678);
                Object rememberedSource = restartComposer.g();
                currentInteractionSource = (ff8) (rememberedSource == empty ? InteractionSourceFactory.create(restartComposer) : rememberedSource);
                restartComposer.U(false);
            }
            // The JoystickState is created once and stored, so the indicator and both handlers
            // share it across recompositions.
            restartComposer.e(-1959608619);
            Object rememberedState = restartComposer.g();
            if (rememberedState == empty) {
                rememberedState = new JoystickState();
                restartComposer.C(rememberedState);
            }
            JoystickState joystickState = (JoystickState) rememberedState;
            restartComposer.U(false);
            bu5 haptics = (bu5) restartComposer.f(b42.i_2);
            long background = Palette.emojiColor;
            Modifier indicatorModifier = JoystickIndicatorKt.joystickIndicator(currentModifier, joystickState);
            // Fires haptic feedback before the caller's tap callback.
            final class TapHandler extends g17 implements h45 {
                public TapHandler() {
                    super(0);
                }

                @Override
                public final Object d() {
                    haptics.a(0);
                    onTap.d();
                    return vqd.a;
                }
            }
            TapHandler tapHandler = new TapHandler();
            // Fires haptic feedback on every tick, whichever callback follows.
            final class TickHandler extends g17 implements h45 {
                public TickHandler() {
                    super(0);
                }

                @Override
                public final Object d() {
                    haptics.a(0);
                    JoystickState state = joystickState;
                    // Whether the tick is directed is decided per tick from isActive, not when the
                    // handler is built.
                    if ((Boolean) state.isActive.getValue()) {
                        int angle = state.getAngle();
                        Angle direction = new Angle(angle);
                        // Distance of the joystick offset from its center
                        long offset = ((t93) state.offsetState.getValue()).a;
                        float x = t93.a(offset);
                        float xSquared = t93.a(offset) * x;
                        float y = t93.b(offset);
                        // Euclidean length of the offset. For example, an offset of (3, 4) gives a
                        // distance of 5.
                        float distance = (float) Math.sqrt(t93.b(offset) * y + xSquared);
                        q93 length = new q93(distance);
                        onDirectedTick.invoke(direction, length);
                    } else {
                        onSpamTick.d();
                    }
                    return vqd.a;
                }
            }
            TickHandler tickHandler = new TickHandler();
            qi6.d(indicatorModifier, "<this>");
            final class EmojiContent extends g17 implements z45 {
                public EmojiContent() {
                    super(3);
                }

                @Override
                public final Object l(Object o1, Object o2, Object o3) {
                    jr0 buttonScope = (jr0) o1;
                    p22 contentComposer = (p22) o2;
                    int changedFlags = ((Number) o3).intValue();
                    qi6.d(buttonScope, "$this$BaseCircleButton");
                    if ((changedFlags & 0x51) == 16 && contentComposer.t()) {
                        contentComposer.w();
                    } else {
                        q7d.b(emoji, null, 0L, ((n13) contentComposer.f(b42.e_3)).H(24), null, null, null, 0L, null, 0, 0L, 0, false, 0,
                                null, null, contentComposer, 0, 0, 65526);
                    }
                    return vqd.a;
                }
            }
            // dirty >> 12 & 0x70 moves the interactionSource slot from bits 15-17 to bits 3-5, its
            // position as the second argument. For example, 0x10000 becomes 0x10. 0x30000 puts 6
            // in the sixth argument's slot, the content lambda.
            BaseCircleButtonKt.BaseCircleButton(background, currentInteractionSource, indicatorModifier.then(new JoystickToolIndicatorElement(joystickState, tapHandler, tickHandler)), 0.0F, null,
                    py1.b(189336651, restartComposer, new EmojiContent()), restartComposer, dirty >> 12 & 0x70 | 0x30000, 24);
        }
        pz9 scope = restartComposer.Y();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            ff8 finalInteractionSource = currentInteractionSource;
            final class EmojiRestart extends g17 implements x45 {
                public EmojiRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    p22 nextComposer = (p22) o1;
                    ((Number) o2).intValue();
                    // Passes finalInteractionSource, which may be the one created above, but keeps
                    // the original defaults.
                    EmojiButtonKt.emojiButton(emoji, onTap, onSpamTick, onDirectedTick, finalModifier, finalInteractionSource, nextComposer, qkf.L(changed | 1), defaults);
                    return vqd.a;
                }
            }
            scope.d = new EmojiRestart();
        }
    }
}
