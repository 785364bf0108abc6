package views;

import android.view.ContentInfo;
import android.view.View;

public class ViewHelper {
    /** Window insets that Android dispatches to view reach listener as WindowInsetsData. */
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        // The returned insets are unwrapped, so the listener must not return null.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsData(insets)).insets);
    }

    /** Hands payload to the view's own content receiving; gives what it did not take, null when it took all. */
    public static ContentInfo receiveContent(View view, ContentPayload payload) {
        // info is null unless the payload came through the second constructor.
        return view.performReceiveContent(payload.info);
    }
}
