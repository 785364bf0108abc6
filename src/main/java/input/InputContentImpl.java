/*
 * Forwards each call to the InputContentInfo it wraps, so permission, description and both uris
 * are the platform's own; requestPermission stays overridable.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content that an input method offers, over android's InputContentInfo. */
public class InputContentImpl {
    private final InputContentInfo info;

    public InputContentImpl(InputContentInfo info) {
        this.info = info;
    }

    public void requestPermission() {
        this.info.requestPermission();
    }

    /**
     * Returns the wrapped platform object itself, not a copy.
     */
    public Object unwrap() {
        return this.info;
    }

    public ClipDescription getDescription() {
        return this.info.getDescription();
    }

    public Uri getContentUri() {
        return this.info.getContentUri();
    }

    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }
}
