/*
 * Dagger Factory that hands out a new TradeHistoryOrderMapper on every get(); the mapper takes no
 * constructor arguments and carries no scope, so no instance is shared through it.
 */
package finance.iris.autopilot.data.repository.repositories.history.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeHistoryOrderMapper_Factory implements Factory<TradeHistoryOrderMapper> {
  @Override
  public TradeHistoryOrderMapper get() {
    return new TradeHistoryOrderMapper();
  }

  /**
   * Holds one shared factory; the JVM creates it when this nested class is first initialized.
   */
  public static final class InstanceHolder {
    private static final TradeHistoryOrderMapper_Factory INSTANCE = new TradeHistoryOrderMapper_Factory();
  }
}
