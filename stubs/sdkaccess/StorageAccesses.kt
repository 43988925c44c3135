// Stand-ins for the photo_manager plugin's per-SDK PermissionDelegates (sdkaccess), a Flutter plugin not served.
package sdkaccess

import storage.access.StorageAccess

class LegacyStorageAccess : StorageAccess

class ScopedStorageAccess : StorageAccess

class MediaStorageAccess : StorageAccess

class PartialMediaStorageAccess : StorageAccess
