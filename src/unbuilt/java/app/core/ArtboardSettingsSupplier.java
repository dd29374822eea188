package app.core;

import app.core.c8e;
import app.core.g17;
import app.core.gq5;
import app.core.h45;
import app.core.jy9;

public final class ArtboardSettingsSupplier extends g17 implements h45 {
    public final OnboardingState owner;

    public ArtboardSettingsSupplier(OnboardingState state) {
        this.owner = state;
        super(0);
    }

    /**
     * owner.e.g is read on each call, so a replaced flow reaches later calls.
     */
    @Override
    public final Object d() {
        final jy9 flow = this.owner.e.g;
        return c8e.f(gq5.a, flow);
    }
}
