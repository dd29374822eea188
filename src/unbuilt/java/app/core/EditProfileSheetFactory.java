package app.core;

import fm.here.ui.features.profile.EditProfileSheet;

public final class EditProfileSheetFactory extends LambdaBase implements Function2 {

  public EditProfileSheetFactory(int i) {
    super(i);
  }


  @Override
  public final Object invoke(Object $this$factory, Object p2) {
    // Reads parameter 0 as EditProfileSheet and parameter 1 as TagMap. Either read can fail if a
    // parameter is absent or of the wrong type.
    Scope2 factory = (Scope2) $this$factory;
    ParametersHolder parameterSet = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(parameterSet, "<name for destructuring parameter 0>");
    ReflectionFactory reflection = ReflectionHolder.factory;
    ScreenEntry entry = (ScreenEntry) parameterSet.get(0, reflection.getOrCreateKotlinClass(EditProfileSheet.class));
    TagMap tags = (TagMap) parameterSet.get(1, reflection.getOrCreateKotlinClass(TagMap.class));
    EditProfileSheet sheet = (EditProfileSheet) entry;
    KoinScopeKt.requireKoin();
    // Always returns the shared EditProfileSheetHolder.INSTANCE, whatever the parameters are.
    return EditProfileSheetHolder.INSTANCE;
  }
}
