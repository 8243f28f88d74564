/*
 * Unit tests that pin down, through their assertions, the bounds, quad tree, projection,
 * clustering and renderer behaviour the map rests on. The Point test item wraps one coordinate
 * pair and serves it both as the stored pair and as a LatLng. The tests need no Android runtime
 * and no Robolectric runner.
 */
package com.google.maps.android.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.a.a_2;
import com.google.maps.android.a.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** The quad tree, bounds, projection, clustering and renderer rules that the map rests on. */
public class ClusteringTest {

    /**
     * a() passes the pair's b field as latitude and its a field as longitude; the clustering
     * test's check that a cluster's longitude is -4.779 relies on this.
     */
    private static class Point implements com.google.maps.android.d.b, b_2 {
        final com.google.maps.android.b.b point;

        Point(double x, double y) {
            point = new com.google.maps.android.b.b(x, y);
        }

        public com.google.maps.android.b.b d() {
            return point;
        }

        public LatLng a() {
            return new LatLng(point.b, point.a);
        }
    }

    @Test
    public void boundsIncludeEdgesButOnlyOverlapsIntersect() {
        com.google.maps.android.b.a box = new com.google.maps.android.b.a(0, 10, 0, 10);
        // The test expects the edge point (10, 0) to count as inside, and a point just beyond, at
        // 10.1, not to.
        assertTrue(box.a(10, 0));
        assertFalse(box.a(10.1, 5));
        assertTrue(box.a(new com.google.maps.android.b.a(9, 20, 9, 20)));
        // Boxes overlapping by one unit intersect, but boxes that only share the edge at 10 are
        // expected not to.
        assertFalse(box.a(new com.google.maps.android.b.a(10, 20, 0, 10)));
        assertTrue(box.b(box));
        // A box is expected to contain itself, but not one reaching past 10 to 11.
        assertFalse(box.b(new com.google.maps.android.b.a(5, 11, 0, 10)));
    }

    @Test
    public void quadTreeFindsItemsOnEdgesAndAfterSplitting() {
        com.google.maps.android.d.a<Point> tree = new com.google.maps.android.d.a<Point>(0, 100, 0, 100);
        Point corner = new Point(100, 100);
        tree.a(corner);
        tree.a(new Point(101, 50)); // outside the root: dropped
        // A box that touches the root only at its edge finds nothing, not even the corner item.
        assertTrue(tree.a(new com.google.maps.android.b.a(100, 120, 0, 120)).isEmpty());
        assertEquals(Collections.singletonList(corner), tree.a(new com.google.maps.android.b.a(90, 100, 90, 100)));

        // Sixty points from (0, 0) to (29.5, 29.5) in steps of 0.5 are added to the tree that
        // already holds the corner item.
        List<Point> low = new ArrayList<Point>();
        for (int i = 0; i < 60; i++) {
            Point point = new Point(i * 0.5, i * 0.5);
            low.add(point);
            tree.a(point);
        }
        // 60 low points plus the corner make 61; the dropped outside point is not counted.
        assertEquals(61, tree.a(new com.google.maps.android.b.a(0, 100, 0, 100)).size());
        assertTrue(tree.a(new com.google.maps.android.b.a(0, 29.5, 0, 29.5)).containsAll(low));
        // Only the corner lies in the upper box, since every low point is at most 29.5.
        assertEquals(1, tree.a(new com.google.maps.android.b.a(50, 100, 50, 100)).size());
    }

    @Test
    public void projectionRoundTrips() {
        com.google.maps.android.c.b projection = new com.google.maps.android.c.b(1024);
        com.google.maps.android.b.b centre = projection.a(new LatLng(0, 90));
        // These expectations assume a world 1024 wide: longitude 90 sits 90/360 of the width past
        // the centre x of 512, giving 768, and latitude 0 sits at mid-height, 512.
        assertEquals(768, centre.a, 1e-9);
        assertEquals(512, centre.b, 1e-9);
        LatLng back = projection.a(projection.a(new LatLng(37.884482, -4.779614)));
        assertEquals(37.884482, back.b, 1e-9);
        assertEquals(-4.779614, back.c, 1e-9);
    }

    @Test
    public void algorithmJoinsNearItemsAndSplitsThemAtAHigherZoom() {
        com.google.maps.android.a.a.a<Point> algorithm = new com.google.maps.android.a.a.a<Point>();
        // first and near differ by 0.004 degrees of longitude, and far is 0.039 further east and
        // 0.025 further south.
        Point first = new Point(-4.779, 37.885);
        Point near = new Point(-4.775, 37.885);
        Point far = new Point(-4.740, 37.860);
        for (Point point : Arrays.asList(first, near, far)) {
            algorithm.a(point);
        }
        Set<a_2<Point>> clusters = algorithm.a(12.5f);
        assertEquals(2, clusters.size());
        for (a_2<Point> cluster : clusters) {
            if (cluster.c() == 2) {
                // The pair is expected in insertion order, and its position takes the first item's
                // longitude.
                assertEquals(Arrays.asList(first, near), new ArrayList<Point>(cluster.b()));
                assertEquals(-4.779, cluster.a().c, 0);
            } else {
                assertEquals(Collections.singletonList(far), new ArrayList<Point>(cluster.b()));
            }
        }
        // At zoom 16 the pair is expected to split, leaving three single clusters.
        assertEquals(3, algorithm.a(16f).size());
    }

    @Test
    public void rendererMovesToTheNearestPointInRange() {
        com.google.maps.android.b.b from = new com.google.maps.android.b.b(0, 0);
        com.google.maps.android.b.b near = new com.google.maps.android.b.b(30, 40);
        com.google.maps.android.b.b nearer = new com.google.maps.android.b.b(-10, 0);
        com.google.maps.android.b.b far = new com.google.maps.android.b.b(100, 1);
        // Neither a null list nor a list holding only a point about 100 units away is expected to
        // give a target.
        assertNull(b.b(null, from));
        assertNull(b.b(Collections.singletonList(far), from));
        // nearer, 10 units away, must win over near at 50; assertSame checks that the very same
        // object is returned.
        assertSame(nearer, b.b(Arrays.asList(near, far, nearer), from));
    }
}
