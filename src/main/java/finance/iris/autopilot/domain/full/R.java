package finance.iris.autopilot.domain.full;

public final class R {
    private R() {}
}
