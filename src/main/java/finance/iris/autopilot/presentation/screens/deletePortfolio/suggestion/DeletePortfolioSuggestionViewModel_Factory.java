/*
 * Implements Dagger's Factory interface with DeletePortfolioSuggestionViewModel as its product
 * type. Its annotations flag it as Dagger-generated and carry empty scope and qualifier metadata.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeletePortfolioSuggestionViewModel_Factory implements Factory<DeletePortfolioSuggestionViewModel> {
    @Override
    public final DeletePortfolioSuggestionViewModel get() {
        throw null;
    }
}
