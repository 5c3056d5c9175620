/*
 * Dagger factory that hands FriendsContactsRepositoryImpl to the dependency graph through get(),
 * declaring no scope and no qualifiers in its metadata.
 */
package finance.iris.autopilot.data.repository.repositories.rewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendsContactsRepositoryImpl_Factory implements Factory<FriendsContactsRepositoryImpl> {
  @Override
  public FriendsContactsRepositoryImpl get() {
    throw null;
  }
}
