// Stand-in for the photo_manager plugin's PermissionDelegate (storage.access.StorageAccess), a Flutter plugin not served.
package storage.access;

public interface StorageAccess {
}
