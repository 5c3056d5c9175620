/*
 * Gives the KeyModule.provide entry the same class-name string as the BindsModule key, so both
 * maps key SelectPilotViewModel identically.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectPilotViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel";
}
