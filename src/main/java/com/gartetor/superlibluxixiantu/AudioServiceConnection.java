/*
 * Hands the bound audio service's controller to MainActivity and clears it on disconnect.
 */
package com.gartetor.superlibluxixiantu;

import android.content.*;
import android.os.IBinder;

import com.chaoxing.video.player.AudioPlayerController;

class AudioServiceConnection implements ServiceConnection {

	final MainActivity activity;

	AudioServiceConnection(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The cast holds only for a same-process bind to AudioPlayerService, whose binder is this
		// controller.
		activity.audioPlayer = (AudioPlayerController) service;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		activity.audioPlayer = null;
	}
}
