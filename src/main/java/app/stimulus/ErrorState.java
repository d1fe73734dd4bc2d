/*
 * Holds one process-wide error message and type, created lazily on the first getInstance call and
 * shared by every caller that reads or writes it.
 */
package app.stimulus;

public class ErrorState {

    public static ErrorState instance;

    /**
     * Both fields stay null until set, and no method here clears them.
     */
    public String errorMessage;

    public String errorType;

    public static ErrorState getInstance() {
        if (instance == null) {
            instance = new ErrorState();
        }
        return instance;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}
