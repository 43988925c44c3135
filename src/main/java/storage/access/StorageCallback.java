/*
 * Receives selection updates, either as three lists together or as one list.
 */
package storage.access;

import java.util.ArrayList;

public interface StorageCallback {
    void onSelectionsUpdated(ArrayList first, ArrayList second, ArrayList third);

    void onSelectionChanged(ArrayList selection);
}
