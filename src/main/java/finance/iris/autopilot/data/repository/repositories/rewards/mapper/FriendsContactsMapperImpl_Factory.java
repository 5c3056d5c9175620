/*
 * Dagger factory that creates a new FriendsContactsMapperImpl on each get() call, since the mapper
 * takes no constructor arguments and nothing is cached.
 */
package finance.iris.autopilot.data.repository.repositories.rewards.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendsContactsMapperImpl_Factory implements Factory<FriendsContactsMapperImpl> {
  @Override
  public FriendsContactsMapperImpl get() {
    return new FriendsContactsMapperImpl();
  }

  /**
   * Keeps one shared factory, created lazily when this holder class is first accessed.
   */
  public static final class InstanceHolder {
    static final FriendsContactsMapperImpl_Factory INSTANCE = new FriendsContactsMapperImpl_Factory();
  }
}
