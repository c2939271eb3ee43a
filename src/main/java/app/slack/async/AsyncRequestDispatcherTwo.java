/*
 * Selects by a stored index one of thirty static methods of AsyncMethodsClientImpl and calls it
 * with a stored client and the stored request, cast to the method's parameter type. Construction
 * records the three values without checking them, and execute repeats the choice, cast and call on
 * every invocation, returning the response untouched. Indexes 0 to 28 each name a different
 * request type; all other ints, including negative ones, go to the
 * AdminUsersSessionInvalidateRequest branch. A request whose runtime type does not match its index
 * is only detected when execute casts it.
 */
package app.slack.async;

import com.slack.api.methods.SlackApiException;
import com.slack.api.methods.SlackApiRequest;
import com.slack.api.methods.SlackApiResponse;
import com.slack.api.methods.impl.AsyncExecutionSupplier;
import com.slack.api.methods.impl.AsyncMethodsClientImpl;
import com.slack.api.methods.request.admin.apps.AdminAppsActivitiesListRequest;
import com.slack.api.methods.request.admin.apps.AdminAppsUninstallRequest;
import com.slack.api.methods.request.admin.conversations.AdminConversationsUnarchiveRequest;
import com.slack.api.methods.request.admin.emoji.AdminEmojiRemoveRequest;
import com.slack.api.methods.request.admin.functions.AdminFunctionsListRequest;
import com.slack.api.methods.request.admin.roles.AdminRolesAddAssignmentsRequest;
import com.slack.api.methods.request.admin.roles.AdminRolesRemoveAssignmentsRequest;
import com.slack.api.methods.request.admin.usergroups.AdminUsergroupsAddTeamsRequest;
import com.slack.api.methods.request.admin.usergroups.AdminUsergroupsRemoveChannelsRequest;
import com.slack.api.methods.request.admin.users.AdminUsersAssignRequest;
import com.slack.api.methods.request.admin.users.AdminUsersInviteRequest;
import com.slack.api.methods.request.admin.users.AdminUsersSessionInvalidateRequest;
import com.slack.api.methods.request.admin.workflows.AdminWorkflowsPermissionsLookupRequest;
import com.slack.api.methods.request.auth.teams.AuthTeamsListRequest;
import com.slack.api.methods.request.bots.BotsInfoRequest;
import com.slack.api.methods.request.canvases.access.CanvasesAccessSetRequest;
import com.slack.api.methods.request.chat.ChatUnfurlRequest;
import com.slack.api.methods.request.conversations.ConversationsListConnectInvitesRequest;
import com.slack.api.methods.request.conversations.ConversationsMembersRequest;
import com.slack.api.methods.request.conversations.ConversationsRenameRequest;
import com.slack.api.methods.request.files.FilesDeleteRequest;
import com.slack.api.methods.request.functions.FunctionsCompleteSuccessRequest;
import com.slack.api.methods.request.oauth.OAuthAccessRequest;
import com.slack.api.methods.request.reactions.ReactionsListRequest;
import com.slack.api.methods.request.search.SearchAllRequest;
import com.slack.api.methods.request.team.TeamIntegrationLogsRequest;
import com.slack.api.methods.request.team.external_teams.TeamExternalTeamsDisconnectRequest;
import com.slack.api.methods.request.team.profile.TeamProfileGetRequest;
import com.slack.api.methods.request.users.profile.UsersProfileSetRequest;
import com.slack.api.methods.request.workflows.WorkflowsUpdateStepRequest;

import java.io.IOException;

/**
 * Implements execute from AsyncExecutionSupplier with a single int switch, so thirty request types
 * share one class instead of one class each.
 */
public final class AsyncRequestDispatcherTwo implements AsyncExecutionSupplier {

    /**
     * Fixed at construction; 0 to 28 pick listed cases and any other value picks the default.
     */
    public final int index;
    /**
     * Only forwarded as the first argument of the selected method; a null client is forwarded as
     * is.
     */
    public final AsyncMethodsClientImpl client;
    /**
     * Its runtime type decides whether the cast in execute succeeds; for index 9, for example, it
     * must be a UsersProfileSetRequest.
     */
    public final SlackApiRequest request;


    /**
     * Takes client, request, index in that order and assigns without validation, so errors in the
     * pairing surface later in execute.
     */
    public AsyncRequestDispatcherTwo(AsyncMethodsClientImpl client, SlackApiRequest request, int index) {
        this.index = index;
        this.client = client;
        this.request = request;
    }

