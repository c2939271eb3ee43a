/*
 * Serializes a Slack RTM message to JSON using a snake_case Gson from GsonFactory, created anew on
 * each call.
 */
package app.rtm;

import com.google.gson.Gson;
import com.slack.api.rtm.message.RTMMessage;
import com.slack.api.util.json.GsonFactory;

public abstract class RtmMessageSerializer {
  public static String toJson(RTMMessage thisOfType) {
    Gson gson = GsonFactory.createSnakeCase();
    return gson.toJson(thisOfType);
  }
}
