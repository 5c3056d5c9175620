/*
 * Registers NotificationsAndPromptViewModel with Hilt through two Dagger modules that share one
 * lazy class key. BindsModule, installed in ViewModelComponent, puts the view model's Factory into
 * the HiltViewModelAssistedMap map instead of binding the view model directly. KeyModule,
 * installed in ActivityRetainedComponent, adds true under the same key to the
 * HiltViewModelMap.KeySet map.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts;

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
		topLevelClass = NotificationsAndPromptViewModel.class	)
public final class NotificationsAndPromptViewModel_HiltModules {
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
		@HiltViewModelAssistedMap
		@LazyClassKey(NotificationsAndPromptViewModel.class)
		public abstract Object bind(NotificationsAndPromptViewModel.Factory factory);
	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
		private KeyModule() {
		}

		@Provides
		@IntoMap
		@HiltViewModelMap.KeySet
		@LazyClassKey(NotificationsAndPromptViewModel.class)
		public static boolean provide() {
			return true;
		}
	}
}
