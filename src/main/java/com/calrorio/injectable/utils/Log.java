package com.calrorio.injectable.utils;

/**
 * This is a wrapper for the system logging functions.
 * For efficiency it allows us to put in collect tag
 * info as well as the ability to turn on/off logging.
 */
public class Log {
    /**
     * A compile-time constant: while false, every if(LOG) branch, including the stack walk in
     * buildMessage, is dropped from the build, so calls cost nothing. Set true to log.
     */
    private final static boolean LOG = false;
    /**
     * Every message shares this tag; the caller is identified by the prefix buildMessage adds.
     */
    protected static final String TAG = "wrist";

    /**
     * Send a verbose log message.
     * @param msg The message you would like logged.
     */
    public static void v(String msg) {
        if(LOG) android.util.Log.v(TAG, buildMessage(msg));
    }

    /**
     * Send a verbose log message and log the exception.
     * @param msg The message you would like logged.
     * @param e An exception to log
     */
    public static void v(String msg, Throwable e) {
        if(LOG) android.util.Log.v(TAG, buildMessage(msg), e);
    }

    /**
     * Send an error log message.
     * @param msg The message you would like logged.
     */
    public static void e(String msg) {
        if(LOG) android.util.Log.e(TAG, buildMessage(msg));
    }

    /**
     * Send an error log message and log the exception.
     * @param msg The message you would like logged.
     * @param e An exception to log
     */
    public static void e(String msg, Throwable e) {
        if(LOG) android.util.Log.e(TAG, buildMessage(msg), e);
    }

    /**
     * Send an debug log message.
     * @param msg The message you would like logged.
     */
    public static void d(String msg) {
        if(LOG) android.util.Log.d(TAG, buildMessage(msg));
    }

    /**
     * Send an debug log message and log the exception.
     * @param msg The message you would like logged.
     * @param e An exception to log
     */
    public static void d(String msg, Throwable e) {
        if(LOG) android.util.Log.d(TAG, buildMessage(msg), e);
    }

    /**
     * Send an info log message.
     * @param msg The message you would like logged.
     */
    public static void i(String msg) {
        if(LOG) android.util.Log.i(TAG, buildMessage(msg));
    }

    /**
     * Send an info log message and log the exception.
     * @param msg The message you would like logged.
     * @param e An exception to log
     */
    public static void i(String msg, Throwable e) {
        if(LOG) android.util.Log.i(TAG, buildMessage(msg), e);
    }

    /**
     * Send a warn log message.
     * @param msg The message you would like logged.
     */
    public static void w(String msg) {
        if(LOG) android.util.Log.w(TAG, buildMessage(msg));
    }

    /**
     * Send a warn log message and log the exception.
     * @param msg The message you would like logged.
     * @param e An exception to log
     */
    public static void w(String msg, Throwable e) {
        if(LOG) android.util.Log.w(TAG, buildMessage(msg), e);
    }

    /**
     * Send a warn log message and log the exception.
     * @param e An exception to log
     */
    public static void w(Throwable e) {
        // Empty message, so the entry carries only the caller prefix and the stack trace.
        if(LOG) android.util.Log.w(TAG, buildMessage(""), e);
    }

    /**
     * Building Message
     */
    protected static String buildMessage(String msg) {
        // Frame 0 is buildMessage, 1 the public wrapper, 2 its caller. Routing buildMessage
        // through any extra helper would shift the frame and name the wrong method.
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        // Gives e.g. "pkg.Foo.bar(): text".
        return caller.getClassName() + "." + caller.getMethodName() + "(): " + msg;
    }
}
