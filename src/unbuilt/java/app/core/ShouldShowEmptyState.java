/*
 * Returns true only when shownState is true, hiddenState is false and the config's content text is
 * not blank. Example: shown true and hidden false with text "  " gives false.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShouldShowEmptyState extends Lambda implements Function0 {
    public final ValueHolder<Boolean> shownState;
    public final MutableValue<Boolean> hiddenState;
    public final MutableValue<LocaleConfig> configState;

    public ShouldShowEmptyState(MutableValue hiddenState, MutableValue configState, ValueHolder shownState) {
        super(0);
        this.shownState = shownState;
        this.hiddenState = hiddenState;
        this.configState = configState;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.shownState.getValue().booleanValue() && !this.hiddenState.getValue().booleanValue() && !StringsKt2.isBlank(((LocaleConfig) this.configState.getValue()).content.text));
    }
}
