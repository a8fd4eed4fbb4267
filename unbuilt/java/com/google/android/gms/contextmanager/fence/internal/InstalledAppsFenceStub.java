/*
 * Wraps an InstalledAppsFence proto for a fence on a named package, built with the INSTALLED
 * trigger. createIsPackageInstalled builds the proto and passes it to the null-checking
 * constructor, and the getters then read from that held proto.
 */
package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.InstalledAppsFence;

/**
 * Stub class for InstalledAppsFence.
 */
public class InstalledAppsFenceStub implements FenceStubInterface {
    /**
     * The innermost InstalledAppsFence, that this stub is wrapping.
     */
    private final InstalledAppsFence installedAppsFence;

    /**
     * The package name is not checked here, so a null name throws NullPointerException from the
     * generated proto setter.
     */
    public static InstalledAppsFenceStub createIsPackageInstalled(
            String packageName) {
        return new InstalledAppsFenceStub(
                createProto(
                        InstalledAppsFence.TriggerType.INSTALLED, packageName));
    }

    private static InstalledAppsFence createProto(
            InstalledAppsFence.TriggerType triggerType, String packageName) {
        return InstalledAppsFence.newBuilder()
                .setTriggerType(triggerType)
                .setPackageName(packageName)
                .build();
    }

    public InstalledAppsFenceStub(InstalledAppsFence installedAppsFence) {
        // Rejects a null proto so the getters need no checks.
        this.installedAppsFence = Preconditions.checkNotNull(installedAppsFence);
    }

    public InstalledAppsFence getUnderlyingProto() {
        return installedAppsFence;
    }

    public int getTriggerType() {
        return installedAppsFence.getTriggerType().getNumber();
    }

    @Override
    public int getContextName() {
        // Fixed context name reported through FenceStubInterface for this fence kind.
        return 39;
    }

    /**
     * The trigger types currently allowed by ContextManager
     * may change over time.
     */
    public interface TriggerType {
        int INSTALLED = 1;
    }
}
