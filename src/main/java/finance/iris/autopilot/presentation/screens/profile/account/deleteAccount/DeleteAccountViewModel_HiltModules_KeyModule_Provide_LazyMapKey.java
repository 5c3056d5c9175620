package finance.iris.autopilot.presentation.screens.profile.account.deleteAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazy class map key set entry of the view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * IdentifierNameString lets the key set entry's class name follow any renaming of the view
   * model.
   */
  public static final int keyId = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountViewModel";
}
