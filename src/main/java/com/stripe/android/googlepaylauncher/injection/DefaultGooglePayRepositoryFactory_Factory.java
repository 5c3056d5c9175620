/*
 * Dagger factory that builds a DefaultGooglePayRepositoryFactory from three providers, a Context,
 * a Logger and an ErrorReporter. The constructor stores them in fields a, b and c in that order.
 * get reads each provider and passes the three values to the repository factory's constructor in
 * the same order.
 */
package com.stripe.android.googlepaylauncher.injection;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultGooglePayRepositoryFactory_Factory implements Factory {
  public final Provider<Context> a;

  public final Provider<Logger> b;

  public final Provider<ErrorReporter> c;

  public DefaultGooglePayRepositoryFactory_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.a = contextProvider;
    this.b = loggerProvider;
    this.c = errorReporterProvider;
  }

  /**
   * Each call reads all three providers again and returns a new instance, so nothing is cached
   * here.
   */
  @Override
  public final Object get() {
    Context context = a.get();
    Logger logger = b.get();
    ErrorReporter errorReporter = c.get();
    return new DefaultGooglePayRepositoryFactory(context, logger, errorReporter);
  }
}
