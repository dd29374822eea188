// Stands for kotlin.Unit (invented name): UnitValue.INSTANCE is Unit.INSTANCE.
package app.core;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
