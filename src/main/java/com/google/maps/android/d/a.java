package com.google.maps.android.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A quad tree which tracks items with a given bounds.
 */
public class a<T extends b> {
    /**
     * The bounds of this quad.
     */
    private final com.google.maps.android.b.a a;

    /**
     * The depth of this quad in the tree.
     */
    private final int b;

    /**
     * The items contained directly in this quad.  Can
     * be non-null only if children is null.
     */
    private List<T> c;

    /**
     * The children of this quad.  Can be non-null only
     * if items is null;
     */
    private List<a<T>> d = null;

    public a(double minX, double maxX, double minY, double maxY) {
        this(new com.google.maps.android.b.a(minX, maxX, minY, maxY));
    }

    private a(double minX, double maxX, double minY, double maxY, int depth) {
        this(new com.google.maps.android.b.a(minX, maxX, minY, maxY), depth);
    }

    public a(com.google.maps.android.b.a bounds) {
        this(bounds, 0);
    }

    private a(com.google.maps.android.b.a bounds, int depth) {
        this.a = bounds;
        this.b = depth;
    }

    /**
     * Subdivides the quad into four children.
     */
    private void a() {
        this.d = new ArrayList<a<T>>(4);
        // Children go in order 0 low x/low y, 1 high x/low y, 2 low x/high y, 3 high x/high y.
        // a(x, y, item) relies on this order.
        this.d.add(new a<T>(this.a.a, this.a.e, this.a.b, this.a.f, this.b + 1));
        this.d.add(new a<T>(this.a.e, this.a.c, this.a.b, this.a.f, this.b + 1));
        this.d.add(new a<T>(this.a.a, this.a.e, this.a.f, this.a.d, this.b + 1));
        this.d.add(new a<T>(this.a.e, this.a.c, this.a.f, this.a.d, this.b + 1));

        // Items move down to the new children, and this quad keeps none afterwards.
        List<T> items = this.c;
        this.c = null;
        for (Iterator<T> itr = items.iterator(); itr.hasNext(); ) {
            T item = itr.next();
            a(item.d().a, item.d().b, item);
        }
    }

    /**
     * Inserts the point into the bounds.  Called only internally,
     * hence the lack of validations.
     */
    private void a(double x, double y, T item) {
        // If we have children, then delegate to children
        if (this.d != null) {
            // A point exactly on a midline goes to the higher child because the tests are strict.
            if (y < this.a.f) {
                if (x < this.a.e) {
                    this.d.get(0).a(x, y, item);
                } else {
                    this.d.get(1).a(x, y, item);
                }
            } else {
                if (x < this.a.e) {
                    this.d.get(2).a(x, y, item);
                } else {
                    this.d.get(3).a(x, y, item);
                }
            }
        } else {
            if (this.c == null) {
                this.c = new ArrayList<T>();
            }
            this.c.add(item);

            // If we hit the limit, then we should subdivide.
            if (this.c.size() > 50 &&
                    this.b < 40) {
                // Splits on the 51st item. At depth 40 a quad keeps growing instead, which bounds
                // recursion when many points coincide.
                a();
            }
        }
    }

    /**
     * Collects all the items within the given bounds into the
     * given collection.
     */
    private void a(com.google.maps.android.b.a searchBounds, Collection<T> results) {
        // Skips whole subtrees outside the search box. Touching only at an edge counts as outside.
        if (!this.a.a(searchBounds)) {
            return;
        }

        if (this.d != null) {
            for (Iterator<a<T>> itr = this.d.iterator(); itr.hasNext(); ) {
                itr.next().a(searchBounds, results);
            }
        } else if (this.c != null) {
            // If we're fully enclosed, just add everything
            if (searchBounds.b(this.a)) {
                // Every item here lies inside this quad, so the box holds them all without
                // per-item tests.
                results.addAll(this.c);
            } else {
                // Otherwise, manually test each point
                Iterator<T> itr = this.c.iterator();
                while (itr.hasNext()) {
                    T item = itr.next();
                    if (searchBounds.a(item.d())) {
                        results.add(item);
                    }
                }
            }
        }
    }

    /**
     * Collects all items within the given bounds into a list and returns it.
     */
    public Collection<T> a(com.google.maps.android.b.a searchBounds) {
        // Builds a new list on each call. A box outside the root bounds gives an empty list.
        ArrayList<T> list = new ArrayList<T>();
        a(searchBounds, list);

        return list;
    }

    /**
     * Insert an item.
     */
    public void a(T item) {
        com.google.maps.android.b.b point = item.d();
        // Points outside the root bounds are dropped silently.
        if (this.a.a(point.a, point.b)) {
            a(point.a, point.b, item);
        }
    }
}
