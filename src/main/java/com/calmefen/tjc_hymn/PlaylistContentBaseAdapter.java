/*
 * Supplies the rows of a playlist's list view. Each entry is a map that holds a "hymn_index"
 * string and a "hymn_type" string. Each row's number and name come from the shared TjcHymnApp hymn
 * title at that index. Only the row at the app's playlist_cur_position shows a 40 dp icon, and the
 * app's current MediaPlayer state decides whether that icon is play or pause. Rows are recycled
 * through a ViewTag stored on each view, so every getView call must rewrite every field of a
 * reused row.
 */
package com.calmefen.tjc_hymn;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class PlaylistContentBaseAdapter extends BaseAdapter {


    /**
     * Caches a row's child views so that a recycled row skips the findViewById lookups.
     */
    public class ViewTag {
        TextView hymn_num,hymn_name,hymn_type;
        ImageView playing;

        public ViewTag(TextView hymn_num,TextView hymn_name,TextView hymn_type,ImageView playing) {
            this.hymn_num = hymn_num;
            this.hymn_name = hymn_name;
            this.hymn_type = hymn_type;
            this.playing = playing;
        }
    }

    TjcHymnApp app;
    ProgressDialog pDialog;
    static String download_filename;

    private LayoutInflater myInflater;
    private ArrayList<HashMap<String, String>> list = null;
    PlaylistContentActivity context;


    public PlaylistContentBaseAdapter(PlaylistContentActivity context, ArrayList<HashMap<String, String>> list) {
        myInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        // The application object is cast to TjcHymnApp. Its hymn titles, current playlist position
        // and MediaPlayer drive how each row is drawn.
        this.app = (TjcHymnApp) context.getApplication();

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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewTag viewTag;

        if (convertView == null) {

            convertView = myInflater.inflate(R.layout.custom_row_table_playlist_content, null);
            viewTag = new ViewTag(
                    (TextView) convertView.findViewById(R.id.textView_hymn_num),
                    (TextView) convertView.findViewById(R.id.textView_hymn_name),
                    (TextView) convertView.findViewById(R.id.textView_hymn_type),
                    (ImageView) convertView.findViewById(R.id.imageView_playing)
            );

            convertView.setTag(viewTag);
        } else {

            viewTag = (ViewTag) convertView.getTag();
        }

        // The "hymn_index" value must be a decimal string that falls within the title array; for
        // example, "5" reads title[5].
        int cur_hymn_index = Integer.parseInt(list.get(position).get("hymn_index"));
        String cur_hymn_title = app.hymn.title[cur_hymn_index];
        // The title is split on single spaces. For a title "12 Holy", the first piece, "12",
        // becomes the number and the second, "Holy", becomes the name. Any words after a second
        // space are not shown.
        String [] split_hymn = cur_hymn_title.split(" ");

        viewTag.hymn_num.setText(split_hymn[0]);
        viewTag.hymn_name.setText(split_hymn[1]);
        viewTag.hymn_type.setText(list.get(position).get("hymn_type"));

        // The height is set on every call because a recycled row may come from anywhere in the
        // list.
        viewTag.playing.getLayoutParams().height = context.dp_to_pixel(40);

        // The width must be set in both branches. Otherwise a recycled row that was once the
        // current row would keep showing its icon.
        if(position==app.playlist_cur_position) {

            viewTag.playing.getLayoutParams().width = context.dp_to_pixel(40);
            // With no player, or with a player that is paused, the row shows the play icon. Only a
            // player that is currently playing shows the pause icon.
            if( app.mediaPlayer != null ) {
                if( app.mediaPlayer.isPlaying() ) {
                    viewTag.playing.setImageResource(R.drawable.playing_pause);
                }
                else {
                    viewTag.playing.setImageResource(R.drawable.playing);
                }
            }
            else {
                viewTag.playing.setImageResource(R.drawable.playing);
            }
        }
        else {
            viewTag.playing.getLayoutParams().width = 0;
        }

        return convertView;
    }
}
