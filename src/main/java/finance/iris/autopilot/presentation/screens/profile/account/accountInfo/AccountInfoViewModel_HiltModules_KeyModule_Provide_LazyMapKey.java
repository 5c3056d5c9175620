/*
 * Carries the AccountInfoViewModel class name behind KeyModule's lazy class key, matching the
 * string used for BindsModule so both map entries resolve to the same class.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.accountInfo.AccountInfoViewModel";
}
