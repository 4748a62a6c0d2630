package com.jalbenix.verbes_fr;

public final class BuildConfig
{
    public final static boolean DEBUG = false;
}
