package app.core;

import app.core.j19;
import app.core.p22;
import app.core.qi6;
import app.core.vqd;

public final class PaddedContentComposable extends LambdaBase implements TripleFunction {

	public final LobbyScreenState appTheme;
	public final MutableValue<Boolean> enabledState;

	public PaddedContentComposable(LobbyScreenState appTheme, MutableValue<Boolean> enabledState) {
		super(3);
		this.appTheme = appTheme;
		this.enabledState = enabledState;
	}

	@Override
	public final Object apply(
			final Object paddingValues,
			final Object composer,
			final Object intValue) {
		j19 paddingValues2 = (j19) paddingValues;
		p22 composer2 = (p22) composer;
		int intValue2 = ((Number) intValue).intValue();
		qi6.d(paddingValues2, "contentPadding");
		// Mask 14 covers bits 1–3. When the caller left them zero, bit 4 is set if J reports a
		// difference, otherwise bit 2.
		if ((intValue2 & 14) == 0) {
			intValue2 |= composer2.J(paddingValues2) ? 4 : 2;
		}

		// Skip recomposition when nothing changed
		if ((intValue2 & 91) == 18 && composer2.t()) {
			composer2.w();
		} else {
			LobbyScreenState appTheme = this.appTheme;
			RoomSession roomSession = appTheme.currentUser;
			composer2.e(-1242185392);
			boolean changed = composer2.J(appTheme);
			Object rememberedValue = composer2.g();
			// The lambda is rebuilt only when J reports a difference or nothing is stored yet.
			// Otherwise the stored one is reused.
			if (changed || rememberedValue == p22.a.a) {
				MutableValue mutableValue = this.enabledState;
				rememberedValue = new ClearLambda(appTheme, mutableValue);
				composer2.C(rememberedValue);
			}

			ResultSupplier resultSupplier = (ResultSupplier) rememberedValue;
			composer2.G();
			// "<< 3 & 112" moves the padding bits from 1–3 to 4–6. For example, 4 becomes 32.
			GroupsContentKt.GroupsContent(
					roomSession,
					paddingValues2,
					resultSupplier,
					null,
					ComposableLambdas.lambdaInstance(1191325979, composer2, new GroupsTopBarContent(appTheme, this.enabledState)),
					composer2,
					intValue2 << 3 & 112 | 24576,
					8);
		}

		return vqd.a;
	}
}
