/*
 * Compose content lambda for the ask-why screen: when its body runs it reads the current
 * AskWhyUiState, obtains a function reference to the view model's onProceedIntent, and hands both
 * to AskWhyContent. The reference is built once and reused on later passes, so AskWhyContent is
 * handed the same callback object until the view model is reported as changed.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.composable.AskWhyContentKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.state.AskWhyUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Holds the view model and the state it renders; the field is typed as read-only State though the
 * constructor takes a MutableState, because only getValue is used.
 */
public final class AskWhyScreenContent implements Function2 {
  public final AskWhyViewModel viewModel;

  public final State<AskWhyUiState> state;

  public AskWhyScreenContent(AskWhyViewModel viewModel,
      MutableState<AskWhyUiState> state) {
    this.viewModel = viewModel;
    this.state = state;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The second argument is an int of flags; for changed = 2 the low bit is 0 and (2 & 3) != 2 is
    // false, while for changed = 3 the low bit is 1 and the comparison is true.
    int changed = (Integer) changedArg;
    if (composer.r(changed & 1, (changed & 3) != 2)) {
      OpaqueKey opaqueKey = ComposerKt.a;
      // The state is read only inside this branch, so a skipped pass does not read it.
      AskWhyUiState state = this.state.getValue();
      AskWhyViewModel viewModel = this.viewModel;
      boolean viewModelChanged = composer.C(viewModel);
      Object onIntent = composer.A();
      // Reuse the remembered function reference unless the view model changed or nothing is remembered yet
      update: {
        if (!viewModelChanged) {
          Composer.a.getClass();
          if (onIntent != Composer.Companion.b) {
            break update;
          }
        }
        // The reference wraps viewModel.onProceedIntent, and its signature string takes one
        // AskWhyIntent and returns void, which matches the Function1 cast used below.
        AskWhyScreenKt$AskWhyScreen$3$1$1 reference = new AskWhyScreenKt$AskWhyScreen$3$1$1(1, viewModel,
            AskWhyViewModel.class, "onProceedIntent",
            "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/deletePortfolio/askWhy/intent/AskWhyIntent;)V",
            0);
        composer.s(reference);
        onIntent = reference;
      }
      // The remembered value is stored as Object, so it is cast to KFunction and then Function1
      // before AskWhyContent can call it with an intent.
      AskWhyContentKt.AskWhyContent(state, (Function1) (KFunction) onIntent, composer, 0);
    } else {
      // When the check above fails, the body is skipped and composer.I() runs instead, leaving
      // AskWhyContent uncalled on this pass.
      composer.I();
    }
    return Unit.INSTANCE;
  }
}
