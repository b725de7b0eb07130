package com.cylaza.feiji_ltzs;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
