/*
 * Dagger-generated factory class tied to AddFundsDetailViewModel, carrying empty qualifier and
 * scope metadata, so the binding it serves has no qualifier and no scope.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddFundsDetailViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
