/*
 * Carries only Dagger qualifier and scope metadata annotations for the view model's factory, and
 * has no members.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManageRecurringInvestmentViewModel_Factory {
}
