/*
 * Supplies the IsCardPaymentMethodForChallenge binding by returning
 * DefaultIsCardPaymentMethodForChallenge.INSTANCE, and shares one factory object through create.
 */
package com.stripe.android.paymentelement.confirmation.injection;

import com.stripe.android.paymentelement.confirmation.DefaultIsCardPaymentMethodForChallenge;
import com.stripe.android.paymentelement.confirmation.IsCardPaymentMethodForChallenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory implements Factory<IsCardPaymentMethodForChallenge> {
  @Override
  public IsCardPaymentMethodForChallenge get() {
    // checkNotNullFromProvides throws a NullPointerException if the INSTANCE field holds null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(DefaultIsCardPaymentMethodForChallenge.INSTANCE);
  }

  public static ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes INSTANCE when create first touches this nested class, so every create call
   * returns the same factory object.
   */
  public static final class InstanceHolder {
    public static final ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory INSTANCE = new ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory();
  }
}
