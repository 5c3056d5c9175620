/*
 * Holds the view model's fully qualified class name as a string, naming the lazy class key of the
 * KeyModule key-set binding.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OfferCreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyId = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel";
}
