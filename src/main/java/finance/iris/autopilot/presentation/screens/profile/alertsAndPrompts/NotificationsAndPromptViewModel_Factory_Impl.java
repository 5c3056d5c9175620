/*
 * Implements NotificationsAndPromptViewModel.Factory, whose create takes a
 * NotificationsAndPromptRoute. BindsModule in NotificationsAndPromptViewModel_HiltModules binds
 * this Factory interface into Hilt's assisted view model map.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.NotificationsAndPromptRoute;

@DaggerGenerated
public final class NotificationsAndPromptViewModel_Factory_Impl implements NotificationsAndPromptViewModel.Factory {
	@Override
	public final NotificationsAndPromptViewModel create(NotificationsAndPromptRoute route) {
		throw null;
	}
}
