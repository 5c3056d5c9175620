/*
 * Dagger-generated factory class for the documents-and-policies view model; its QualifierMetadata
 * and ScopeMetadata annotations are empty, so no qualifier or scope is recorded.
 */
package finance.iris.autopilot.presentation.screens.profile.account.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentAndPoliciesViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
