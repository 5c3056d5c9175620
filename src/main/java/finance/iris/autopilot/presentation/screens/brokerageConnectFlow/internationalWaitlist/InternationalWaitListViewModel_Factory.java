/*
 * Empty class that only carries Dagger's generated-code, scope and qualifier metadata for the
 * wait-list view model.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class InternationalWaitListViewModel_Factory {
}
