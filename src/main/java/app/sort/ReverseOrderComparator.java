/*
 * Orders values opposite to compareTo by swapping the arguments. reversed() returns the
 * NaturalOrderComparator singleton, so the two comparators flip between each other.
 */
package app.sort;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator<Comparable<Object>> {

    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return b.compareTo(a);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
