/*
 * Holds, as a string, the class name used as the lazy map key for the KeyModule entry. It matches
 * the BindsModule key so that both map entries refer to the same view model.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LandingWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel";
}
