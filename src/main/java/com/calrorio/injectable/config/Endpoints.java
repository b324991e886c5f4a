package com.calrorio.injectable.config;

public class Endpoints {
    private final static String APPNAME = "Injectable Hand & Wrist";

    //PostMark Email API endpoint
    // The system property postmark.endpoint points the app at another server, e.g. a local stand-in.
    public static final String POSTMARK_ENDPOINT = System.getProperty("postmark.endpoint", "https://api.postmarkapp.com/email/");
    // Postmark Email API Access Token
    public static final String POSTMARK_SERVER_TOKEN ="YOUR_POSTMARK_SERVER_TOKEN";

    // Sender address for outgoing app emails
    public static final String APP_NO_REPLY_EMAIL = APPNAME + " App " + "<" + "noreply@vendor.example" + ">";

    // Error Email details
    public static final String ERROR_REPORT_SENDER = APP_NO_REPLY_EMAIL;
    public static final String ERROR_REPORT_RECIPIENT = APPNAME + " Errors " + "<" + "handwristlog@vendor.example" + ">";
    /**
     * PostMarkReportSender appends " from <user email>" to this subject when the user gives an
     * email.
     */
    public static final String ERROR_REPORT_SUBJECT = APPNAME + " Error Report";

    //  Registration Email details
    public static final String REGISTRATION_SENDER = APP_NO_REPLY_EMAIL;
    public static final String REGISTRATION_RECIPIENT = APPNAME + " Registration " + "<" + "handwristreg@vendor.example" + ">";
    /**
     * Registration mail uses the same no-reply sender as error reports and goes to its own
     * recipient.
     */
    public static final String REGISTRATION_SUBJECT = APPNAME + " Registration";


    // Endpoint for the Piwik analytics tracker
    public static final String TRACKER_ENDPOINT = "https://www.vendor.example/analytics";
    // Piwik analytics tracker name
    public static final String TRACKER_NAME = APPNAME;



    // html URL for how to use palpation mode
    public static final String PALPATION_HOWTO_URL =  "https://www.vendor.example/injectiontechniques";

    // html URL for how to use ultrasound mode
    public static final String ULTRASOUND_HOWTO_URL =  "https://www.vendor.example/ultrasoundinjectiontechniques";


    // Data for the "Palpation Mode User Guide" PDF download or hyperlink
    public static final String PALPATION_USER_GUIDE_PDF_URL    =  "https://www.vendor.example/handwristpalpationUG";
    public static final String PALPATION_USER_GUIDE_PDF_FILENAME    =  "70230_handwrist_palpation_guided_ug_d.pdf";

    // Data for the "Ultrasound Mode User Guide" PDF download or hyperlink
    public static final String ULTRASOUND_USER_GUIDE_PDF_URL    =  "";
    public static final String ULTRASOUND_USER_GUIDE_PDF_FILENAME    =  "unused.pdf";



    // Website URL
    public static final String SCAN_GALLERY_ONLINE_URL =  "http://www.vendor.example";

    public static final String LIMBS_PRIVACY_POLICY_URL = "https://www.vendor.example/uk/privacy-policy/";
}
