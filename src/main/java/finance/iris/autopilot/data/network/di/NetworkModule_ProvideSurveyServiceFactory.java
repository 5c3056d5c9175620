/*
 * Yields the SurveyService that the supplied NetworkModule creates from the DependenciesContainer
 * passed by the component.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideSurveyService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideSurveyServiceFactory {
  private NetworkModule_ProvideSurveyServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.survey.SurveyService provideSurveyService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // A provider that returns null makes this call throw rather than inject null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSurveyService(arg0));
  }
}
