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
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.createNotificationChannel(new NotificationChannel("messages", context.getString(R.string.app_name),
				NotificationManager.IMPORTANCE_DEFAULT));
		Intent intent = new Intent(context, MessageBodyActivity.class).putExtra("msg", message);
		Notification notification = new Notification.Builder(context, "messages").setSmallIcon(R.drawable.icon)
				.setContentTitle(message.getSender().getName()).setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, message.getId(), intent,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
				.build();
		nm.notify(R.drawable.icon, notification);
	}
}
