/*
 * Holds SubscriptionViewModel's fully qualified name as a string, so the lazy class key of
 * BindsModule.binds can be matched by name without loading the class.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionViewModel";
}
