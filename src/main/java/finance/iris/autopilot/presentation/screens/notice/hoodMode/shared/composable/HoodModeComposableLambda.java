/*
 * Packs either of two composable calls into one Function2 that Compose can invoke again with a
 * Composer. Each constructor fixes kind and fills the shared fields, and invoke casts those fields
 * back, so the type each field holds depends on kind.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.utils.PromotedBroker;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by the promoted broker card (kind 0) and the hood content
 * of the notice bottom sheet (kind 1).
 */
public final class HoodModeComposableLambda implements Function2 {
  public final int kind;

  /**
   * Holds a ColumnScope when kind is 0 and a HoodModeViewModel when kind is 1.
   */
  public final Object subject;

  /**
   * Holds a PromotedBroker when kind is 0 and a Function0 when kind is 1.
   */
  public final Object argument;

  public final Function0 callback;

  public HoodModeComposableLambda(ColumnScope subject, PromotedBroker argument, Function0 callback, int i) {
    kind = 0;
    this.subject = subject;
    this.argument = argument;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (kind) {
      case 0:
        HoodPromotedBrokerCardKt.PromotedBrokerCard((ColumnScope) this.subject, (PromotedBroker) this.argument, this.callback, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
      // Every kind other than 0 lands here, and the second constructor sets kind to 1. In this
      // call callback comes before argument, which is the reverse of the field order.
      default:
        NoticeBottomSheetKt.HoodContent((HoodModeViewModel) this.subject, this.callback, (Function0) this.argument, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }

  public HoodModeComposableLambda(HoodModeViewModel subject, Function0 callback, Function0 argument, int i) {
    kind = 1;
    this.subject = subject;
    this.callback = callback;
    this.argument = argument;
  }
}
