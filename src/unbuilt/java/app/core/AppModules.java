package app.core;

public final class AppModules {
    /**
     * Lets a second jaa binding exist next to the unqualified one.
     */
    public final static pqc functionsQualifier = new pqc("functions");
    public final static pqc gzipQualifier = new pqc("gzip");
    public final static c98 module = sp8.e(AppModuleDefinition2.INSTANCE);
}