    /**
     * No exception is caught here: SlackApiException and IOException from the selected method, and
     * ClassCastException from a wrong request type, all reach the caller. Casting a null request
     * does not fail, so null is handed to the method.
     */
    @Override
    public final SlackApiResponse execute() throws SlackApiException, IOException {
        int index = this.index;
        AsyncMethodsClientImpl client = this.client;
        SlackApiRequest request = this.request;
        // Example: index 12 with a FilesDeleteRequest casts, calls Y0(client, request) and returns
        // its response; index 12 with a BotsInfoRequest stops at the cast with ClassCastException.
        switch (index) {
            case 0:
                return AsyncMethodsClientImpl.J0(client, (AdminAppsActivitiesListRequest) request);

            case 1:
                return AsyncMethodsClientImpl.o0(client, (ConversationsMembersRequest) request);

            case 2:
                return AsyncMethodsClientImpl.N3(client, (AdminUsersInviteRequest) request);

            case 3:
                return AsyncMethodsClientImpl.k3(client, (WorkflowsUpdateStepRequest) request);

            case 4:
                return AsyncMethodsClientImpl.t1(client, (TeamProfileGetRequest) request);

            case 5:
                return AsyncMethodsClientImpl.m2(client, (SearchAllRequest) request);

            case 6:
                return AsyncMethodsClientImpl.o2(client, (AdminAppsUninstallRequest) request);

            case 7:
                return AsyncMethodsClientImpl.w(client, (AdminConversationsUnarchiveRequest) request);

            case 8:
                return AsyncMethodsClientImpl.I0(client, (ConversationsListConnectInvitesRequest) request);

            case 9:
                return AsyncMethodsClientImpl.q2(client, (UsersProfileSetRequest) request);

            case 10:
                return AsyncMethodsClientImpl.s0(client, (CanvasesAccessSetRequest) request);

            case 11:
                return AsyncMethodsClientImpl.P(client, (AdminUsergroupsAddTeamsRequest) request);

            case 12:
                return AsyncMethodsClientImpl.Y0(client, (FilesDeleteRequest) request);

            case 13:
                return AsyncMethodsClientImpl.H1(client, (AdminEmojiRemoveRequest) request);

            case 14:
                return AsyncMethodsClientImpl.j(client, (TeamExternalTeamsDisconnectRequest) request);

            case 15:
                return AsyncMethodsClientImpl.t2(client, (ReactionsListRequest) request);

            case 16:
                return AsyncMethodsClientImpl.m(client, (TeamIntegrationLogsRequest) request);

            case 17:
                return AsyncMethodsClientImpl.n3(client, (AdminRolesRemoveAssignmentsRequest) request);

            case 18:
                return AsyncMethodsClientImpl.g1(client, (AdminFunctionsListRequest) request);

            case 19:
                return AsyncMethodsClientImpl.L1(client, (AuthTeamsListRequest) request);

            case 20:
                return AsyncMethodsClientImpl.A(client, (ConversationsRenameRequest) request);

            case 21:
                return AsyncMethodsClientImpl.p(client, (AdminUsersAssignRequest) request);

            case 22:
                return AsyncMethodsClientImpl.G1(client, (AdminRolesAddAssignmentsRequest) request);

            case 23:
                return AsyncMethodsClientImpl.X0(client, (OAuthAccessRequest) request);

            case 24:
                return AsyncMethodsClientImpl.R0(client, (BotsInfoRequest) request);

            case 25:
                return AsyncMethodsClientImpl.F3(client, (ChatUnfurlRequest) request);

            case 26:
                return AsyncMethodsClientImpl.y(client, (FunctionsCompleteSuccessRequest) request);

            case 27:
                return AsyncMethodsClientImpl.g(client, (AdminWorkflowsPermissionsLookupRequest) request);

            // Last listed index; from 29 upward control goes to the default branch.
            case 28:
                return AsyncMethodsClientImpl.C1(client, (AdminUsergroupsRemoveChannelsRequest) request);

            // Every unlisted index lands here, for example 30, -5 or Integer.MIN_VALUE, so the
            // request must be an AdminUsersSessionInvalidateRequest for this branch to succeed.
            default:
                return AsyncMethodsClientImpl.c0(client, (AdminUsersSessionInvalidateRequest) request);
        }
    }
}
