/*
 * Dagger factory for AddFundsAllocationViewModel; its empty scope and qualifier metadata mark an
 * unscoped binding with no qualified dependencies.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddFundsAllocationViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
