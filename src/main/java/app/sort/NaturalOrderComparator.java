/*
 * Compares values by their own compareTo order. Its reversed() hands back the shared
 * ReverseOrderComparator singleton instead of wrapping itself.
 */
package app.sort;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator<Comparable<Object>> {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}
