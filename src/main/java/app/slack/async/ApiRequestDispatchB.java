/*
 * Holds one API request with a client and a numeric route, and on execute forwards them to the
 * static AsyncMethodsClientImpl method that the number selects. Construction only records the
 * three values; all work happens in execute, which casts the request to the type bound to the
 * index and returns the called method's response as is. Cases 0 to 28 plus a default cover thirty
 * distinct request types, and no field changes after construction.
 */
package app.slack.async;

import com.slack.api.methods.SlackApiException;
import com.slack.api.methods.SlackApiRequest;
import com.slack.api.methods.SlackApiResponse;
import com.slack.api.methods.impl.AsyncExecutionSupplier;
import com.slack.api.methods.impl.AsyncMethodsClientImpl;
import com.slack.api.methods.request.admin.barriers.AdminBarriersDeleteRequest;
import com.slack.api.methods.request.admin.conversations.AdminConversationsBulkMoveRequest;
import com.slack.api.methods.request.admin.conversations.AdminConversationsConvertToPrivateRequest;
import com.slack.api.methods.request.admin.conversations.AdminConversationsGetCustomRetentionRequest;
import com.slack.api.methods.request.admin.emoji.AdminEmojiAddRequest;
import com.slack.api.methods.request.admin.functions.AdminFunctionsPermissionsLookupRequest;
import com.slack.api.methods.request.admin.functions.AdminFunctionsPermissionsSetRequest;
import com.slack.api.methods.request.admin.teams.owners.AdminTeamsOwnersListRequest;
import com.slack.api.methods.request.admin.users.AdminUsersSessionSetSettingsRequest;
import com.slack.api.methods.request.apps.AppsUninstallRequest;
import com.slack.api.methods.request.apps.connections.AppsConnectionsOpenRequest;
import com.slack.api.methods.request.apps.event.authorizations.AppsEventAuthorizationsListRequest;
import com.slack.api.methods.request.apps.manifest.AppsManifestCreateRequest;
import com.slack.api.methods.request.apps.manifest.AppsManifestUpdateRequest;
import com.slack.api.methods.request.bookmarks.BookmarksRemoveRequest;
import com.slack.api.methods.request.calls.CallsAddRequest;
import com.slack.api.methods.request.canvases.access.CanvasesAccessDeleteRequest;
import com.slack.api.methods.request.canvases.sections.CanvasesSectionsLookupRequest;
import com.slack.api.methods.request.conversations.ConversationsAcceptSharedInviteRequest;
import com.slack.api.methods.request.conversations.ConversationsInfoRequest;
import com.slack.api.methods.request.conversations.ConversationsInviteRequest;
import com.slack.api.methods.request.files.remote.FilesRemoteInfoRequest;
import com.slack.api.methods.request.files.remote.FilesRemoteListRequest;
import com.slack.api.methods.request.migration.MigrationExchangeRequest;
import com.slack.api.methods.request.pins.PinsRemoveRequest;
import com.slack.api.methods.request.reminders.RemindersListRequest;
import com.slack.api.methods.request.team.TeamBillingInfoRequest;
import com.slack.api.methods.request.usergroups.UsergroupsDisableRequest;
import com.slack.api.methods.request.views.ViewsOpenRequest;
import com.slack.api.methods.request.views.ViewsUpdateRequest;

import java.io.IOException;

/**
 * Method dispatching for request execution
 */
public final class ApiRequestDispatchB implements AsyncExecutionSupplier {
    /**
     * Route number read only by the switch in execute; values 0 to 28 have dedicated cases, and
     * anything else, including negatives, is treated as the default route.
     */
    public final int index;
    /**
     * Forwarded as the first argument of each call and otherwise unused here.
     */
    public final AsyncMethodsClientImpl client;
    /**
     * Its runtime class decides whether the cast in execute succeeds for the stored index.
     */
    public final SlackApiRequest request;

    /**
     * Performs no validation; the index and request are paired only by the caller, and mismatches
     * surface later as ClassCastException.
     */
    public ApiRequestDispatchB(AsyncMethodsClientImpl client, SlackApiRequest request, int index) {
        this.index = index;
        this.client = client;
        this.request = request;
    }

