/*
 * Abstract base for actions: each subclass supplies one perform() step with no arguments and no
 * result.
 */
package app.action2;

public abstract class Action2 {

  public abstract void perform();
}
