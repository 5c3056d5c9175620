package finance.iris.autopilot.infrastructure.performance;

public final class R {
    private R() {}
}
