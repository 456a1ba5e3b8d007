/*
 * Runs the products table's SQL through the DaoSupport helpers on the given Room database. The
 * product list is a Room LiveData that re-runs its query whenever writes such as save and
 * updateEntitlement invalidate the table. save inserts and then refreshes a row inside one
 * transaction, so the invalidation comes only after both statements commit.
 */
package app.data.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.dorsarex.videodownloader.database.DaoSupport;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/** Hand-written implementation of EntitlementDao; every value is bound as a parameter. */
public final class EntitlementDaoImpl implements EntitlementDao {
    private final RoomDatabase db;

    public EntitlementDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public LiveData<List<app.data.billing.EntitlementRecord>> getSkuDetailsList() {
        // false means the query is not wrapped in a transaction; Room runs the lambda on its query
        // executor while observers are active, not on the calling thread.
        return db.getInvalidationTracker().createLiveData(new String[]{"EntitlementRecord"}, false, () -> {
            List<app.data.billing.EntitlementRecord> result = new ArrayList<>();
            try (Cursor c = DaoSupport.read(db, "SELECT * FROM `EntitlementRecord` ORDER BY `sku`")) {
                while (c.moveToNext()) {
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws.
                    result.add(new app.data.billing.EntitlementRecord(c.getString(c.getColumnIndexOrThrow("sku")),
                            c.getInt(c.getColumnIndexOrThrow("canPurchase")) != 0, c.getString(c.getColumnIndexOrThrow("title")),
                            c.getString(c.getColumnIndexOrThrow("price")), c.getString(c.getColumnIndexOrThrow("period")),
                            c.getString(c.getColumnIndexOrThrow("originalJson"))));
                }
            }
            return result;
        });
    }

    @Override
    public EntitlementRecord getEntitlement(String sku) {
        try (Cursor c = DaoSupport.read(db, "SELECT `canPurchase` FROM `EntitlementRecord` WHERE `sku` = ?", sku)) {
            // Only the first matching row is read, and active mirrors canPurchase with nonzero
            // meaning true.
            return c.moveToFirst() ? new EntitlementRecord(sku, c.getInt(0) != 0) : null;
        }
    }

    @Override
    public void updateEntitlement(String sku, boolean canPurchase) {
        DaoSupport.write(db, "UPDATE `EntitlementRecord` SET `canPurchase` = ? WHERE `sku` = ?", canPurchase, sku);
    }

    @Override
    public void save(SkuDetails skuDetails) {
        db.runInTransaction(() -> {
            // Insert and update are split so that the update below refreshes the details of both
            // new and existing rows, while canPurchase is only ever set here, for a new row.
            DaoSupport.write(db, "INSERT OR IGNORE INTO `EntitlementRecord` (`sku`,`canPurchase`) VALUES (?,1)", skuDetails.getSku());
            DaoSupport.write(db, "UPDATE `EntitlementRecord` SET `title` = ?, `price` = ?, `period` = ?, `originalJson` = ? WHERE `sku` = ?",
                    skuDetails.getTitle(), skuDetails.b(), skuDetails.getSubscriptionPeriod(), skuDetails.getOriginalJson(), skuDetails.getSku());
        });
    }
}
