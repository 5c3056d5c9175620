/*
 * Declares a final, memberless class flagged as Dagger-generated, with empty scope and qualifier
 * metadata, for the shared delete-portfolio view model.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.common;

import dagger.internal.DaggerGenerated;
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
public final class DeletePortfolioSharedViewModel_Factory {
}
