package ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.dispatch.TaggedDispatcher;

/** Kind 4: "Okay" on the transfer dialog closes the transfer screen, target's target. */
public class DialogClickHandler implements DialogInterface.OnClickListener {
    private final Object target;

    public DialogClickHandler(int kind, Object target) {
        // target must be a dispatcher whose own target is an Activity; kind is not stored.
        this.target = target;
    }

    /**
     * Which button was pressed is not checked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) ((TaggedDispatcher) this.target).target).finish();
    }
}
