/*
 * String form of the @LazyClassKey on KeyModule.provide, naming IntroPortfolioQuestionViewModel by
 * its fully qualified name. It must stay equal to the class name and to the BindsModule key
 * string.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IntroPortfolioQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.IntroPortfolioQuestionViewModel";
}
