/*
 * Checks the mail that ACRA's configured report sender produces for a crash report. setUp starts a
 * PostmarkStub on the port of the Postmark endpoint, using the app's server token. send builds a
 * sender from the first configured factory and returns the one mail the stub captured. Each test
 * then compares that mail's headers and body, and tearDown stops the stub after every test.
 */
package com.calrorio.injectable.acra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calrorio.injectable.config.Endpoints;

import java.net.URI;
import java.util.Map;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import postmark.PostmarkStub;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private PostmarkStub stub;

    @Before
    public void setUp() throws Exception {
        // Only the port is taken from the endpoint URI. The token is the app's own, so the stub
        // accepts the sender's request.
        stub = new PostmarkStub(URI.create(Endpoints.POSTMARK_ENDPOINT).getPort(), Endpoints.POSTMARK_SERVER_TOKEN);
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** Sends the report with the sender ACRA gets from the factory the app configured. */
    private Map<String, String> send(CrashReportData report) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ACRAConfiguration config = ACRA.getConfig();
        // The configured mode must be DIALOG, the ACRA mode in which the user can add an email and
        // a comment to the report.
        assertEquals(ReportingInteractionMode.DIALOG, config.reportingInteractionMode());
        // Instantiates only the first factory class, through its no-argument constructor. The
        // assertion that follows relies on send having finished the request before it returns.
        config.reportSenderFactoryClasses().get(0).newInstance().create(app, config).send(app, report);
        // Exactly one mail per report; a second mail would mean the sender posted twice.
        assertEquals(1, stub.mails().size());
        return stub.mails().get(0);
    }

    private CrashReportData report() {
        CrashReportData report = new CrashReportData();
        // Only STACK_TRACE is set, so the plain test can compare the whole body with this single
        // field line.
        report.putString(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom");
        return report;
    }

    @Test
    public void reportWithUserDetailsIsMailedFromThem() throws Exception {
        CrashReportData report = report();
        report.putString(ReportField.USER_EMAIL, "ann@example.com");
        report.putString(ReportField.USER_COMMENT, "It closed when I tapped Device");

        Map<String, String> mail = send(report);
        assertEquals(Endpoints.ERROR_REPORT_SENDER, mail.get("From"));
        assertEquals(Endpoints.ERROR_REPORT_RECIPIENT, mail.get("To"));
        // With a user email, the subject is the configured subject followed by " from " and that
        // address.
        assertEquals(Endpoints.ERROR_REPORT_SUBJECT + " from ann@example.com", mail.get("Subject"));
        // The user's comment comes first, followed by a blank line and then the report fields.
        assertTrue(mail.get("TextBody").startsWith("It closed when I tapped Device\n\n"));
        assertTrue(mail.get("TextBody").contains("STACK_TRACE:java.lang.IllegalStateException: boom\n"));
    }

    @Test
    public void reportWithoutUserDetailsKeepsPlainSubject() throws Exception {
        Map<String, String> mail = send(report());
        assertEquals(Endpoints.ERROR_REPORT_SUBJECT, mail.get("Subject"));
        // With no email or comment, the subject is left unchanged and the body holds only the
        // field lines. Each line has the form NAME:value followed by a newline.
        assertEquals("STACK_TRACE:java.lang.IllegalStateException: boom\n", mail.get("TextBody"));
    }
}
