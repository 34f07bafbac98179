package com.privevia.client.app.main;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
