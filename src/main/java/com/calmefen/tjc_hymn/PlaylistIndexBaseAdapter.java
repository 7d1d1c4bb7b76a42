/*
 * Supplies the rows of the playlist index shown in MainActivity. Each entry is a map with
 * "playlist_index_name" and "playlist_index_total". Only the first row shows a 40 dp save button.
 * Tapping it opens a rename dialog, and the dialog's OK button sets _NAME to the entered text on
 * every Playlist row currently named "_NEW_PLAYLIST". It then asks MainActivity to rebuild its
 * list through populate_playlist. Row views are recycled through ViewTag, so getView must set
 * sizes and listeners on every call.
 */
package com.calmefen.tjc_hymn;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class PlaylistIndexBaseAdapter extends BaseAdapter {

    private LayoutInflater myInflater;
    private ArrayList<HashMap<String, String>> list = null;
    MainActivity context;


    /**
     * Caches a row's child views so that a recycled row skips the findViewById lookups.
     */
    public class ViewTag {
        TextView name,total;
        ImageView icon;
        ImageButton save;
        public ViewTag(TextView name,TextView total,ImageView icon,ImageButton save) {
            this.name = name;
            this.total = total;
            this.icon = icon;
            this.save = save;
        }
    }

    public PlaylistIndexBaseAdapter(MainActivity context, ArrayList<HashMap<String, String>> list) {

        myInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Converts dp to pixels using the screen density, with the cast dropping any fraction. For
     * example, 40 dp at density 2.0 gives 80 px, and at density 1.5 it gives 60 px.
     */
    public int dp_to_pixel(int v){
        return (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,v, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewTag viewTag;

        if (convertView == null) {

            convertView = myInflater.inflate(R.layout.custom_row_table_playlist_index, null);
            viewTag = new ViewTag(
                    (TextView) convertView.findViewById(R.id.textView_playlist_index_name),
                    (TextView) convertView.findViewById(R.id.textView_playlist_index_total),
                    (ImageView) convertView.findViewById(R.id.imageView_playlist_icon),
                    (ImageButton) convertView.findViewById(R.id.imageButton_save_playlist)
            );

            convertView.setTag(viewTag);
        } else {

            viewTag = (ViewTag) convertView.getTag();
        }

        viewTag.name.setText(list.get(position).get("playlist_index_name"));
        viewTag.total.setText(list.get(position).get("playlist_index_total"));

        // The sizes are reapplied on every call because the row view may be recycled.
        viewTag.icon.getLayoutParams().width = dp_to_pixel(40);
        viewTag.icon.getLayoutParams().height = dp_to_pixel(40);
        viewTag.save.getLayoutParams().height = dp_to_pixel(40);

        // Row 0 gets a visible button and the save listener. Every other row has its width set to
        // zero, so a recycled first row does not keep showing the button.
        if( position == 0 ) {
            viewTag.save.getLayoutParams().width = dp_to_pixel(40);
            viewTag.save.setOnClickListener(new ImageButton_save());
        }
        else {
            viewTag.save.getLayoutParams().width = 0;
        }
        // Keeping the button unfocusable lets the row itself still receive list item clicks. A
        // focusable child would take them instead.
        viewTag.save.setFocusable(false);

        return convertView;
    }

    /**
     * Opens the rename dialog, which is built from the dialog_rename layout.
     */
    class ImageButton_save implements View.OnClickListener{
        @Override
        public void onClick(View v) {

            LayoutInflater inflater = LayoutInflater.from(context);
            View view =inflater.inflate(R.layout.dialog_rename, null);
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            // 設置對話框的標題
            builder.setTitle("重新命名");
            builder.setMessage("請輸入播放清單名稱");
            builder.setView(view);
            //設置對話框顯示的View物件
            final android.app.AlertDialog dialog_rename = builder.create();

            // The buttons and text field are looked up through the dialog only after show, so the
            // lookups run against the displayed content.
            dialog_rename.show();

            Button ok_button = (Button) dialog_rename.findViewById(R.id.button_rename_ok);
            Button cancel_button = (Button) dialog_rename.findViewById(R.id.button_rename_cancel);
            final EditText text_rename_name = (EditText) dialog_rename.findViewById(R.id.editText_rename_name);

            // The field is prefilled with "playlist", so pressing OK without typing stores that
            // name.
            text_rename_name.setText("playlist");
            // 設置「確定」按鈕接聽程式
            ok_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any text is accepted, including an empty string, which is then stored as the
                    // name.
                    String new_name = text_rename_name.getText().toString();

                    dialog_rename.dismiss();

                    PlaylistDBHelper playlistDB = new PlaylistDBHelper(context);
                    SQLiteDatabase db = playlistDB.getWritableDatabase();
                    // The statement matches every row that still carries the "_NEW_PLAYLIST"
                    // marker, so all hymns of the new playlist are renamed together. When no rows
                    // match, nothing changes, but the list is still refreshed.
                    String sql = "UPDATE Playlist SET _NAME = ? WHERE _NAME = '_NEW_PLAYLIST';";
                    db.execSQL(sql, new Object[]{new_name});
                    // The database is closed before the refresh, so populate_playlist opens its
                    // own connection.
                    db.close();
                    // Rebuilds MainActivity's playlist list so the new name appears in place of
                    // the marker.
                    context.populate_playlist();


                }
            });

            // 設置「取消」按鈕接聽程式
            cancel_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_rename.dismiss();
                }
            });
        }
    };


}
