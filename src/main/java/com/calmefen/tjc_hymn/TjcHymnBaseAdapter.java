/*
 * Supplies the rows of MainActivity's hymn list. Each entry is a map holding "hymn_num" and
 * "hymn_name" strings, which are shown in the row's two text views. Rows are recycled through a
 * ViewTag kept on each view. Every row's download button is shrunk to zero width and height, so it
 * takes up no space.
 */
package com.calmefen.tjc_hymn;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class TjcHymnBaseAdapter extends BaseAdapter {

    private LayoutInflater myInflater;
    private ArrayList<HashMap<String, String>> list = null;

    /**
     * Caches a row's child views so that a recycled row skips the findViewById lookups.
     */
    public class ViewTag {
        TextView hymn_num;
        TextView hymn_name;
        ImageButton download;
        public ViewTag(TextView num,TextView name,ImageButton down) {
            this.hymn_num = num;
            this.hymn_name = name;
            this.download = down;
        }
    }

    public TjcHymnBaseAdapter(MainActivity cxt, ArrayList<HashMap<String, String>> list) {

        // The activity is used only to obtain the inflater and is not kept.
        myInflater = LayoutInflater.from(cxt);
        this.list = list;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewTag viewTag;

        if (convertView == null) {

            convertView = myInflater.inflate(R.layout.custom_row_table_hymn, null);
            viewTag = new ViewTag(
                    (TextView) convertView.findViewById(R.id.textView_hymn_num),
                    (TextView) convertView.findViewById(R.id.textView_hymn_name),
                    (ImageButton) convertView.findViewById(R.id.imageButton_download)
            );

            convertView.setTag(viewTag);
        } else {

            viewTag = (ViewTag) convertView.getTag();
        }

        // A missing key yields null, which TextView displays as empty text.
        viewTag.hymn_num.setText(list.get(position).get("hymn_num"));
        viewTag.hymn_name.setText(list.get(position).get("hymn_name"));

        // The button is collapsed on every call, so no recycled row ever shows it.
        viewTag.download.getLayoutParams().width = 0;
        viewTag.download.getLayoutParams().height = 0;
        // Keeping the button unfocusable lets the row itself still receive list item clicks.
        viewTag.download.setFocusable(false);

        return convertView;
    }

    class ImageButton_add_playlist implements View.OnClickListener{
        private int cur_hymn_index;
        ImageButton_add_playlist(int hymn_index){
            this.cur_hymn_index=hymn_index;
        }
        @Override
        public void onClick(View view) {

        }
    };

    class ImageButton_download implements View.OnClickListener{
        private String file_name;
        ImageButton_download(String fn){
            file_name=fn;
        }
        @Override
        public void onClick(View view) {

            DialogInterface.OnClickListener dialog_listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };
        }
    };

    class ImageButton_delete implements View.OnClickListener{
        private String file_name;
        ImageButton_delete(String fn){
            file_name=fn;
        }
        @Override
        public void onClick(View v) {
        }
    };
}
