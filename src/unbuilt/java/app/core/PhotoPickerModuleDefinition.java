package app.core;

import fm.here.ui.features.photopicker.PhotoPickerSheet;

public final class PhotoPickerModuleDefinition extends g17 implements j45 {
    public static final PhotoPickerModuleDefinition INSTANCE = new PhotoPickerModuleDefinition(1);

    public PhotoPickerModuleDefinition(int i) {
        super(i);
    }

    /**
     * Registers a Presenter and a StateRenderer3. Each is qualified by the PhotoPickerSheet class
     * as well as its bound type.
     */
    @Override
    public final Object invoke(Object obj) {
        c98 module = (c98) obj;
        qi6.d(module, "$this$module");
        m2a factory = l2a.a;
        imd presenterQualifier = new imd(factory.b(PhotoPickerSheet.class));
        PhotoPickerPresenterFactory photoPickerPresenterFactory = new PhotoPickerPresenterFactory(2);
        pqc scopeQualifier = eeb.e;
        // Factory kind, so every lookup builds a new instance instead of reusing one.
        ny6 factoryKind = ny6.Factory;
        ft3 emptyList = ft3.a;
        vj0 presenterBeanDefinition = new vj0<>(scopeQualifier, factory.b(Presenter.class), presenterQualifier, photoPickerPresenterFactory, factoryKind, emptyList);
        module.b(new m44<>(presenterBeanDefinition));
        // A separate qualifier is built from the same class, so both bindings carry equal
        // qualifiers.
        imd rendererQualifier = new imd(factory.b(PhotoPickerSheet.class));
        PhotoPickerRendererFactory photoPickerRendererFactory = new PhotoPickerRendererFactory(2);
        vj0 rendererBeanDefinition = new vj0<>(scopeQualifier, factory.b(StateRenderer3.class), rendererQualifier, photoPickerRendererFactory, factoryKind, emptyList);
        rr0.g(rendererBeanDefinition, module);
        return vqd.a;
    }
}
