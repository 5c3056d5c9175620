/*
 * Registers the OAuth view model with Hilt through two modules that share the same lazy class key.
 * BindsModule, installed in ViewModelComponent, puts the view model's assisted Factory into the
 * assisted view-model map. KeyModule, installed in ActivityRetainedComponent, adds the class to
 * the view-model key set. Both constructors are private, so each module is used only through its
 * abstract or static member.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen;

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

@OriginatingElement(topLevelClass = OAuthInstitutionConnectViewModel.class)
public final class OAuthInstitutionConnectViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OAuthInstitutionConnectViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(OAuthInstitutionConnectViewModel.Factory factory);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(OAuthInstitutionConnectViewModel.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
