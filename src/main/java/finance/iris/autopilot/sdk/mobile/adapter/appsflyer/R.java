package finance.iris.autopilot.sdk.mobile.adapter.appsflyer;

public final class R {
}
