/*
 * Registration form that collects name, role, organisation and email, validates them, stores them
 * in shared preferences and emails them through a Retrofit-created mail service. Fields are
 * prefilled from the stored values, and each field's editor action schedules a delayed validation
 * up to that field. On submit the data is saved locally first, then sent if a network is
 * connected; otherwise a no-connection dialog is shown. The hosting activity must implement
 * RegistrationCompleteListener: a successful response sets the registered flag and calls
 * registrationComplete, while the skip button calls registrationSkipped.
 */
package com.calrorio.injectable.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectable.R;
import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.service.reg.PostmarkApiPost;
import com.calrorio.injectable.service.reg.PostmarkMailService;
import com.calrorio.injectable.service.reg.RegInfo;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.AppUtils;
import com.calrorio.injectable.utils.LocaleUtil;
import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RegFormFragment extends BaseFragment {

    /**
     * The skip button stays hidden unless the arguments carry true under this key.
     */
    public static final String ARG_SHOW_SKIP_BUTTON = "showSkipButton";

    private static final int ERROR_DELAY = 500; // milliseconds

    /**
     * Set from the host activity in onAttach, where the cast throws ClassCastException if the host
     * does not implement the interface.
     */
    private RegistrationCompleteListener registrationCompleteListener = null;

    @Bind(R.id.input_name) public EditText userName;
    @Bind(R.id.input_role) public EditText userRole;
    @Bind(R.id.input_email) public EditText userEmail;
    @Bind(R.id.input_organisation) public EditText userOrganisation;
    @Bind(R.id.btn_submit) public Button submitButton;
    @Bind(R.id.btn_skip) public Button skipButton;
    @Bind(R.id.small_print) public TextView smallPrintTextView;

    @Inject public Retrofit retrofit;
    @Inject public SharedPreferencesHelper sharedPrefs;

    /**
     * Used by the no-connection dialog, whose OK is a positive button; pressing it closes the
     * dialog and leaves the form in place.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the negative button skips registration.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                RegFormFragment.this.skipRegistration();
            }
        }
    };

    /**
     * HomeScreenActivity implements these, and both callbacks open the menu there.
     */
    public interface RegistrationCompleteListener {
        void registrationComplete();
        void registrationSkipped();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reg_form, container, false);
        ButterKnife.bind(this, view);
        setSubtitle(R.string.pref_header_registration);

        // Values saved by an earlier submit prefill the form; an empty string is used when nothing
        // was saved.
        userName.setText(sharedPrefs.getString("reg.name", ""));
        userName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Each action posts a new Handler on the current, main-thread looper, which
                // validates after ERROR_DELAY ms. Returning false lets the default editor action,
                // such as moving focus, still run.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Validation runs from the top of the form down to this field, so errors
                        // appear only on this field and the ones above it.
                        validateForm(userName);
                    }
                }, ERROR_DELAY);
                return false;
            }
        });

        userRole.setText(sharedPrefs.getString("reg.role", ""));
        userRole.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        validateForm(userRole);
                    }
                }, ERROR_DELAY);
                return false;
            }
        });

        userOrganisation.setText(sharedPrefs.getString("reg.organisation", ""));
        userOrganisation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        validateForm(userOrganisation);
                    }
                }, ERROR_DELAY);
                return false;
            }
        });

        userEmail.setText(sharedPrefs.getString("reg.email", ""));
        userEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        validateForm(userEmail);
                    }
                }, ERROR_DELAY);
                return false;
            }
        });

        // Builds HTML from the privacy text, a newline, then the sharing message, with a name and
        // a privacy-policy anchor inserted as format arguments.
        String smallPrint = getString(R.string.regform_privacy_message) + "\n"
                + getString(R.string.regform_share_checkbox, "Acme Medical",
                "<a href=\"https://www.acmemedical.example/uk/privacy-policy/\">" + getString(R.string.regform_privacy_policy) + "</a>");
        // LinkMovementMethod makes the anchor in the converted HTML tappable.
        smallPrintTextView.setMovementMethod(LinkMovementMethod.getInstance());
        smallPrintTextView.setText(LocaleUtil.fromHtml(smallPrint));

        Bundle bundle = getArguments();
        // Hidden by default; missing arguments or a false value keep the skip button GONE.
        int visibility = View.GONE;
        if (bundle != null) {
            boolean val = bundle.getBoolean(ARG_SHOW_SKIP_BUTTON, false);
            if (val) {
                visibility = View.VISIBLE;
            }
        }
        skipButton.setVisibility(visibility);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
        // The unguarded cast fails here if the host lacks the interface, unlike the guarded cast
        // in skipRegistration.
        registrationCompleteListener = (RegistrationCompleteListener) getActivity();
        Log.d("");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("onStop");
    }

    /**
     * Checks the fields top-down (name, role, organisation, email) and stops after the field
     * passed in, returning false if any checked field is invalid; null checks all four. Every
     * failing field gets its own error text, so several errors can show at once. Example: for
     * field userRole with name filled and role empty, it sets the role error and returns false
     * without looking at organisation or email.
     */
    private boolean validateForm(EditText field) {
        boolean isValid = true;

        if (TextUtils.isEmpty(userName.getText())) {
            userName.setError(getResources().getString(R.string.regform_notblank));
            isValid = false;
        }
        if (field == userName) {
            return isValid;
        }
        if (TextUtils.isEmpty(userRole.getText())) {
            userRole.setError(getResources().getString(R.string.regform_notblank));
            isValid = false;
        }
        if (field == userRole) {
            return isValid;
        }
        if (TextUtils.isEmpty(userOrganisation.getText())) {
            userOrganisation.setError(getResources().getString(R.string.regform_notblank));
            isValid = false;
        }
        if (field == userOrganisation) {
            return isValid;
        }

        Editable emailText = userEmail.getText();
        // Email must be non-empty and match Android's Patterns.EMAIL_ADDRESS, which requires a
        // dotted domain part after the @.
        if ((TextUtils.isEmpty(emailText))
                || !(Patterns.EMAIL_ADDRESS.matcher(emailText).matches())) {
            userEmail.setError(getResources().getString(R.string.regform_valid_email));
            isValid = false;
        }

        return isValid;
    }

    @OnClick(R.id.btn_skip)
    public void skipRegistration() {
        // This cast is guarded; a host without the interface only logs the error, and nothing else
        // happens.
        try {
            ((RegistrationCompleteListener) getActivity()).registrationSkipped();
        } catch (ClassCastException e) {
            Log.e( e.getMessage());
        }
    }

    @OnClick(R.id.btn_submit)
    public void submitRegForm(){
        // Passing null makes validateForm check every field.
        if (validateForm(null)) {
            // The final true is the collect-data flag, later stored as reg.sharedata.
            RegInfo regInfo = new RegInfo(
                    userName.getText().toString(),
                    userRole.getText().toString(),
                    userOrganisation.getText().toString(),
                    userEmail.getText().toString(),
                    true );

            // Saved before any network step, so the entries survive a failed or skipped send and
            // prefill the form next time.
            saveRegInfo(regInfo);

            // Without a connection nothing is sent and reg.isregistered stays false, so the form
            // is shown again on the next launch.
            if (AppUtils.isNetworkConnected(getContext())) {
                callRegistrationService(regInfo);
            } else {
                showConnectToWifiDlg();
            }
        }
    }

    public void callRegistrationService(RegInfo regInfo) {
        // Builds the service proxy from the injected Retrofit instance on each submit.
        PostmarkMailService postmarkService = retrofit.create(PostmarkMailService.class);
        PostmarkApiPost apiPost = new PostmarkApiPost();
        apiPost.setTo("Injectable Hand & Wrist Registration <handwristreg@acmemedical.example>");
        apiPost.setFrom("Injectable Hand & Wrist App <noreply@acmemedical.example>");
        apiPost.setSubject(Endpoints.REGISTRATION_SUBJECT);
        apiPost.setTextBody(regInfo.getMailBody());

        // enqueue sends the request asynchronously; on Android, Retrofit delivers the callbacks on
        // the main thread, so dialogs can be shown straight from them.
        Call<PostmarkApiPost> mCall = postmarkService.sendMail(apiPost);
        mCall.enqueue(new Callback<PostmarkApiPost>() {
            @Override
            public void onResponse(Call<PostmarkApiPost> call, Response<PostmarkApiPost> response) {
                if (response.isSuccessful()) {
                    // POST request was successful so we get a 2xx response code
                    sharedPrefs.putBoolean("reg.isregistered", true);
                    // showInitialFragment checks the flag set just above, so the form is skipped
                    // on later launches.
                    showRegistrationComplete();
                } else {
                    // POST request failed because something went wrong. Although we get a response
                    //  its error code is not in the success range (2xx)
                    try {
                        // The error body is read once as a string; if reading it throws, the
                        // message only goes to the log and no dialog appears.
                        String errorBody = response.errorBody().string();
                        showRegistrationError(errorBody);
                    } catch (IOException e) {
                        Log.e(e.getMessage());
                    }
                }
            }
            // If t.getMessage() is null, string concatenation in showRegistrationError shows the
            // text "null" after the generic message.
            @Override
            public void onFailure(Call<PostmarkApiPost> call, Throwable t) {
                // POST request failed. We did not get response so it could be from network error
                // or JSON
                showRegistrationError(t.getMessage());
            }
        });
    }

    /**
     * Writes the same reg.* keys that onCreateView reads back to prefill the form.
     */
    public void saveRegInfo(RegInfo regInfo) {
        sharedPrefs.putString("reg.name", regInfo.getName());
        sharedPrefs.putString("reg.role", regInfo.getRole());
        sharedPrefs.putString("reg.organisation", regInfo.getOrganisaton());
        sharedPrefs.putString("reg.email", regInfo.getEmailAddress());
        sharedPrefs.putBoolean("reg.sharedata", regInfo.getCollectData());
    }

    private void showConnectToWifiDlg() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.regform_dlg_no_wifi_title)
                .setMessage(R.string.regform_dlg_no_wifi_msg)
                .setPositiveButton(R.string.dlg_ok, dialogClickListener)
                .show();
    }

    public void showRegistrationError(String errorMsg) {
        Log.e( errorMsg);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getContext());
        // The server or network message is appended below the localized generic error text, after
        // a blank line.
        errorMsg = getResources().getString(R.string.regform_error_msg) + "\n\n" + errorMsg;
        builder.setTitle(R.string.regform_error_title)
                .setMessage(errorMsg)
                .setPositiveButton(R.string.dlg_ok,
                        new DialogInterface.OnClickListener() {
                            // Only closes the dialog; the form stays filled, so the user can
                            // submit again.
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .show();
    }

    public void showRegistrationComplete() {
        Log.d("Registration completed successfully");
        try {
            // The listener is set only in onAttach; any exception raised here, including one from
            // a null listener, ends up in the log.
            registrationCompleteListener.registrationComplete();
        } catch (Exception e) {
            Log.e( e.getMessage());
        }
    }

    @Override
    protected String getTrackingId() {
        // Fixed path string this screen returns from getTrackingId.
        return "/window/registration";
    }
}
