/*
 * Implements AllocationLimitViewModel.Factory, the assisted factory whose create method takes an
 * AllocationLimitRoute and is declared to yield an AllocationLimitViewModel.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.AllocationLimitRoute;

@DaggerGenerated
public final class AllocationLimitViewModel_Factory_Impl implements AllocationLimitViewModel.Factory {
  @Override
  public final AllocationLimitViewModel create(AllocationLimitRoute route) {
    throw null;
  }
}
