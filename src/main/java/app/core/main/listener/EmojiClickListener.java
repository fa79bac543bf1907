package app.core.main.listener;

/**
 * Told which emoji was clicked (or long clicked).
 */
public interface EmojiClickListener<T> {

    void onItemClick(T emoji);
}
