/*
 * Empty Dagger-generated class whose annotations record no scope and an application-context
 * qualifier for the view model factory.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PortfolioDetailsViewModel_Factory {
}
