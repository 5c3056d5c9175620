/*
 * Holds the fully qualified name of DisclaimerViewModel as a string, the form that Dagger's
 * LazyClassKey uses to refer to the class for the KeyModule entry.
 */
package finance.iris.autopilot.presentation.common.disclaimerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DisclaimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerViewModel";
}
