/*
 * Mutable float point with distance, bearing and normalization helpers. distanceTo takes the
 * square root of distanceSquaredTo, and normalized divides by distanceTo from the origin.
 */
package com.allatra.koyomimonogatari;

public class Point2D {

    private float posX;
    private float posY;

    public Point2D(final float x, final float y) {
        this.posX = x;
        this.posY = y;
    }

    /**
     * Copies through the getters, so a null argument throws NullPointerException.
     */
    public Point2D(final Point2D point) {
        this.posX = point.getX();
        this.posY = point.getY();
    }

    /**
     * Returns degrees in [0, 360), measured clockwise from the negative-y direction: 0 toward -y,
     * 90 toward +x, 180 toward +y, 270 toward -x. For a target offset of (1, 1) the result is 90 +
     * 45 = 135. For (-1, 1) it is 270 - 45 = 225. Identical points give 0.
     */
    public float angleTo(final Point2D point) {
        float angle = 0.0f;

        try {
            float dx = point.posX - this.posX,
                    dy = point.posY - this.posY;

            // Points on the axes are handled separately, so atan never divides by a zero dx.
            if (dx == 0f) {
                if (dy == 0f) angle = 0f;
                else if (dy < 0f) angle = 0f;
                else angle = 180f;
            } else if (dy == 0f) {
                if (dx > 0f) angle = 90f;
                else angle = 270f;
            } else if (dx > 0f) angle = 90f + 180f * ((float) Math.atan(dy / dx) / (float) Math.PI);
            else angle = 270f + 180f * ((float) Math.atan(dy / dx) / (float) Math.PI);
        } catch (PointMathFault e) {
            // NOOP; catch and continue
        }

        return angle;
    }

    public float distanceSquaredTo(final Point2D point) {
        float distance = 0f;

        try {
            // The sum is computed in double by Math.pow and then narrowed to float. For an offset
            // of (3, 4) the result is 25.
            distance = (float) (Math.pow(point.posX - this.posX, 2) + Math.pow(point.posY - this.posY,
                    2));
        } catch (PointMathFault e) {
            // NOOP; catch and continue
        }

        return distance;
    }

    public float distanceTo(final Point2D point) {
        float distance = 0f;

        try {
            distance = (float) Math.sqrt(this.distanceSquaredTo(point));
        } catch (PointMathFault e) {
            // NOOP; catch and continue
        }

        return distance;
    }

    /**
     * Only delegates to distanceTo, so it returns the same value.
     */
    public float safeDistanceTo(final Point2D point) {
        float distance = 0f;

        try {
            distance = distanceTo(point);
        } catch (PointMathFault e) {
            // NOOP; catch and continue
        }

        return distance;
    }

    public float getX() {
        return posX;
    }

    public float getY() {
        return posY;
    }

    public Point2D normalized() {
        Point2D point = null;

        try {
            // This is the vector's length. A zero length returns (0, 0) instead of dividing by
            // zero; (3, 4) has length 5 and gives (0.6, 0.8).
            final float distance = this.distanceTo(new Point2D(0f, 0f));

            point = distance == 0f ? new Point2D(0f, 0f) : new Point2D(posX / distance,
                    posY / distance);
        } catch (PointMathFault e) {
            // NOOP; catch and continue
        }

        return point;
    }

    public void setX(final float posX) {
        try {
            this.posX = posX;
        } catch (PointMathFault e) {
            // NOOP; catch and continue
        }
    }

    public void setY(final float posY) {
        try {
            this.posY = posY;
        } catch (PointMathFault e) {
            // NOOP; catch and continue
        }
    }

    @Override
    public String toString() {
        String string = null;

        try {
            string = com.google.android.gms.ads.R.toString(6, "~=") + posX
                    + com.google.android.gms.ads.R.toString(2475, "+u7") + posY;
        } catch (PointMathFault e) {
            // NOOP; catch and continue
        }

        return string;
    }
}
