/*
 * Dagger-generated Factory type for IntroPortfolioQuestionViewModel, annotated with empty scope
 * and qualifier metadata.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroPortfolioQuestionViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
