/*
 * Dagger Factory for FaqRepositoryImpl; its metadata records neither a scope nor a qualifier.
 */
package finance.iris.autopilot.data.repository.repositories.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqRepositoryImpl_Factory implements Factory<FaqRepositoryImpl> {
  @Override
  public FaqRepositoryImpl get() {
    throw null;
  }
}
