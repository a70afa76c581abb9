package com.valritor.crossword;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
