/*
 * Dagger-generated implementation of InstructionalRestrictionViewModel.Factory, the type the Hilt
 * binds module maps, whose create method takes an InstructionalRestrictionRoute.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.InstructionalRestrictionRoute;

@DaggerGenerated
public final class InstructionalRestrictionViewModel_Factory_Impl implements InstructionalRestrictionViewModel.Factory {
    @Override
    public final InstructionalRestrictionViewModel create(InstructionalRestrictionRoute instructionalRestrictionRoute) {
        throw null;
    }
}
