/*
 * Gson writes each field under its SerializedName key, so the JSON body has To, From, Subject and
 * TextBody; a field whose setter was never called stays null, and Gson leaves it out by default.
 */
package com.calrorio.injectable.service.reg;

import com.google.gson.annotations.SerializedName;

/**
 * A mail as the Postmark email API takes it.
 */
public class PostmarkApiPost {

    @SerializedName("To")
    private String to;
    @SerializedName("From")
    private String from;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("TextBody")
    private String textBody;

    public void setTo(String to) {
        this.to = to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTextBody(String textBody) {
        this.textBody = textBody;
    }
}
