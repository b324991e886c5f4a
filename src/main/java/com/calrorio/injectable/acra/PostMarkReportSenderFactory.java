/*
 * Gives ACRA a PostMarkReportSender that uses the configured HTTP method and report type, which
 * LimbsApplication sets to POST and JSON.
 */
package com.calrorio.injectable.acra;

import android.content.Context;

import androidx.annotation.NonNull;

import org.acra.config.ACRAConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

public class PostMarkReportSenderFactory implements ReportSenderFactory {
    @NonNull
    @Override
    public ReportSender create(@NonNull Context context, @NonNull ACRAConfiguration config) {
        return new PostMarkReportSender(config, config.httpMethod(), config.reportType());
    }
}
