/*
 * Carries a single API request, its client and a route number, and when execute is called hands
 * the request to one static method of AsyncMethodsClientImpl chosen by that number. The
 * constructor only stores the values; execute switches on the number, casts the request to the
 * matching type and returns the forwarded result directly. Twenty-nine numbered cases plus a
 * default give thirty routes, each for a different request type.
 */
package app.slack.async;

import com.slack.api.methods.SlackApiException;
import com.slack.api.methods.SlackApiRequest;
import com.slack.api.methods.SlackApiResponse;
import com.slack.api.methods.impl.AsyncExecutionSupplier;
import com.slack.api.methods.impl.AsyncMethodsClientImpl;
import com.slack.api.methods.request.admin.apps.AdminAppsConfigLookupRequest;
import com.slack.api.methods.request.admin.apps.AdminAppsRestrictRequest;
import com.slack.api.methods.request.admin.apps.AdminAppsRestrictedListRequest;
import com.slack.api.methods.request.admin.barriers.AdminBarriersListRequest;
import com.slack.api.methods.request.admin.conversations.AdminConversationsRenameRequest;
import com.slack.api.methods.request.admin.emoji.AdminEmojiAddAliasRequest;
import com.slack.api.methods.request.admin.usergroups.AdminUsergroupsListChannelsRequest;
import com.slack.api.methods.request.admin.users.AdminUsersSessionResetBulkRequest;
import com.slack.api.methods.request.bookmarks.BookmarksAddRequest;
import com.slack.api.methods.request.calls.CallsInfoRequest;
import com.slack.api.methods.request.calls.CallsUpdateRequest;
import com.slack.api.methods.request.calls.participants.CallsParticipantsAddRequest;
import com.slack.api.methods.request.calls.participants.CallsParticipantsRemoveRequest;
import com.slack.api.methods.request.chat.ChatMeMessageRequest;
import com.slack.api.methods.request.chat.scheduled_messages.ChatScheduledMessagesListRequest;
import com.slack.api.methods.request.conversations.ConversationsArchiveRequest;
import com.slack.api.methods.request.conversations.ConversationsExternalInvitePermissionsSetRequest;
import com.slack.api.methods.request.conversations.request_shared_invite.ConversationsRequestSharedInviteApproveRequest;
import com.slack.api.methods.request.conversations.request_shared_invite.ConversationsRequestSharedInviteListRequest;
import com.slack.api.methods.request.dialog.DialogOpenRequest;
import com.slack.api.methods.request.files.FilesGetUploadURLExternalRequest;
import com.slack.api.methods.request.files.FilesSharedPublicURLRequest;
import com.slack.api.methods.request.files.FilesUploadRequest;
import com.slack.api.methods.request.openid.connect.OpenIDConnectTokenRequest;
import com.slack.api.methods.request.reminders.RemindersInfoRequest;
import com.slack.api.methods.request.usergroups.UsergroupsEnableRequest;
import com.slack.api.methods.request.usergroups.users.UsergroupsUsersUpdateRequest;
import com.slack.api.methods.request.users.UsersSetPresenceRequest;
import com.slack.api.methods.request.views.ViewsPushRequest;
import com.slack.api.methods.request.workflows.WorkflowsStepFailedRequest;

import java.io.IOException;

/**
 * Method dispatching for request execution
 */
public final class ApiRequestDispatchC implements AsyncExecutionSupplier {
    /**
     * Chooses the case in execute; it is stored unchecked, so 0 to 28 reach their own cases and
     * every other value goes to the default. Here 0 means
     * ConversationsRequestSharedInviteApproveRequest, whereas ApiRequestDispatchA uses 0 for
     * OAuthV2AccessRequest, so the number must travel with its class.
     */
    public final int index;
    /**
     * Handed to each forwarded call as its first argument; nothing in this class uses it
     * otherwise.
     */
    public final AsyncMethodsClientImpl client;
    /**
     * Must be an instance of the type the index selects, or null, for the cast in execute to pass.
     */
    public final SlackApiRequest request;

