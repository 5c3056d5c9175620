/*
 * Returns the UserFeedbackNetworkService that NetworkModule.provideUserFeedbackService builds from
 * the DependenciesContainer the component supplies.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideUserFeedbackService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideUserFeedbackServiceFactory {
  private NetworkModule_ProvideUserFeedbackServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkService provideUserFeedbackService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // The provider is called on every invocation, because the factory keeps no instance; a null
    // result throws here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserFeedbackService(arg0));
  }
}
