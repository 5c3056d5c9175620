/*
 * Registers the shared delete-portfolio view model with Hilt through two modules that use the same
 * lazy class key. BindsModule, installed in the ViewModelComponent, binds the view model's
 * assisted Factory into the assisted view-model map. KeyModule, installed in the
 * ActivityRetainedComponent, adds the class to the view-model key set. Both entries must use the
 * same class key to refer to one view model.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.common;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DeletePortfolioSharedViewModel.class
)
public final class DeletePortfolioSharedViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        /**
         * The private constructor blocks instantiation, because the abstract binding is only read
         * by Dagger.
         */
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(DeletePortfolioSharedViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(DeletePortfolioSharedViewModel.Factory factory);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The boolean is always true and carries no data; the entry matters only because the class
         * key is present in the key set.
         */
        @Provides
        @IntoMap
        @LazyClassKey(DeletePortfolioSharedViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
