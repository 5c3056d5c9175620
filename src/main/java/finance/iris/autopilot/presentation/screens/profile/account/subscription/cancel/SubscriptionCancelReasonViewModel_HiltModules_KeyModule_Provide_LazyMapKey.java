/*
 * Holds the view model class name as a string, used as the LazyClassKey of KeyModule.provide and
 * matching the BindsModule key.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SubscriptionCancelReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int IDENTIFIER = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel";
}
