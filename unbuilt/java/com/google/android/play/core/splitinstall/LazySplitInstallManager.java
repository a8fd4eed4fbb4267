/*
 * Implements the split install manager interface as a pure forwarder: each method gets a delegate
 * from getManager and passes its arguments and result through unchanged. Which delegate is used
 * depends only on whether the injected local testing directory is null, so the fake manager serves
 * local testing and the real implementation serves everything else. All three dependencies are
 * dagger.Lazy handles, so neither delegate nor the directory is created until the first forwarded
 * call, and only the chosen delegate is ever built.
 */
package com.google.android.play.core.splitinstall;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import dagger.Lazy;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementation of {@link SplitInstallManager} that can be initialized lazily.
 *
 * <p>{@link #getManager} chooses to return a {@link
 * com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager} if local testing mode
 * is enabled (i.e. [localTestingDirectory] has a non-null value) or {@link SplitInstallManagerImpl}
 * otherwise.
 */
@Singleton
class LazySplitInstallManager implements SplitInstallManager {

  /**
   * Each delegate is wrapped in Lazy so the one not chosen is never constructed; dagger.Lazy
   * returns the same instance on every get, so repeated calls reuse one delegate.
   */
  private final Lazy<SplitInstallManagerImpl> splitInstallManagerLazy;
  private final Lazy<FakeSplitInstallManager> fakeSplitInstallManagerLazy;
  /**
   * Resolved on the first getManager call; because Lazy caches it, the null or non-null result,
   * and thus the chosen delegate, stays fixed for the life of this singleton.
   */
  private final Lazy<File> localTestingDirectory;

  /**
   * Injected by Dagger; the constructor only stores the handles and resolves none of them.
   */
  @Inject
  LazySplitInstallManager(
      Lazy<SplitInstallManagerImpl> splitInstallManagerLazy,
      Lazy<FakeSplitInstallManager> fakeSplitInstallManagerLazy,
      @SplitInstallModule.LocalTestingDirectory Lazy<File> localTestingDirectory) {
    this.splitInstallManagerLazy = splitInstallManagerLazy;
    this.fakeSplitInstallManagerLazy = fakeSplitInstallManagerLazy;
    this.localTestingDirectory = localTestingDirectory;
  }

  /**
   * Picks the delegate for every forwarded call by a null check alone: a null directory yields the
   * real implementation, while any File, even one that does not exist on disk, yields the fake.
   */
  private SplitInstallManager getManager() {
    if (localTestingDirectory.get() == null) {
      return splitInstallManagerLazy.get();
    }
    return fakeSplitInstallManagerLazy.get();
  }

  /**
   * Listeners go to whichever delegate is active; since the choice stays fixed after the first
   * call, a later unregisterListener reaches the same delegate that holds the listener.
   */
  @Override
  public void registerListener(SplitInstallStateUpdatedListener listener) {
    getManager().registerListener(listener);
  }

  @Override
  public void unregisterListener(SplitInstallStateUpdatedListener listener) {
    getManager().unregisterListener(listener);
  }

  @Override
  public void registerFrameworkListener(SplitInstallStateUpdatedListener listener) {
    getManager().registerFrameworkListener(listener);
  }

  @Override
  public void unregisterFrameworkListener(SplitInstallStateUpdatedListener listener) {
    getManager().unregisterFrameworkListener(listener);
  }

  @Override
  public Task<Integer> startInstall(SplitInstallRequest request) {
    return getManager().startInstall(request);
  }

  /**
   * Both dialog overloads let SendIntentException from the delegate pass straight through, so
   * callers handle it exactly as they would with the delegate itself.
   */
  @Override
  public boolean startConfirmationDialogForResult(
      SplitInstallSessionState state, Activity activity, int requestCode)
      throws IntentSender.SendIntentException {
    return getManager().startConfirmationDialogForResult(state, activity, requestCode);
  }

  @Override
  public boolean startConfirmationDialogForResult(
      SplitInstallSessionState state, IntentSenderForResultStarter starter, int requestCode)
      throws IntentSender.SendIntentException {
    return getManager().startConfirmationDialogForResult(state, starter, requestCode);
  }

  @Override
  public Task<Void> cancelInstall(int sessionId) {
    return getManager().cancelInstall(sessionId);
  }

  @Override
  public Task<SplitInstallSessionState> getSessionState(int sessionId) {
    return getManager().getSessionState(sessionId);
  }

  @Override
  public Task<List<SplitInstallSessionState>> getSessionStates() {
    return getManager().getSessionStates();
  }

  @Override
  public Task<Void> deferredUninstall(List<String> modules) {
    return getManager().deferredUninstall(modules);
  }

  @Override
  public Task<Void> deferredInstall(List<String> modules) {
    return getManager().deferredInstall(modules);
  }

  @Override
  public Task<Void> deferredLanguageInstall(List<Locale> languages) {
    return getManager().deferredLanguageInstall(languages);
  }

  @Override
  public Task<Void> deferredLanguageUninstall(List<Locale> languages) {
    return getManager().deferredLanguageUninstall(languages);
  }

  @ResultIgnorabilityUnspecified
  @Override
  public Set<String> getInstalledLanguages() {
    return getManager().getInstalledLanguages();
  }

  @Override
  public Set<String> getInstalledModules() {
    return getManager().getInstalledModules();
  }

  @Override
  public Task<Void> completeInstall(List<Integer> sessionIds, Bundle extras) {
    return getManager().completeInstall(sessionIds, extras);
  }

  @Override
  public Task<List<Intent>> getSplitsForAppUpdate() {
    return getManager().getSplitsForAppUpdate();
  }

  @Override
  public Task<Void> completeInstallForAppUpdate() {
    return getManager().completeInstallForAppUpdate();
  }
}
