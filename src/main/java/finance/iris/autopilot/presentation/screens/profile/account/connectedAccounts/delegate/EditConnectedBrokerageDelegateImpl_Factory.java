/*
 * Dagger-generated factory class for the brokerage-editing delegate; its QualifierMetadata records
 * the IoDispatcher qualifier name as metadata that Dagger reads for this binding.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class EditConnectedBrokerageDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
