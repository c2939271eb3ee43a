/*
 * Binds a stored request and an index to the Consumer interface: accept casts its argument to
 * String and passes the request, cast to the type the index selects, together with that string to
 * one of twenty static methods of MethodsClientImpl. The constructor only records the request and
 * index, and each call to accept repeats the choice and the call, returning nothing. Indexes 0 to
 * 18 are listed and all other ints reach the ChannelsCreateRequest branch. andThen delegates to
 * Consumer$_CC.$default$andThen with this instance as the first consumer.
 */
package app.slack.async;

import com.slack.api.methods.SlackApiRequest;
import com.slack.api.methods.impl.MethodsClientImpl;
import com.slack.api.methods.request.bots.BotsInfoRequest;
import com.slack.api.methods.request.channels.ChannelsCreateRequest;
import com.slack.api.methods.request.channels.ChannelsListRequest;
import com.slack.api.methods.request.chat.scheduled_messages.ChatScheduledMessagesListRequest;
import com.slack.api.methods.request.conversations.ConversationsCreateRequest;
import com.slack.api.methods.request.conversations.ConversationsListRequest;
import com.slack.api.methods.request.files.FilesListRequest;
import com.slack.api.methods.request.groups.GroupsCreateRequest;
import com.slack.api.methods.request.groups.GroupsListRequest;
import com.slack.api.methods.request.migration.MigrationExchangeRequest;
import com.slack.api.methods.request.reactions.ReactionsListRequest;
import com.slack.api.methods.request.search.SearchAllRequest;
import com.slack.api.methods.request.search.SearchFilesRequest;
import com.slack.api.methods.request.search.SearchMessagesRequest;
import com.slack.api.methods.request.team.TeamAccessLogsRequest;
import com.slack.api.methods.request.team.TeamBillableInfoRequest;
import com.slack.api.methods.request.team.TeamIntegrationLogsRequest;
import com.slack.api.methods.request.team.profile.TeamProfileGetRequest;
import com.slack.api.methods.request.users.UsersConversationsRequest;
import com.slack.api.methods.request.users.UsersListRequest;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Implements the raw Consumer type, so nothing at compile time stops a caller from passing a
 * non-String to accept.
 */
public final class ClientMethodConsumer implements Consumer {

    /**
     * Chooses the branch in accept; values outside 0 to 18 take the default.
     */
    public final int index;

    /**
     * Cast in accept to the type for index, so its runtime type must match or accept throws
     * ClassCastException; for index 3 it must be a UsersListRequest.
     */
    public final SlackApiRequest request;

    public ClientMethodConsumer(SlackApiRequest slackApiRequest, int i) {
        this.index = i;
        this.request = slackApiRequest;
    }

    /**
     * Passes the request first and the string second to the chosen method and keeps no result. A
     * non-String argument throws ClassCastException before any method is called; a null argument
     * casts without error and reaches the method as null.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.index;
        SlackApiRequest slackApiRequest = this.request;
        String str = (String) obj;
        // Example: index 6 with a SearchMessagesRequest and the string s calls g(request, s); the
        // same index with a SearchFilesRequest throws at the cast.
        switch (i) {
            case 0:
                MethodsClientImpl.n((GroupsCreateRequest) slackApiRequest, str);
                return;
            case 1:
                MethodsClientImpl.d((SearchAllRequest) slackApiRequest, str);
                return;
            case 2:
                MethodsClientImpl.m((ConversationsCreateRequest) slackApiRequest, str);
                return;
            case 3:
                MethodsClientImpl.o((UsersListRequest) slackApiRequest, str);
                return;
            case 4:
                MethodsClientImpl.r((TeamIntegrationLogsRequest) slackApiRequest, str);
                return;
            case 5:
                MethodsClientImpl.a((FilesListRequest) slackApiRequest, str);
                return;
            case 6:
                MethodsClientImpl.g((SearchMessagesRequest) slackApiRequest, str);
                return;
            case 7:
                MethodsClientImpl.s((MigrationExchangeRequest) slackApiRequest, str);
                return;
            case 8:
                MethodsClientImpl.i((TeamBillableInfoRequest) slackApiRequest, str);
                return;
            case 9:
                MethodsClientImpl.b((TeamProfileGetRequest) slackApiRequest, str);
                return;
            case 10:
                MethodsClientImpl.q((ReactionsListRequest) slackApiRequest, str);
                return;
            case 11:
                MethodsClientImpl.k((SearchFilesRequest) slackApiRequest, str);
                return;
            case 12:
                MethodsClientImpl.f((GroupsListRequest) slackApiRequest, str);
                return;
            case 13:
                MethodsClientImpl.j((ChatScheduledMessagesListRequest) slackApiRequest, str);
                return;
            case 14:
                MethodsClientImpl.t((TeamAccessLogsRequest) slackApiRequest, str);
                return;
            case 15:
                MethodsClientImpl.p((ConversationsListRequest) slackApiRequest, str);
                return;
            case 16:
                MethodsClientImpl.e((ChannelsListRequest) slackApiRequest, str);
                return;
            case 17:
                MethodsClientImpl.h((UsersConversationsRequest) slackApiRequest, str);
                return;
            case 18:
                MethodsClientImpl.l((BotsInfoRequest) slackApiRequest, str);
                return;
            // Reached for every index other than 0 to 18, such as 19 or -1, so only a
            // ChannelsCreateRequest succeeds.
            default:
                MethodsClientImpl.c((ChannelsCreateRequest) slackApiRequest, str);
                return;
        }
    }

    /**
     * Builds the combined consumer through Consumer$_CC.$default$andThen, passing this instance
     * and the given consumer.
     */
    public final Consumer andThen(Consumer consumer) {
        int i = this.index;
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
