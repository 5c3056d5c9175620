/*
 * Carries Dagger's generated, scope and qualifier annotations for the list view model factory and
 * declares no members.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class InvestorUpdateListViewModel_Factory {
}
