package backend;

import U3.m_2;

/**
 * Contract for backend requests. BackendRequest equality and hashing rely only on these two
 * accessors.
 */
public abstract class BackendRequestBase {
    public abstract Iterable<m_2> getEvents();

    public abstract byte[] getExtras();
}
