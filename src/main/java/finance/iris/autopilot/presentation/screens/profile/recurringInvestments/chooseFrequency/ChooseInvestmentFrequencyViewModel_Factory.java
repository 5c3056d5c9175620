/*
 * Implements Dagger's Factory for ChooseInvestmentFrequencyViewModel and holds no fields. Its
 * empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseInvestmentFrequencyViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
