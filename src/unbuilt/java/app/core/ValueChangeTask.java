/*
 * Applies an option pick. The new selection, or null when the same option is picked again, goes to
 * observer, and reporter scrolls to position 0 only when something stays selected.
 */
package app.core;

public final class ValueChangeTask extends Lambda implements Function0 {
    public final OptionsModel.Group.Option currentValue;
    public final Function1<OptionsModel.Group.Option, Unit> observer;
    public final OptionsModel.Group.Option previousValue;
    public final ScrollController reporter;

    public ValueChangeTask(OptionsModel.Group.Option currentValue, Function1<? super OptionsModel.Group.Option, Unit> observer, ScrollController reporter, OptionsModel.Group.Option previousValue) {
        super(0);
        this.currentValue = currentValue;
        this.observer = (Function1<OptionsModel.Group.Option, Unit>) observer;
        this.reporter = reporter;
        this.previousValue = previousValue;
    }

    @Override
    public final Object invoke() {
        OptionsModel.Group.Option previous = this.previousValue;
        OptionsModel.Group.Option selected = this.currentValue;
        // Picking the already selected option clears the selection
        if (previous == selected) {
            selected = null;
        }
        this.observer.invoke(selected);
        if (selected != null) {
            this.reporter.scrollTo(0);
        }
        return Unit.INSTANCE;
    }
}
