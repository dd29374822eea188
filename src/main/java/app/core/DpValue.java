// Stands for androidx.compose.ui.unit.Dp boxed (a dp length that compares by value), for Java callers.
package app.core;

public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(this.value, other.value);
    }
}
