/*
 * Dagger-generated implementation of SearchPilotsViewModel.Factory, the assisted factory whose
 * create method takes the SearchPilotsRoute for the screen.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute;

@DaggerGenerated
public final class SearchPilotsViewModel_Factory_Impl implements SearchPilotsViewModel.Factory {
  @Override
  public final SearchPilotsViewModel create(SearchPilotsRoute route) {
    throw null;
  }
}
