/*
 * Holds the fully qualified name of SubscriptionDetailViewModel as a string, matching the
 * @LazyClassKey of the binds module's map entry.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SubscriptionDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int identifier = 0;


  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel";
}
