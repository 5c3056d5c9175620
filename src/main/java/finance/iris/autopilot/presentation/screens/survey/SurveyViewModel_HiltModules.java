/*
 * Registers SurveyViewModel with Hilt through two modules. One binds its assisted Factory into the
 * assisted view-model map, and the other adds its class key to the view-model key set.
 */
package finance.iris.autopilot.presentation.screens.survey;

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

@OriginatingElement(topLevelClass = SurveyViewModel.class)
public final class SurveyViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Keyed lazily by the SurveyViewModel class, so the map entry maps that class to the
        // Factory instance rather than to a view model.
        @LazyClassKey(SurveyViewModel.class)
        @IntoMap
        @HiltViewModelAssistedMap
        @Binds
        public abstract Object bind(SurveyViewModel.Factory factory);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(SurveyViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        @Provides
        public static boolean provide() {
            return true;
        }
    }
}
