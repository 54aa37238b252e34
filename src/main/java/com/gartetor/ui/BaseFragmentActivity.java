/*
 * Shared FragmentActivity base for this app's screens that adds no behaviour.
 */
package com.gartetor.ui;

import android.support.v4.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
}
