/*
 * Implements Dagger's Factory interface for BlacklistViewModel, the type that BindsModule binds
 * into Hilt's view model map.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlacklistViewModel_Factory implements Factory {
	@Override
	public final Object get() {
		throw null;
	}
}
