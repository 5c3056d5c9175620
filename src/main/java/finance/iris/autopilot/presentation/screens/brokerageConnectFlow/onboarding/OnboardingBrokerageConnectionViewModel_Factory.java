/*
 * Carries only Dagger metadata annotations, one naming the ApplicationContext qualifier, and
 * declares no members.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class OnboardingBrokerageConnectionViewModel_Factory {
}
