/*
 * Dagger-generated Factory registered for ApprovalNewPositionsViewModel, with get as its only
 * member and no fields or constructor arguments.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApprovalNewPositionsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always fails with a NullPointerException
    throw null;
  }
}
