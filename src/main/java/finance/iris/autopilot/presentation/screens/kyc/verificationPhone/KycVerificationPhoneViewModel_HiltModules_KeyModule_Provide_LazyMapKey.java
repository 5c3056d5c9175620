/*
 * Stores KycVerificationPhoneViewModel's fully qualified name as the lazy key string for the key
 * set provider, and the annotation lets shrinkers keep this string matching the class.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycVerificationPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel";
}
