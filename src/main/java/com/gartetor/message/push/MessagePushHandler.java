package com.gartetor.message.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.gartetor.messagecenter.Message;
import com.gartetor.messagecenter.MessageBodyActivity;
import com.gartetor.superlibluxixiantu.R;

/** Shows a pushed message as a notification that opens it. */
public class MessagePushHandler {

	public void onMessage(Context context, Message message) {
		NotificationManager manager = context.getSystemService(NotificationManager.class);
		manager.createNotificationChannel(new NotificationChannel("push", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		Intent intent = new Intent(context, MessageBodyActivity.class).putExtra("msg", message);
		manager.notify(R.drawable.icon, new Notification.Builder(context, "push").setSmallIcon(R.drawable.icon)
				.setContentTitle(message.getSender().getName()).setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)).build());
	}
}
