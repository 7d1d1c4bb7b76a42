/*
 * Lists the hymns of the playlist named by app.cur_playlist, which are read from the SQLite
 * Playlist table into cur_table_list, and plays them through the app-wide app.mediaPlayer. The
 * selected row lives in app.playlist_cur_position, so it is shared with other screens.
 * change_cur_position turns that position into app.cur_hymn and cur_url, where an empty URL
 * selects MIDI playback, and it restarts playback if a track was already playing. A completed
 * track moves the position according to repeat_mode. The seek bar refreshes every second while
 * playing. A long-press menu deletes or reorders rows in the database and then rebuilds the list.
 */
package com.calmefen.tjc_hymn;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/*
 * List content of a playlist
 * and its mplayer 
 */

public class	PlaylistContentActivity 	extends AppCompatActivity 
										implements MediaPlayer.OnCompletionListener,MediaPlayer.OnBufferingUpdateListener
{
	private static final int ABOUT = 0;
	private static final int DOWNLOAD_MP3 = 1;
	Context context;
	TjcHymnApp 	app;
	PlaylistDBHelper	playlist_db=null;
	/**
	 * The same list object is kept for the activity's life; populate_list clears and refills it
	 * and passes it to a fresh adapter each time.
	 */
	final ArrayList<HashMap<String,String>> cur_table_list= new ArrayList<HashMap<String,String>>();//list all showing rows
	PlaylistContentBaseAdapter adapter;
	private SeekBar 	seekBarProgress;
	private final Handler handler = new Handler();
	/**
	 * The repeat button cycles through these in declaration order, and onCompletion uses the
	 * current value to pick the next row.
	 */
	enum RepeatMode{M0_NO,M1_ALL,M2_ONE,M3_SHAFFLE};
	RepeatMode  repeat_mode=RepeatMode.M0_NO;
	/**
	 * True when the current entry's URL is empty, so the hymn is prepared from app.cur_hymn as
	 * MIDI instead of from cur_url.
	 */
	boolean is_playing_midi;
	String cur_url;
	/**
	 * Saved because the long-press dialog's choice arrives later, in a separate callback.
	 */
	int long_click_pos;
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.playlist_content_activity);
        getSupportActionBar().hide();
        app=(TjcHymnApp)getApplication();
        context=this;
        // populate_list reads through playlist_db, so the helper must exist before the list is
        // filled.
        playlist_db=new PlaylistDBHelper(this);
		//populate list
        populate_list();
        // An empty playlist has finished the activity, and there is no entry to set up.
        if(isFinishing())
        	return;
        seekBarProgress = (SeekBar)findViewById(R.id.seekBar_playlist);
		seekBarProgress.setMax(99); // 99 step.
		seekBarProgress.setEnabled(false);
		seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
										  boolean fromUser) {
				if (fromUser) {
					{
						int totalDuration = app.mediaPlayer
								.getDuration();
						// The seek target is a share of the duration in hundredths, with integer
						// division first; for example, a 200000 ms track at progress 50 seeks to
						// 2000*50 = 100000 ms.
						int currentPosition = (totalDuration / 100) * progress;
						// forward or backward to certain
						// seconds
						app.mediaPlayer.seekTo(currentPosition);
					}
				}
			}
		});
		// listener
		final ListView lv_playlist_content=(ListView)findViewById(R.id.ListView_playlist_content);
		lv_playlist_content.setOnItemClickListener(new AdapterView.OnItemClickListener()//click one item
				{
					public void onItemClick(AdapterView<?> a, View v, int i, long id)
					{
						// The tapped row becomes the shared position; change_cur_position only
						// starts the new hymn if something was already playing.
						app.playlist_cur_position=i;
						change_cur_position();
					}
				});
		lv_playlist_content.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			public boolean onItemLongClick(AdapterView<?> parent, View v, int position,long id)
			{
				long_click_pos=position;
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("功能表");
				String[] items={"刪除","往上移","往下移"};
				builder.setItems(items, new AlertDialog.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog_if, int which_item) {
						SQLiteDatabase db=playlist_db.getWritableDatabase();
						String sql="SELECT _id, _HYMN, _TYPE, _URL FROM Playlist WHERE _NAME = ? ;";
						// Rows are picked by cursor position, so this relies on the query
						// returning rows in the same order as the one in populate_list, which has
						// the same WHERE and no ORDER BY.
						Cursor c=db.rawQuery(sql,new String[]{String.valueOf(app.cur_playlist)});
						switch(which_item)
						{
							case 0://delete
								c.moveToPosition(long_click_pos);
								// The current position is not adjusted here; populate_list clamps
								// it if it now lies past the end.
								db.execSQL("DELETE FROM Playlist WHERE _id = " + c.getInt(0) + ";"); 
								break;
							case 1: //go up
								if(long_click_pos==0)
									break;
								else
								{
									// Moving up swaps hymn, type and URL between rows pos-1 and
									// pos while each keeps its _id; long-pressing row 3 puts its
									// hymn into row 2 and row 2's hymn into row 3.
									c.moveToPosition(long_click_pos-1);
									int up_id=c.getInt(0); int up_hymn=c.getInt(1);String up_type=c.getString(2);String up_url=c.getString(3);
									c.moveToNext();
									int down_id=c.getInt(0);int down_hymn=c.getInt(1);String down_type=c.getString(2);String down_url=c.getString(3);
									db.execSQL("UPDATE Playlist SET _HYMN = ?, _TYPE = ?, _URL = ? WHERE _id = ?;", new Object[]{down_hymn, down_type, down_url, up_id});
									db.execSQL("UPDATE Playlist SET _HYMN = ?, _TYPE = ?, _URL = ? WHERE _id = ?;", new Object[]{up_hymn, up_type, up_url, down_id});
									// The current position follows its hymn to its new row.
									if(app.playlist_cur_position==long_click_pos) app.playlist_cur_position--;
									else if(app.playlist_cur_position==long_click_pos-1) app.playlist_cur_position++;
								}
								break;
							case 2: //go down
								// The last row cannot move down, just as row 0 cannot move up.
								if(long_click_pos==c.getCount()-1)
									break;
								else
								{
									c.moveToPosition(long_click_pos);
									int up_id=c.getInt(0); int up_hymn=c.getInt(1);String up_type=c.getString(2);String up_url=c.getString(3);
									c.moveToNext();
									int down_id=c.getInt(0);int down_hymn=c.getInt(1);String down_type=c.getString(2);String down_url=c.getString(3);
									db.execSQL("UPDATE Playlist SET _HYMN = ?, _TYPE = ?, _URL = ? WHERE _id = ?;", new Object[]{down_hymn, down_type, down_url, up_id});
									db.execSQL("UPDATE Playlist SET _HYMN = ?, _TYPE = ?, _URL = ? WHERE _id = ?;", new Object[]{up_hymn, up_type, up_url, down_id});
									if(app.playlist_cur_position==long_click_pos) app.playlist_cur_position++;
									else if(app.playlist_cur_position==long_click_pos+1) app.playlist_cur_position--;
								}
								break;
							default:
								break;
						}
						c.close();
						db.close();
						// Rebuilding reloads the new order, and if a delete emptied the playlist,
						// populate_list finishes the activity.
						populate_list();
						dialog_if.dismiss();
					}
				});
                builder.show();
                return true;
			}
		});

		final ImageButton buttonleft = (ImageButton) findViewById (R.id.ButtonHymnLeft);
		buttonleft.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Wraps around: with 5 rows, pressing left at position 0 goes to 4.
				if(app.playlist_cur_position>0)
					app.playlist_cur_position--;
				else
					app.playlist_cur_position=cur_table_list.size()-1;//last one
				change_cur_position();
			}
		});
		final ImageButton buttonright = (ImageButton) findViewById (R.id.ButtonHymnRight);
		buttonright.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Wraps the other way: at the last row, pressing right returns to 0.
				if(app.playlist_cur_position<cur_table_list.size()-1)
					app.playlist_cur_position++;
				else
					app.playlist_cur_position=0;//first one
				change_cur_position();
			}
		});

		final ImageButton buttonRepeat = (ImageButton) findViewById (R.id.ButtonRepeat);
		buttonRepeat.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				//cycle through the repeat modes
				ImageButton b=(ImageButton)findViewById(R.id.ButtonRepeat);
				// Order is no repeat, repeat all, repeat one, shuffle, then back to no repeat, and
				// the icon changes to match.
				if(repeat_mode==RepeatMode.M0_NO)
				{
					repeat_mode=RepeatMode.M1_ALL;
					b.setImageResource(R.drawable.repeat_all);
				}
				else
					if(repeat_mode==RepeatMode.M1_ALL)
					{
						repeat_mode=RepeatMode.M2_ONE;
						b.setImageResource(R.drawable.repeat_one);
					}
					else
						if(repeat_mode==RepeatMode.M2_ONE)
						{
							repeat_mode=RepeatMode.M3_SHAFFLE;
							b.setImageResource(R.drawable.shaffle);
						}
					else
						{
							repeat_mode=RepeatMode.M0_NO;
							b.setImageResource(R.drawable.repeat_no);
						}
			}
		});
        final ImageButton buttonMp3 = (ImageButton) findViewById (R.id.ButtonMp3);
		buttonMp3.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Three cases: with no player, the current entry is prepared and started; if it is
				// playing, it is paused; if it is paused, it resumes.
				if (app.mediaPlayer == null)
				{
					if(is_playing_midi)
						{ if(app.prepare_midi(PlaylistContentActivity.this,app.cur_hymn))
						   {
						   app.mediaPlayer.start();
						   // Playback speed can only be set from API 23 (M), so on older devices
						   // the stored app.mp_speed is ignored.
						   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
							   {
								   PlaybackParams myPlayBackParams = app.mediaPlayer.getPlaybackParams();
								   myPlayBackParams.setSpeed(app.mp_speed);
								   app.mediaPlayer.setPlaybackParams(myPlayBackParams);
							   }
						   app.mediaPlayer.setOnBufferingUpdateListener(PlaylistContentActivity.this);
						   app.mediaPlayer.setOnCompletionListener(PlaylistContentActivity.this);
						   ImageButton b=(ImageButton)findViewById(R.id.ButtonMp3);
							b.setImageResource(R.drawable.pause);
						   primarySeekBarProgressUpdater();
						   }
						}
						else
							{ if(app.prepare_mp3(PlaylistContentActivity.this, cur_url))
								{
								app.mediaPlayer.start();
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
									{
									    PlaybackParams myPlayBackParams = app.mediaPlayer.getPlaybackParams();
									    myPlayBackParams.setSpeed(app.mp_speed);
									    app.mediaPlayer.setPlaybackParams(myPlayBackParams);
									}
								app.mediaPlayer.setOnBufferingUpdateListener(PlaylistContentActivity.this);
								app.mediaPlayer.setOnCompletionListener(PlaylistContentActivity.this);
								ImageButton b=(ImageButton)findViewById(R.id.ButtonMp3);
									b.setImageResource(R.drawable.pause);
								primarySeekBarProgressUpdater();
								}
							}
					}
				else
					if (app.mediaPlayer.isPlaying())
						{app.mediaPlayer.pause();
						ImageButton b = (ImageButton) findViewById(R.id.ButtonMp3);
						// The paused icon shows the kind of media, MIDI or MP3, that will resume.
						if (is_playing_midi)
							b.setImageResource(R.drawable.midi);
						else
							b.setImageResource(R.drawable.mp3);
						}
					else
						{
							app.mediaPlayer.start();
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
							{
								PlaybackParams myPlayBackParams = app.mediaPlayer.getPlaybackParams();
								myPlayBackParams.setSpeed(app.mp_speed);
								app.mediaPlayer.setPlaybackParams(myPlayBackParams);
							}
							ImageButton b=(ImageButton)findViewById(R.id.ButtonMp3);
								b.setImageResource(R.drawable.pause);
							primarySeekBarProgressUpdater();
						}
				// Redraws the rows so they reflect the new playback state.
				adapter.notifyDataSetChanged();
			}
		
		});
		Button buttonSpeed = (Button) findViewById (R.id.buttonSpeed);
		buttonSpeed.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{	if(app.mediaPlayer==null)
					return;
				// The speed menu only opens while something is playing, because the chosen speed
				// is applied to the live player straight away.
				if(!app.mediaPlayer.isPlaying())
					return;
				AlertDialog.Builder builder = new AlertDialog.Builder(PlaylistContentActivity.this);
				builder.setTitle("播放速度");
				String[] items={"0.5x","0.75x","1x","1.25x","1.5x"};
				builder.setItems(items, new AlertDialog.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog_if, int which_item) {
						dialog_if.dismiss();
						// Below API 23 the choice only closes the dialog: neither the speed nor
						// the button text changes.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
						{
							try
							{
								Button b = (Button) findViewById(R.id.buttonSpeed);
								switch (which_item)
								{
									// app.mp_speed is stored in the app so later starts, including
									// the next track, reuse the chosen speed.
									case 0: app.mp_speed = 0.5f;
										b.setText("0.5x");
										break;
									case 1: app.mp_speed = 0.75f;
										b.setText("0.75x");
										break;
									case 2: app.mp_speed = 1.0f;
										b.setText("1x");
										break;
									case 3: app.mp_speed = 1.25f;
										b.setText("1.25x");
										break;
									case 4: app.mp_speed = 1.5f;
										b.setText("1.5x");
										break;
									default:
										break;
								}
								PlaybackParams pp = app.mediaPlayer.getPlaybackParams();
								pp.setSpeed(app.mp_speed);
								app.mediaPlayer.setPlaybackParams(pp);
							} catch (Exception e)
							{
								Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
							}
						}

					}
				});
                builder.show();
			}

		});
		//size of button
		Display display=getWindowManager().getDefaultDisplay();
        // Prev and next each take 20% of the display width, and repeat and play each take 30%; on
        // a 1080 px display that is 216 px and 324 px.
        int w0 = display.getWidth();  
        ImageButton b = (ImageButton) findViewById (R.id.ButtonHymnLeft);
        ViewGroup.LayoutParams p= b.getLayoutParams();
        p.width=w0*20/100;
        ImageButton b1 = (ImageButton) findViewById (R.id.ButtonHymnRight);
        ViewGroup.LayoutParams p1= b1.getLayoutParams();
        p1.width=w0*20/100;
    	ImageButton b00 = (ImageButton) findViewById (R.id.ButtonRepeat);
        ViewGroup.LayoutParams p00= b00.getLayoutParams();
        p00.width=w0*30/100;
        ImageButton b01 = (ImageButton) findViewById (R.id.ButtonMp3);
        ViewGroup.LayoutParams p01= b01.getLayoutParams();
        p01.width=w0*30/100;
		// Whatever populate_list left in the shared position, this screen opens on the first
		// entry.
		app.playlist_cur_position=0;
        change_cur_position();
	}
    @Override
	protected void onResume()
    {
    	super.onResume();
    	// Re-reading on resume picks up playlist changes made on other screens; on first launch
    	// this runs right after the call in onCreate.
    	populate_list();
    }   
    @Override
	protected void onDestroy()
    {  	
    	// The player is shared through the app, so it is stopped here, and the speed is reset to
    	// 1.0 so the next start plays at normal speed.
    	app.stop_mplayer();
    	app.mp_speed=1.0f;
        super.onDestroy();
    }
    @Override
	public void onConfigurationChanged(Configuration newConfig)
    {
        // Repeats the width split from onCreate for the new display width when a configuration
        // change reaches this activity.
        Display display=getWindowManager().getDefaultDisplay();
        int w0 = display.getWidth();  
        ImageButton b = (ImageButton) findViewById (R.id.ButtonHymnLeft);
        ImageButton b1 = (ImageButton) findViewById (R.id.ButtonHymnRight);
    	ImageButton b00 = (ImageButton) findViewById (R.id.ButtonRepeat);
    	ImageButton b01 = (ImageButton) findViewById (R.id.ButtonMp3);
    	  ViewGroup.LayoutParams p= b.getLayoutParams();
          p.width=w0*20/100;
          ViewGroup.LayoutParams p1= b1.getLayoutParams();
          p1.width=w0*20/100;
          ViewGroup.LayoutParams p00= b00.getLayoutParams();
          p00.width=w0*30/100;
           ViewGroup.LayoutParams p01= b01.getLayoutParams();
          p01.width=w0*30/100;
    	  super.onConfigurationChanged(newConfig);
    }
    private void change_cur_position()
    {
    	// Requires a valid position in cur_table_list; callers either wrap it, clamp it or take it
    	// from a tapped row.
    	app.cur_hymn=Integer.parseInt(cur_table_list.get(app.playlist_cur_position).get("hymn_index"));
		cur_url=cur_table_list.get(app.playlist_cur_position).get("hymn_url");
		is_playing_midi=cur_url.length()==0;
		if (app.mediaPlayer != null)
		{
			// A playing track is replaced by the new entry at once; a paused player is only
			// stopped, so the next press of play prepares the new entry. If the new entry fails to
			// prepare, the button goes back to the play icon for its type.
			if (app.mediaPlayer.isPlaying())
			{
				app.stop_mplayer();
				if (is_playing_midi)
				{
					if (app.prepare_midi(this, app.cur_hymn))
					{
						app.mediaPlayer.start();
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
						{
							PlaybackParams pp = app.mediaPlayer.getPlaybackParams();
							pp.setSpeed(app.mp_speed);
							app.mediaPlayer.setPlaybackParams(pp);
						}
						app.mediaPlayer.setOnBufferingUpdateListener(this);
						app.mediaPlayer.setOnCompletionListener(this);
					} else
					{
						ImageButton b = (ImageButton) findViewById(R.id.ButtonMp3);
						b.setImageResource(R.drawable.midi);
					}
				} else
				{
					if (app.prepare_mp3(this, cur_url))
					{
						app.mediaPlayer.start();
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
						{
							PlaybackParams pp = app.mediaPlayer.getPlaybackParams();
							pp.setSpeed(app.mp_speed);
							app.mediaPlayer.setPlaybackParams(pp);
						}
						app.mediaPlayer.setOnBufferingUpdateListener(this);
						app.mediaPlayer.setOnCompletionListener(this);
					} else
					{
						ImageButton b = (ImageButton) findViewById(R.id.ButtonMp3);
						b.setImageResource(R.drawable.mp3);
					}
				}
				primarySeekBarProgressUpdater();
			} else
				app.stop_mplayer();
		}
		// Redraws the rows even when there is no player, so the new position shows.
		adapter.notifyDataSetChanged();
    }
	/**
	 * Method which updates the SeekBar primary progress by current song playing
	 * position
	 */
	private void primarySeekBarProgressUpdater() {
		// Progress is the played share times 100, truncated: 30000 ms into a 120000 ms track gives
		// 25. Seeking is enabled only while playing.
		if (app.mediaPlayer != null) {
			// percentage of played time over song length
			seekBarProgress.setProgress((int) (((float) app.mediaPlayer
					.getCurrentPosition() / app.mediaPlayer.getDuration()) * 100));

			seekBarProgress.setEnabled(app.mediaPlayer.isPlaying());
			if (app.mediaPlayer.isPlaying()) {
				Runnable notification = new Runnable() {
					public void run() {
						primarySeekBarProgressUpdater();
					}
				};
				// The method reschedules itself every second while playing; once playback pauses
				// or stops, no further update is posted.
				handler.postDelayed(notification, 1000);
			}
		} else
			seekBarProgress.setEnabled(false);
	}
 	public	void	populate_list()
    {
 		if(!cur_table_list.isEmpty())
			cur_table_list.clear();
		SQLiteDatabase db=playlist_db.getReadableDatabase();
		String where_sql="SELECT _HYMN, _TYPE, _URL FROM Playlist WHERE _NAME = ? ;";
	    Cursor c=db.rawQuery(where_sql,new String[]{String.valueOf(app.cur_playlist)});
	    c.moveToFirst();
	    // Each row becomes a map with the keys hymn_index, hymn_type and hymn_url, which
	    // change_cur_position and the adapter read.
	    for(int i=0;i<c.getCount();i++)
		    {
	    		HashMap<String,String> item=new HashMap<String, String>();
	    		item.put("hymn_index", c.getInt(0)+"");
	    		item.put("hymn_type", c.getString(1));
	    		item.put("hymn_url", c.getString(2));
	    		cur_table_list.add(item);//add row 
	    		c.moveToNext();
		    }	        
	    c.close();
	    db.close();
	    ListView lv_playlist_content=(ListView)findViewById(R.id.ListView_playlist_content);
	    adapter=new PlaylistContentBaseAdapter(this,cur_table_list);
	    lv_playlist_content.setAdapter(adapter);
	    // With no rows there is nothing to show or play, so the activity closes; callers such as
	    // onCreate check isFinishing afterward.
	    if(cur_table_list.size()==0)
	    {
	    	finish();
	    }
	    else
	    {
	    	// cur_hymn follows the position stored in app, which can be set by other screens.
	    	// After a delete, or in a shorter playlist, that position can lie past the end.
	    	if(app.playlist_cur_position>=cur_table_list.size())
	    		app.playlist_cur_position=cur_table_list.size()-1;
	    	app.cur_hymn=Integer.parseInt(cur_table_list.get(app.playlist_cur_position).get("hymn_index"));
	    }
     }
 	public int	dp_to_pixel(int dp)
     {
     	// Scales by display density and truncates; at density 2.0, 10 dp gives 20 px.
     	return ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, getResources().getDisplayMetrics()));
     }
	@Override
	public void onCompletion(MediaPlayer mp) {
		// With no repeat at the last row, playback just stops and the play icon returns.
		if(app.playlist_cur_position==cur_table_list.size()-1&& repeat_mode==RepeatMode.M0_NO)
			{ImageButton b=(ImageButton)findViewById(R.id.ButtonMp3);
			b.setImageResource(R.drawable.mp3);	
			}
		else
		{			
			// In repeat-one mode no branch changes the position, so the same entry is prepared
			// again.
			if(repeat_mode==RepeatMode.M0_NO)
			{
				app.playlist_cur_position++; 
			}
			else
				if(repeat_mode==RepeatMode.M1_ALL)
				{	
					if(app.playlist_cur_position==cur_table_list.size()-1)//if reach last item
						app.playlist_cur_position=0;
					else
						app.playlist_cur_position++;
				}
				else
					if(repeat_mode==RepeatMode.M3_SHAFFLE)
					{
						Random rand=new Random();
						// Shuffle picks any index, so the same entry can come up again.
						app.playlist_cur_position= rand.nextInt(cur_table_list.size());
					}

			// After completion the player no longer reports playing, so change_cur_position only
			// stops it and updates the URL and type; the code below then prepares and starts the
			// chosen entry itself.
			change_cur_position();
			app.cur_hymn=Integer.parseInt(cur_table_list.get(app.playlist_cur_position).get("hymn_index"));
			if(is_playing_midi)
				{if(app.prepare_midi(this, app.cur_hymn))
				{
				app.mediaPlayer.start();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					PlaybackParams myPlayBackParams = app.mediaPlayer.getPlaybackParams();
					myPlayBackParams.setSpeed(app.mp_speed);
					app.mediaPlayer.setPlaybackParams(myPlayBackParams);
				}
				app.mediaPlayer.setOnBufferingUpdateListener(PlaylistContentActivity.this);
				app.mediaPlayer.setOnCompletionListener(PlaylistContentActivity.this);
				}
				}
			else
				{
				if(app.prepare_mp3(this, cur_url))
				{
				app.mediaPlayer.start();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					PlaybackParams myPlayBackParams = app.mediaPlayer.getPlaybackParams();
					myPlayBackParams.setSpeed(app.mp_speed);
					app.mediaPlayer.setPlaybackParams(myPlayBackParams);
				}
				app.mediaPlayer.setOnBufferingUpdateListener(PlaylistContentActivity.this);
				app.mediaPlayer.setOnCompletionListener(PlaylistContentActivity.this);
				}
			}
			primarySeekBarProgressUpdater();
		}
		adapter.notifyDataSetChanged();		
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent)
	{
		// The percent is 0 to 100 and is shown as secondary progress on the same bar, whose
		// maximum is 99.
		seekBarProgress.setSecondaryProgress(percent);
	}
}
