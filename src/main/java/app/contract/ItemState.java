/*
 * Read-only contract for an item's state flags and its title, label and subtitle texts.
 */
package app.contract;

public interface ItemState {

    boolean isEnabled();

    boolean isVisible();

    boolean isRequired();

    boolean isSelected();

    boolean isReadOnly();

    String getTitle();

    String getLabel();

    String getSubtitle();
}
