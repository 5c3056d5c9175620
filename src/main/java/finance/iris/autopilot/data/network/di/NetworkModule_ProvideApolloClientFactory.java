/*
 * Turns the module's provideApolloClient into a static call that takes the module and an
 * AuthenticationInterceptor.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideApolloClient; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideApolloClientFactory {
  private NetworkModule_ProvideApolloClientFactory() {
  }

  /**
   * The interceptor goes straight to the module, and checkNotNullFromProvides rejects a null
   * client with NullPointerException.
   */
  public static com.apollographql.apollo.ApolloClient provideApolloClient(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApolloClient(arg0));
  }
}
