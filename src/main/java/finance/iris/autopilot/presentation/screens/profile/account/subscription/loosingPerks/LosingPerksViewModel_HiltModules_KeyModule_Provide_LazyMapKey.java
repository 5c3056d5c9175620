/*
 * Stores LosingPerksViewModel's fully qualified name for the lazy class key of KeyModule.provide,
 * so the key-set entry can be matched by name without loading the class.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LosingPerksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel";
}