    /**
     * Accepts any combination without checking, deferring detection of a wrong pairing to execute.
     */
    public ApiRequestDispatchC(AsyncMethodsClientImpl client, SlackApiRequest request, int index) {
        this.index = index;
        this.client = client;
        this.request = request;
    }

    /**
     * Propagates SlackApiException and IOException from the forwarded call without catching them,
     * and throws ClassCastException before forwarding if the request class does not fit the index.
     */
    @Override
    public final SlackApiResponse execute() throws SlackApiException, IOException {
        var c = client;
        var r = request;
        // Example: index 13 casts to FilesUploadRequest; storing a
        // FilesGetUploadURLExternalRequest with 13 fails at the cast, though 24 would route it.
        switch (index) {
            case 0:
                return AsyncMethodsClientImpl.u3(c, (ConversationsRequestSharedInviteApproveRequest) r);
            case 1:
                return AsyncMethodsClientImpl.F0(c, (UsergroupsUsersUpdateRequest) r);
            case 2:
                return AsyncMethodsClientImpl.i1(c, (AdminConversationsRenameRequest) r);
            case 3:
                return AsyncMethodsClientImpl.F2(c, (ConversationsExternalInvitePermissionsSetRequest) r);
            case 4:
                return AsyncMethodsClientImpl.G2(c, (ConversationsArchiveRequest) r);
            case 5:
                return AsyncMethodsClientImpl.z(c, (AdminBarriersListRequest) r);
            case 6:
                return AsyncMethodsClientImpl.b2(c, (CallsParticipantsAddRequest) r);
            case 7:
                return AsyncMethodsClientImpl.A3(c, (BookmarksAddRequest) r);
            case 8:
                return AsyncMethodsClientImpl.d1(c, (OpenIDConnectTokenRequest) r);
            case 9:
                return AsyncMethodsClientImpl.O2(c, (AdminUsersSessionResetBulkRequest) r);
            case 10:
                return AsyncMethodsClientImpl.I2(c, (ChatScheduledMessagesListRequest) r);
            case 11:
                return AsyncMethodsClientImpl.I(c, (AdminEmojiAddAliasRequest) r);
            case 12:
                return AsyncMethodsClientImpl.Q0(c, (FilesSharedPublicURLRequest) r);
            case 13:
                return AsyncMethodsClientImpl.z3(c, (FilesUploadRequest) r);
            case 14:
                return AsyncMethodsClientImpl.f1(c, (AdminUsergroupsListChannelsRequest) r);
            case 15:
                return AsyncMethodsClientImpl.Y(c, (CallsInfoRequest) r);
            case 16:
                return AsyncMethodsClientImpl.G(c, (CallsUpdateRequest) r);
            case 17:
                return AsyncMethodsClientImpl.Q2(c, (DialogOpenRequest) r);
            case 18:
                return AsyncMethodsClientImpl.r3(c, (CallsParticipantsRemoveRequest) r);
            case 19:
                return AsyncMethodsClientImpl.U0(c, (ViewsPushRequest) r);
            case 20:
                return AsyncMethodsClientImpl.y3(c, (ConversationsRequestSharedInviteListRequest) r);
            case 21:
                return AsyncMethodsClientImpl.p2(c, (AdminAppsRestrictedListRequest) r);
            case 22:
                return AsyncMethodsClientImpl.S2(c, (UsersSetPresenceRequest) r);
            case 23:
                return AsyncMethodsClientImpl.R2(c, (WorkflowsStepFailedRequest) r);
            case 24:
                return AsyncMethodsClientImpl.k0(c, (FilesGetUploadURLExternalRequest) r);
            case 25:
                return AsyncMethodsClientImpl.D2(c, (RemindersInfoRequest) r);
            case 26:
                return AsyncMethodsClientImpl.l1(c, (UsergroupsEnableRequest) r);
            case 27:
                return AsyncMethodsClientImpl.e2(c, (AdminAppsConfigLookupRequest) r);
            case 28:
                return AsyncMethodsClientImpl.t(c, (AdminAppsRestrictRequest) r);
            // Every index outside 0 to 28 lands here and requires a ChatMeMessageRequest.
            default:
                return AsyncMethodsClientImpl.x(c, (ChatMeMessageRequest) r);
        }
    }
}
