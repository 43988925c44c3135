/*
 * Picks the storage access strategy for the running Android SDK level at construction and keeps
 * three lists that start empty. The public application, fragment and callback fields stay null
 * until they are assigned.
 */
package storage.access;

import sdkaccess.LegacyStorageAccess;
import sdkaccess.MediaStorageAccess;
import sdkaccess.PartialMediaStorageAccess;
import sdkaccess.ScopedStorageAccess;

import android.app.Application;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class ScopedStorageSelector {
    public Application application;
    public Fragment fragment;
    public StorageCallback callback;
    public final StorageAccess storageAccess;
    public final ArrayList pendingItems;
    public final ArrayList pendingSources;
    public final ArrayList pendingTargets;

    public ScopedStorageSelector() {
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 28 or lower gets legacy access, 29 to 32 scoped access, 33 media access, and 34 or
        // higher partial media access.
        if (sdkInt < 29) {
            this.storageAccess = new LegacyStorageAccess();
        } else if (29 <= sdkInt && sdkInt < 33) {
            this.storageAccess = new ScopedStorageAccess();
        } else if (sdkInt == 33) {
            this.storageAccess = new MediaStorageAccess();
        } else if (34 <= sdkInt && sdkInt < Integer.MAX_VALUE) {
            this.storageAccess = new PartialMediaStorageAccess();
        } else {
            // Only an SDK level of Integer.MAX_VALUE reaches this branch, since every lower level
            // matches one of the branches above.
            throw new UnsupportedOperationException("This sdk version is not supported yet.");
        }
        this.pendingItems = new ArrayList<>();
        this.pendingSources = new ArrayList<>();
        this.pendingTargets = new ArrayList<>();
    }
}
