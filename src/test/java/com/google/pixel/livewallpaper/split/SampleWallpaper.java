package com.google.pixel.livewallpaper.split;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.pixel.livewallpaper.R;

/** Test support: a downloadable wallpaper service of the app, disabled until its module is installed. */
public final class SampleWallpaper {
    public static final String PACKAGE = "com.google.pixel.livewallpaper";
    public static final ComponentName COMPONENT =
            new ComponentName(PACKAGE, "com.google.pixel.livewallpaper.test.SampleWallpaperService");

    private SampleWallpaper() {}

    /** Declares the service (module metadata and thumbnail) and returns its WallpaperInfo. */
    public static WallpaperInfo declare(Context context, String module) throws Exception {
        ServiceInfo service = new ServiceInfo();
        service.name = COMPONENT.getClassName();
        service.packageName = PACKAGE;
        service.applicationInfo = context.getApplicationInfo();
        service.enabled = false;
        service.exported = true;
        service.metaData = new Bundle();
        service.metaData.putInt("android.service.wallpaper", R.xml.sample_wallpaper);
        service.metaData.putString("com.google.pixel.livewallpaper.module", module);
        service.metaData.putString("android.service.wallpaper.thumbnail",
                "content://com.google.pixel.livewallpaper.thumbnail/sample.webp");
        shadowOf(context.getPackageManager()).addOrUpdateService(service);
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = service;
        return new WallpaperInfo(context, resolve);
    }

    public static boolean enabled(Context context) throws Exception {
        PackageManager pm = context.getPackageManager();
        return com.google.pixel.livewallpaper.util.ComponentStateUtils.isServiceEnabled(pm, COMPONENT);
    }
}
