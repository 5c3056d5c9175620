/*
 * Holds the class-name string used as BindsModule's lazy map key; @IdentifierNameString lets
 * shrinkers rewrite it if the class is renamed.
 */
package finance.iris.autopilot.presentation.screens.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.maintenance.MaintenanceViewModel";
}
