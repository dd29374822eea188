/*
 * Holds the app module, built once at class load from ModuleDefinition's registration lambda.
 */
package app.core;

public final class AppModule2 {
  public static final Module appModule = SharedHelpers.buildModule(ModuleDefinition.INSTANCE);
}
