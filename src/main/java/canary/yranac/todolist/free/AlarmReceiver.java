/*
 * Posts a task reminder as a notification when this receiver gets an alarm broadcast. The intent's
 * "RequestCode" extra, 0 if absent, is both the notification id and the PendingIntent request
 * code. So each code keeps its own notification and tap target, and a repeat of a code replaces
 * its earlier notification. The text comes from the "description" extra.
 */
package canary.yranac.todolist.free;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posts the reminder of a task when its alarm (set by Planconfig) fires: notification id
 * "RequestCode", text "description". Tapping it opens the main screen.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int requestCode = intent.getIntExtra("RequestCode", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Notification channels exist only from API 26. Creating the "alarm" channel again on each
        // alarm has no further effect once it exists, and the builder then posts to it.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("alarm", "アラーム", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "alarm");
        } else {
            builder = new Notification.Builder(context);
        }
        Intent open = new Intent(context, Record_1.class);
        // CLEAR_TOP makes the tap reuse a main screen already in the stack instead of stacking a
        // new one on top of it.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.setSmallIcon(R.drawable.alarm1)
                .setContentTitle("ToDoList")
                .setContentText(intent.getStringExtra("description"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, requestCode, open, PendingIntent.FLAG_IMMUTABLE));
        // setAutoCancel(true) above removes the notification when it is tapped.
        manager.notify(requestCode, builder.build());
    }
}
