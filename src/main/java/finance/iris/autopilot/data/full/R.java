package finance.iris.autopilot.data.full;

public final class R {
   private R() {
   }
}
