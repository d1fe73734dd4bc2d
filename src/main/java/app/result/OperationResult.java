package app.result;

/**
 * The outcome of a request, posted on the EventBus: whether it succeeded and, when it did not, the error
 * text and the status code. Each event class sets the fields it carries.
 */
public class OperationResult {

    public boolean success;
    public String error;
    public int statusCode;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public String getErrorMessage() {
        return error;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
