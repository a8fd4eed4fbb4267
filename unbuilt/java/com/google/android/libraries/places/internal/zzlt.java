/*
 * Message class zzlt holds nested zzlv, zzlx and zzaae objects, ints zze and zzf, with zzf
 * starting at 1, and a byte zzj. Unlike its siblings, its zzd stores and reports an initialization
 * state instead of a constant.
 */
package com.google.android.libraries.places.internal;

public final class zzlt extends zzabs<zzlt, zzlr> implements zzada {
    private int zze;
    /**
     * Starts at 2, a value the recording branch never writes, so reading 2 means nothing has been
     * recorded yet.
     */
    private byte zzj = (byte) 2;
    static final zzlt zzb = new zzlt();
    private zzaae zzi;
    private zzlx zzh;
    private zzlv zzg;
    private int zzf = 1;

    static {
        zzabs.zzG(zzlt.class, zzb);
    }

    private zzlt() {
    }

    // Generated message operations, selected by index; any other index records whether the message is initialized.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.zzj);
            case 1:
            default:
                // The switch has already read i, so reusing it as scratch is safe: zzd(2, null,
                // null) stores 0, and a later zzd(1, ...) returns 0.
                if (argument == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                this.zzj = (byte) i;
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", zzls.zza, "", "", ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzlt();
            case 4:
                return new zzlr(null);
            case 5:
                return zzb;
        }
    }
}
