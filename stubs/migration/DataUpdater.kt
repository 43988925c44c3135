// Stand-in for DataStore's InitializerApi (kept internal to DataStore): runs one update of the stored data.
package migration

interface DataUpdater<T> {
    suspend fun update(transform: suspend (T) -> T): T
}
