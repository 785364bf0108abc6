/*
 * Builds one TextView row per entry of names, showing the name at that position; a click starts an
 * ACTION_VIEW intent from the chart_menu screen with the url at the same position parsed as a Uri.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dhanlaxmi.dlonlinematka.chart_menu;

import java.util.List;

/** One row a market; a click opens its chart address. */
public class ChartAdapter extends RecyclerView.Adapter {
    private final chart_menu screen;
    private final List names;
    private final List urls;

    public ChartAdapter(chart_menu screen, List names, List urls) {
        this.screen = screen;
        this.names = names;
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        return this.names.size();
    }

    @Override
    public View createRow(Context context, int position) {
        TextView row = new TextView(context);
        row.setText((String) this.names.get(position));
        // The url is read only when clicked, so urls needs a String at every position names has.
        row.setOnClickListener(v -> this.screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.urls.get(position)))));
        return row;
    }
}
