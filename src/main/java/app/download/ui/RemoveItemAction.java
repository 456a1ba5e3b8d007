package app.download.ui;

import com.dorsarex.videodownloader.database.DownloadProgressDao;
import app.download.model.DownloadProgress;
import app.util.UtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Removes a download in two steps: first the request tied to its id, then its database row, found
 * by name.
 */
public final class RemoveItemAction extends Lambda implements Function0 {
    public final DownloadProgress item;

    public RemoveItemAction(DownloadProgress item) {
        super(0);
        this.item = item;
    }

    @Override
    public Object invoke() {
        int id = this.item.id;
        // Cancel the running request registered under this download id
        d.c.k.b_2 requestQueue = d.c.k.b_2.b();
        requestQueue.a(requestQueue.a_4.get(id));
        DownloadProgressDao downloadProgressDao = UtilKt.downloadProgressDao;
        // The row is deleted only when downloadProgressDao is set. The cancellation above runs either
        // way.
        if (downloadProgressDao != null) {

            String str = this.item.name;
            downloadProgressDao.deleteByName(str);
        }
        return Unit.INSTANCE;
    }
}
