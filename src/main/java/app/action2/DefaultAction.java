/*
 * Action2 whose perform() has no effect, usable where an action object is needed but nothing
 * should run.
 */
package app.action2;

public class DefaultAction extends Action2 {

  @Override
  public void perform() {
    // Do nothing
  }
}
