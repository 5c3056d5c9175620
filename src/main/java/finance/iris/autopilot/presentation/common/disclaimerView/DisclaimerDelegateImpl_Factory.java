/*
 * Dagger Factory for DisclaimerDelegateImpl with no scope; its qualifier metadata records a
 * dependency qualified with the DefaultDispatcher annotation.
 */
package finance.iris.autopilot.presentation.common.disclaimerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.DefaultDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class DisclaimerDelegateImpl_Factory implements Factory<DisclaimerDelegateImpl> {
  @Override
  public DisclaimerDelegateImpl get() {
    throw null;
  }
}
