/*
 * Turns a stored int into one call: each instance keeps a client, a request and an index, and
 * execute uses the index to pick a static method of AsyncMethodsClientImpl, casts the request to
 * the type that method takes and returns its response. Indexes 0 to 28 each pick a different
 * request type, and every other int falls to the default branch. The request's runtime type must
 * match the index, because the cast happens only when execute runs, not in the constructor. The
 * three fields never change after construction.
 */
package app.slack.async;

import com.slack.api.methods.SlackApiException;
import com.slack.api.methods.SlackApiRequest;
import com.slack.api.methods.SlackApiResponse;
import com.slack.api.methods.impl.AsyncExecutionSupplier;
import com.slack.api.methods.impl.AsyncMethodsClientImpl;
import com.slack.api.methods.request.admin.apps.AdminAppsClearResolutionRequest;
import com.slack.api.methods.request.admin.apps.AdminAppsRequestsCancelRequest;
import com.slack.api.methods.request.admin.auth.policy.AdminAuthPolicyAssignEntitiesRequest;
import com.slack.api.methods.request.admin.auth.policy.AdminAuthPolicyGetEntitiesRequest;
import com.slack.api.methods.request.admin.conversations.AdminConversationsGetTeamsRequest;
import com.slack.api.methods.request.admin.conversations.whitelist.AdminConversationsWhitelistListGroupsLinkedToChannelRequest;
import com.slack.api.methods.request.admin.teams.AdminTeamsCreateRequest;
import com.slack.api.methods.request.admin.teams.AdminTeamsListRequest;
import com.slack.api.methods.request.admin.teams.settings.AdminTeamsSettingsSetDescriptionRequest;
import com.slack.api.methods.request.admin.teams.settings.AdminTeamsSettingsSetDiscoverabilityRequest;
import com.slack.api.methods.request.admin.users.AdminUsersSessionResetRequest;
import com.slack.api.methods.request.admin.users.unsupported_versions.AdminUsersUnsupportedVersionsExportRequest;
import com.slack.api.methods.request.admin.workflows.AdminWorkflowsUnpublishRequest;
import com.slack.api.methods.request.api.ApiTestRequest;
import com.slack.api.methods.request.auth.AuthRevokeRequest;
import com.slack.api.methods.request.bookmarks.BookmarksListRequest;
import com.slack.api.methods.request.chat.ChatPostEphemeralRequest;
import com.slack.api.methods.request.conversations.ConversationsApproveSharedInviteRequest;
import com.slack.api.methods.request.conversations.ConversationsOpenRequest;
import com.slack.api.methods.request.conversations.ConversationsSetPurposeRequest;
import com.slack.api.methods.request.dnd.DndEndDndRequest;
import com.slack.api.methods.request.files.FilesInfoRequest;
import com.slack.api.methods.request.files.remote.FilesRemoteRemoveRequest;
import com.slack.api.methods.request.oauth.OAuthV2ExchangeRequest;
import com.slack.api.methods.request.openid.connect.OpenIDConnectUserInfoRequest;
import com.slack.api.methods.request.pins.PinsListRequest;
import com.slack.api.methods.request.reminders.RemindersCompleteRequest;
import com.slack.api.methods.request.search.SearchMessagesRequest;
import com.slack.api.methods.request.stars.StarsListRequest;
import com.slack.api.methods.request.team.TeamPreferencesListRequest;

import java.io.IOException;

/**
 * One class stands in for thirty request types by switching on an int, so adding a type means
 * adding a case here and using the matching index wherever instances are built.
 */
public final class AsyncRequestDispatcherOne implements AsyncExecutionSupplier {

    /**
     * Chooses the branch in execute; values outside 0 to 28, negative ones included, take the
     * default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument of the selected static method.
     */
    public final AsyncMethodsClientImpl client;
    /**
     * Kept as the general SlackApiRequest and narrowed by a cast in execute, so a mismatch with
     * index shows up there as ClassCastException, not in the constructor.
     */
    public final SlackApiRequest request;


    /**
     * Stores the arguments without checks: a null client or request, or an index that does not fit
     * the request's type, is only met when execute runs.
     */
    public AsyncRequestDispatcherOne(AsyncMethodsClientImpl client, SlackApiRequest request, int index) {
        this.index = index;
        this.client = client;
        this.request = request;
    }

