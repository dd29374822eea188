package app.core;

public final class AnalyticsModules {
    public static final Module module = SharedHelpers.buildModule(AnalyticsModuleDefinition.instance);
}
