package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * The constructor fixes $r8$classId, and zza, zzb and zzc change meaning with it.
 */
public final class zzh
        implements zzq,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener {
    public final Object zzb;
    public final Object zzc;
    public final Executor zza;
    // Selects which listener variant this instance dispatches to.
    public final int $r8$classId;

    public zzh(zzt executor, OnCanceledListener listener) {
        this.$r8$classId = 0;
        this.zzb = new Object();
        this.zza = executor;
        this.zzc = listener;
    }

    public zzh(Executor executor, OnCompleteListener listener) {
        this.$r8$classId = 1;
        this.zzb = new Object();
        this.zza = executor;
        this.zzc = listener;
    }

    public zzh(Executor executor, OnFailureListener listener) {
        this.$r8$classId = 2;
        this.zzb = new Object();
        this.zza = executor;
        this.zzc = listener;
    }

    public zzh(Executor executor, OnSuccessListener listener) {
        this.$r8$classId = 3;
        this.zzb = new Object();
        this.zza = executor;
        this.zzc = listener;
    }

    /**
     * Only in this variant is zzb the continuation rather than a lock, and zzc is a zzw task.
     */
    public zzh(Executor executor, SuccessContinuation successContinuation, zzw gmsTask) {
        this.$r8$classId = 4;
        this.zza = executor;
        this.zzb = successContinuation;
        this.zzc = gmsTask;
    }

    @Override
    public final void zzd(zzw task) {
        switch (this.$r8$classId) {
            case 0:
                if (task.zzd) {
                    // The null check runs under the lock, but the listener is called after the
                    // lock is released, so the call never holds zzb.
                    synchronized (this.zzb) {
                        if (this.zzc == null) {
                            return;
                        }
                    }
                    zzt zzt2 = (zzt) this.zza;
                    com.google.android.gms.stats.zza runnable = new com.google.android.gms.stats.zza(4, this);
                    // The cancel listener runs on the calling thread; zza is only checked for null
                    // here, never given the work.
                    zzt2.getClass();
                    runnable.run();
                    return;
                }
                return;

            case 1:
                this.zzd$com$google$android$gms$tasks$zzj(task);
                return;

            case 2:
                this.zzd$com$google$android$gms$tasks$zzl(task);
                return;

            case 3:
                this.zzd$com$google$android$gms$tasks$zzn(task);
                return;

            // Covers classId 4, where the continuation is always queued on zza, whatever the
            // outcome.
            default:
                zzc runnable2 = new zzc(23, this, task, false);
                this.zza.execute(runnable2);
                return;
        }
    }

    /**
     * These three forward to zzc as a zzw and throw ClassCastException unless zzc is one.
     */
    @Override
    public void onCanceled() {
        ((zzw) this.zzc).zzc();
    }

    @Override
    public void onFailure(Exception e) {
        ((zzw) this.zzc).zza(e);
    }

    @Override
    public void onSuccess(Object result) {
        ((zzw) this.zzc).zzb(result);
    }

    private final void zzd$com$google$android$gms$tasks$zzj(zzw task) {
        synchronized (this.zzb) {
        }
        zzc runnable = new zzc(20, this, task, false);
        this.zza.execute(runnable);
    }

    private final void zzd$com$google$android$gms$tasks$zzn(zzw task) {
        if (task.isSuccessful()) {
            synchronized (this.zzb) {
                if (this.zzc == null) {
                    return;
                }
            }
            zzc runnable = new zzc(22, this, task, false);
            this.zza.execute(runnable);
        }
    }

    private final void zzd$com$google$android$gms$tasks$zzl(zzw task) {
        // Fires only when the task did not succeed and zzd is not set, the flag the cancel variant
        // fires on.
        if (task.isSuccessful() || task.zzd) {
            return;
        }
        synchronized (this.zzb) {
            if (this.zzc == null) {
                return;
            }
        }
        zzc runnable = new zzc(21, this, task, false);
        this.zza.execute(runnable);
    }
}
