package com.norvenix.garten_of_banban_coloring.constant;

public class Constant {
    // A placeholder: the app's own game id is in no file.
    public static final String UNITY_GAME_ID = "0000000";
    public static final boolean UNITY_TEST_MODE = true;
    /**
     * These placement ids are the strings the stub keeps in its loaded set.
     */
    public static final String UNITY_INTERS = "Interstitial_Android";
    public static final String UNITY_BANNER = "Banner_Android";
}
