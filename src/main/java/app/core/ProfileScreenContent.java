/*
 * Restart function for the profile summary: when recomposition reruns it, it calls profileSummary
 * again with the captured user, both actions and adjusted flags.
 */
package app.core;

import androidx.compose.runtime.Composer;

import fm.here.ui.features.profile.ProfileComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileScreenContent extends Lambda implements Function2 {

  public final UserProfile2 user;
  public final Function0<Unit> primaryAction;
  public final Function0<Unit> secondaryAction;
  /**
   * Changed-flags from the original call, reused on each restart.
   */
  public final int flags;

  public ProfileScreenContent(UserProfile2 user, Function0<Unit> function0, Function0<Unit> function02, int i) {
    super(2);
    this.user = user;
    this.primaryAction = function0;
    this.secondaryAction = function02;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer currentComposer = (Composer) composer;
    ((Number) changed).intValue();
    // The incoming changed argument is ignored, and flags come from the captured value ORed with
    // 1, so every restart reuses the original call's flags.
    int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
    Function0<Unit> primary = this.primaryAction;
    Function0<Unit> secondary = this.secondaryAction;
    ProfileComposablesKt.profileSummary(
        this.user, primary, secondary, currentComposer, updatedFlags);
    return Unit.INSTANCE;
  }
}
