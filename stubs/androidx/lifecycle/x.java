// Thin hand-on for minified androidx.lifecycle.x: androidx.lifecycle.Observer (b = onChanged).
package androidx.lifecycle;

public interface x<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
