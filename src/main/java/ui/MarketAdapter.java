/*
 * Lays out three parallel lists as TextView rows, one per entry of names, so times and states must
 * be at least as long.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dhanlaxmi.dlonlinematka.bazar;

import java.util.List;

/** One row a market session: its name, its time and whether it is open ("1") or closed. */
public class MarketAdapter extends RecyclerView.Adapter {
    private final List names;
    private final List states;
    private final List times;

    public MarketAdapter(bazar screen, String gameType, List names, List states, List times, String gameName, int kind) {
        this.names = names;
        this.states = states;
        this.times = times;
    }

    @Override
    public int getItemCount() {
        return this.names.size();
    }

    @Override
    public View createRow(Context context, int position) {
        TextView row = new TextView(context);
        // Lines are name, time, then state. Only the String "1" gives Open: an Integer 1 or null
        // gives Closed, and a null name or time prints as null.
        row.setText(this.names.get(position) + "\n" + this.times.get(position) + "\n" + ("1".equals(this.states.get(position)) ? "Open" : "Closed"));
        return row;
    }
}
