/*
 * Sets the activity_main layout when the activity is created, then hands this activity to the
 * UnityManager from getInstance, calling init before showBannerUnity.
 */
package com.norvenix.garten_of_banban_coloring;

import android.app.Activity;
import android.os.Bundle;

import com.norvenix.garten_of_banban_coloring.utils.UnityManager;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        UnityManager.getInstance().init(this);
        UnityManager.getInstance().showBannerUnity(this);
    }
}
