package app.core;

import fm.here.android.R;

public final class ProfileNameField {
   public static final KeyboardConfig VERSION = KeyboardConfig.of(2, 0, 7, 20);

   public static final void ProfileNameField(String name, Callback1 function1, Callback0 function02, ComposerHandle composer, int i) {
      ComposerImplHandle composerImpl = composer.startRestartGroup(1886628294);
      // Each parameter uses three flag bits; 4 means changed and 2 means unchanged, unless the
      // caller already set them in i.
      int dirty = (i & 14) == 0 ? (composerImpl.changed(name) ? 4 : 2) | i : i;
      if ((i & 112) == 0) {
         dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
      }

      if ((i & 896) == 0) {
         dirty |= composerImpl.changedInstance(function02) ? 256 : 128;
      }

      // 146 is the unchanged value for all three parameters under the 731 mask, so only then may
      // recomposition be skipped.
      if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         KeyboardConfig version = ProfileNameField.VERSION;
         composerImpl.startReplaceableGroup(1260474093);
         // The done action is rebuilt only when the done callback changed.
         int doneChanged = (dirty & 896) == 256 ? 1 : 0;
         Object object = composerImpl.rememberedValue();
         if (doneChanged != 0 || object == ComposerHandle.Companion.EMPTY) {
            object = new NameDoneAction(function02);
            composerImpl.updateRememberedValue(object);
         }

         Callback1 onDone = (Callback1)object;
         composerImpl.end(false);
         KeyboardActionSet actions = new KeyboardActionSet(onDone, null, 62);
         String label = StringResources.stringResource(R.string.profile_label_name, composerImpl);
         FieldValidation obtain;
         // Blank names are checked before length; over 130 characters gives the too-long error.
         if (StringsKt2.isBlank(name)) {
            composerImpl.startReplaceableGroup(1260474229);
            obtain = new FieldValidation.Error(StringResources.stringResource(R.string.profile_name_empty, composerImpl));
            composerImpl.end(false);
         } else if (name.length() > 130) {
            composerImpl.startReplaceableGroup(1260474384);
            obtain = new FieldValidation.Error(StringResources.stringResource(R.string.profile_edit_name_too_long, composerImpl));
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceableGroup(1260474470);
            composerImpl.end(false);
            obtain = FieldValidation.Valid.INSTANCE;
         }

         AppTextFieldKt.AppTextField(
            name, function1, null, false, false, null, label, null, null, null, obtain, null, version, actions, 0, 0, null, null, 130, composerImpl, dirty & 14 | dirty & 112, 100663680, 248764
         );
      }

      RestartScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // Recomposition reruns this with the same arguments.
         endRestartGroup.updateBlock = new ProfileNameFieldRestart(name, function1, function02, i);
      }
   }
}
