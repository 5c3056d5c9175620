/*
 * Hilt modules that register ConnectedAccountViewModel for injection. BindsModule, installed in
 * the ViewModel component, puts the view model into the Hilt ViewModel map under a lazy class key.
 * KeyModule, installed in the activity-retained component, adds true under the same class key to
 * the key set marked by HiltViewModelMap.KeySet. Both entries must name the same class so the two
 * maps line up.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ConnectedAccountViewModel.class
)
public final class ConnectedAccountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Private, so the module is never instantiated; Dagger reads only the abstract binding
     * declared below.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectedAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectedAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectedAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
