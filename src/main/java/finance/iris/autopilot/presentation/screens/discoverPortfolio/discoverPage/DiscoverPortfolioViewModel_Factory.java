/*
 * Dagger-generated class with no members whose annotations record an unscoped binding and the
 * DiscoverScreenAnnotation qualifier on a dependency of the view model.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.DiscoverScreenAnnotation")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class DiscoverPortfolioViewModel_Factory {
}
