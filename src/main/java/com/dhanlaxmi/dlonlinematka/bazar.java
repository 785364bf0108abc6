/*
 * Reads gameType and gameName from the launching intent, either null when absent, then shows an
 * empty RecyclerView and the progress dialog and posts through Api. The posted form also carries
 * every intent extra, these two among them. MarketAdapter takes this screen with both strings.
 */
package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaggedDispatcher;

/** Lists the markets for the game in the extras gameType and gameName, through the kind 25 dispatcher. */
public class bazar extends Activity {
    public ProgressDialog progress;
    public String gameType;
    public String gameName;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameType = getIntent().getStringExtra("gameType");
        gameName = getIntent().getStringExtra("gameName");
        recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        progress = Api.progress(this);
        Api.post(this, new TaggedDispatcher(25, this), null);
    }
}
