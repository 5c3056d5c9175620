/*
 * Empty class that carries only Dagger's scope, qualifier and generated markers for the view model
 * factory; it declares no members.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MismatchRiskToleranceViewModel_Factory {
}
