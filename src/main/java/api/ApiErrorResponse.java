// The API response of a failed call, with its error message; AppDbHelper posts it.
package api;

public final class ApiErrorResponse {
    public final String errorMessage;

    public ApiErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
