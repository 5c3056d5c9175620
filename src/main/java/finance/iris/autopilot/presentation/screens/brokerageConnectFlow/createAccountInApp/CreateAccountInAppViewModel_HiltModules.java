/*
 * Registers CreateAccountInAppViewModel with Hilt through two Dagger modules. One adds its class
 * key to the view-model key set in the activity-retained component, and the other binds the
 * instance into the view-model map in the view-model component.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp;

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

@OriginatingElement(topLevelClass = CreateAccountInAppViewModel.class)
public final class CreateAccountInAppViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // The true value is only a marker; the map key from LazyClassKey is what records the
        // class.
        @Provides
        @HiltViewModelMap.KeySet
        @LazyClassKey(CreateAccountInAppViewModel.class)
        @IntoMap
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Exposes the injected instance as a plain ViewModel under the same lazy class key as the
        // key module.
        @Binds
        @LazyClassKey(CreateAccountInAppViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(CreateAccountInAppViewModel createAccountInAppViewModel);
    }
}
