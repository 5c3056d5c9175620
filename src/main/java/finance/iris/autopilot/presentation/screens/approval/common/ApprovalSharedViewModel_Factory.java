/*
 * Empty Dagger-generated marker for the approval shared view model factory, holding only metadata
 * annotations.
 */
package finance.iris.autopilot.presentation.screens.approval.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApprovalSharedViewModel_Factory {
}
