/*
 * Static bridge from the component to the approval-setting service provider in NetworkModule.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideApprovalSettingService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideApprovalSettingServiceFactory {
  private NetworkModule_ProvideApprovalSettingServiceFactory() {
  }

  /**
   * Hands the DependenciesContainer to the module and returns its service, raising
   * NullPointerException when the module yields null.
   */
  public static finance.iris.autopilot.data.network.networkServices.approval.ApprovalSettingService provideApprovalSettingService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApprovalSettingService(arg0));
  }
}
