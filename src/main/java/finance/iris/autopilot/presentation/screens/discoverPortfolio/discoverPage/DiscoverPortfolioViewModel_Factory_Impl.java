/*
 * Dagger-generated implementation of the view model's assisted Factory interface, whose create
 * method takes a DiscoverRoute. The Hilt binds module maps this Factory type into the assisted
 * view-model map.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class DiscoverPortfolioViewModel_Factory_Impl implements DiscoverPortfolioViewModel.Factory {
  @Override
  public final DiscoverPortfolioViewModel create(DiscoverRoute route) {
    throw null;
  }
}
