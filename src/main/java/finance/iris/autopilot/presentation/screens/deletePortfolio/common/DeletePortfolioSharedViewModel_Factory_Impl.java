/*
 * Implements the view model's nested assisted Factory interface, whose create method takes the
 * DeletePortfolioGraph route. The shared view model's Hilt BindsModule maps this Factory type into
 * the assisted view-model map.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.common;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeletePortfolioSharedViewModel_Factory_Impl implements DeletePortfolioSharedViewModel.Factory {

    @Override
    public final DeletePortfolioSharedViewModel create(DeletePortfolioGraph graph) {
        throw null;
    }
}
