/*
 * Static entry point for getting text out of a Slack API event.
 */
package app.slack;

import com.slack.api.model.event.Event;

public abstract class EventFormatter {

  public static String extractText(Event event) {
    return null;
  }
}
