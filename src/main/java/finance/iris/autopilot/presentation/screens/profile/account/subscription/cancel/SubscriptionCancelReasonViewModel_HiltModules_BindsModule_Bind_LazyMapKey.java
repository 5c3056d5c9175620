/*
 * Holds the fully qualified view model class name as a string for the LazyClassKey on
 * BindsModule.bind.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SubscriptionCancelReasonViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
   public static final int IDENTIFIER = 0;

  /**
   * Must equal the view model's fully qualified name, since the class is named here as a string
   * and not as a class literal.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel";
}
