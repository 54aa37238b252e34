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

public class MessagePushHandler {

	public void onMessage(Context context, Message message) {
		NotificationManager nm = context.getSystemService(NotificationManager.class);
		nm.createNotificationChannel(new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
		Intent intent = new Intent(context, MessageBodyActivity.class).putExtra("msg", message);
		nm.notify(R.drawable.icon, new Notification.Builder(context, "messages").setSmallIcon(R.drawable.icon)
				.setContentTitle(message.getSender().getName())
				.setContentIntent(PendingIntent.getActivity(context, message.getId(), intent, PendingIntent.FLAG_IMMUTABLE)).build());
	}
}
