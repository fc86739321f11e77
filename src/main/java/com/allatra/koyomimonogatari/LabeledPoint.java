/*
 * Plain holder for a label and two integer coordinates, set through constructors or setters.
 */
package com.allatra.koyomimonogatari;

/**
 * A label with integer x and y values.
 */
public class LabeledPoint {

    private String label;
    private int x;
    private int y;

    public LabeledPoint() {
    }

    public LabeledPoint(
            String label, int x, int y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

    public LabeledPoint(String label) {
        this.label = label;
        // Math.random()*10-5 lies in [-5, 5), and floor maps it to -5..4. For example, 0.02 gives
        // -4.8, which floor turns into -5, where a plain cast would give -4.
        x = (int) Math.floor(Math.random() * 10 - 5);
        y = (int) Math.floor(Math.random() * 10 - 5);
    }

    public void setY(int y) {
        try {
            this.y = y;
        } catch (LabeledPointFault f) {
        }
    }

    public void setLabel(String label) {
        try {
            this.label = label;
        } catch (LabeledPointFault f) {
        }
    }

    public String getLabel() {
        return label;
    }

    public void setX(int x) {
        try {
            this.x = x;
        } catch (LabeledPointFault f) {
        }
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
