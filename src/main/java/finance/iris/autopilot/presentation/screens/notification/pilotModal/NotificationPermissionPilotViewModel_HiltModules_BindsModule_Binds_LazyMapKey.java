/*
 * Holds the fully qualified NotificationPermissionPilotViewModel class name, which is the string
 * form of BindsModule's lazy class key; index stays 0.
 */
package finance.iris.autopilot.presentation.screens.notification.pilotModal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationPermissionPilotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int index = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.notification.pilotModal.NotificationPermissionPilotViewModel";
}
