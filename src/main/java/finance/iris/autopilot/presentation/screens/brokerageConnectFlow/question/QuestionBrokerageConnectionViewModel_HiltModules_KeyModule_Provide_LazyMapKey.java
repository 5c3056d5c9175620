/*
 * Stores the ViewModel's fully qualified class name as a string for KeyModule's lazy class key, so
 * the key can be formed from text; @IdentifierNameString marks the string as a class name for
 * shrinking tools.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QuestionBrokerageConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel";
}
