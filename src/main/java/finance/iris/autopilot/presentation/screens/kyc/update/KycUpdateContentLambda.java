/*
 * Wraps two Compose calls in one Function2, and lambdaIndex, which each constructor fixes, chooses
 * between them. Index 0 renders KycUpdateContent with a remembered onProceedIntent reference and
 * the current RiaStatusDelegate from a captured State. Index 1 calls KycUpdateScreen. Both take a
 * Composer and a boxed int and return Unit.
 */
package finance.iris.autopilot.presentation.screens.kyc.update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.kyc.update.composable.KycUpdateContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class KycUpdateContentLambda implements Function2 {
  public final int lambdaIndex;

  public final KycUpdateViewModel viewModel;

  public final Function1 callback;

  /**
   * Holds a MutableState for index 0 and a Function0 for index 1, and invoke casts it to State or
   * Function0 by that same index.
   */
  public final Object captured;

  public KycUpdateContentLambda(KycUpdateViewModel kycUpdateViewModel, Function1 function1, MutableState mutableState) {
    this.lambdaIndex = 0;
    this.viewModel = kycUpdateViewModel;
    this.callback = function1;
    this.captured = mutableState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Object obj3 = this.captured;
    Function1 function1 = this.callback;
    switch (this.lambdaIndex) {
      case 0: {
        State state = (State) obj3;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The two arguments are intValue & 1 and whether intValue & 3 differs from 2, so 2 gives 0
        // and false and 3 gives 1 and true; when composer.r returns false, composer.I runs instead
        // of the content.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
          OpaqueKey opaqueKey = ComposerKt.a;
          KycUpdateViewModel kycUpdateViewModel = this.viewModel;
          boolean changed = composer.C(kycUpdateViewModel);
          Object remembered = composer.A();
          // The onProceedIntent reference is created again only when the view model changed or nothing is remembered yet.
          if (changed || remembered == Composer.Companion.b) {
            // Binds kycUpdateViewModel as the receiver of onProceedIntent, whose signature takes
            // one KycUpdateIntent and returns void, so calling the reference passes an intent to
            // this view model.
            KycUpdateScreenKt$KycUpdateScreen$4$1$1 onProceedIntent = new KycUpdateScreenKt$KycUpdateScreen$4$1$1(1,
                kycUpdateViewModel, KycUpdateViewModel.class, "onProceedIntent",
                "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/kyc/update/intent/KycUpdateIntent;)V",
                0);
            composer.s(onProceedIntent);
            remembered = onProceedIntent;
          }
          // The status is read from state.getValue() on each invoke, so the content gets whatever
          // value the captured state holds at that moment.
          KycUpdateContentKt.KycUpdateContent((Function1) (KFunction) remembered, (RiaStatusDelegate) state.getValue(), function1,
              composer, 64);
        } else {
          composer.I();
        }
        return Unit.INSTANCE;
      }
      default:
        KycUpdateScreenKt.KycUpdateScreen((Function0) obj3, function1, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }

  /**
   * Index 1 overload; putting Function0 first in the parameter list is what separates it from the
   * index 0 constructor.
   */
  public KycUpdateContentLambda(Function0 function0, Function1 function1, KycUpdateViewModel kycUpdateViewModel, int i) {
    this.lambdaIndex = 1;
    this.captured = function0;
    this.callback = function1;
    this.viewModel = kycUpdateViewModel;
  }
}
