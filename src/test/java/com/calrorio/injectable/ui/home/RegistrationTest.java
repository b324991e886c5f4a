/*
 * Tests the registration form on the home screen against a PostmarkStub. submit starts the stub
 * with a given token, builds the home screen, fills in the form and presses submit. awaitReply
 * then polls the main looper until a toast or a dialog reports the result. The four tests cover an
 * accepted mail, a refused token, no network, and invalid input. tearDown stops the stub that
 * submit starts, so each test must call submit before it ends.
 */
package com.calrorio.injectable.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calrorio.injectable.LimbsApplication;
import com.calrorio.injectable.R;
import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import java.net.URI;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import postmark.PostmarkStub;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private PostmarkStub stub;
    private SharedPreferencesHelper prefs;
    private HomeScreenActivity activity;
    private RegFormFragment form;

    @Before
    public void setUp() {
        prefs = ((LimbsApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().sharedPreferencesHelper();
        // With first.run false, the home screen opens on the form (tag reg_form) instead of the
        // language screen that LaunchFlowTest meets.
        prefs.putBoolean("first.run", false);
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private void submit(String token, String name, String email) throws Exception {
        // The token the stub expects is passed in, so submitting the app's token with a different
        // expected one produces the refused case.
        stub = new PostmarkStub(URI.create(Endpoints.POSTMARK_ENDPOINT).getPort(), token);
        activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        form = (RegFormFragment) activity.getSupportFragmentManager().findFragmentByTag("reg_form");
        form.userName.setText(name);
        form.userRole.setText("Nurse");
        form.userOrganisation.setText("Clinic");
        form.userEmail.setText(email);
        click(form.submitButton);
    }

    /** ButterKnife's click debounce is lifted by a runnable posted to the main looper. */
    private void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the mail's answer has been handled. */
    private Dialog awaitReply() throws InterruptedException {
        // Waits up to 100 rounds of 50 ms (about five seconds). Sleeping lets the mail request
        // progress, and idling runs the results it posts to the main thread. The loop stops at the
        // first toast or dialog.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null when only a toast appeared, which is the accepted case.
        return ShadowDialog.getLatestDialog();
    }

    private String message(Dialog dialog) {
        // android.R.id.message is the view in which an alert dialog shows its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void acceptedSubmitRegistersAndOpensBlindMenu() throws Exception {
        submit(Endpoints.POSTMARK_SERVER_TOKEN, "Ann Lee", "ann@example.com");
        // No dialog means the reply was handled as a success, shown with a toast.
        assertNull(awaitReply());

        assertEquals(1, stub.mails().size());
        Map<String, String> mail = stub.mails().get(0);
        assertEquals("Injectable Hand & Wrist App <noreply@acmemedical.example>", mail.get("From"));
        assertEquals("Injectable Hand & Wrist Registration <handwristreg@acmemedical.example>", mail.get("To"));
        assertEquals("Injectable Hand & Wrist Registration", mail.get("Subject"));
        // The body lists the four fields as "Label: value" lines, in form order.
        assertTrue(mail.get("TextBody").contains("Name: Ann Lee\nRole: Nurse\nOrganisation: Clinic\nEmail: ann@example.com\n"));
        assertTrue(prefs.getBoolean("reg.isregistered", false));
        assertEquals(activity.getString(R.string.regform_success), ShadowToast.getTextOfLatestToast());
        // After registering, the app starts the blind-menu action.
        assertEquals("com.calrorio.injectablewrist.blindmenu.MAIN", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void refusedSubmitShowsServerText() throws Exception {
        // The stub expects "another-token", so the app's own token is refused.
        submit("another-token", "Ann Lee", "ann@example.com");
        String text = message(awaitReply());

        assertTrue(text.startsWith(activity.getString(R.string.regform_error_msg)));
        // The server's JSON reply follows the error text, and here it carries ErrorCode 10.
        assertTrue(text.contains("\"ErrorCode\":10"));
        assertFalse(prefs.getBoolean("reg.isregistered", false));
        // A refused registration is not saved, and the blind menu is not started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineSubmitSavesDetailsAndAsksForNetwork() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submit(Endpoints.POSTMARK_SERVER_TOKEN, "Ann Lee", "ann@example.com");

        // The no-network dialog appears straight away, so the test does not wait for a reply.
        assertEquals(app.getString(R.string.regform_dlg_no_wifi_msg), message(ShadowDialog.getLatestDialog()));
        assertTrue(stub.mails().isEmpty());
        // The entered details are saved even though nothing was sent.
        assertEquals("Ann Lee", prefs.getString("reg.name"));
        // The next form is prefilled with the saved details.
        form = (RegFormFragment) Robolectric.buildActivity(HomeScreenActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag("reg_form");
        assertEquals("Ann Lee", form.userName.getText().toString());
        assertEquals("ann@example.com", form.userEmail.getText().toString());
    }

    @Test
    public void invalidFormIsNotSentAndSkipOpensBlindMenu() throws Exception {
        // The name is blank and the email has no domain, so both fields fail their checks.
        submit(Endpoints.POSTMARK_SERVER_TOKEN, "", "ann@");

        assertEquals(activity.getString(R.string.regform_notblank), form.userName.getError().toString());
        // The filled-in role gets no error, so only the failing fields are marked.
        assertNull(form.userRole.getError());
        assertEquals(activity.getString(R.string.regform_valid_email), form.userEmail.getError().toString());
        assertTrue(stub.mails().isEmpty());
        // Invalid input saves nothing: no name is stored under reg.name.
        assertEquals("", prefs.getString("reg.name"));

        // Skip moves on to the blind menu even when the form is invalid and unregistered.
        click(form.skipButton);
        assertEquals("com.calrorio.injectablewrist.blindmenu.MAIN", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
