/*
 * Returns the PushNotificationNetworkService that the passed NetworkModule makes from the
 * DependenciesContainer; the class holds no state of its own.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.providePushNotificationService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvidePushNotificationServiceFactory {
  private NetworkModule_ProvidePushNotificationServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkService providePushNotificationService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // Dagger's null check throws if the module provider yields null, stopping injection at this
    // point.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePushNotificationService(arg0));
  }
}
