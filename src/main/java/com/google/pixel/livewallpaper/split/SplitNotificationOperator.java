package com.google.pixel.livewallpaper.split;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.pixel.livewallpaper.R;

/**
 * Class for constructing and cancelling notification
 */
public class SplitNotificationOperator {

  private static final int PROGRESS_MAX = 100;
  private static final int PROGRESS_CURRENT = 0;
  private static final String KEY_WALLPAPER_INFO = "android.live_wallpaper.info";

  private NotificationCompat.Builder mBuilder;
  private NotificationManager mNotificationManager;

  /**
   * Constructor for operation notification request, and get notification manager from context
   * @param context of app
   * @param channelId for different application on O later
   */
  public SplitNotificationOperator(Context context, String channelId) {
    // Only creates the channel. Below API 26 mNotificationManager stays null, so renewNotification
    // and cancelNotification do nothing.
    createNotificationChannel(context, channelId);
  }

  private void createNotificationChannel(Context context, String channelId) {
    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      CharSequence name = context.getString(R.string.channel_name);
      String description = context.getString(R.string.channel_description);
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel channel = new NotificationChannel(channelId, name, importance);
      channel.setDescription(description);

      // This is the only place mNotificationManager is assigned.
      mNotificationManager =
          context.getSystemService(NotificationManager.class);

      mNotificationManager.createNotificationChannel(channel);
    }
  }

  /**
   * Constructing the notification.
   *
   * @param context of app
   * @param channelId for different application on O later
   * @param action for different reason causing this notification
   * @param info Wallpaper information contains all required information to reconstruct wallpaper
   *        service
   * @return object of notification
   */
  public Notification buildForegroundNotification(Context context, String channelId, String action,
      WallpaperInfo info) {
    PendingIntent conentIntent = getContentIntent(context, action, info);
    // Actions other than DOWNLOAD and DELETE get empty content text.
    String message = "";
    if (TextUtils.equals("com.google.pixel.livewallpaper.action.DOWNLOAD", action)) {
      message = context.getString(R.string.notification_download_message);
    } else if (TextUtils.equals("com.google.pixel.livewallpaper.action.DELETE", action)) {
      message = context.getString(R.string.notification_delete_message);
    }

    // The builder is kept so renewNotification can update this notification. Calling renew before
    // this method does nothing.
    mBuilder = new NotificationCompat.Builder(context, channelId);
    mBuilder.setContentTitle(context.getString(R.string.notification_title))
        .setContentText(message)
        .setSmallIcon(R.drawable.ic_pixelwallpaper_icon)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setProgress(PROGRESS_MAX, PROGRESS_CURRENT, false)
        .setAutoCancel(true);

    // Only the DOWNLOAD action gets a tap target.
    if (conentIntent != null) {
      mBuilder.setContentIntent(conentIntent);
    }

    return mBuilder.build();
  }

  /**
   * Returns null for every action except DOWNLOAD. For DOWNLOAD it opens DownloadActivity with the
   * wallpaper info as an extra.
   */
  private PendingIntent getContentIntent(Context context, String action, WallpaperInfo info) {
    PendingIntent conentIntent = null;
    Intent intent = new Intent(context, DownloadActivity.class);

    if (TextUtils.equals("com.google.pixel.livewallpaper.action.DOWNLOAD", action)) {
      intent.putExtra(KEY_WALLPAPER_INFO, info);
      conentIntent = PendingIntent.getActivity(
          context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
    return conentIntent;
  }

  /**
   * Update the progress of notification
   * @param max of progress
   * @param progress current progress value
   * @param indeterminate keeps indeterminate progress bar
   * @param notifyId notify id for this notification
   */
  public void renewNotification(
      int max, int progress, boolean indeterminate, int notifyId) {
    // Does nothing until a notification has been built and a manager exists.
    if (mNotificationManager == null || mBuilder == null) {
      return;
    }

    mBuilder.setProgress(max, progress, indeterminate);
    // notifyId must match the id the notification was posted with for it to be updated in place.
    mNotificationManager.notify(notifyId, mBuilder.build());
  }

  /**
   * Cancel active notification
   * @param notifyId notification id for possible multiple notifications in one app
   */
  public void cancelNotification(int notifyId) {
    if (mNotificationManager == null) {
      return;
    }
    mNotificationManager.cancel(notifyId);
  }
}
