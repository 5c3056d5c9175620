/*
 * Holds only scope and qualifier metadata for ChooseRecurringInvestmentAmountViewModel and
 * declares no members.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseRecurringInvestmentAmountViewModel_Factory {
}
