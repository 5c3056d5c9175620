/*
 * Supplies MobileSdkTelemetryAdapter objects to Dagger through a factory that needs no
 * dependencies. create() hands out one shared factory from a holder class. get() builds a new
 * adapter on every call.
 */
package finance.iris.autopilot.infrastructure.analytics.mobilesdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here as metadata. Nothing in get() caches the adapter it
 * returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MobileSdkTelemetryAdapter_Factory implements Factory<MobileSdkTelemetryAdapter> {
  @Override
  public MobileSdkTelemetryAdapter get() {
    return newInstance();
  }

  public static MobileSdkTelemetryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileSdkTelemetryAdapter newInstance() {
    return new MobileSdkTelemetryAdapter();
  }

  public static final class InstanceHolder {
    static final MobileSdkTelemetryAdapter_Factory INSTANCE = new MobileSdkTelemetryAdapter_Factory();

    private InstanceHolder() {}
  }
}
