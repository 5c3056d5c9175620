/*
 * Declares nothing; only Dagger's generation metadata annotations, with no qualifiers or scope,
 * are attached.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UnlockPortfolioViewModel_Factory {
}
