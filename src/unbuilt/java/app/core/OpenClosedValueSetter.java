package app.core;

// Puts the closed and open values into the builder's map under md3.Closed and md3.Open.
public final class OpenClosedValueSetter extends g17 implements j45 {
  public final float closedValue;
  public final float openValue;

  public OpenClosedValueSetter(float closedValue, float openValue){
    super(1);
    this.closedValue = closedValue;
    this.openValue = openValue;
  }

  @Override
  public final Object invoke(Object value) {
   // A non-ya3 argument throws ClassCastException before either value is put, so the map gets both
   // values or neither.
   ya3 builder = (ya3) value;
   builder.a.put(
       md3.Closed,
       (Float) closedValue);
   builder.a.put(
       md3.Open,
       (Float) openValue);
   return vqd.a;
  }
}
