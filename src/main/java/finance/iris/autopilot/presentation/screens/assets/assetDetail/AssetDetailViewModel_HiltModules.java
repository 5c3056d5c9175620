/*
 * Registers AssetDetailViewModel with Hilt through two modules that must both be installed.
 * BindsModule lives in ViewModelComponent and puts the view model into a map keyed by its class.
 * KeyModule lives in ActivityRetainedComponent and adds the same class key to the key set with the
 * value true. That marks the class as one Hilt can create.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail;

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
    topLevelClass = AssetDetailViewModel.class
)
public final class AssetDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is exposed as a plain ViewModel under a lazy class key. This lets lookups match
     * on the class name string without loading the class first.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AssetDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetDetailViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data. What matters is that the class key is present in the key-set
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AssetDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
