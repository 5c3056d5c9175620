/*
 * Dagger factory type for CongratsInitiatePortfolioViewModel. Its metadata records the
 * ApplicationScope qualifier as used in that type's injection.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.ApplicationScope")
@ScopeMetadata
public final class CongratsInitiatePortfolioViewModel_Factory implements Factory<CongratsInitiatePortfolioViewModel> {

    @Override
    public CongratsInitiatePortfolioViewModel get() {
        throw null;
    }
}
