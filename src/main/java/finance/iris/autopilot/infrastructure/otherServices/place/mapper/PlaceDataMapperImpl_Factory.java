/*
 * Creates PlaceDataMapperImpl objects, which need no dependencies, so one shared factory instance
 * serves every caller while get still builds a new mapper each time.
 */
package finance.iris.autopilot.infrastructure.otherServices.place.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceDataMapperImpl_Factory implements Factory<PlaceDataMapperImpl> {
  @Override
  public PlaceDataMapperImpl get() {
    return newInstance();
  }

  public static PlaceDataMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceDataMapperImpl newInstance() {
    return new PlaceDataMapperImpl();
  }

  /**
   * Holds the shared factory; Java class initialization creates INSTANCE once, on first access
   * from create.
   */
  public static final class InstanceHolder {
    static final PlaceDataMapperImpl_Factory INSTANCE = new PlaceDataMapperImpl_Factory();

    private InstanceHolder() {}
  }
}
