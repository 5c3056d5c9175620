/*
 * Holds the LazyClassKey of the KeyModule entry as a class-name string; it must match the
 * BindsModule key so both maps refer to the same view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel";
}
