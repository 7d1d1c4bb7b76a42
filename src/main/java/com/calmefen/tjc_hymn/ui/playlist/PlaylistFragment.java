/*
 * Lists playlists stored in the Playlist table, where each row pairs a playlist name with one
 * hymn. The first list row is fixed and stands for a pending playlist under the reserved name
 * _NEW_PLAYLIST; each other distinct name gets one row after it, and every row shows its hymn
 * count. Tapping a row stores the chosen name in the application object's cur_playlist and opens
 * PlaylistContentActivity; long-pressing opens a menu to delete or rename it. Click handlers map a
 * row back to a name by re-running the DISTINCT query that populate_list used, so both depend on
 * the database returning names in the same order.
 */
package com.calmefen.tjc_hymn.ui.playlist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calmefen.tjc_hymn.MainActivity;
import com.calmefen.tjc_hymn.PlaylistContentActivity;
import com.calmefen.tjc_hymn.PlaylistDBHelper;
import com.calmefen.tjc_hymn.PlaylistIndexBaseAdapter;
import com.calmefen.tjc_hymn.R;
import com.calmefen.tjc_hymn.TjcHymnApp;
import com.calmefen.tjc_hymn.databinding.FragmentPlaylistBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PlaylistFragment extends Fragment {

    ListView listView;
    PlaylistIndexBaseAdapter adapter;
    private FragmentPlaylistBinding binding;
    TjcHymnApp app;
    LayoutInflater layoutInflater;

    /**
     * Created in onCreateView; every query below opens a database from it and closes that database
     * when done.
     */
    PlaylistDBHelper playlist_db = null;
    /**
     * Name picked by the most recent long-press; the menu and rename callbacks read it later, so
     * they act on whichever row was long-pressed last.
     */
    String item_name = null;

    /**
     * Static, so one backing list is shared across instances of this fragment; populate_list
     * clears and refills it, and each adapter is built over it.
     */
    static final ArrayList<HashMap<String,String>> cur_table_list = new ArrayList<HashMap<String, String>>();

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        PlaylistViewModel playlistViewModel =
                new ViewModelProvider(this).get(PlaylistViewModel.class);

        binding = FragmentPlaylistBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        // The application object carries cur_playlist, the name the content screen is opened for.
        app = (TjcHymnApp) getContext().getApplicationContext();
        layoutInflater = inflater;

        listView = binding.ListViewPlaylistIndex; //建立 listView 物件

        ((MainActivity)getActivity()).playlist_fragment = this;

        playlist_db = new PlaylistDBHelper(getContext());

        // Needs listView and playlist_db assigned above, since it queries the database and then
        // sets the adapter.
        populate_list();

        //--------set listview click listener--------
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //get the name of target playlist, store to transfer to another activity
                if(position == 0){ //new playlist
                    // Position 0 is always the fixed pending-playlist row, whatever the table
                    // holds.
                    app.cur_playlist = "_NEW_PLAYLIST";

                    //check _NEW_PLAYLIST is empty or not, give a toast if it is empty
                    SQLiteDatabase db = playlist_db.getReadableDatabase();
                    String query_string = "SELECT _HYMN FROM Playlist WHERE _NAME = '_NEW_PLAYLIST' ;";
                    Cursor cursor = db.rawQuery(query_string, null);

                    // An empty pending playlist has nothing to show, so the hint toast replaces
                    // opening the content screen; cursor and database are closed before returning.
                    if(cursor.getCount() == 0){
                        Toast.makeText(getContext(), "請於詩歌列表中長按不放，以將詩歌加入播放清單中！", Toast.LENGTH_LONG).show();
                        cursor.close();
                        db.close();
                        return;
                    }

                    cursor.close();
                    db.close();
                }else{
                    SQLiteDatabase db = playlist_db.getReadableDatabase();

                    String query_string = "SELECT DISTINCT _NAME FROM Playlist WHERE _NAME <> '_NEW_PLAYLIST' ;";
                    Cursor cursor = db.rawQuery(query_string, null);
                    // Position minus one indexes this result, matching populate_list placing names
                    // after the fixed first row; for example, position 2 reads the second distinct
                    // name.
                    cursor.moveToPosition(position - 1);
                    app.cur_playlist = cursor.getString(0);

                    cursor.close();
                    db.close();
                }

                //start content activity
                Intent intent = new Intent(getContext(), PlaylistContentActivity.class);
                // Every path that reaches here has set cur_playlist above.
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //get the name of target playlist
                if(position == 0){ //new playlist
                    item_name = "_NEW_PLAYLIST";
                }else{
                    SQLiteDatabase db = playlist_db.getReadableDatabase();

                    String query_string = "SELECT DISTINCT _NAME FROM Playlist WHERE _NAME <> '_NEW_PLAYLIST' ;";
                    Cursor cursor = db.rawQuery(query_string, null);
                    cursor.moveToPosition(position - 1);
                    item_name = cursor.getString(0);

                    cursor.close();
                    db.close();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("功能表");

                String[] items = null;
                // Row 0 labels its second option differently, but both labels map to which == 1
                // and run the same rename flow below.
                if(position == 0){
                    items = new String[]{"刪除", "另存清單"};
                }else{
                    items = new String[]{"刪除", "重新命名"};
                }

                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case 0: //delete
                                SQLiteDatabase db = playlist_db.getWritableDatabase();
                                // Deleting every row with that name removes the whole playlist;
                                // for _NEW_PLAYLIST this empties the pending list while its fixed
                                // row stays, now counting zero.
                                db.execSQL("DELETE FROM Playlist WHERE _NAME = ?;", new Object[]{item_name});
                                db.close();
                                populate_list();
                                break;
                            case 1: //rename
                                // Inflated without a parent because AlertDialog attaches it
                                // through setView.
                                final View dialog_rename_layout = layoutInflater.inflate(R.layout.dialog_rename, null);
                                AlertDialog.Builder dialog_rename_builder = new AlertDialog.Builder(getContext());

                                dialog_rename_builder.setTitle("重新命名");
                                dialog_rename_builder.setMessage("請輸入播放清單名稱");
                                dialog_rename_builder.setView(dialog_rename_layout);

                                final AlertDialog dialog_rename = dialog_rename_builder.create();
                                // The dialog is shown before the findViewById calls below, so its
                                // layout is installed when they look up the buttons and text
                                // field.
                                dialog_rename.show();

                                Button button_rename_ok = (Button) dialog_rename.findViewById(R.id.button_rename_ok);
                                Button button_rename_cancel = (Button) dialog_rename.findViewById(R.id.button_rename_cancel);
                                final EditText text_rename_name = (EditText) dialog_rename.findViewById(R.id.editText_rename_name);

                                // item_name holds the same literal assigned at the position-0
                                // branch, and the other branch's query excludes _NEW_PLAYLIST, so
                                // only the fixed row takes the default text.
                                if(item_name == "_NEW_PLAYLIST")
                                    text_rename_name.setText("playlist");
                                else
                                    text_rename_name.setText(item_name);

                                //rename to database
                                button_rename_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String new_name = text_rename_name.getText().toString();

                                        dialog_rename.dismiss();

                                        //update to db
                                        SQLiteDatabase db = playlist_db.getWritableDatabase();

                                        String u_query = "UPDATE Playlist SET _NAME = ? WHERE _NAME = ?;";

                                        // Updating every row with the old name moves the whole
                                        // playlist. Renaming _NEW_PLAYLIST turns the pending list
                                        // into a named one, leaving the fixed row at zero.
                                        // Choosing a name that already exists merges both sets of
                                        // rows, because the list groups rows by distinct name.
                                        db.execSQL(u_query, new Object[]{new_name, item_name});
                                        db.close();
                                        // Refreshes the list so counts and row order reflect the
                                        // update.
                                        populate_list();
                                    }
                                });

                                //dialog will be dismissed, not renamed
                                button_rename_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog_rename.dismiss();
                                    }
                                });
                                break;
                        }

                        // Closes the menu for both choices; the rename dialog is a separate dialog
                        // and stays open until one of its buttons dismisses it.
                        dialog.dismiss();
                    }
                });

                builder.show();

                // Returning true consumes the long-press, so no item click follows it.
                return true;
            }
        });
        //--------set listview click listener--------

        return root;
    }

    /**
     * Rebuilds the rows and attaches a fresh adapter. The fixed pending row comes first, then each
     * distinct other name with a count query of its own. For example, table rows (A,1), (A,2),
     * (B,3) plus two _NEW_PLAYLIST rows give the pending row with 2, then A with 2 and B with 1.
     */
    public void populate_list(){
        //prepare listview data
        if(!cur_table_list.isEmpty()) {
            // The static list would otherwise keep the rows from earlier calls and duplicate them.
            cur_table_list.clear();
        }

        //open dbhelper, get data
        SQLiteDatabase db = playlist_db.getReadableDatabase();
        String query_string = "SELECT DISTINCT _NAME FROM Playlist WHERE _NAME <> '_NEW_PLAYLIST' ;";
        Cursor cursor = db.rawQuery(query_string, null);
        Cursor new_total = db.rawQuery("SELECT _HYMN FROM Playlist WHERE _NAME = '_NEW_PLAYLIST' ;", null);

        HashMap<String,String> tmpmap1 = new HashMap<String, String>();
        tmpmap1.put("playlist_index_name", "新播放清單");
        // The count is the number of table rows under that name, one per hymn entry.
        tmpmap1.put("playlist_index_total", "共" + new_total.getCount() + "首");
        cur_table_list.add(tmpmap1);
        new_total.close();

        // With no named playlists the count is 0, so the loop body never runs, even though
        // moveToFirst finds no row.
        cursor.moveToFirst();
        for(int i = 0; i < cursor.getCount(); i++){

            String tname = cursor.getString(0);
            HashMap<String,String> tmpmap = new HashMap<String, String>();
            Cursor tmpcursor = db.rawQuery("SELECT _HYMN FROM Playlist WHERE _NAME = ? ;", new String[]{tname});
            tmpmap.put("playlist_index_name", tname);
            tmpmap.put("playlist_index_total", "共" + tmpcursor.getCount() + "首");
            tmpcursor.close();
            cur_table_list.add(tmpmap);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();

        //create baseadapter
        adapter = new PlaylistIndexBaseAdapter((MainActivity)getContext(), cur_table_list);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, so the counts stay in step with edits made
        // elsewhere.
        super.onResume();
        // Picks up the changes made on the playlist screen.
        populate_list();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference once the view is destroyed; listView still points at the old
        // view until the next onCreateView.
        binding = null;
    }
}
