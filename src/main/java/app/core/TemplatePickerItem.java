/*
 * Lazy-grid item content that shows the template options only while the text field state holds
 * blank text; with any other text it emits nothing. It reads the picker's config and builds three
 * click handlers, for empty-template, newbie and random choices. Each handler is remembered across
 * recompositions and rebuilt only on first composition or when the picker state object changes.
 * All three, with the config, go to TemplatePickerUi.TemplateOptions.
 */
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import fm.here.ui.features.templatepicker.EmptyTemplateClickHandler;
import fm.here.ui.features.templatepicker.NewbieClickHandler;
import fm.here.ui.features.templatepicker.RandomClickHandler;
import fm.here.ui.features.templatepicker.TemplatePickerState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TemplatePickerItem extends Lambda implements TripleFunction {
  public final TemplatePickerState templatePickerState;
  public final MutableState<TextFieldValue> state;

  public TemplatePickerItem(TemplatePickerState templatePickerState, MutableState<TextFieldValue> state) {
    super(3);
    this.templatePickerState = templatePickerState;
    this.state = state;
  }

  @Override
  public final Object apply(Object first, Object second, Object third) {
    LazyGridItemScope modifierProvider = (LazyGridItemScope)first;
    Composer composer = (Composer)second;
    int flags = ((Number)third).intValue();
    Intrinsics.checkNotNullParameter(modifierProvider, "$this$item");
    // When the flags pass the skip test and the composer allows skipping, the group's earlier
    // output is kept and nothing below runs.
    if((flags & 0x51) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    else if(StringsKt.isBlank(this.state.getValue().getText())) {
      TemplatePickerState pickerState = this.templatePickerState;
      LobbyConfig lobbyConfig = pickerState.config;
      // Each handler lives in its own replaceable group with its own fixed key, so its remembered
      // slot is matched to the same handler on every recomposition.
      composer.startReplaceableGroup(-782141205);
      boolean changedFirst = composer.changed(pickerState);
      Object firstRemembered = composer.rememberedValue();
      // changed(pickerState) is asked before the stored value is used; a different picker state,
      // or an empty slot on first composition, creates and stores a fresh handler. Otherwise the
      // stored one is reused so the callback keeps its identity across recompositions.
      if(changedFirst || firstRemembered == Composer.Companion.getEmpty()) {
        firstRemembered = new EmptyTemplateClickHandler(pickerState);
        composer.updateRememberedValue(firstRemembered);
      }
      ResultSupplier firstCallback = (ResultSupplier)firstRemembered;
      composer.endReplaceableGroup();
      composer.startReplaceableGroup(-782141062);
      boolean changedSecond = composer.changed(pickerState);
      Object secondRemembered = composer.rememberedValue();
      if(changedSecond || secondRemembered == Composer.Companion.getEmpty()) {
        secondRemembered = new NewbieClickHandler(pickerState);
        composer.updateRememberedValue(secondRemembered);
      }
      ResultSupplier secondCallback = (ResultSupplier)secondRemembered;
      composer.endReplaceableGroup();
      composer.startReplaceableGroup(-782140985);
      boolean changedThird = composer.changed(pickerState);
      Object thirdRemembered = composer.rememberedValue();
      if(changedThird || thirdRemembered == Composer.Companion.getEmpty()) {
        thirdRemembered = new RandomClickHandler(pickerState);
        composer.updateRememberedValue(thirdRemembered);
      }
      ResultSupplier thirdCallback = (ResultSupplier)thirdRemembered;
      composer.endReplaceableGroup();
      TemplatePickerUi.TemplateOptions(lobbyConfig, firstCallback, secondCallback, thirdCallback, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
