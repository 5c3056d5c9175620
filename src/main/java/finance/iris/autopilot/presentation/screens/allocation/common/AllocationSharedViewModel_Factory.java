/*
 * Empty Dagger-generated class that carries scope and qualifier metadata for
 * AllocationSharedViewModel and declares no members.
 */
package finance.iris.autopilot.presentation.screens.allocation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllocationSharedViewModel_Factory {
}
