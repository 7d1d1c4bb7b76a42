package com.calmefen.tjc_hymn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.calmefen.tjc_hymn.databinding.ActivityMainBinding;
import com.calmefen.tjc_hymn.ui.home.HomeFragment;
import com.calmefen.tjc_hymn.ui.playlist.PlaylistFragment;

/**
 * The launcher: bottom tabs for search, playlists and about, switched through the nav host. The
 * fragments set home_fragment and playlist_fragment when they create their views.
 */
public class MainActivity extends AppCompatActivity {

    public HomeFragment home_fragment;
    public PlaylistFragment playlist_fragment;

    private ActivityMainBinding binding;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications)
                .build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }

    /** Reloads the playlist tab's list, e.g. after the new playlist was saved under a name. */
    public void populate_playlist() {
        playlist_fragment.populate_list();
    }

    @Override
    public void onBackPressed() {
        // On the search tab, back first closes the keypad, then clears the search.
        if (navController.getCurrentDestination().getId() == R.id.navigation_home
                && !home_fragment.allowBackPressed())
            return;
        super.onBackPressed();
    }
}
