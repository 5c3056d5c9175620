/*
 * Produces NotificationsAndPromptViewModel instances from the caller's route and a
 * notification-state delegate from singletonCImpl.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.NotificationsAndPromptRoute;
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$34 implements NotificationsAndPromptViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$34(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final NotificationsAndPromptViewModel create(NotificationsAndPromptRoute notificationsAndPromptRoute) {
        // notificationStateDelegateImpl() is a method call rather than a provider get(), so it is
        // invoked again on every create.
        return new NotificationsAndPromptViewModel(notificationsAndPromptRoute, switchingProvider.singletonCImpl.notificationStateDelegateImpl());
    }
}
