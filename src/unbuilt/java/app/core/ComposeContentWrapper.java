/*
 * Captures the arguments of one SearchFieldKt.SearchField call so it can be invoked again later.
 * invoke takes a p22 composer and an int, then calls SearchField with the stored state, callbacks,
 * modifier, booleans and flags. It returns vqd.a every time.
 */
package app.core;

public final class ComposeContentWrapper extends g17 implements x45 {
  public final LocaleConfig state;
  
  public final j45<LocaleConfig, vqd> onChange;
  
  public final h45<vqd> onAction;
  
  public final boolean enabled;
  
  public final androidx.compose.ui.d modifier;
  
  public final boolean visible;
  
  public final int contentFlags;
  
  public final int updateFlags;
  
  public ComposeContentWrapper(int paramInt1, int paramInt2, androidx.compose.ui.d paramD, LocaleConfig paramLocaleConfig, h45 paramOnAction, j45 paramOnChange, boolean paramBoolean1, boolean paramBoolean2) {
    super(2);
    this.state = paramLocaleConfig;
    this.onChange = paramOnChange;
    this.onAction = paramOnAction;
    this.enabled = paramBoolean1;
    this.modifier = paramD;
    this.visible = paramBoolean2;
    this.contentFlags = paramInt1;
    this.updateFlags = paramInt2;
  }
  
  @Override
  public final Object invoke(Object param1Object1, Object param1Object2) {
    // The int argument is unboxed but not used; only the stored flags reach SearchField.
    p22 $composer = (p22)param1Object1;
    ((Number)param1Object2).intValue();
    LocaleConfig localeConfig = this.state;
    j45<LocaleConfig, vqd> function1 = this.onChange;
    h45<vqd> resultSupplier = this.onAction;
    boolean bool1 = this.enabled;
    androidx.compose.ui.d d = this.modifier;
    boolean bool2 = this.visible;
    // The low bit of contentFlags is forced on before qkf.L receives it; updateFlags is passed
    // unchanged.
    SearchFieldKt.SearchField(qkf.L(this.contentFlags | 0x1), this.updateFlags, $composer, d, localeConfig, resultSupplier, function1, bool1, bool2);
    return vqd.a;
  }
}
