/*
 * Passes the repository's product list through unchanged and exposes the repository itself for
 * purchases. Because the constructor takes a repository argument, it has to be built by a custom
 * factory rather than the default AndroidViewModel one.
 */
package app.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.billing.EntitlementRecord;

/** The subscriptions for the splash and premium screens; creating it refreshes them from Play Billing. */
public final class MainViewModel extends AndroidViewModel {
    private final AppRepository repository;

    public MainViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
        repository.startDataSourceConnections();
    }

    public LiveData<List<EntitlementRecord>> getSkuDetailsList() {
        return repository.getSkuDetailsList();
    }

    public AppRepository getRepository() {
        return repository;
    }
}
