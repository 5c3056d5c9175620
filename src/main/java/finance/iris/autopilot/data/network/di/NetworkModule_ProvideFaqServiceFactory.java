/*
 * Static bridge to the FAQ network service built in NetworkModule.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideFaqService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideFaqServiceFactory {
  /**
   * No instances are needed, since everything here is static.
   */
  private NetworkModule_ProvideFaqServiceFactory() {
  }

  /**
   * Makes one module call per invocation and throws NullPointerException when the module returns
   * null.
   */
  public static finance.iris.autopilot.data.network.networkServices.faq.FaqNetworkService provideFaqService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFaqService(arg0));
  }
}
