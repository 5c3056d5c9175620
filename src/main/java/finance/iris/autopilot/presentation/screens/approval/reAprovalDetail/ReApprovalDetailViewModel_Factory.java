/*
 * Empty Dagger-generated class that carries scope and qualifier metadata annotations but has no
 * members or logic.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReApprovalDetailViewModel_Factory {
}
