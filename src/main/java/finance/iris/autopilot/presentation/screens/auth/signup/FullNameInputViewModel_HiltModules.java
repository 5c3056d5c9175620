/*
 * Registers FullNameInputViewModel with Hilt in two parts. BindsModule is installed in the
 * ViewModelComponent and puts the view model into Hilt's view model map under its class key.
 * KeyModule is installed in the ActivityRetainedComponent and adds the same class key to the key
 * set with the value true. Both modules use LazyClassKey, so the key is kept as a class name.
 */
package finance.iris.autopilot.presentation.screens.auth.signup;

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

@OriginatingElement(topLevelClass = FullNameInputViewModel.class)
public final class FullNameInputViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        @IntoMap
        @LazyClassKey(FullNameInputViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel binds(FullNameInputViewModel fullNameInputViewModel);

        private BindsModule() {
        }
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        @IntoMap
        @LazyClassKey(FullNameInputViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
