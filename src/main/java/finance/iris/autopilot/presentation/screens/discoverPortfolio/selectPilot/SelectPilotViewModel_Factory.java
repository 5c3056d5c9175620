/*
 * Declares no fields or methods and carries only Dagger's scope, qualifier and generated-code
 * annotations.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPilotViewModel_Factory {
}
