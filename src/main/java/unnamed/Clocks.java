package unnamed;

public abstract class Clocks {

  /**
   * Each call builds a new clock, and none of them is cached.
   */
  public static Clock uptimeClock() {
    return new UptimeClock();
  }

  public static Clock systemClock() {
    return new SystemClock();
  }
}
