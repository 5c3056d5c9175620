/*
 * Holds the view model's qualified class name as a string for the KeyModule lazy key, marked
 * @IdentifierNameString so shrinkers rewrite it on renaming.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKeyId = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel";
}
