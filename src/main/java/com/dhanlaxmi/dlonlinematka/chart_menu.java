/*
 * Shows an empty RecyclerView and the progress dialog, then posts through Api; both lists start
 * empty.
 */
package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaggedDispatcher;

import java.util.ArrayList;

/** Lists each market with its chart address, through the kind 27 dispatcher. */
public class chart_menu extends Activity {
    public ProgressDialog progress;
    /**
     * Parallel to chartUrls: ChartAdapter makes a row per name and opens the url at the same
     * index, so the lists must grow together.
     */
    public ArrayList<String> marketNames = new ArrayList<>();
    public ArrayList<String> chartUrls = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        progress = Api.progress(this);
        Api.post(this, new TaggedDispatcher(27, this), null);
    }
}
