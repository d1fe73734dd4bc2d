// Stand-in for the "IU" ad SDK's checked exception (not in this tree), thrown by the host's ad helpers.
package lib.iu.com.exception;

public class AdLibException extends Exception {
    public AdLibException(String message) {
        super(message);
    }
}
