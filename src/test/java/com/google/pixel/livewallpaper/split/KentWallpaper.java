package com.google.pixel.livewallpaper.split;

import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.pixel.livewallpaper.util.ComponentStateUtils;
import com.google.pixel.livewallpaper.wallpapers.KentWallpaperService;

/** Test support: Kent's wallpaper service of the manifest, disabled until its module "kent" is installed. */
public final class KentWallpaper {
    public static final ComponentName COMPONENT =
            new ComponentName("com.google.pixel.livewallpaper", KentWallpaperService.class.getName());

    private KentWallpaper() {}

    /** The WallpaperInfo the picker hands over, resolved as the system does, disabled or not. */
    public static WallpaperInfo info(Context context) throws Exception {
        return new WallpaperInfo(context, context.getPackageManager().resolveService(
                new Intent().setComponent(COMPONENT),
                PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS));
    }

    public static boolean enabled(Context context) throws Exception {
        return ComponentStateUtils.isServiceEnabled(context.getPackageManager(), COMPONENT);
    }
}
