/*
 * Dagger factory for MiscellaneousMapper, which needs no constructor dependencies, so a single
 * shared factory instance can serve every request.
 */
package finance.iris.autopilot.data.repository.repositories.misc.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MiscellaneousMapper_Factory implements Factory<MiscellaneousMapper> {
  @Override
  public MiscellaneousMapper get() {
    return new MiscellaneousMapper();
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: this class is initialized, and the factory created, only on first access to
     * INSTANCE.
     */
    static final MiscellaneousMapper_Factory INSTANCE = new MiscellaneousMapper_Factory();
  }
}
