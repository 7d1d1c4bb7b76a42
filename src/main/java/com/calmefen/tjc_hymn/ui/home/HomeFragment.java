/*
 * Runs a hymn search screen. A text field filters the app's hymn list by title, by lyric line, or,
 * when the text contains '#', by the simp_key strings, and the matches fill a ListView. A popup
 * keypad built from the popup_keyboard layout types into the field; every change runs through
 * filterTextWatcher to populate_list, which refills cur_table_list and sets a new adapter. Tapping
 * a row opens OneHymnActivity for that hymn's index. A long press calls app.load_hymn_list with
 * handler, which reads the JSON in app.urlString and offers its audio files in a dialog that adds
 * the chosen one to a playlist.
 */
package com.calmefen.tjc_hymn.ui.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calmefen.tjc_hymn.Hymn;
import com.calmefen.tjc_hymn.MainActivity;
import com.calmefen.tjc_hymn.OneHymnActivity;
import com.calmefen.tjc_hymn.PlaylistDBHelper;
import com.calmefen.tjc_hymn.R;
import com.calmefen.tjc_hymn.TjcHymnApp;
import com.calmefen.tjc_hymn.TjcHymnBaseAdapter;
import com.calmefen.tjc_hymn.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    ImageButton num_keyboard;
    Button num_0, num_1, num_2, num_3, num_4, num_5, num_6, num_7, num_8, num_9;
    Button num_a, num_b, num_back, num_simp, num_close;

    EditText searchText;
    ListView lvSearch;
    TjcHymnApp app;
    private FragmentHomeBinding binding;

    boolean not_show_flag = false; // set by the popup touch interceptor, cleared by the keyboard button click
    private PopupWindow popupWindow = null;
    /**
     * Current search results, one map per hymn with keys hymn_index, hymn_num and hymn_name. Its
     * order matches the ListView rows, so a row position indexes it directly; the same instance is
     * cleared and refilled, never replaced.
     */
    final ArrayList<HashMap<String, String>> cur_table_list = new ArrayList<HashMap<String, String>>();
    Hymn hymn = null;
    /**
     * Filled by handler: row 0 holds audio category names shown in the dialog, row 1 the file URLs
     * at the same positions.
     */
    String [][] cur_options;
    PlaylistDBHelper playlist_db = null;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        // The application object must be a TjcHymnApp, and the host activity a MainActivity, or
        // these casts throw.
        app = (TjcHymnApp) getContext().getApplicationContext();
        hymn = app.hymn;
        playlist_db = new PlaylistDBHelper(this.getContext());

        ((MainActivity) getActivity()).home_fragment = this;
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // keyboard popup
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_keyboard, null);
        // The keypad is inflated without a parent and kept outside the fragment layout; it appears
        // only through popupWindow.
        popupWindow = new PopupWindow(contentView);

        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Being non-focusable leaves input focus with the search field. Outside-touchable makes
        // touches beyond the popup reach the interceptor as ACTION_OUTSIDE while still going to
        // the views underneath.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);

        num_keyboard = binding.numKeyboard;
        num_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the keypad open, tapping this button first reaches the interceptor, which
                // sets the flag and dismisses the popup. The click then finds it closed with the
                // flag set, so it clears the flag and the keypad stays closed instead of
                // reopening.
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
                else if (not_show_flag)
                    not_show_flag = false;
                else
                    popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        // Intercept touches on the popup window
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Get the position of the button
                int[] location = new int[2];
                // Screen coordinates, to compare against the raw event position, which is also in
                // screen space.
                num_keyboard.getLocationOnScreen(location);

                // A touch on the keyboard button is flagged so that its click does not reopen the popup
                if (event.getRawX() >= location[0] && event.getRawX() <= location[0] + num_keyboard.getWidth()
                        && event.getRawY() >= location[1] && event.getRawY() <= location[1] + num_keyboard.getHeight()) {
                    not_show_flag = true;
                }
                // Close the popup window on outside touches
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                // Returning false lets touches inside the popup proceed, so the key buttons still
                // get their clicks.
                return false;
            }
        });

        num_0 = contentView.findViewById(R.id.btnNum0);
        num_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each append fires filterTextWatcher, so the list is filtered again after every
                // key.
                searchText.append("0");
            }
        });
        num_1 = contentView.findViewById(R.id.btnNum1);
        num_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("1");
            }
        });
        num_2 = contentView.findViewById(R.id.btnNum2);
        num_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("2");
            }
        });
        num_3 = contentView.findViewById(R.id.btnNum3);
        num_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("3");
            }
        });
        num_4 = contentView.findViewById(R.id.btnNum4);
        num_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("4");
            }
        });
        num_5 = contentView.findViewById(R.id.btnNum5);
        num_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("5");
            }
        });
        num_6 = contentView.findViewById(R.id.btnNum6);
        num_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("6");
            }
        });
        num_7 = contentView.findViewById(R.id.btnNum7);
        num_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("7");
            }
        });
        num_8 = contentView.findViewById(R.id.btnNum8);
        num_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("8");
            }
        });
        num_9 = contentView.findViewById(R.id.btnNum9);
        num_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("9");
            }
        });
        num_a = contentView.findViewById(R.id.btnNumA);
        num_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("甲");
            }
        });
        num_b = contentView.findViewById(R.id.btnNumB);
        num_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.append("乙");
            }
        });
        num_simp = contentView.findViewById(R.id.btnSimp);
        num_simp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the whole text with "#", which switches populate_list to simp_key
                // matching; later keys append after it.
                searchText.setText("#");
            }
        });
        num_back = contentView.findViewById(R.id.btnBack);
        num_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the last character only; on an empty field nothing happens.
                int length = searchText.getText().length();
                if (length > 0) {
                    searchText.getText().delete(length - 1, length);
                }
            }
        });
        num_close = contentView.findViewById(R.id.btncClose);
        num_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // With no matches the keypad just closes. Otherwise the hymn at the top of the
                // list opens; for example, typing 12 and pressing close opens the first match for
                // "12".
                if (cur_table_list.isEmpty())
                    return;
                final Intent intent = new Intent(getContext(), OneHymnActivity.class);
                // populate_list stored hymn_index as a decimal string, so it is parsed back to the
                // int index.
                intent.putExtra("hymn_index", Integer.parseInt(cur_table_list.get(0).get("hymn_index")));
                startActivity(intent);
            }
        });

        searchText = binding.editTextSearch;
        searchText.addTextChangedListener(filterTextWatcher);
        searchText.clearFocus();
        lvSearch = binding.listViewHymns;
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {
                popupWindow.dismiss();
                final Intent intent = new Intent(getContext(), OneHymnActivity.class);
                // i equals the index in cur_table_list because the adapter is built directly from
                // that list.
                intent.putExtra("hymn_index", Integer.parseInt(cur_table_list.get(i).get("hymn_index")));
                startActivity(intent);
            }
        });
        lvSearch.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // handler receives the outcome. Returning true consumes the long press, so the
                // item click listener does not also open the hymn.
                app.load_hymn_list(Integer.parseInt(cur_table_list.get(position).get("hymn_index")), getContext(), handler);
                return true;
            }
        });

        // The search text is empty here, so every hymn is listed. This call must stay after
        // searchText and lvSearch are assigned.
        populate_list();
        return root;
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may show toasts and
     * dialogs. Each message's obj must be a String.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message inputMessage) {
            String message = (String) inputMessage.obj;
            // On failure, the progress dialog closes after a short toast and nothing else happens.
            if (message.equals("Failed")) {
                Toast.makeText(getContext(), "failed", Toast.LENGTH_SHORT).show();
                app.pDialog.dismiss();
                return;
            } else if (message.equals("Success")) {
                app.pDialog.dismiss();
                try {
                JSONObject jsonObject = new JSONObject(app.urlString);
                // An empty audio_files array ends here with a long toast and no dialog.
                if(jsonObject.getJSONArray("audio_files").length() == 0){
                    Toast.makeText(getContext(), "目前無音源，尚在建立中。", Toast.LENGTH_LONG).show();
                    return ;
                }
                // Sized to the array length; for example, three audio files give a 2x3 table with
                // names in row 0 and URLs in row 1.
                cur_options = new String[2][jsonObject.getJSONArray("audio_files").length()];
                for (int i = 0; i < jsonObject.getJSONArray("audio_files").length(); i ++){
                    cur_options[0][i] = jsonObject.getJSONArray("audio_files").getJSONObject(i).getJSONObject("audio_category").getString("name");
                    cur_options[1][i] = jsonObject.getJSONArray("audio_files").getJSONObject(i).getString("file_url");
                }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "JSON error", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The dialog lists the category names; the chosen index picks the matching URL from
            // row 1.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("新增至播放清單");
            builder.setItems(cur_options[0], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Adds to the playlist named _NEW_PLAYLIST, taking the hymn from app.cur_hymn
                    // rather than from the pressed row.
                    playlist_db.add("_NEW_PLAYLIST", app.cur_hymn, cur_options[0][which], cur_options[1][which]);
                    Toast.makeText(getContext(), "已增加 " + app.hymn.title[app.cur_hymn] + "(" +cur_options[0][which]+ ") 至「新播放清單」中！", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
            builder.show();
            }
    };

    /**
     * Rebuilds the results in hymn order, listing each hymn at most once. A title match is tried
     * first, then each lyric line. An empty search text is contained in every title, so all hymns
     * appear.
     */
    public void populate_list(){
        String search_text = searchText.getText().toString();
        if (!cur_table_list.isEmpty())
            cur_table_list.clear();

        for (int i = 0; i < hymn.title.length; i++){
            // Any '#' in the text selects this branch, but substring(1) drops only the first
            // character; for example, "#ab" searches simp_key for "ab".
            if (search_text.contains("#")){
                // simp_key search
                if(!hymn.simp_key[i].contains(search_text.substring(1)))
                    continue;
                HashMap<String, String> item=new HashMap<String, String>();
                item.put( "hymn_index", i + "");
                // Titles must contain a space: the first part becomes hymn_num and the second
                // hymn_name. For example, "12 Name" gives "12" and "Name", and any further words
                // are dropped.
                String[] parts = hymn.title[i].split(" ");
                item.put( "hymn_num", parts[0] );
                item.put( "hymn_name", parts[1] );
                cur_table_list.add(item);
                continue;
            }

            if (hymn.title[i].contains(search_text)){
                HashMap<String, String> item=new HashMap<String, String>();
                item.put( "hymn_index", i + "");
                String[] parts = hymn.title[i].split(" ");
                item.put( "hymn_num", parts[0] );
                item.put( "hymn_name", parts[1] );
                cur_table_list.add(item);
                continue;
            }

            // The break after the first matching line keeps a hymn with several matching lines
            // from being listed more than once.
            for(int j = 0; j < hymn.lyric[i].length; j++) {
                if(hymn.lyric[i][j].contains(search_text)){
                    HashMap<String, String> item=new HashMap<String, String>();
                    item.put( "hymn_index", i + "");
                    String[] parts = hymn.title[i].split(" ");
                    item.put( "hymn_num", parts[0] );
                    item.put( "hymn_name", parts[1] );
                    cur_table_list.add(item);
                    break;
                }
            }
        }

        // A new adapter is set on every call; the context must be a MainActivity.
        TjcHymnBaseAdapter adapter = new TjcHymnBaseAdapter((MainActivity)getContext(), cur_table_list);
        lvSearch.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keypad closes with its screen, so it stays over no other screen or window.
        popupWindow.dismiss();
        binding = null;
    }

    /**
     * Created with the fragment, so it exists before onCreateView attaches it to searchText.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // Every edit rebuilds the whole list, including the keypad appends, the setText calls
            // and the back-key delete.
            populate_list();
        }
    };

    public boolean allowBackPressed() { // dont change home Fragment
        // Returns false when it has used the back press: first to close the keypad, then to empty
        // the search, which relists every hymn through the watcher. It returns true only when
        // neither applies.
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
            return false;
        }
        if (searchText.getText().length() != 0){
            searchText.setText("");
            return false;
        }
        return true;
    }
}
