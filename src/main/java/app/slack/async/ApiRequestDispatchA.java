/*
 * Picks, by a stored integer, which static method on AsyncMethodsClientImpl receives one API
 * request. A dispatcher is built with a client, a request and an index, which it keeps in final
 * fields, and nothing runs until execute is called. execute switches on the index, casts the
 * request to the one type tied to that index, and forwards the client and the cast request,
 * returning that method's response. Indexes 0 to 28 have their own cases and every other value
 * shares the default, giving thirty routes with no request type repeated.
 */
package app.slack.async;

import com.slack.api.methods.SlackApiException;
import com.slack.api.methods.SlackApiRequest;
import com.slack.api.methods.SlackApiResponse;
import com.slack.api.methods.impl.AsyncExecutionSupplier;
import com.slack.api.methods.impl.AsyncMethodsClientImpl;
import com.slack.api.methods.request.admin.apps.AdminAppsApproveRequest;
import com.slack.api.methods.request.admin.conversations.AdminConversationsConvertToPublicRequest;
import com.slack.api.methods.request.admin.conversations.ekm.AdminConversationsEkmListOriginalConnectedChannelInfoRequest;
import com.slack.api.methods.request.admin.conversations.whitelist.AdminConversationsWhitelistAddRequest;
import com.slack.api.methods.request.admin.conversations.whitelist.AdminConversationsWhitelistRemoveRequest;
import com.slack.api.methods.request.admin.emoji.AdminEmojiRenameRequest;
import com.slack.api.methods.request.admin.invite_requests.AdminInviteRequestsDeniedListRequest;
import com.slack.api.methods.request.admin.teams.settings.AdminTeamsSettingsInfoRequest;
import com.slack.api.methods.request.admin.teams.settings.AdminTeamsSettingsSetDefaultChannelsRequest;
import com.slack.api.methods.request.admin.teams.settings.AdminTeamsSettingsSetNameRequest;
import com.slack.api.methods.request.admin.usergroups.AdminUsergroupsAddChannelsRequest;
import com.slack.api.methods.request.admin.users.AdminUsersListRequest;
import com.slack.api.methods.request.admin.users.AdminUsersSessionListRequest;
import com.slack.api.methods.request.admin.users.AdminUsersSetExpirationRequest;
import com.slack.api.methods.request.chat.ChatDeleteRequest;
import com.slack.api.methods.request.chat.ChatPostMessageRequest;
import com.slack.api.methods.request.conversations.ConversationsCloseRequest;
import com.slack.api.methods.request.conversations.ConversationsKickRequest;
import com.slack.api.methods.request.conversations.ConversationsListRequest;
import com.slack.api.methods.request.conversations.ConversationsSetTopicRequest;
import com.slack.api.methods.request.conversations.ConversationsUnarchiveRequest;
import com.slack.api.methods.request.conversations.canvases.ConversationsCanvasesCreateRequest;
import com.slack.api.methods.request.dnd.DndEndSnoozeRequest;
import com.slack.api.methods.request.oauth.OAuthV2AccessRequest;
import com.slack.api.methods.request.pins.PinsAddRequest;
import com.slack.api.methods.request.reactions.ReactionsGetRequest;
import com.slack.api.methods.request.reminders.RemindersAddRequest;
import com.slack.api.methods.request.rtm.RTMConnectRequest;
import com.slack.api.methods.request.team.TeamInfoRequest;
import com.slack.api.methods.request.tooling.tokens.ToolingTokensRotateRequest;

import java.io.IOException;

/**
 * Method dispatching for request execution
 */
public final class ApiRequestDispatchA implements AsyncExecutionSupplier {
    /**
     * Selects the route in execute and is never range-checked: 0 to 28 pick an explicit case,
     * while 29, -1 or any other value take the default. The number means something only for this
     * class; here 0 expects an OAuthV2AccessRequest, but ApiRequestDispatchB reads 0 as an
     * AdminConversationsConvertToPrivateRequest.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument of every forwarded call; this class never
     * dereferences it.
     */
    public final AsyncMethodsClientImpl client;
    /**
     * Kept as the general SlackApiRequest type; its concrete class must match what the index
     * selects, since execute casts it.
     */
    public final SlackApiRequest request;

    /**
     * Stores the arguments as given with no checks, so a request that does not fit the index is
     * only detected when execute runs.
     */
    public ApiRequestDispatchA(AsyncMethodsClientImpl client, SlackApiRequest request, int index) {
        this.index = index;
        this.client = client;
        this.request = request;
    }

