/*
 * Empty Dagger-generated class that carries only scope and qualifier metadata annotations and
 * declares no members.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateBrokerageViewModel_Factory {
}
