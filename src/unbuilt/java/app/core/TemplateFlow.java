/*
 * compute reads the presenter's template repository state at call time and maps that value with
 * TemplateListMapper through ViewPreloader.mapFlow, so each call reflects the current state.
 */
package app.core;

import fm.here.ui.features.templatepicker.TemplatePickerPresenter;

public final class TemplateFlow extends LambdaBase implements ResultSupplier {

    public final TemplatePickerPresenter presenter;

    public TemplateFlow(TemplatePickerPresenter templatePickerPresenter) {
        super(0);
        this.presenter = templatePickerPresenter;
    }

    @Override
    public final Object compute() {
        return ViewPreloader.mapFlow(TemplateListMapper.INSTANCE, ((ValueHolder) this.presenter.templateRepository.state.getValue()));
    }
}
