// R8 merge host (obfuscated name c.q.d0.a): PRDownloader's facade (getStatus, pause, resume) for the d.c engine.
package c.q.d0;

import d.c.f_2;

public final class a {
    private a() {
    }

    /** PRDownloader.getStatus(downloadId): UNKNOWN for an id that is not queued. */
    public static f_2 m(int id) {
        d.c.l.a request = d.c.k.b_2.b().a_4.get(id);
        return request != null ? request.r : f_2.UNKNOWN;
    }

    /** PRDownloader.pause(downloadId): the transfer stops, keeps its partial file and reports onPause. */
    public static void B(int id) {
        d.c.l.a request = d.c.k.b_2.b().a_4.get(id);
        if (request != null) {
            synchronized (request) {
                if (request.r == f_2.RUNNING || request.r == f_2.QUEUED) {
                    request.r = f_2.PAUSED;
                }
            }
        }
    }

    /** PRDownloader.resume(downloadId): a paused request is queued again and goes on from its partial file. */
    public static void D(int id) {
        d.c.l.a request = d.c.k.b_2.b().a_4.get(id);
        if (request == null) {
            return;
        }
        synchronized (request) {
            if (request.r != f_2.PAUSED) {
                return;
            }
            request.r = f_2.QUEUED;
        }
        request.f_4 = d.c.g.a.a().a.a.submit(new d.c.k.c_2(request));
    }
}
