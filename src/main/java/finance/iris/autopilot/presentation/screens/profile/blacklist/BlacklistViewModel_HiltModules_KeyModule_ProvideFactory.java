/*
 * Dagger factory for KeyModule.provide. Each get calls provide and returns the boxed Boolean true,
 * the value stored for BlacklistViewModel in the map named by the HiltViewModelMap.KeySet
 * qualifier.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes",
		"KotlinInternal",
		"KotlinInternalInJava"
})
public final class BlacklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
	@Override
	public final Object get() {
		return BlacklistViewModel_HiltModules.KeyModule.provide();
	}

	public static final class InstanceHolder {
		static {
			new BlacklistViewModel_HiltModules_KeyModule_ProvideFactory();
		}
	}
}
