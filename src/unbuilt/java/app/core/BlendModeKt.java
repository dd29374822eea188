/*
 * Translates an integer blend-mode code into the Android platform's blend types. toBlendMode
 * covers 29 codes with an android.graphics.BlendMode, and toPorterDuffMode covers the 18 that have
 * a PorterDuff.Mode counterpart. Each method is a chain of cl0.i tests, each against one code. The
 * first test that passes selects the result, and an input that passes none falls through to
 * SRC_OVER. android.graphics.BlendMode exists only from API level 29, while PorterDuff.Mode is
 * available before that.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

/**
 * Holds only static conversion functions and keeps no state.
 */
public final class BlendModeKt {

    /**
     * Any code outside the tested ones gives SRC_OVER, the same result as code 3, so the result
     * cannot tell an unknown code from SRC_OVER.
     */
    public static final BlendMode toBlendMode(int blendModeIntDef) {
        // Tests run from code 0 upward. For example, an input that passes the test against 25, and
        // none before it, yields HUE; one that passes none of the 29 tests yields SRC_OVER.
        return cl0.i(blendModeIntDef, 0) ? BlendMode.CLEAR :
                cl0.i(blendModeIntDef, 1) ? BlendMode.SRC :
                        cl0.i(blendModeIntDef, 2) ? BlendMode.DST :
                                cl0.i(blendModeIntDef, 3) ? BlendMode.SRC_OVER :
                                        cl0.i(blendModeIntDef, 4) ? BlendMode.DST_OVER :
                                                cl0.i(blendModeIntDef, 5) ? BlendMode.SRC_IN :
                                                        cl0.i(blendModeIntDef, 6) ? BlendMode.DST_IN :
                                                                cl0.i(blendModeIntDef, 7) ? BlendMode.SRC_OUT :
                                                                        cl0.i(blendModeIntDef, 8) ? BlendMode.DST_OUT :
                                                                                cl0.i(blendModeIntDef, 9) ? BlendMode.SRC_ATOP :
                                                                                        cl0.i(blendModeIntDef, 10) ? BlendMode.DST_ATOP :
                                                                                                cl0.i(blendModeIntDef, 11) ? BlendMode.XOR :
                                                                                                        cl0.i(blendModeIntDef, 12) ? BlendMode.PLUS :
                                                                                                                cl0.i(blendModeIntDef, 13) ? BlendMode.MODULATE :
                                                                                                                        cl0.i(blendModeIntDef, 14) ? BlendMode.SCREEN :
                                                                                                                                cl0.i(blendModeIntDef, 15) ? BlendMode.OVERLAY :
                                                                                                                                        cl0.i(blendModeIntDef, 16) ? BlendMode.DARKEN :
                                                                                                                                                cl0.i(blendModeIntDef, 17) ? BlendMode.LIGHTEN :
                                                                                                                                                        cl0.i(blendModeIntDef, 18) ? BlendMode.COLOR_DODGE :
                                                                                                                                                                cl0.i(blendModeIntDef, 19) ? BlendMode.COLOR_BURN :
                                                                                                                                                                        cl0.i(blendModeIntDef, 20) ? BlendMode.HARD_LIGHT :
                                                                                                                                                                                cl0.i(blendModeIntDef, 21) ? BlendMode.SOFT_LIGHT :
                                                                                                                                                                                        cl0.i(blendModeIntDef, 22) ? BlendMode.DIFFERENCE :
                                                                                                                                                                                                cl0.i(blendModeIntDef, 23) ? BlendMode.EXCLUSION :
                                                                                                                                                                                                        cl0.i(blendModeIntDef, 24) ? BlendMode.MULTIPLY :
                                                                                                                                                                                                                cl0.i(blendModeIntDef, 25) ? BlendMode.HUE :
                                                                                                                                                                                                                        cl0.i(blendModeIntDef, 26) ? BlendMode.SATURATION :
                                                                                                                                                                                                                                cl0.i(blendModeIntDef, 27) ? BlendMode.COLOR :
                                                                                                                                                                                                                                        cl0.i(blendModeIntDef, 28) ? BlendMode.LUMINOSITY :
                                                                                                                                                                                                                                                BlendMode.SRC_OVER;
    }

    /**
     * PorterDuff.Mode has only 18 values, so inputs matching codes 18–28 (COLOR_DODGE through
     * LUMINOSITY in toBlendMode) fall to SRC_OVER here. For example, an input passing only the
     * test against 25 gives HUE from toBlendMode but SRC_OVER from this method.
     */
    public static final PorterDuff.Mode toPorterDuffMode(int blendModeIntDef) {
        // Code 12 maps to ADD, where toBlendMode gives PLUS. Code 13 is tested after 17 rather
        // than in numeric order and maps to MULTIPLY, where toBlendMode gives MODULATE. Code 24,
        // which is MULTIPLY in toBlendMode, has no test here and so gives SRC_OVER.
        return cl0.i(blendModeIntDef, 0) ? PorterDuff.Mode.CLEAR :
                cl0.i(blendModeIntDef, 1) ? PorterDuff.Mode.SRC :
                        cl0.i(blendModeIntDef, 2) ? PorterDuff.Mode.DST :
                                cl0.i(blendModeIntDef, 3) ? PorterDuff.Mode.SRC_OVER :
                                        cl0.i(blendModeIntDef, 4) ? PorterDuff.Mode.DST_OVER :
                                                cl0.i(blendModeIntDef, 5) ? PorterDuff.Mode.SRC_IN :
                                                        cl0.i(blendModeIntDef, 6) ? PorterDuff.Mode.DST_IN :
                                                                cl0.i(blendModeIntDef, 7) ? PorterDuff.Mode.SRC_OUT :
                                                                        cl0.i(blendModeIntDef, 8) ? PorterDuff.Mode.DST_OUT :
                                                                                cl0.i(blendModeIntDef, 9) ? PorterDuff.Mode.SRC_ATOP :
                                                                                        cl0.i(blendModeIntDef, 10) ? PorterDuff.Mode.DST_ATOP :
                                                                                                cl0.i(blendModeIntDef, 11) ? PorterDuff.Mode.XOR :
                                                                                                        cl0.i(blendModeIntDef, 12) ? PorterDuff.Mode.ADD :
                                                                                                                cl0.i(blendModeIntDef, 14) ? PorterDuff.Mode.SCREEN :
                                                                                                                        cl0.i(blendModeIntDef, 15) ? PorterDuff.Mode.OVERLAY :
                                                                                                                                cl0.i(blendModeIntDef, 16) ? PorterDuff.Mode.DARKEN :
                                                                                                                                        cl0.i(blendModeIntDef, 17) ? PorterDuff.Mode.LIGHTEN :
                                                                                                                                                cl0.i(blendModeIntDef, 13) ? PorterDuff.Mode.MULTIPLY :
                                                                                                                                                        PorterDuff.Mode.SRC_OVER;
    }
}
