package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import app.dispatch.TaggedDispatcher;

/** Places a full sangam bet; a network failure goes to the dispatcher's default kind. */
public class fullsangam extends Activity {
    public ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progress = Api.progress(this);
        // With a null ok, a successful body is dropped; only failures reach the dispatcher.
        Api.post(this, null, new TaggedDispatcher(0, this));
    }
}
