/*
 * Dagger factory that returns a new FinancialInfoClientMapper on every get() call; the mapper has
 * a no-argument constructor, so no instance is reused.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinancialInfoClientMapper_Factory implements Factory<FinancialInfoClientMapper> {
  @Override
  public FinancialInfoClientMapper get() {
    return new FinancialInfoClientMapper();
  }

  /**
   * One shared factory, created lazily on first access to this holder class.
   */
  public static final class InstanceHolder {
    static final FinancialInfoClientMapper_Factory INSTANCE = new FinancialInfoClientMapper_Factory();
  }
}
