/*
 * Stand-in for the device's media player, named in src/test/resources/robolectric.properties.
 * Robolectric's player plays only the data sources it was told about and has no playback
 * parameters; this one gives any data source a length of LENGTH_MS and keeps the parameters
 * (the speed) that the app sets.
 */
package standin;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@Implements(MediaPlayer.class)
public class MediaPlayerStandIn extends ShadowMediaPlayer {

    public static final int LENGTH_MS = 30000;

    private PlaybackParams playbackParams = new PlaybackParams().setSpeed(1.0f);

    @Override
    public void setDataSource(DataSource dataSource) throws IOException {
        if (getMediaInfo(dataSource) == null) addMediaInfo(dataSource, new MediaInfo(LENGTH_MS, 0));
        super.setDataSource(dataSource);
    }

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return playbackParams;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        playbackParams = params;
    }
}
