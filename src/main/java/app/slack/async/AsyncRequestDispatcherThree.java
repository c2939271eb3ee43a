/*
 * Runs one of sixteen static methods of AsyncMethodsClientImpl chosen by a stored index, passing a
 * stored client and the stored request cast to the type that method expects. The constructor only
 * records the three values; execute does the choosing, casting and calling each time it is invoked
 * and returns the response it gets back. Indexes 0 to 14 name their own request types, and every
 * other int goes to the CallsEndRequest branch.
 */
package app.slack.async;

import com.slack.api.methods.SlackApiException;
import com.slack.api.methods.SlackApiRequest;
import com.slack.api.methods.SlackApiResponse;
import com.slack.api.methods.impl.AsyncExecutionSupplier;
import com.slack.api.methods.impl.AsyncMethodsClientImpl;
import com.slack.api.methods.request.admin.conversations.AdminConversationsBulkDeleteRequest;
import com.slack.api.methods.request.admin.conversations.AdminConversationsSetCustomRetentionRequest;
import com.slack.api.methods.request.admin.users.AdminUsersSessionGetSettingsRequest;
import com.slack.api.methods.request.admin.users.AdminUsersSetAdminRequest;
import com.slack.api.methods.request.apps.manifest.AppsManifestDeleteRequest;
import com.slack.api.methods.request.assistant.threads.AssistantThreadsSetTitleRequest;
import com.slack.api.methods.request.auth.AuthTestRequest;
import com.slack.api.methods.request.calls.CallsEndRequest;
import com.slack.api.methods.request.canvases.CanvasesCreateRequest;
import com.slack.api.methods.request.conversations.ConversationsDeclineSharedInviteRequest;
import com.slack.api.methods.request.conversations.ConversationsHistoryRequest;
import com.slack.api.methods.request.conversations.ConversationsJoinRequest;
import com.slack.api.methods.request.files.FilesUploadV2Request;
import com.slack.api.methods.request.stars.StarsRemoveRequest;
import com.slack.api.methods.request.users.UsersSetActiveRequest;
import com.slack.api.methods.request.workflows.WorkflowsStepCompletedRequest;

import java.io.IOException;

/**
 * Smaller counterpart of the other dispatchers in this package, covering sixteen request types
 * with the same index-and-cast scheme.
 */
public final class AsyncRequestDispatcherThree implements AsyncExecutionSupplier {

    /**
     * Explicit values are 0 to 14; anything else, including 15, selects the default branch.
     */
    public final int index;
    public final AsyncMethodsClientImpl client;
    /**
     * Must be an instance of the type the index selects, or the cast in execute throws
     * ClassCastException.
     */
    public final SlackApiRequest request;


    public AsyncRequestDispatcherThree(AsyncMethodsClientImpl client, SlackApiRequest request, int index) {
        this.index = index;
        this.client = client;
        this.request = request;
    }

    /**
     * Returns the selected method's response directly; its SlackApiException or IOException
     * propagates unchanged, and a null request is passed through as null because casting null does
     * not fail.
     */
    @Override
    public final SlackApiResponse execute() throws SlackApiException, IOException {
        int index = this.index;
        AsyncMethodsClientImpl client = this.client;
        SlackApiRequest request = this.request;
        // Example: index 4 with a FilesUploadV2Request casts and calls y2(client, request); index
        // 4 with a CallsEndRequest fails at the cast.
        switch (index) {
            case 0:
                return AsyncMethodsClientImpl.o1(client, (WorkflowsStepCompletedRequest) request);

            case 1:
                return AsyncMethodsClientImpl.M1(client, (CanvasesCreateRequest) request);

            case 2:
                return AsyncMethodsClientImpl.X(client, (ConversationsDeclineSharedInviteRequest) request);

            case 3:
                return AsyncMethodsClientImpl.V(client, (AppsManifestDeleteRequest) request);

            case 4:
                return AsyncMethodsClientImpl.y2(client, (FilesUploadV2Request) request);

            case 5:
                return AsyncMethodsClientImpl.b0(client, (AdminConversationsSetCustomRetentionRequest) request);

            case 6:
                return AsyncMethodsClientImpl.j3(client, (AdminUsersSessionGetSettingsRequest) request);

            case 7:
                return AsyncMethodsClientImpl.x0(client, (ConversationsJoinRequest) request);

            case 8:
                return AsyncMethodsClientImpl.y1(client, (StarsRemoveRequest) request);

            case 9:
                return AsyncMethodsClientImpl.z2(client, (ConversationsHistoryRequest) request);

            case 10:
                return AsyncMethodsClientImpl.e0(client, (AuthTestRequest) request);

            case 11:
                return AsyncMethodsClientImpl.o(client, (AdminConversationsBulkDeleteRequest) request);

            case 12:
                return AsyncMethodsClientImpl.c(client, (UsersSetActiveRequest) request);

            case 13:
                return AsyncMethodsClientImpl.M(client, (AdminUsersSetAdminRequest) request);

            case 14:
                return AsyncMethodsClientImpl.i2(client, (AssistantThreadsSetTitleRequest) request);

            // Reached for every index other than 0 to 14, such as 15 or -1, so only a
            // CallsEndRequest succeeds here.
            default:
                return AsyncMethodsClientImpl.I1(client, (CallsEndRequest) request);
        }
    }
}
