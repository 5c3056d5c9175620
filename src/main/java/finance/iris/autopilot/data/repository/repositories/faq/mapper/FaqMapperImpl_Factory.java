/*
 * Dagger Factory that builds a new FaqMapperImpl with no inputs on every get(), and records no
 * scope or qualifier.
 */
package finance.iris.autopilot.data.repository.repositories.faq.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqMapperImpl_Factory implements Factory<FaqMapperImpl> {
  @Override
  public FaqMapperImpl get() {
    return new FaqMapperImpl();
  }

  /**
   * Keeps a single factory instance, made when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final FaqMapperImpl_Factory INSTANCE = new FaqMapperImpl_Factory();
  }
}
