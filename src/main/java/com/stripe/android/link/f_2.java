/*
 * Activity result callback that passes a LinkActivityResult, with the stored LinkPaymentLauncher
 * and Function1, to one of two static LinkPaymentLauncher methods. The kind given at construction
 * chooses the method: 0 selects a, any other value selects b.
 */
package com.stripe.android.link;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

public final class f_2 implements ActivityResultCallback {
  public final int a;

  public final LinkPaymentLauncher b;

  public final Function1 c;

  public f_2(LinkPaymentLauncher launcher, Function1 callback, int kind) {
      this.a = kind;
      this.b = launcher;
      this.c = callback;
   }

  @Override
  public void onActivityResult(Object result) {
    Function1 callback;
    switch (a) {
      case 0:
        callback = this.c;
        // A result of any other type throws ClassCastException here.
        LinkActivityResult linkActivityResult = (LinkActivityResult) result;
        LinkPaymentLauncher.a(b, callback, linkActivityResult);
        return;
      default:
        callback = this.c;
        LinkActivityResult linkActivityResult1 = (LinkActivityResult) result;
        LinkPaymentLauncher.b(b, callback, linkActivityResult1);
        return;
    }
  }
}