    /**
     * Nothing is caught, so SlackApiException and IOException from the called method reach the
     * caller unchanged. A request of the wrong class throws ClassCastException at the cast, before
     * any call is made, while a null request passes every cast and is forwarded as null. Because
     * the fields are final, a second execute repeats the same route with the same arguments.
     */
    @Override
    public final SlackApiResponse execute() throws SlackApiException, IOException {
        var c = client;
        var r = request;
        // Example: index 15 casts to ChatPostMessageRequest and forwards it; a
        // ConversationsListRequest stored with index 15 fails that cast, though index 22 would
        // accept it.
        switch (index) {
            case 0:
                return AsyncMethodsClientImpl.r(c, (OAuthV2AccessRequest) r);
            case 1:
                return AsyncMethodsClientImpl.a3(c, (ConversationsKickRequest) r);
            case 2:
                return AsyncMethodsClientImpl.L3(c, (AdminUsersSetExpirationRequest) r);
            case 3:
                return AsyncMethodsClientImpl.B(c, (AdminUsersSessionListRequest) r);
            case 4:
                return AsyncMethodsClientImpl.T0(c, (AdminUsergroupsAddChannelsRequest) r);
            case 5:
                return AsyncMethodsClientImpl.b(c, (AdminEmojiRenameRequest) r);
            case 6:
                return AsyncMethodsClientImpl.x2(c, (ConversationsCanvasesCreateRequest) r);
            case 7:
                return AsyncMethodsClientImpl.w2(c, (RTMConnectRequest) r);
            case 8:
                return AsyncMethodsClientImpl.G3(c, (AdminTeamsSettingsSetDefaultChannelsRequest) r);
            case 9:
                return AsyncMethodsClientImpl.f2(c, (ConversationsSetTopicRequest) r);
            case 10:
                return AsyncMethodsClientImpl.f3(c, (ToolingTokensRotateRequest) r);
            case 11:
                return AsyncMethodsClientImpl.n1(c, (AdminAppsApproveRequest) r);
            case 12:
                return AsyncMethodsClientImpl.S3(c, (AdminUsersListRequest) r);
            case 13:
                return AsyncMethodsClientImpl.Z1(c, (AdminConversationsWhitelistRemoveRequest) r);
            case 14:
                return AsyncMethodsClientImpl.R1(c, (AdminTeamsSettingsSetNameRequest) r);
            case 15:
                return AsyncMethodsClientImpl.M0(c, (ChatPostMessageRequest) r);
            case 16:
                return AsyncMethodsClientImpl.g3(c, (RemindersAddRequest) r);
            case 17:
                return AsyncMethodsClientImpl.b1(c, (ConversationsCloseRequest) r);
            case 18:
                return AsyncMethodsClientImpl.V0(c, (AdminConversationsConvertToPublicRequest) r);
            case 19:
                return AsyncMethodsClientImpl.s1(c, (DndEndSnoozeRequest) r);
            case 20:
                return AsyncMethodsClientImpl.D(c, (PinsAddRequest) r);
            case 21:
                return AsyncMethodsClientImpl.B3(c, (TeamInfoRequest) r);
            case 22:
                return AsyncMethodsClientImpl.g2(c, (ConversationsListRequest) r);
            case 23:
                return AsyncMethodsClientImpl.V3(c, (ChatDeleteRequest) r);
            case 24:
                return AsyncMethodsClientImpl.a0(c, (AdminTeamsSettingsInfoRequest) r);
            case 25:
                return AsyncMethodsClientImpl.J(c, (AdminInviteRequestsDeniedListRequest) r);
            case 26:
                return AsyncMethodsClientImpl.C2(c, (ReactionsGetRequest) r);
            case 27:
                return AsyncMethodsClientImpl.u1(c, (AdminConversationsEkmListOriginalConnectedChannelInfoRequest) r);
            case 28:
                return AsyncMethodsClientImpl.l2(c, (ConversationsUnarchiveRequest) r);
            // Reached by every index outside 0 to 28, so a negative or oversized index still casts
            // to AdminConversationsWhitelistAddRequest and throws unless the request is that type
            // or null.
            default:
                return AsyncMethodsClientImpl.s3(c, (AdminConversationsWhitelistAddRequest) r);
        }
    }
}
