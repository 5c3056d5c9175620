/*
 * Class name string for the BindsModule lazy key of CongratsViewModel.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CongratsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel";
}
