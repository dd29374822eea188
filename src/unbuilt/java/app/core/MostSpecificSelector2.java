package app.core;

/**
 * Identity selector: after the non-null check it returns its argument unchanged.
 */
public final class MostSpecificSelector2 extends Lambda implements Function1 {
  public static final MostSpecificSelector2 INSTANCE = new MostSpecificSelector2(1);

  public MostSpecificSelector2(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object $this$selectMostSpecificInEachOverridableGroup) {
    DescriptorValue descriptor = (DescriptorValue)$this$selectMostSpecificInEachOverridableGroup;
    Intrinsics.d(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
    return descriptor;
  }
}
