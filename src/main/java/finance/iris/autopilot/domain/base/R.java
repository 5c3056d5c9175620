package finance.iris.autopilot.domain.base;

public final class R {

  private R() {
  }
}
