/*
 * Serves as the composable lambda that Compose calls with a Composer and an Integer: it ignores
 * the Integer and calls UnableToKeepPortfolioBottomSheet with onConfirm, onDismiss and
 * toleranceState in that order, followed by the Composer and change flags built from a constant.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities.MismatchRiskToleranceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Renders [UnableToKeepPortfolioBottomSheet] with the captured callbacks and state. */
public final class UnableToKeepPortfolioSheetContent implements Function2<Composer, Integer, Unit> {
  public final MismatchRiskToleranceState toleranceState;
  public final Function0<Unit> onConfirm;
  public final Function0<Unit> onDismiss;

  /**
   * The changed argument is accepted but never stored, so it has no effect on the flags passed in
   * invoke.
   */
  public UnableToKeepPortfolioSheetContent(Function0<Unit> onConfirm, Function0<Unit> onDismiss,
      MismatchRiskToleranceState toleranceState, int changed) {
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.toleranceState = toleranceState;
  }

  @Override
  public final Unit invoke(Composer composer, Integer integer) {
    // updateChangedFlags(513) turns the fixed value 513 into the flags for the bottom sheet, so
    // every call passes the same flags whatever Integer arrives.
    UnableToKeepPortfolioBottomSheetKt.UnableToKeepPortfolioBottomSheet(onConfirm, onDismiss, toleranceState, composer, RecomposeScopeImplKt.updateChangedFlags(513));
    return Unit.INSTANCE;
  }
}
