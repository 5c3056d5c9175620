/*
 * Holds the view model's fully qualified class name as the string form of the key module's lazy
 * class key, so the key names the class as text.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InstructionalRestrictionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel";
}
