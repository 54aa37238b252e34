/*
 * Bound service that owns one MediaPlayer. Every onBind returns a controller over that same
 * player, and the player is released when the service is destroyed.
 */
package com.chaoxing.video.player;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class AudioPlayerService extends Service {

	final MediaPlayer player = new MediaPlayer();

	@Override
	public IBinder onBind(Intent intent) {
		return new AudioPlayerController(player);
	}

	@Override
	public void onDestroy() {
		player.release();
		super.onDestroy();
	}
}
