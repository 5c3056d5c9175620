/*
 * Registers FaqListViewModel through two Dagger modules. BindsModule, in ViewModelComponent, puts
 * the view model into the HiltViewModelMap. KeyModule, in ActivityRetainedComponent, adds its key
 * to the key set. Both entries use the same LazyClassKey, so the two maps name the same class.
 */
package finance.iris.autopilot.presentation.screens.faq;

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

/* Hilt modules that register FaqListViewModel in the view model map. */
@OriginatingElement(
    topLevelClass = FaqListViewModel.class
)
public final class FaqListViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies FaqListViewModel whenever the map asks for the ViewModel under this class
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FaqListViewModel.class)
    public abstract ViewModel binds(FaqListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FaqListViewModel.class)
    public static boolean provide() {
      // The value is only a presence marker; the key carries the meaning.
      return true;
    }
  }
}
