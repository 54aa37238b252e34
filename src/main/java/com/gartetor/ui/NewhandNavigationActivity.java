package com.gartetor.ui;

import android.app.Activity;

/** The guide, which this app turns off (AppConfig.showNewhandGuide); its pages are not in this project. */
public class NewhandNavigationActivity extends Activity {
}
