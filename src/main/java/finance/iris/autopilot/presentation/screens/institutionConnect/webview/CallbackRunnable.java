package finance.iris.autopilot.presentation.screens.institutionConnect.webview;

import kotlin.jvm.functions.Function2;

/**
 * Reports success ({@code true}, no error) to the callback, if there is one. Both variants behave
 * the same.
 */
public final class CallbackRunnable implements Runnable {

  public final int variant;
  public final Function2 callback;

  public CallbackRunnable(int variant, Function2 callback) {
    this.variant = variant;
    this.callback = callback;
  }

  @Override
  public void run() {
    // The variant only picks between identical branches. A null callback is allowed and makes the
    // run a no-op. The error argument is always null.
    switch (variant) {
      case 0:
        if (callback != null) {
          callback.invoke(Boolean.TRUE, null);
        }
        return;
      default:
        if (callback != null) {
          callback.invoke(Boolean.TRUE, null);
        }
        return;
    }
  }
}
