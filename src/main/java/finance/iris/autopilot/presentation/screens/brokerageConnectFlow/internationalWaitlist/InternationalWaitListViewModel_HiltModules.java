/*
 * Registers InternationalWaitListViewModel with Hilt through two modules. BindsModule, installed
 * in ViewModelComponent, binds the view model's Factory into the assisted view-model map.
 * KeyModule, installed in ActivityRetainedComponent, adds the view model's class to the key set.
 * Both entries use lazy class keys, and their class-name strings live in the matching LazyMapKey
 * classes.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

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

@OriginatingElement(topLevelClass = InternationalWaitListViewModel.class)
public final class InternationalWaitListViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // The map value is the Factory, not a view model, because creation goes through its create
        // method with a route.
        @Binds
        @LazyClassKey(InternationalWaitListViewModel.class)
        @IntoMap
        @HiltViewModelAssistedMap
        public abstract Object bind(InternationalWaitListViewModel.Factory factory);

        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @LazyClassKey(InternationalWaitListViewModel.class)
        @IntoMap
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key's presence in the set matters; the value is always true.
            return true;
        }

        private KeyModule() {
        }
    }
}
