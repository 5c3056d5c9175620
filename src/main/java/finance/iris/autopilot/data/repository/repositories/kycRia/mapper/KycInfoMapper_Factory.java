/*
 * Dagger factory for KycInfoMapper, which has no constructor dependencies, so one shared factory
 * instance can serve all requests.
 */
package finance.iris.autopilot.data.repository.repositories.kycRia.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KycInfoMapper_Factory implements Factory<KycInfoMapper> {
  @Override
  public KycInfoMapper get() {
    // Every call creates a fresh mapper instead of returning a cached one.
    return new KycInfoMapper();
  }

  public static final class InstanceHolder {
    static final KycInfoMapper_Factory INSTANCE = new KycInfoMapper_Factory();
  }
}
