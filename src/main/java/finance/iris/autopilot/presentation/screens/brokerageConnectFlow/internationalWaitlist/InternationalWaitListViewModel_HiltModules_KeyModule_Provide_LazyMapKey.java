/*
 * Holds the same class-name string as the BindsModule key, here backing the lazy class key on
 * KeyModule.provide, so the key-set entry and the assisted-map entry name the same view model.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InternationalWaitListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideLazyMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel";
}
