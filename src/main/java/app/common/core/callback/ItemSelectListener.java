/*
 * A generic single-method listener that receives the selected item, typed by T.
 */
package app.common.core.callback;

public interface ItemSelectListener<T> {

    void onSelect(T item);
}
