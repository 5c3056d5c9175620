/*
 * Renders the onboarding brokerage-connection content as a composable lambda. Each run reads the
 * current UI state from the held state delegate, gets a bound reference to the ViewModel's
 * onProceedIntent kept in the composer, and passes both to OnboardingBrokerageConnectionContent.
 * The content sees only the state value and reports user intents back to the ViewModel through
 * that reference.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.composable.OnboardingBrokerageConnectionContentKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state.OnboardingBrokerageConnectionUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/** 页面内容：读取 UI 状态，并把 onProceedIntent 的引用传给内容组件。 */
public final class OnboardingScreenContent implements Function2<Composer, Integer, Unit> {
  public final OnboardingBrokerageConnectionViewModel viewModel;

  /**
   * Read in invoke through getValue, and the result is cast to
   * OnboardingBrokerageConnectionUiState. The state must therefore hold that type, or the cast
   * fails with a ClassCastException.
   */
  public final State uiState$delegate;

  public OnboardingScreenContent(OnboardingBrokerageConnectionViewModel viewModel,
      MutableState uiState$delegate) {
    this.viewModel = viewModel;
    this.uiState$delegate = uiState$delegate;
  }

  @Override
  public Unit invoke(Composer $composer, Integer $changed) {
    if ($composer.r($changed & 1, ($changed & 3) != 2)) {
      OpaqueKey opaqueKey = ComposerKt.a;
      OnboardingBrokerageConnectionUiState value = (OnboardingBrokerageConnectionUiState) uiState$delegate.getValue();
      OnboardingBrokerageConnectionViewModel currentViewModel = viewModel;
      boolean viewModelChanged = $composer.C(currentViewModel);
      Object onIntent = $composer.A();
      // 仅在 ViewModel 变化或尚未缓存时重新创建引用
      if (viewModelChanged || onIntent == Composer.Companion.b) {
        // Arity 1 matches the Function1 cast below. The descriptor's single parameter is an
        // OnboardingBrokerageConnectionIntent, and V marks a void return.
        onIntent = new OnboardingBrokerageConnectionScreenKt$OnboardingBrokerageConnectionScreen$3$1$1(1, currentViewModel,
            OnboardingBrokerageConnectionViewModel.class, "onProceedIntent",
            "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/brokerageConnectFlow/onboarding/intent/OnboardingBrokerageConnectionIntent;)V",
            0);
        $composer.s(onIntent);
      }
      OnboardingBrokerageConnectionContentKt.OnboardingBrokerageConnectionContent(value, (Function1) (KFunction) onIntent, $composer, 8);
    } else {
      $composer.I();
    }
    return Unit.INSTANCE;
  }
}
