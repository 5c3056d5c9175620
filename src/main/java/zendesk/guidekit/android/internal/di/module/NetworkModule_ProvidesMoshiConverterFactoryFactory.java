/*
 * Dagger factory that builds a Retrofit Moshi converter factory. Each get call pulls a Moshi
 * instance from the injected provider and hands it to the module's providesMoshiConverterFactory
 * method.
 */
package zendesk.guidekit.android.internal.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

@QualifierMetadata
@ScopeMetadata("zendesk.guidekit.android.internal.di.GuideKitScope")
@DaggerGenerated
public final class NetworkModule_ProvidesMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  public final NetworkModule module;

  public final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesMoshiConverterFactoryFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final MoshiConverterFactory get() {
    Moshi moshi = moshiProvider.get();
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(module.providesMoshiConverterFactory(moshi));
  }
}
