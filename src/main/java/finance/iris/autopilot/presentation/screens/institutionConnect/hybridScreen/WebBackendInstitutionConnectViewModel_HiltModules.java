/*
 * Holds two Hilt modules that register WebBackendInstitutionConnectViewModel. KeyModule marks the
 * class as a view model key in the activity-retained component. BindsModule, in the view model
 * component, maps that key to the assisted Factory rather than to a ready-made view model.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen;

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
    topLevelClass = WebBackendInstitutionConnectViewModel.class
)
public final class WebBackendInstitutionConnectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the entry true under the view model's lazy class key into the key-set map. Only the
     * presence of the key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebBackendInstitutionConnectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The value bound here is the nested Factory, placed in HiltViewModelAssistedMap. This means
     * the view model is built through create, which takes a WebBackendRoute.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WebBackendInstitutionConnectViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(WebBackendInstitutionConnectViewModel.Factory factory);
  }
}
