/*
 * Holds the view model's class name as the string key for the KeyModule provide entry.
 * @IdentifierNameString keeps that string matched to renamed classes.
 */
package finance.iris.autopilot.presentation.screens.auth.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtpVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKeyId = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel";
}
