package finance.iris.autopilot.presentation.screens.profile.account.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazy class map binding of the view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class DocumentAndPoliciesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * IdentifierNameString lets the class key name follow any renaming of the view model. The keyId
   * value is not read in this file.
   */
  public static final int keyId = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesViewModel";
}
