/*
 * Stores AutopilotHolidaysViewModel's fully qualified class name as the string that the
 * BindsModule binding's LazyClassKey uses as its map key.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AutopilotHolidaysViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidaysViewModel";
}
