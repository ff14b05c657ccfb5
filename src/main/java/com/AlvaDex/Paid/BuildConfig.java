package com.AlvaDex.Paid;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
