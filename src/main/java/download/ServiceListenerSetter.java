/*
 * A Kotlin no-argument function that, when invoked, reads a ResumableDownloadService from the
 * owner and, if one is present, assigns the stored listener to it. It returns dr.D_2.a whether or
 * not a service was found.
 */
package download;

import com.eko.ResumableDownloadService;

import kotlin.jvm.functions.Function0;

public final class ServiceListenerSetter implements Function0 {
    public final DownloadListener listener;
    public final Kk.q_2 owner;
    public final int type;

    public ServiceListenerSetter(Kk.q_2 owner, DownloadListener listener, int type) {
        this.owner = owner;
        this.listener = listener;
        this.type = type;
    }

    // Attaches the listener to the bound service, if there is one
    @Override
    public final Object invoke() {
        // Both branches are identical, so the type value does not change the outcome.
        switch (this.type) {
            case 0:
                ResumableDownloadService resumableDownloadService = (ResumableDownloadService) this.owner.e;
                // When the owner holds no service, the listener is simply not attached and invoke
                // still returns normally instead of throwing.
                if (resumableDownloadService != null) {
                    resumableDownloadService.e = this.listener;
                }
                return dr.D_2.a;
            default:
                ResumableDownloadService resumableDownloadService2 = (ResumableDownloadService) this.owner.e;
                if (resumableDownloadService2 != null) {
                    resumableDownloadService2.e = this.listener;
                }
                return dr.D_2.a;
        }
    }
}
