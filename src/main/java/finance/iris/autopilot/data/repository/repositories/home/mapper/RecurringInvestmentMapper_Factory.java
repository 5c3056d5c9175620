/*
 * Dagger Factory that returns a fresh RecurringInvestmentMapper from every get(); the mapper takes
 * no constructor arguments and its metadata records no scope or qualifier.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurringInvestmentMapper_Factory implements Factory<RecurringInvestmentMapper> {
  @Override
  public RecurringInvestmentMapper get() {
    return new RecurringInvestmentMapper();
  }

  /**
   * Holds one shared factory; the JVM creates it when this nested class is first initialized.
   */
  public static final class InstanceHolder {
    private static final RecurringInvestmentMapper_Factory INSTANCE = new RecurringInvestmentMapper_Factory();
  }
}
