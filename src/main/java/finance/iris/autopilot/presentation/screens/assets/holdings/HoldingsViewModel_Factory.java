/*
 * Declares no members and only carries Dagger scope and qualifier metadata for HoldingsViewModel.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HoldingsViewModel_Factory {
}
