package com.example.kososo;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
