/*
 * Contract for a screen that shows an error built from a title and a message.
 */
package app.offers;

public interface ErrorDisplay {
    void showError(String title, String message);
}
