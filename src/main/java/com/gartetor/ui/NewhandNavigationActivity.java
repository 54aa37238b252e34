package com.gartetor.ui;

import android.app.Activity;

/** The guide, which this app turns off; its pages are not here yet. */
public class NewhandNavigationActivity extends Activity {
}
