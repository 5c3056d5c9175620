/*
 * Two Hilt modules register ReviewPromptViewModel by class. BindsModule, in the
 * ViewModelComponent, binds the view model itself into HiltViewModelMap, since it takes no runtime
 * argument. KeyModule, in the ActivityRetainedComponent, adds the class to the key set Hilt checks
 * before looking up the map.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt;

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

@OriginatingElement(topLevelClass = ReviewPromptViewModel.class)
public final class ReviewPromptViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Binds the concrete view model as ViewModel with no assisted factory, so Hilt builds it
         * from injected dependencies alone.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ReviewPromptViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ReviewPromptViewModel reviewPromptViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ReviewPromptViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
