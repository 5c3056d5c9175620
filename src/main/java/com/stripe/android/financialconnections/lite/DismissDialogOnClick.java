/*
 * Click listener that dismisses the dialog passed to onClick, whatever the value of which.
 */
package com.stripe.android.financialconnections.lite;

import android.content.DialogInterface;

public final class DismissDialogOnClick implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
