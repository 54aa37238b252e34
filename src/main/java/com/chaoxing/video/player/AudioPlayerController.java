/*
 * Binder handed to bound clients so they can query and stop the service's MediaPlayer directly
 * within the same process.
 */
package com.chaoxing.video.player;

import android.media.MediaPlayer;
import android.os.Binder;

public class AudioPlayerController extends Binder {

	private final MediaPlayer player;

	public AudioPlayerController(MediaPlayer player) {
		this.player = player;
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public void stop() {
		player.stop();
	}
}
