package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;
import android.os.Bundle;

import app.dispatch.TaggedDispatcher;

/** The launcher: sends its request at start; a network failure goes to the kind 18 dispatcher. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null ok, a successful body is dropped; no progress dialog is shown here.
        Api.post(this, null, new TaggedDispatcher(18, this));
    }
}
