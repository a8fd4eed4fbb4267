package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.pixel.livewallpaper.split.FeatureManagerService;

/**
 * Ends a module deletion: a successful uninstall is broadcast as state 110 for the module, and in
 * either case the foreground notification 1025 goes and the service stops.
 */
public final class DeleteCompleteListener implements OnCompleteListener {
    final FeatureManagerService service;
    final String moduleName;

    public DeleteCompleteListener(FeatureManagerService service, String moduleName) {
        this.service = service;
        this.moduleName = moduleName;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            FeatureManagerService.broadcastState(this.service.getApplicationContext(), 110, this.moduleName);
        }
        this.service.foregroundNotifier.cancelNotification(1025);
        this.service.stopForeground(true);
        this.service.stopSelf();
    }
}
