/*
 * Dagger factory for KeyModule.provide, qualified by HiltViewModelMap.KeySet. get returns the
 * boxed true that marks IntroPortfolioQuestionViewModel in the key set.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class IntroPortfolioQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Calls the static provide on every get, so each call yields the same constant and the factory
    // keeps no state.
    return IntroPortfolioQuestionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new IntroPortfolioQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
