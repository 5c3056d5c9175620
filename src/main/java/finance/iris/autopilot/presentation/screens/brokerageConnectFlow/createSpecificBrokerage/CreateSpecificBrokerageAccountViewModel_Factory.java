/*
 * Declares an empty class marked as Dagger generated for the view model factory; it holds no
 * members or state.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSpecificBrokerageAccountViewModel_Factory {
}
