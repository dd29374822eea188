/*
 * Draws a numeric badge in Compose. AnimatedBadge places BadgeCount inside
 * AnimatedContainer.animate so the badge animates in and out, with visibility defaulting to a
 * positive count. BadgeCount paints a rounded background behind a text label whose size, padding
 * and capped value derive from its arguments. Both follow the Compose calling convention: the
 * second-to-last int holds a 3-bit change field per parameter, the last int marks which parameters
 * take defaults, and a restart block re-invokes the function with the resolved values.
 */
package app.core;

public final class BadgeKt {
	/**
	 * Reference text size; BadgeCount scales its padding by the ratio of the requested size to
	 * this one.
	 */
	public static final long badgeSize = TextUnits.sp(14);
	public static final TextStyle badgeTextStyle = new TextStyle(0L, 0L, FontWeight.P, null, null, 0L, null, 0, 0L, new LineHeightStyle(LineHeightStyle.a.a, 17), 15728635);

	/**
	 * i is the count, i4 the largest number shown before the label becomes "i4+", j the text size
	 * and z the visibility. Bit n of i9 means parameter n uses its default: 0 count, 1 modifier, 2
	 * max, 3 size, 4 visible.
	 */
	public static final void AnimatedBadge(final int i, androidx.compose.ui.Modifier modifier, int i4, long j, boolean z, Composer composer, int i7, int i9) {
		int i11;
		androidx.compose.ui.Modifier modifier3;
		int i15;
		long badgeSize2;
		ComposerImpl composerImplRestartGroup = composer.p(458635958);
		// Each parameter owns a 3-bit field in i11: bits 1–3 for the count, 4–6 for the modifier,
		// and so on. Defaulted parameters get a fixed value; otherwise the composer compares the
		// argument with its previous value and stores 4 in the field if it changed or 2 if not.
		int i16 = i9 & 1;
		if (i16 != 0) {
			i11 = i7 | 6;
		} else if ((i7 & 14) == 0) {
			i11 = (composerImplRestartGroup.i(i) ? 4 : 2) | i7;
		} else {
			i11 = i7;
		}
		int i17 = i9 & 2;
		if (i17 != 0) {
			i11 |= 48;
			modifier3 = modifier;
		} else if ((i7 & 112) == 0) {
			modifier3 = modifier;
			i11 |= composerImplRestartGroup.J(modifier3) ? 32 : 16;
		} else {
			modifier3 = modifier;
		}
		int i18 = i9 & 4;
		if (i18 != 0) {
			i11 |= 384;
		} else if ((i7 & 896) == 0) {
			i11 |= composerImplRestartGroup.i(i4) ? 256 : 128;
		}
		int i19 = i9 & 8;
		if (i19 != 0) {
			i11 |= 3072;
		} else if ((i7 & 7168) == 0) {
			i11 |= composerImplRestartGroup.j(j) ? 2048 : 1024;
		}
		if ((57344 & i7) == 0) {
			// When z is defaulted, its field gets 8192 without a comparison, since its value is
			// only computed below from the count.
			i11 |= ((i9 & 16) == 0 && composerImplRestartGroup.c(z)) ? 16384 : 8192;
		}
		int i21 = i11;
		// 9362 is 2+16+128+1024+8192, the "unchanged" value in all five fields; only then may the
		// body be skipped.
		if ((46811 & i21) == 9362 && composerImplRestartGroup.t()) {
			composerImplRestartGroup.w();
		} else {
			composerImplRestartGroup.r0();
			// Defaults are filled in unless bit 0 of i7 is set and c0() returns false; the restart
			// block passes i7 with bit 0 set.
			if ((i7 & 1) == 0 || composerImplRestartGroup.c0()) {
				if (i17 != 0) {
					modifier3 = androidx.compose.ui.Modifier.Companion;
				}
				if (i18 != 0) {
					i4 = 99;
				}
				if (i19 != 0) {
					badgeSize2 = badgeSize;
					j = badgeSize2;
				}
				if ((i9 & 16) != 0) {
					// -57345 is ~57344, which clears z's field because its value is derived here:
					// a count of 0 gives false and hides the badge, while 3 gives true.
					i21 &= -57345;
					z = i > 0;
				}
				i15 = i4;
			} else {
				composerImplRestartGroup.w();
				if ((i9 & 16) != 0) {
					i21 &= -57345;
				}
				i15 = i4;
			}
			composerImplRestartGroup.V();
			// Enter uses a spring spec; exit is built with a null spec, leaving the choice to
			// SpecFactory.exit.
			AnimationSpec animationSpec = AnimationSpecs.spring(0.5f, 400.0f, null, 4);
			EnterTransition enterTransition = SpecFactory.enter(animationSpec, 0.0f, 6);
			final androidx.compose.ui.Modifier modifier4 = modifier3;
			final long j3 = j;
			final int i22 = i15;
			final int i23 = i21;
			ExitTransition exitTransition = SpecFactory.exit(null, 0.0f, 7);
			// The count is the container's target value; BadgeContent draws the count it receives
			// back as its second argument rather than reading i.
			Integer numValueOf = Integer.valueOf(i);
			final class BadgeContent extends Lambda implements QuadFunction {
				public BadgeContent() {
					super(4);
				}

				@Override
				public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
					Client client = (Client)obj;
					int iIntValue = ((Number)obj2).intValue();
					Composer composer2 = (Composer)obj3;
					int iIntValue2 = ((Number)obj4).intValue();
					Intrinsics.d(client, "$this$AnimatedVisibility");
					// Default mask 50 is bits 1, 4 and 5, so BadgeCount uses its own modifier,
					// background and text color. Shifting the container's flags right by 3 moves
					// its field for the count into BadgeCount's count slot.
					BadgeKt.BadgeCount(iIntValue, null, i22, j3, 0L, 0L, composer2, (iIntValue2 >> 3) & 14, 50);
					return Unit.a;
				}
			}
			// The fixed key lets the composer keep the same lambda across recompositions.
			ComposableLambda2 content = ComposableLambdas.composableLambda(1330404088, composerImplRestartGroup, new BadgeContent());
			int i24 = i23 << 3;
			// The flag expression moves z's field from bits 13–15 to the first slot, the count's
			// field from bits 1–3 to 4–6, and the modifier's field from 4–6 to 7–9, matching
			// animate's parameter order.
			AnimatedContainer.animate(z, numValueOf, modifier3, enterTransition, exitTransition, "AnimatedBadge", content, composerImplRestartGroup, ((i23 >> 12) & 14) | 1797120 | (i24 & 112) | (i24 & 896), 0);
			modifier3 = modifier4;
			badgeSize2 = j3;
			i4 = i22;
			j = badgeSize2;
		}
		// When a restart scope is returned, its block re-runs AnimatedBadge with the resolved
		// modifier, max, size and visibility, plus the caller's default mask.
		RestartScope scope = composerImplRestartGroup.Y();
		if (scope != null) {
			final androidx.compose.ui.Modifier modifier5 = modifier3;
			final int i26 = i4;
			final long j4 = j;
			final boolean z2 = z;
			final class AnimatedBadgeRestart extends Lambda implements Function2 {
				public AnimatedBadgeRestart() {
					super(2);
				}

				@Override
				public final Object invoke(Object obj, Object obj2) {
					Composer composer2 = (Composer)obj;
					((Number)obj2).intValue();
					BadgeKt.AnimatedBadge(i, modifier5, i26, j4, z2, composer2, ComposeUtils.updateChangedFlags(i7 | 1), i9);
					return Unit.a;
				}
			}
			scope.block = new AnimatedBadgeRestart();
		}
	}

	/**
	 * j3 is the background color and j4 the text color; bits 4 and 5 of i9 default them to
	 * ColorConstants values, and bits 0–3 mean the same as in AnimatedBadge.
	 */
	public static final void BadgeCount(final int i, androidx.compose.ui.Modifier modifier, int i4, long j, long j3, long j4, Composer composer, int i7, int i9) {
		int i11;
		androidx.compose.ui.Modifier modifier3;
		ComposerImpl composerImplRestartGroup = composer.p(1419214369);
		int i15 = i9 & 1;
		if (i15 != 0) {
			i11 = i7 | 6;
		} else if ((i7 & 14) == 0) {
			i11 = (composerImplRestartGroup.i(i) ? 4 : 2) | i7;
		} else {
			i11 = i7;
		}
		int i16 = i9 & 2;
		if (i16 != 0) {
			i11 |= 48;
			modifier3 = modifier;
		} else if ((i7 & 112) == 0) {
			modifier3 = modifier;
			i11 |= composerImplRestartGroup.J(modifier3) ? 32 : 16;
		} else {
			modifier3 = modifier;
		}
		int i17 = i9 & 4;
		if (i17 != 0) {
			i11 |= 384;
		} else if ((i7 & 896) == 0) {
			i11 |= composerImplRestartGroup.i(i4) ? 256 : 128;
		}
		int i18 = i9 & 8;
		if (i18 != 0) {
			i11 |= 3072;
		} else if ((i7 & 7168) == 0) {
			i11 |= composerImplRestartGroup.j(j) ? 2048 : 1024;
		}
		if ((57344 & i7) == 0) {
			i11 |= ((i9 & 16) == 0 && composerImplRestartGroup.j(j3)) ? 16384 : 8192;
		}
		int i19 = i11;
		if ((458752 & i7) == 0) {
			i19 |= ((i9 & 32) == 0 && composerImplRestartGroup.j(j4)) ? 131072 : 65536;
		}
		// 74898 is 9362 plus 65536, the "unchanged" value of the sixth field added to the other
		// five.
		if ((374491 & i19) == 74898 && composerImplRestartGroup.t()) {
			composerImplRestartGroup.w();
		} else {
			composerImplRestartGroup.r0();
			if ((i7 & 1) == 0 || composerImplRestartGroup.c0()) {
				if (i16 != 0) {
					modifier3 = androidx.compose.ui.Modifier.Companion;
				}
				if (i17 != 0) {
					i4 = 99;
				}
				if (i18 != 0) {
					j = badgeSize;
				}
				if ((i9 & 16) != 0) {
					j3 = ColorConstants.defaultBackground;
					i19 &= -57345;
				}
				if ((i9 & 32) != 0) {
					i19 &= -458753;
					j4 = ColorConstants.defaultText;
				}
			} else {
				composerImplRestartGroup.w();
				if ((i9 & 16) != 0) {
					i19 &= -57345;
				}
				if ((i9 & 32) != 0) {
					i19 &= -458753;
				}
			}
			composerImplRestartGroup.V();
			// A negative count throws before anything is drawn, while a count of 0 is drawn as
			// "0".
			if (i < 0) {
				throw new IllegalArgumentException("Negative counts not allowed".toString());
			}
			long j5 = badgeSize;
			// Padding scales with the text size relative to the 14 sp reference: at 21 sp the
			// scale is 1.5, so 10 and 4 become 15 and 6.
			float scale = TextUnitMath.value(j) / TextUnitMath.value(j5);
			androidx.compose.ui.Modifier badgeModifier = androidx.compose.foundation.layout.PaddingKt.g(androidx.compose.foundation.BackgroundKt.b(modifier3, j3, ShapeConstants.rounded), 10 * scale, 4 * scale);
			// With i4 = 99, a count of 99 shows "99" and a count of 120 shows "99+".
			String label = i <= i4 ? String.valueOf(i) : i4 + "+";
			// The size j is merged into badgeTextStyle. (i19 >> 9) & 896 moves the text color's
			// field from bits 16–18 to bits 7–9, the slot of text's third argument.
			TextComposables.text(label, badgeModifier, j4, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 1, null, TextStyle.a(16777213, 0L, j, 0L, 0L, null, badgeTextStyle, null, null, null), composerImplRestartGroup, (i19 >> 9) & 896, 3072, 24056);
		}
		RestartScope scope = composerImplRestartGroup.Y();
		if (scope != null) {
			final androidx.compose.ui.Modifier modifier4 = modifier3;
			final int i23 = i4;
			final long j6 = j;
			final long j7 = j3;
			final long j8 = j4;
			final class BadgeCountRestart extends Lambda implements Function2 {
				public BadgeCountRestart() {
					super(2);
				}

				@Override
				public final Object invoke(Object obj, Object obj2) {
					Composer composer2 = (Composer)obj;
					((Number)obj2).intValue();
					BadgeKt.BadgeCount(i, modifier4, i23, j6, j7, j8, composer2, ComposeUtils.updateChangedFlags(i7 | 1), i9);
					return Unit.a;
				}
			}
			scope.block = new BadgeCountRestart();
		}
	}
}
