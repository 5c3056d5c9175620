/*
 * Registers BlacklistViewModel with Hilt through two Dagger modules that share one lazy class key.
 * BindsModule, installed in ViewModelComponent, binds the view model itself as a ViewModel into
 * the HiltViewModelMap map. KeyModule, installed in ActivityRetainedComponent, adds true under the
 * same key to the HiltViewModelMap.KeySet map.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist;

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
		topLevelClass = BlacklistViewModel.class	)
public final class BlacklistViewModel_HiltModules {
	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {
		/**
		 * Private constructors keep both module classes from being instantiated.
		 */
		private BindsModule() {
		}

		@Binds
		@IntoMap
		@HiltViewModelMap
		@LazyClassKey(BlacklistViewModel.class)
		public abstract ViewModel binds(BlacklistViewModel vm);
	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
		private KeyModule() {
		}

		@Provides
		@IntoMap
		@HiltViewModelMap.KeySet
		@LazyClassKey(BlacklistViewModel.class)
		public static boolean provide() {
			return true;
		}
	}
}
