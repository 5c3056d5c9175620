/*
 * Holds the LazyClassKey of the BindsModule factory binding as a class-name string; mapKeyIndex 0
 * refers to the first and only key.
 */
package finance.iris.autopilot.presentation.screens.kyc.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycManuallyAddressViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int mapKeyIndex = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel";
}
