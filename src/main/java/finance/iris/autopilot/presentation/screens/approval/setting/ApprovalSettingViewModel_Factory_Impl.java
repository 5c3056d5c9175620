/*
 * Implements ApprovalSettingViewModel.Factory, the interface that the Hilt BindsModule binds for
 * assisted creation of the view model from an ApprovalSettingRoute.
 */
package finance.iris.autopilot.presentation.screens.approval.setting;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.ApprovalSettingRoute;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApprovalSettingViewModel_Factory_Impl implements ApprovalSettingViewModel.Factory {
  @Override
  public final ApprovalSettingViewModel create(ApprovalSettingRoute route) {
    throw null;
  }
}
