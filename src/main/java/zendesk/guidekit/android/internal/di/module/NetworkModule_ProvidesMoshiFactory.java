/*
 * Dagger factory whose get asks the module for a Moshi instance on every call and rejects a null
 * result through checkNotNullFromProvides.
 */
package zendesk.guidekit.android.internal.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("zendesk.guidekit.android.internal.di.GuideKitScope")
@DaggerGenerated
public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  public final NetworkModule module;

  public NetworkModule_ProvidesMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Calls providesMoshi each time get runs, because this class keeps no cached result.
   */
  @Override
  public final Moshi get() {
    return Preconditions.checkNotNullFromProvides(module.providesMoshi());
  }
}
