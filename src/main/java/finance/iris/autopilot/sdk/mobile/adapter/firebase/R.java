package finance.iris.autopilot.sdk.mobile.adapter.firebase;

public final class R {
}
