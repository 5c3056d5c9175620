/*
 * Provides Dagger with the KeyModule key-set entry for the shared view model. Each get call
 * delegates straight to KeyModule.provide and so yields true. The nested holder keeps one shared
 * instance of this factory.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeletePortfolioSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return DeletePortfolioSharedViewModel_HiltModules.KeyModule.provide();
    }

    // The JVM creates INSTANCE only when the holder class is first loaded, so the instance is
    // built lazily and exactly once.
    public static final class InstanceHolder {
        static final DeletePortfolioSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeletePortfolioSharedViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
