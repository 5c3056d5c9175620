/*
 * Dagger Factory class for ConnectYourBrokerViewModel, the type that BindsModule in
 * ConnectYourBrokerViewModel_HiltModules binds as a ViewModel; get takes no arguments.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ConnectYourBrokerViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
