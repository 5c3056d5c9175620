/*
 * Holds the lazy class key used by the binds module: lazyClassKeyName is the fully qualified name
 * of PreCancellationStatsViewModel, matching the LazyClassKey annotation on binds.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PreCancellationStatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int keyIdentifier = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationStatsViewModel";
}
