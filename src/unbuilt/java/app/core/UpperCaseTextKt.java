/*
 * Composable that shows the uppercased first letter of str, followed by that of str2 when there is
 * one, as text centered in a box and sized from the box's maximum width. Each letter is remembered
 * in its own replaceable group and recomputed only when its string is reported changed. Nothing is
 * passed to DatePickerKt.DatePicker when str gives no first letter. The parameter changed holds a
 * 3-bit slot per argument, defaults has one bit per omitted argument, and the restart block calls
 * the function again with the same arguments.
 */
package app.core;

import java.util.Locale;

public final class UpperCaseTextKt {
    public static final void UpperCaseText(String str, String str2, androidx.compose.ui.d dVar, long j, Composer composer, int changed, int defaults) {
        androidx.compose.ui.d dVar2;
        String upperCase;
        int i13;
        String upperCase2;
        ComposerImpl p = composer.startRestartGroup(-1821770465);
        int i14 = changed;
        // The slots are str 14, str2 112, dVar 896 and j 7168. A default sets the slot to 6
        // without a comparison; an empty slot is filled with 4 if the composer sees a change and 2
        // if not.
        if ((defaults & 1) != 0) {
            i14 = changed | 6;
        } else if ((changed & 14) == 0) {
            i14 = changed | (p.changed(str) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            i14 |= 48;
        } else if ((changed & 112) == 0) {
            i14 |= p.changed(str2) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i14 |= 384;
            dVar2 = dVar;
        } else {
            dVar2 = dVar;
            if ((changed & 896) == 0) {
                i14 |= p.changed(dVar2) ? 256 : 128;
            }
        }
        if ((changed & 7168) == 0) {
            // A defaulted color is never compared and always gets the unchanged value 1024.
            if ((defaults & 8) == 0 && p.changedLong(j)) {
                i13 = 2048;
            } else {
                i13 = 1024;
            }
            i14 |= i13;
        }
        // 1170 is the value 2 in each of the four slots with bit 0 clear, so the body is skipped
        // only when every argument is unchanged and the composer allows skipping.
        if ((i14 & 5851) != 1170 || !p.getSkipping()) {
            p.startDefaults();
            // Bit 0 comes from the restart block's changed | 1; while the defaults are still valid
            // they are kept and not recomputed.
            if ((changed & 1) != 0 && !p.getDefaultsInvalid()) {
                p.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 clears j's slot, so a defaulted color never reads as compared.
                    i14 &= -7169;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // An omitted modifier falls back to androidx.compose.ui.d.a.b and an omitted
                    // color to TextColors.DEFAULT.
                    dVar2 = androidx.compose.ui.d.a.b;
                }
                if ((defaults & 8) != 0) {
                    j = TextColors.DEFAULT;
                    i14 &= -7169;
                }
            }
            p.endDefaults();
            p.startReplaceableGroup(-1633127562);
            // Each remembered letter is recomputed only when its string's slot reads "changed" or
            // nothing has been remembered yet.
            boolean z = (i14 & 14) == 4;
            Object g = p.rememberedValue();
            Composer.Companion.EmptyMarker aVar = Composer.Companion.EMPTY;
            if (z || g == aVar) {
                String b = StringsKt.firstLetter(str);
                if (b != null) {
                    upperCase = b.toUpperCase(Locale.ROOT);
                } else {
                    upperCase = null;
                }
                p.updateRememberedValue(upperCase);
                g = upperCase;
            }
            String str3 = (String) g;
            p.endGroup(false);
            p.startReplaceableGroup(-1633127460);
            Object g2 = p.rememberedValue();
            // Same rule for str2; a null str2 is remembered as null.
            if ((i14 & 112) == 32 || g2 == aVar) {
                if (str2 != null) {
                    String b2 = StringsKt.firstLetter(str2);
                    if (b2 != null) {
                        upperCase2 = b2.toUpperCase(Locale.ROOT);
                    } else {
                        upperCase2 = null;
                    }
                    g2 = upperCase2;
                } else {
                    g2 = null;
                }
                p.updateRememberedValue(g2);
            }
            String str4 = (String) g2;
            p.endGroup(false);
            if (str3 != null) {
                long textColor = j;
                final class TextContent extends LambdaBase implements Function3 {
                    public TextContent() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object o2, Object o3, Object o4) {
                        ConstraintsBoxScope scope = (ConstraintsBoxScope) o2;
                        Composer composer1 = (Composer) o3;
                        int intValue = ((Number) o4).intValue();
                        // 91 and 18 apply the same skip test as the outer function to this
                        // lambda's own slots.
                        if ((((intValue & 14) == 0 ? intValue | (composer1.changed(scope) ? 4 : 2) : intValue) & 91) == 18 && composer1.getSkipping()) {
                            composer1.skipToGroupEnd();
                        } else {
                            String label = str4 != null ? StringConcat.concat(str3, str4) : str3;
                            // Converts the box's maximum width in pixels to sp; the letters are
                            // then drawn at half that size, so a 96 sp box gives 48 sp text.
                            long fontSize = ((Density) composer1.consume(CompositionLocals.localDensity)).toSp(scope.getMaxWidth());
                            if (TextUnits.isUnspecified(fontSize)) {
                                throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                            }
                            // Half of the box width, keeping the unit type bits of the original size
                            long halfSize = TextUnits.pack(TextUnitValues.getValue(fontSize) * 0.5F, 0xff00000000L & fontSize);
                            TextComposables.text(label, scope.align(androidx.compose.ui.d.a.b, Alignments.Defaults.center), textColor, halfSize, null, null, null, 0L,
                                    null, 0, 0L, 3, false, 1, null, null, composer1, 0, 3120, 55280);
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                // The modifier's change bits sit 6 bits higher in i14, so the shift moves them
                // into DatePicker's first slot; 3072 sets the fourth slot, for the content lambda,
                // to 6.
                DatePickerKt.DatePicker(dVar2, null, false, ComposableLambdas.create(127065739, p, new TextContent()), p, ((i14 >> 6) & 14) | 3072, 6);
            }
        } else {
            p.skipToGroupEnd();
        }
        // A restart block is installed only when a scope is returned; it reruns the function with
        // the resolved modifier and color.
        ComposeNode scope = p.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.d restartModifier = dVar2;
            long restartColor = j;
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o2, Object o3) {
                    Composer composer1 = (Composer) o2;
                    ((Number) o3).intValue();
                    UpperCaseText(str, str2, restartModifier, restartColor, composer1, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return UnitValue.INSTANCE;
                }
            }
            scope.updateBlock = new Restart();
        }
    }
}
