/*
 * Creates the RecurringInvestmentService by delegating to the NetworkModule instance with the
 * DependenciesContainer argument and handing the value back to the component.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideRecurringInvestmentService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideRecurringInvestmentServiceFactory {
  private NetworkModule_ProvideRecurringInvestmentServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentService provideRecurringInvestmentService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // A null service throws at this call instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRecurringInvestmentService(arg0));
  }
}
