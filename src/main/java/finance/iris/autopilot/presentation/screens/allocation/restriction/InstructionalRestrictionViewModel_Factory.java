/*
 * Dagger-generated class carrying scope and qualifier metadata for the view model factory; it
 * declares no members.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionalRestrictionViewModel_Factory {
}
