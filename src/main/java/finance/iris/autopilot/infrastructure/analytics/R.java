package finance.iris.autopilot.infrastructure.analytics;

public final class R {
    private R() {
    }
}
