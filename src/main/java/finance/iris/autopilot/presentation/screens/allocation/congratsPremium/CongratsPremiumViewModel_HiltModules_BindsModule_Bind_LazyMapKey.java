/*
 * Holds the fully qualified view-model class name as a string for the lazy class key of the bind
 * entry, with id 0. It must match CongratsPremiumViewModel's real name.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CongratsPremiumViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int bindLazyMapKeyId = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel";
}
