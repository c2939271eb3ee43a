/*
 * Gson-serialized body whose content field is written under the JSON key "text". @Keep stops
 * shrinking from removing or renaming it, and the constructor is private.
 */
package com.braronia.app.core.data.logs;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import slack.SlackLogCompanion;

@Keep
public final class SlackLogBody {
    @SerializedName("text")
    private final String content;

    public static final SlackLogCompanion Companion = new SlackLogCompanion();

    private SlackLogBody(String content) {
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }
}
