/*
 * Holds the intent action strings that open the app's screens, one constant per screen. Any intent
 * filter that matches one of them must use the same prefix as the build's application id.
 */
package com.calrorio.injectable;

/**
 * Each action is the application id plus a suffix, so actions follow the build's id, e.g.
 * "com.calrorio.injectablewrist.anatomy.MAIN".
 */
public class AppIntents {

    public static final String ACTION_ANATOMY_ACTIVITY = BuildConfig.APPLICATION_ID + ".anatomy.MAIN";
    public static final String ACTION_BLIND_MENU_ACTIVITY = BuildConfig.APPLICATION_ID + ".blindmenu.MAIN";
    public static final String ACTION_INJECTIONHOWTO_ACTIVITY = BuildConfig.APPLICATION_ID + ".howto.MAIN";
    public static final String ACTION_PRACTICE_MODE_ACTIVITY = BuildConfig.APPLICATION_ID + ".practicemode.MAIN";
    public static final String ACTION_SETTINGS_ACTIVITY = BuildConfig.APPLICATION_ID + ".settings.MAIN";
    public static final String ACTION_ULTRASOUND_MENU_ACTIVITY = BuildConfig.APPLICATION_ID + ".ultrasoundmenu.MAIN";
    public static final String ACTION_USERGUIDE_ACTIVITY = BuildConfig.APPLICATION_ID + ".userguide.MAIN";

}
