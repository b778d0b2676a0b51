package cytarel;

/**
 * The {@code Meter} class is the base class for checks.
 * Every subclass must be annotated with {@code CheckInfo}.
 */
public abstract class Meter implements Tracked {

  /**
   * The {@code Data} associated with this {@code Meter}
   */
  public final PlayerData data;
  /**
   * The {@code CheckInfo} associated with this {@code Check}
   */
  private final CheckInfo checkInfo;
  /**
   * The amount of charge currently held by this {@code Meter}
   */
  protected double charge;
  /**
   * The current value held by this {@code Meter}
   */
  protected double value;

  /**
   * Creates a new {@code Meter} instance.
   *
   * @param data
   *  The {@code Data} associated with this {@code Meter}
   */
  public Meter(PlayerData data) {
    this.data = data;

    // getClass() is the runtime subclass, so each concrete check is checked for its own CheckInfo
    // annotation, and construction fails for any subclass without one.
    if (getClass().isAnnotationPresent(CheckInfo.class)) {
      checkInfo = getClass().getAnnotation(CheckInfo.class);
    } else { // Annotation not present, throw error
      checkInfo = null;
      throw new RuntimeException("CheckInfo annotation not found in "
          + getClass().getSimpleName());
    }
  }

  /**
   * Visits a {@code Packet}.
   *
   * @param packet
   *  The {@code Packet} to visit
   */
  public abstract void visit(PacketVisitor<?> packet);

  /**
   * Increases the charge of this {@code Meter} by 1
   * and passes it to the registry's handler.
   */
  protected final void accept() {
    // The charge is raised before the handler is called, so the handler sees the new count. No
    // method shown here ever lowers it.
    charge++;
    Context.getInstance().getRegistry().getHandler().visit(this);
  }

  /**
   * Passes this {@code Meter} to the registry's handler
   * to punish the player.
   */
  protected final void punish() {
    Context.getInstance().getRegistry().getHandler().punish(this);
  }

  /**
   * Increments the current value of this {@code Meter}
   * by 1, up to a maximum value of 10k, after which it
   * will remain 10k.
   *
   * @return
   *  The current value held by this {@code Meter}
   */
  public final double increment() {
    // The value is capped at 1E4 (10,000). For example, 9999.5 goes to 10000, not 10000.5.
    return value = Math.min(1E4, value + 1);
  }

  /**
   * Increments the current value of this {@code Meter}
   * by the given amount, up to a maximum value of 10k,
   * after which it will remain 10k.
   *
   * @param amount
   *  The amount to increase the current value by
   * @return
   *  The current value held by this {@code Meter}
   */
  public final double increment(double amount) {
    // Only the upper bound applies here. A negative amount lowers the value and is not floored at
    // 0.
    return value = Math.min(1E4, value + amount);
  }

  /**
   * Decrements the current value of this {@code Meter}
   * by 1, down to a minimum value of 0, after which it
   * will remain 0.
   *
   * @return
   *  The current value held by this {@code Meter}
   */
  public final double decrement() {
    return value = Math.max(0, value - 1);
  }

  /**
   * Decrements the current value of this {@code Meter}
   * by the given amount, down to a minimum value of 0,
   * after which it will remain 0.
   *
   * @param amount
   *  The amount to decrease the current value by
   * @return
   *  The current value held by this {@code Meter}
   */
  public final double decrement(double amount) {
    // The value is floored at 0. For example, 0.4 minus 1 gives 0, not -0.6.
    return value = Math.max(0, value - amount);
  }

  /**
   * Resets the {@link #value} of this {@code Meter}
   * to 0.
   */
  public final void reset() {
    value = 0;
  }

  /**
   * Sets the {@link #value} of this {@code Meter}
   * to the given amount.
   *
   * @param amount
   *  The new amount to set the {@link #value} to
   */
  public final void setValue(double amount) {
    // This bypasses the 0 to 10,000 bounds that increment and decrement keep.
    value = amount;
  }

  /**
   * Multiplies the {@link #value} of this {@code Meter}
   * by the given multiplier.
   *
   * @param multiplier
   *  The multiplier to use
   */
  public final void scale(double multiplier) {
    // No clamping is applied. For example, scale(2) on 8000 gives 16000.
    value *= multiplier;
  }

  /**
   * Gets the {@code Data} associated
   * with this {@code Meter}
   *
   * @return
   *  The data associated with this {@code Meter}
   */
  public PlayerData getData() {
    return data;
  }

  /**
   * Gets the {@code CheckInfo} data
   * associated with this {@code Meter}
   *
   * @return
   *  The {@code CheckInfo} for the
   *  check registered to this {@code Meter}
   */
  public CheckInfo getCheckInfo() {
    return checkInfo;
  }

  /**
   * Gets the current charge of this {@code Meter}.
   *
   * @return
   *  The current charge of this {@code Meter}
   */
  public double getCharge() {
    return charge;
  }

  /**
   * Gets the value stored with this {@code Meter}.
   *
   * @return
   *  The {@link #value} of this {@code Meter}
   */
  public double getValue() {
    return value;
  }

}
