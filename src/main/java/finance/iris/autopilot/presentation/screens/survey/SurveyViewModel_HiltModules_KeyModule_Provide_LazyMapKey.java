/*
 * Holds the fully qualified SurveyViewModel class name as the string form of the lazy class key
 * used by KeyModule.provide.
 */
package finance.iris.autopilot.presentation.screens.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.survey.SurveyViewModel";
}
