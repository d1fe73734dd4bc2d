/*
 * Builds an operation result that carries only a status code and an error message; success is not
 * set here.
 */
package app.usage.result;

import app.result.OperationResult;

public class ErrorResult extends OperationResult {

    public ErrorResult(int code, String message) {
        this.statusCode = code;
        this.error = message;
    }
}
