/*
 * Turns an ACRA crash report into the JSON body of a Postmark email request, with sender,
 * recipient, subject and plain-text body. HttpSender still does the HTTP transport. Only
 * convertToJson is overridden, and the constructors pass their arguments straight through.
 */
package com.calrorio.injectable.acra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.utils.Log;

import java.util.Map;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;
import org.acra.model.Element;
import org.acra.sender.HttpSender;
import org.json.JSONException;
import org.json.JSONObject;

public class PostMarkReportSender extends HttpSender {

    public PostMarkReportSender(@NonNull ACRAConfiguration config, @NonNull Method method, @NonNull Type type) {
        super(config, method, type);
    }

    public PostMarkReportSender(@NonNull ACRAConfiguration config, @NonNull Method method, @NonNull Type type, @Nullable Map<ReportField, String> mapping) {
        super(config, method, type, mapping);
    }

    public PostMarkReportSender(@NonNull ACRAConfiguration config, @NonNull Method method, @NonNull Type type, @Nullable String formUri, @Nullable Map<ReportField, String> mapping) {
        super(config, method, type, formUri, mapping);
    }


    @Override
    protected JSONObject convertToJson(CrashReportData data) {

        JSONObject json = new JSONObject();
        StringBuilder message = new StringBuilder(2048);
        String errorSubject = Endpoints.ERROR_REPORT_SUBJECT;

        try {

            json.put("From", Endpoints.ERROR_REPORT_SENDER);
            json.put("To", Endpoints.ERROR_REPORT_RECIPIENT);

            // Each field becomes a "KEY:value" line, in the order the report map iterates.
            for (Map.Entry<ReportField, Element> entry: data.entrySet()) {
                String key = entry.getKey().name();
                Object element = entry.getValue().value();

                // Append user email to Subject if present
                if (key.equals("USER_EMAIL")) {
                    errorSubject = errorSubject + " from " + element.toString();

                } else if (key.equals("USER_COMMENT")) {    // Put user comment near the start of the report
                    // Inserting at index 0 puts the comment and a blank line at the top of the
                    // body. The same text appears again later as a USER_COMMENT line.
                    message.insert(0, element.toString() + "\n\n");
                }

                message.append(key); message.append(":"); message.append(element.toString()); message.append("\n");


            }

            json.put("Subject", errorSubject);
            json.put("TextBody", message.toString());


        } catch (ClassCastException e) {
            // On failure the partly filled JSON is still returned, so Subject and TextBody may be
            // missing from it.
            e.printStackTrace();
        }catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(message.toString());
        return json;
    }

}
