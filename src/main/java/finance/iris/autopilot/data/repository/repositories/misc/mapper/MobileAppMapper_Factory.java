/*
 * Dagger factory for MobileAppMapper, which takes no dependencies, so one shared factory instance
 * can handle every request.
 */
package finance.iris.autopilot.data.repository.repositories.misc.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MobileAppMapper_Factory implements Factory<MobileAppMapper> {
  @Override
  public MobileAppMapper get() {
    // Each call returns a new mapper; nothing here caches instances between calls.
    return new MobileAppMapper();
  }

  public static final class InstanceHolder {
    static final MobileAppMapper_Factory INSTANCE = new MobileAppMapper_Factory();
  }
}
