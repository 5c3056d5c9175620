/*
 * Holds KycPhoneNumberViewModel's fully qualified class name as the lazy class-key name for the
 * BindsModule binds entry, alongside a key of zero.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel";
}
