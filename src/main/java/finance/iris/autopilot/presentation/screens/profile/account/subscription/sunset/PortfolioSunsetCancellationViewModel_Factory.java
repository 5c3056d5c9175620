/*
 * Member-less class that carries only Dagger's scope, qualifier and marker annotations, named
 * after PortfolioSunsetCancellationViewModel.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioSunsetCancellationViewModel_Factory {
}
