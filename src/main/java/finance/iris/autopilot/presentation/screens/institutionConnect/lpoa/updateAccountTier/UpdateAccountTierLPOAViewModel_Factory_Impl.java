/*
 * Implements the view model's nested Factory interface, whose create method takes an
 * UpdateAccountTierLPOARoute. The HiltModules BindsModule binds this Factory type into the
 * assisted view model map.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdateAccountTierLPOAViewModel_Factory_Impl implements UpdateAccountTierLPOAViewModel.Factory {
  @Override
  public UpdateAccountTierLPOAViewModel create(UpdateAccountTierLPOARoute route) {
    throw null;
  }
}
