/*
 * Builds each row of Record_1's list from a RecordItem, reusing a recycled row view when the list
 * passes one. Each row shows the item's title, its count with a 件 suffix, and a marker image
 * chosen by the item's selected flag, in a pink or black variant that follows its color value.
 * Both texts get the item's typeface and a fixed size.
 */
package canary.yranac.todolist.free;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Record_1用アダプタ
 */
public class RecordAdapter extends ArrayAdapter<RecordItem> {
    private LayoutInflater inflater;
    private int resourceId;

    // アダプタを初期化する
    public RecordAdapter(Context context, int resourceId, int textViewResourceId, List<RecordItem> objects) {
        super(context, resourceId, textViewResourceId, objects);
        this.resourceId = resourceId;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // リスト再描画用のアイテムをレイアウトに当てはめて作成する
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A new row is inflated only when convertView is null; otherwise the recycled row is
        // refilled.
        if (convertView == null) {
            // With attachToRoot false the list attaches the row itself, while parent still
            // supplies the layout params.
            view = inflater.inflate(resourceId, parent, false);
        } else {
            view = convertView;
        }

        TextView title;
        TextView count;
        ImageView selected;

        // If the ids point at views of other types, the cast fails here and the ClassCastException
        // is rethrown as an IllegalStateException.
        try {
            title = view.findViewById(R.id.textView1);
            count = view.findViewById(R.id.textView2);
            selected = view.findViewById(R.id.imageView1);
        } catch (ClassCastException e) {
            Log.e("Drawer_2", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "Drawer_2 requires the resource ID to be a TextView", e);
        }

        RecordItem item = getItem(position);

        title.setText(item.getTitle());
        // A count of 3 shows as 3件.
        count.setText(item.getCount() + "件");

        // A selected value of 1 picks a sentaku image and anything else a misentaku one; color 1
        // gives pink and 2 gives black.
        if (item.getSelected() == 1) {
            if (item.getColor() == 1) {
                selected.setImageResource(R.drawable.sentaku_pink);
            } else if (item.getColor() == 2) {
                selected.setImageResource(R.drawable.sentaku_black);
            }
        } else {
            if (item.getColor() == 1) {
                selected.setImageResource(R.drawable.misentaku_pink);
            } else if (item.getColor() == 2) {
                selected.setImageResource(R.drawable.misentaku_black);
            }
        }
        title.setTypeface(item.getTypeface());
        count.setTypeface(item.getTypeface());
        // A plain number passed to setTextSize is taken as sp units.
        title.setTextSize(20);
        count.setTextSize(20);
        return view;
    }
}
