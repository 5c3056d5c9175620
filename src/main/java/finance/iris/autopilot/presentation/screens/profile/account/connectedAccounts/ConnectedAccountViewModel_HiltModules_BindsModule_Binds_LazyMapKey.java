/*
 * Holds the fully qualified ConnectedAccountViewModel name behind BindsModule's lazy class key;
 * @IdentifierNameString marks the string so code shrinkers can keep it in step with the class.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ConnectedAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel";
}
