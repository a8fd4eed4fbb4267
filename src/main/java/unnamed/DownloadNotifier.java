/*
 * Builds, updates and cancels an ongoing progress notification for wallpaper download or delete
 * work. The constructor registers a notification channel and keeps the NotificationManager.
 * buildNotification creates and stores the builder, picks the message text, and adds a tap intent
 * to DownloadActivity only for the download action. updateProgress reuses the stored builder and
 * manager to repost the notification, so buildNotification must run first. cancelNotification
 * removes the notification by id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.pixel.livewallpaper.split.DownloadActivity;

public class DownloadNotifier {

    /**
     * Set only in createChannel on Android O or later; while it is null, updateProgress and
     * cancelNotification do nothing.
     */
    private NotificationManager notificationManager;
    /**
     * Replaced on each buildNotification call, so updateProgress always edits the most recently
     * built notification.
     */
    private Notification.Builder notificationBuilder;

    public DownloadNotifier(Context context, String channelId) {
        createChannel(context, channelId);
    }

    /**
     * Create Notification Channel, only available at Android O or later.
     */
    private void createChannel(Context context, String channelId) {
        // Notification channels exist only from API 26; on older versions nothing is registered
        // and the manager field stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android O 以上才执行
            String name = context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this.
            /**
             * 注册Notification Channel
             * */
            notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Build notification on action:
     * com.google.pixel.livewallpaper.action.DOWNLOAD
     * com.google.pixel.livewallpaper.action.DELETE
     */

    public Notification buildNotification(Context context, String channelId, String action, WallpaperInfo info) {
        // Null unless the action is the download action.
        PendingIntent intent = createPendingIntent(context, action, info);
        // An action matching neither known string leaves the content text empty.
        String text = "";
        if (TextUtils.equals("com.google.pixel.livewallpaper.action.DOWNLOAD", action)) {
            text = context.getString(R.string.notification_download_message);
        } else if (TextUtils.equals("com.google.pixel.livewallpaper.action.DELETE", action)) {
            text = context.getString(R.string.notification_delete_message);
        }
        notificationBuilder = new Notification.Builder(context, channelId);
        // The notification starts at 0 of 100 with a determinate bar and is marked ongoing, so the
        // user cannot swipe it away and only cancelNotification removes it.
        notificationBuilder
                .setContentTitle((CharSequence) context.getString(R.string.notification_title))
                .setContentText(text)
                .setSmallIcon(R.drawable.ic_pixelwallpaper_icon)
        /**
         * 通知优先级
         * */
                .setPriority(Notification.PRIORITY_HIGH)
        /**
         * 设置通知的 进度 maxProgress, progress, 是否显示进度条
         * */
                .setProgress(100, 0, false)
        /**
         * setOngoing 设置通知的目的就是让通知不能被手动删除，
         * 也就是只能代码控制Notification取消，
         * 一般用在常驻通知需要，
         * 比如在通知栏显示内存信息，或正在播放的音乐，
         * 或运行中的任务等。
         * */
                .setOngoing(true);
        // Delete notifications get no content intent, so tapping them launches nothing.
        if (intent != null) {
            notificationBuilder.setContentIntent(intent);
        }
        return notificationBuilder.build();
    }

    private PendingIntent createPendingIntent(Context context, String action, WallpaperInfo info) {
        Intent intent = new Intent(context, DownloadActivity.class);
        PendingIntent pIntent = null;
        if (TextUtils.equals("com.google.pixel.livewallpaper.action.DOWNLOAD", action)) {
            // DownloadActivity receives the wallpaper info under this extra key.
            intent.putExtra("android.live_wallpaper.info", info);
            // Request code 0 with FLAG_UPDATE_CURRENT means later download notifications reuse the
            // same PendingIntent and replace its extras with the newest info. FLAG_IMMUTABLE stops
            // the receiving side from altering the intent.
            pIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pIntent;
    }

    /**
     * Do update notification progress bar
     */
    public void updateProgress(int maxProgress, int progress, boolean indeterminate, int notificationId) {
        // If no channel was created or buildNotification has not run yet, the update is silently
        // dropped. For example, maxProgress 100, progress 40 and indeterminate false show a bar
        // 40% full.
        if ((notificationManager != null) && (notificationBuilder != null)) {
            // Posting again under the same id replaces the visible notification instead of adding
            // a second one.
            notificationBuilder.setProgress(maxProgress, progress, indeterminate);
            /**
             *  NotificationManager 的 notify 方法
             * notify(int id, Notification notification)
             */
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    public void cancelNotification(int notificationId) {
        // Without a manager, as before Android O, there is nothing to cancel.
        if (notificationManager == null) return;
        notificationManager.cancel(notificationId);
    }
}
