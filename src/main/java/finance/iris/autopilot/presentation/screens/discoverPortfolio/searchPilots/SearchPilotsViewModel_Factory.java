/*
 * Dagger-generated marker for the SearchPilotsViewModel factory, with metadata naming
 * SearchScreenAnnotation as its qualifier and no members of its own.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "finance.iris.autopilot.domain.base.annotations.SearchScreenAnnotation"
)
@DaggerGenerated
public final class SearchPilotsViewModel_Factory {
}
