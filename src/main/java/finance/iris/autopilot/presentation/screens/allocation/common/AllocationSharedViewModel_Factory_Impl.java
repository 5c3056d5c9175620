package finance.iris.autopilot.presentation.screens.allocation.common;

import dagger.internal.DaggerGenerated;

/**
 * Implements AllocationSharedViewModel.Factory: create takes the AllocationSharedArgs for the view
 * model, and the constructor needs no dependencies.
 */
@DaggerGenerated
public final class AllocationSharedViewModel_Factory_Impl implements
    AllocationSharedViewModel.Factory {

  public AllocationSharedViewModel_Factory_Impl() {
  }

  @Override
  public final AllocationSharedViewModel create(AllocationSharedArgs args) {
    throw null;
  }
}
