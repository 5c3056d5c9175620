/*
 * Holds the view model's qualified class name as a string for the BindsModule lazy key, marked
 * @IdentifierNameString so shrinkers rewrite it on renaming.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int bindKeyId = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel";
}
