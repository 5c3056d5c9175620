/*
 * Dagger-generated implementation of the assisted UnifiedAuthViewModel.Factory, which the Hilt
 * binds module registers in the assisted view model map.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.UnifiedAuthRoute;

@DaggerGenerated
public final class UnifiedAuthViewModel_Factory_Impl implements UnifiedAuthViewModel.Factory {
    @Override
    public final UnifiedAuthViewModel create(UnifiedAuthRoute unifiedAuthRoute) {
        throw null;
    }
}
