package com.calrorio.injectable;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 35;
    public static final String VERSION_NAME = "1.1.7";
    public static final String APPLICATION_ID = "com.calrorio.injectablewrist";
    public static final String FLAVOR = "wrist";
    public static final boolean DEBUG = false;

    public BuildConfig() {
    }
}
