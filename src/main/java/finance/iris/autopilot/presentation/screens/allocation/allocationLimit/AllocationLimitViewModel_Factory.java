package finance.iris.autopilot.presentation.screens.allocation.allocationLimit;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated class for AllocationLimitViewModel with empty qualifier and scope metadata; it
 * declares no members.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllocationLimitViewModel_Factory {
}
