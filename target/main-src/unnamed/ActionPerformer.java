package unnamed;

import android.view.View;

/**
 * Performs an {@link Action} on a view.
 */
public interface ActionPerformer {

  /**
   * Defines an action to perform on an object view.
   */
  abstract class Action {}
  
  /**
   * Concrete action that carries no data of its own.
   */
  final class DefaultAction extends Action {}

  /**
   * Performs the specified action on the object view.
   *
   * @param view the object view to operate on
   * @param action the action to perform
   */
  boolean perform(View view, Action action);
}