    /**
     * Returns the forwarded method's response without inspecting it; any exception from the cast
     * or the called method leaves execute unhandled. A null request survives the cast and is
     * passed on as null.
     */
    @Override
    public final SlackApiResponse execute() throws SlackApiException, IOException {
        // The locals equal the final fields for the whole call, so every case forwards the same
        // pair.
        var c = client;
        var r = request;
        // Example: index 9 needs a ViewsOpenRequest; handing a ViewsUpdateRequest with index 9
        // throws at the cast, while the same object with index 16 is forwarded normally.
        switch (index) {
            case 0:
                return AsyncMethodsClientImpl.T3(c, (AdminConversationsConvertToPrivateRequest) r);
            case 1:
                return AsyncMethodsClientImpl.l0(c, (MigrationExchangeRequest) r);
            case 2:
                return AsyncMethodsClientImpl.W2(c, (AdminUsersSessionSetSettingsRequest) r);
            case 3:
                return AsyncMethodsClientImpl.c1(c, (AdminFunctionsPermissionsLookupRequest) r);
            case 4:
                return AsyncMethodsClientImpl.A2(c, (PinsRemoveRequest) r);
            case 5:
                return AsyncMethodsClientImpl.m1(c, (AdminEmojiAddRequest) r);
            case 6:
                return AsyncMethodsClientImpl.M3(c, (RemindersListRequest) r);
            case 7:
                return AsyncMethodsClientImpl.D3(c, (AdminTeamsOwnersListRequest) r);
            case 8:
                return AsyncMethodsClientImpl.v0(c, (AppsEventAuthorizationsListRequest) r);
            case 9:
                return AsyncMethodsClientImpl.N(c, (ViewsOpenRequest) r);
            case 10:
                return AsyncMethodsClientImpl.C(c, (AdminBarriersDeleteRequest) r);
            case 11:
                return AsyncMethodsClientImpl.K(c, (CallsAddRequest) r);
            case 12:
                return AsyncMethodsClientImpl.s(c, (AdminFunctionsPermissionsSetRequest) r);
            case 13:
                return AsyncMethodsClientImpl.d2(c, (AdminConversationsGetCustomRetentionRequest) r);
            case 14:
                return AsyncMethodsClientImpl.F1(c, (AdminConversationsBulkMoveRequest) r);
            case 15:
                return AsyncMethodsClientImpl.Z2(c, (FilesRemoteListRequest) r);
            case 16:
                return AsyncMethodsClientImpl.T1(c, (ViewsUpdateRequest) r);
            case 17:
                return AsyncMethodsClientImpl.y0(c, (UsergroupsDisableRequest) r);
            case 18:
                return AsyncMethodsClientImpl.o3(c, (ConversationsAcceptSharedInviteRequest) r);
            case 19:
                return AsyncMethodsClientImpl.R3(c, (AppsConnectionsOpenRequest) r);
            case 20:
                return AsyncMethodsClientImpl.q3(c, (CanvasesAccessDeleteRequest) r);
            case 21:
                return AsyncMethodsClientImpl.a2(c, (AppsManifestCreateRequest) r);
            case 22:
                return AsyncMethodsClientImpl.O1(c, (ConversationsInfoRequest) r);
            case 23:
                return AsyncMethodsClientImpl.E1(c, (AppsManifestUpdateRequest) r);
            case 24:
                return AsyncMethodsClientImpl.K1(c, (AppsUninstallRequest) r);
            case 25:
                return AsyncMethodsClientImpl.Y2(c, (ConversationsInviteRequest) r);
            case 26:
                return AsyncMethodsClientImpl.v(c, (CanvasesSectionsLookupRequest) r);
            case 27:
                return AsyncMethodsClientImpl.a1(c, (BookmarksRemoveRequest) r);
            case 28:
                return AsyncMethodsClientImpl.N1(c, (FilesRemoteInfoRequest) r);
            // Any index other than 0 to 28 ends here, e.g. 29, 30 or -5, and is cast to
            // TeamBillingInfoRequest.
            default:
                return AsyncMethodsClientImpl.f(c, (TeamBillingInfoRequest) r);
        }
    }
}
