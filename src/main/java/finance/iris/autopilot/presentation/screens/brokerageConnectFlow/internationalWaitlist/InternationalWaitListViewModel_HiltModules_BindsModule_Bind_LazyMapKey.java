/*
 * Holds the view model's fully qualified class name as the string behind the lazy class key on
 * BindsModule.bind; @IdentifierNameString lets a code shrinker rewrite it if the class is renamed.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InternationalWaitListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int bindLazyMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel";
}
