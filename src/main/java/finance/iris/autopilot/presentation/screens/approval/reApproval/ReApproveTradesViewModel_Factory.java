/*
 * Dagger-generated Factory registered for ReApproveTradesViewModel, with get as its only member
 * and no fields or constructor arguments.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReApproveTradesViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always fails with a NullPointerException
    throw null;
  }
}
