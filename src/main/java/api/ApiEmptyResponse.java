// The API response of a successful call without a body (HTTP 204 or a null body); AppDbHelper posts it.
package api;

public final class ApiEmptyResponse {
    public ApiEmptyResponse(Object unused) {
    }
}
