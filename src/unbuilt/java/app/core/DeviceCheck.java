package app.core;

public final class DeviceCheck implements on2 {
    public static final boolean IS_AMAZON_FIRE_TV;

    // Amazon devices reporting model AFTM or AFTB
    static {
        // Evaluated once at class load. Calling equals on the literals gives false, not an error,
        // when a value is null.
        IS_AMAZON_FIRE_TV = "Amazon".equals(hyd.c) && ("AFTM".equals(hyd.d) || "AFTB".equals(hyd.d));
    }
}
