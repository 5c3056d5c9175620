/*
 * Builds CloudFunctionServiceImpl objects for Dagger's dependency graph: create wraps a
 * FirebaseFunctions provider, and each get call pulls a FirebaseFunctions from it and hands it to
 * newInstance, which runs the constructor.
 */
package finance.iris.autopilot.infrastructure.otherServices.function;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloudFunctionServiceImpl_Factory implements Factory<CloudFunctionServiceImpl> {
  private final Provider<FirebaseFunctions> firebaseFunctionProvider;

  private CloudFunctionServiceImpl_Factory(
      Provider<FirebaseFunctions> firebaseFunctionProvider) {
    this.firebaseFunctionProvider = firebaseFunctionProvider;
  }

  @Override
  public CloudFunctionServiceImpl get() {
    // Nothing is cached here: each get call asks the provider again and constructs a fresh
    // CloudFunctionServiceImpl.
    return newInstance(firebaseFunctionProvider.get());
  }

  public static CloudFunctionServiceImpl_Factory create(
      Provider<FirebaseFunctions> firebaseFunctionProvider) {
    return new CloudFunctionServiceImpl_Factory(firebaseFunctionProvider);
  }

  public static CloudFunctionServiceImpl newInstance(FirebaseFunctions firebaseFunction) {
    return new CloudFunctionServiceImpl(firebaseFunction);
  }
}
