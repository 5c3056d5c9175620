/*
 * Obtains the PaymentNetworkService by calling the NetworkModule provider with the given
 * DependenciesContainer, on the component's behalf.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.providePaymentService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvidePaymentServiceFactory {
  private NetworkModule_ProvidePaymentServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.payment.PaymentNetworkService providePaymentService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // checkNotNullFromProvides rejects a null service with an exception, so a null payment service
    // is never injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePaymentService(arg0));
  }
}