    /**
     * Dispatches by index and returns the selected method's response as is. With no try or catch,
     * SlackApiException and IOException from that method pass straight out, as does a
     * ClassCastException from a mismatched request; a null request casts without error and reaches
     * the method as null. Nothing is cached, so each call to execute runs the selected method
     * again.
     */
    @Override
    public final SlackApiResponse execute() throws SlackApiException, IOException {
        // Reads each final field once into a local; since they cannot change, this does not affect
        // which branch runs.
        int index = this.index;
        AsyncMethodsClientImpl client = this.client;
        SlackApiRequest request = this.request;
        // Example: index 3 with an OAuthV2ExchangeRequest lands in case 3 and calls n0(client,
        // request); index 3 with a FilesInfoRequest throws ClassCastException at the cast instead
        // of reaching n0.
        switch (index) {
            case 0:
                return AsyncMethodsClientImpl.W(client, (AdminTeamsSettingsSetDescriptionRequest) request);

            case 1:
                return AsyncMethodsClientImpl.K3(client, (AdminWorkflowsUnpublishRequest) request);

            case 2:
                return AsyncMethodsClientImpl.p0(client, (AdminConversationsWhitelistListGroupsLinkedToChannelRequest) request);

            case 3:
                return AsyncMethodsClientImpl.n0(client, (OAuthV2ExchangeRequest) request);

            case 4:
                return AsyncMethodsClientImpl.F(client, (AdminAuthPolicyAssignEntitiesRequest) request);

            case 5:
                return AsyncMethodsClientImpl.C0(client, (AdminTeamsCreateRequest) request);

            case 6:
                return AsyncMethodsClientImpl.N2(client, (StarsListRequest) request);

            case 7:
                return AsyncMethodsClientImpl.e3(client, (PinsListRequest) request);

            case 8:
                return AsyncMethodsClientImpl.i0(client, (ConversationsSetPurposeRequest) request);

            case 9:
                return AsyncMethodsClientImpl.l3(client, (ApiTestRequest) request);

            case 10:
                return AsyncMethodsClientImpl.U2(client, (AuthRevokeRequest) request);

            case 11:
                return AsyncMethodsClientImpl.B1(client, (ConversationsApproveSharedInviteRequest) request);

            case 12:
                return AsyncMethodsClientImpl.D1(client, (AdminTeamsSettingsSetDiscoverabilityRequest) request);

            case 13:
                return AsyncMethodsClientImpl.r2(client, (FilesInfoRequest) request);

            case 14:
                return AsyncMethodsClientImpl.z0(client, (FilesRemoteRemoveRequest) request);

            case 15:
                return AsyncMethodsClientImpl.u0(client, (AdminUsersSessionResetRequest) request);

            case 16:
                return AsyncMethodsClientImpl.B2(client, (AdminUsersUnsupportedVersionsExportRequest) request);

            case 17:
                return AsyncMethodsClientImpl.E2(client, (DndEndDndRequest) request);

            case 18:
                return AsyncMethodsClientImpl.c3(client, (RemindersCompleteRequest) request);

            case 19:
                return AsyncMethodsClientImpl.h0(client, (TeamPreferencesListRequest) request);

            case 20:
                return AsyncMethodsClientImpl.L0(client, (AdminConversationsGetTeamsRequest) request);

            case 21:
                return AsyncMethodsClientImpl.s2(client, (SearchMessagesRequest) request);

            case 22:
                return AsyncMethodsClientImpl.k1(client, (OpenIDConnectUserInfoRequest) request);

            case 23:
                return AsyncMethodsClientImpl.K2(client, (AdminAppsClearResolutionRequest) request);

            case 24:
                return AsyncMethodsClientImpl.w1(client, (ChatPostEphemeralRequest) request);

            case 25:
                return AsyncMethodsClientImpl.Q(client, (AdminAppsRequestsCancelRequest) request);

            case 26:
                return AsyncMethodsClientImpl.h3(client, (ConversationsOpenRequest) request);

            case 27:
                return AsyncMethodsClientImpl.X2(client, (BookmarksListRequest) request);

            // Index 28 is the highest listed case; 29 already goes to the default branch below.
            case 28:
                return AsyncMethodsClientImpl.a(client, (AdminTeamsListRequest) request);

            // Every unlisted index ends here, for example 29, -1 or Integer.MAX_VALUE, so the
            // request is cast to AdminAuthPolicyGetEntitiesRequest and any other request type
            // fails with ClassCastException.
            default:
                return AsyncMethodsClientImpl.U3(client, (AdminAuthPolicyGetEntitiesRequest) request);
        }
    }
}
