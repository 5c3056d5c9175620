package com.stripe.android.financialconnections.lite;

public final class R {

  private R() {
  }

  public static final class color {

    public static int stripe_financial_connections = 2131101247;

    public static int stripe_link = 2131101249;

    private color() {
    }
  }

  public static final class drawable {

    public static int stripe_bottom_sheet_background = 2131231591;

    private drawable() {
    }
  }

  public static final class id {

    public static int progressBar = 2131428348;

    public static int webView = 2131428623;

    private id() {
    }
  }

  public static final class layout {

    public static int stripe_activity_lite = 2131625317;

    private layout() {
    }
  }

  public static final class string {

    public static int stripe_fc_lite_exit_cancel = 2132019299;

    public static int stripe_fc_lite_exit_confirm = 2132019300;

    public static int stripe_fc_lite_exit_message = 2132019301;

    public static int stripe_fc_lite_exit_title = 2132019302;

    private string() {
    }
  }

  public static final class style {

    public static int StripeBottomSheetActivityTheme = 2132083391;

    private style() {
    }
  }
}
