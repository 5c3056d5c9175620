/*
 * Adapts the phone-number content composable to a two-argument function that the Compose runtime
 * can call again on recomposition. It holds the view model and the two callbacks that the content
 * needs between calls.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the phone number content.
 */
public final class KycPhoneNumberContentLambda implements Function2 {
   public final KycPhoneNumberViewModel viewModel;
   public final Function0 onBack;
   public final Function1 onAction;

   public KycPhoneNumberContentLambda(KycPhoneNumberViewModel viewModel, Function0 onBack, Function1 onAction, int i) {
      this.viewModel = viewModel;
      this.onBack = onBack;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Passes a constant 1 to updateChangedFlags instead of reading changedArg, so the content
      // call gets freshly computed flags each time.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      KycPhoneNumberContentKt.KycPhoneNumberContent(this.viewModel, onBack, this.onAction, composer, changed);
      return Unit.INSTANCE;
   }
}
