/*
 * Routes broadcasts that match a caller-supplied IntentFilter to a SliceConfigProcessor, which
 * receives the whole intent. With a null filter, resume skips the base resume entirely.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;

public class SliceConfigController extends ViewController {
    private final SliceConfigProcessor processor;
    private final IntentFilter filter;

    public SliceConfigController(Context context, SliceConfigProcessor processor, IntentFilter filter) {
        super(context);
        this.processor = processor;
        this.filter = filter;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        // Re-checking the action keeps intents outside the supplied filter from reaching the
        // processor.
        if (processor != null && filter != null && filter.hasAction(action)) {
            processor.onSliceConfig(intent);
        }
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        // Returns the caller's filter object itself, so its actions decide what is received.
        return filter;
    }

    @Override
    protected void onUnregister() {

    }

    @Override
    public void resume(boolean firstRun){
        if(filter != null) {
            super.resume(firstRun);
        }
    }
}
