/*
 * Dagger factory type for SelectBrokerAccountViewModel, marked as generated and carrying empty
 * scope and qualifier metadata.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectBrokerAccountViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
