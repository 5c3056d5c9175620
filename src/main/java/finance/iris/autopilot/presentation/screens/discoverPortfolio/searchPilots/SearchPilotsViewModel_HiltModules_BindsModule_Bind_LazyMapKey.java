/*
 * Fully qualified name of SearchPilotsViewModel that backs the @LazyClassKey on BindsModule.bind.
 * It must be updated if that class is moved or renamed.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchPilotsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel";
}
