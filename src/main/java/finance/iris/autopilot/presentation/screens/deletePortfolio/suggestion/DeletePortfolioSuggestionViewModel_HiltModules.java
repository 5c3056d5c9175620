/*
 * Registers the suggestion view model with Hilt through two modules that use the same lazy class
 * key. BindsModule, installed in the ViewModelComponent, binds the view model instance itself, as
 * a ViewModel, into the regular view-model map, with no assisted Factory. KeyModule, installed in
 * the ActivityRetainedComponent, adds the same class to the view-model key set.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DeletePortfolioSuggestionViewModel.class
)
public final class DeletePortfolioSuggestionViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(DeletePortfolioSuggestionViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(DeletePortfolioSuggestionViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The value is always true; only the presence of the class key in the key set carries
         * meaning.
         */
        @Provides
        @IntoMap
        @LazyClassKey(DeletePortfolioSuggestionViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
