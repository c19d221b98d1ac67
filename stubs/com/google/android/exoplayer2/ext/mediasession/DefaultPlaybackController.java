// Stand-in for ExoPlayer's mediasession extension DefaultPlaybackController
// (com.google.android.exoplayer2.ext.mediasession.DefaultPlaybackController): play, pause, seek
// within the current item and stop, applied to the player; no custom commands.
package com.google.android.exoplayer2.ext.mediasession;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.session.PlaybackStateCompat;
import com.google.android.exoplayer2.Player;

public class DefaultPlaybackController implements MediaSessionConnector.PlaybackController {
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO
            | PlaybackStateCompat.ACTION_STOP;

    @Override
    public long getSupportedPlaybackActions(Player player) {
        // Unlike ExoPlayer's, an empty timeline still gives these actions, and fast-forward,
        // rewind, repeat and shuffle actions are never offered.
        return player == null ? 0 : ACTIONS;
    }

    @Override
    public void onPlay(Player player) {
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause(Player player) {
        player.setPlayWhenReady(false);
    }

    @Override
    public void onSeekTo(Player player, long position) {
        player.seekTo(player.getCurrentWindowIndex(), position);
    }

    @Override
    public void onStop(Player player) {
        player.stop();
    }

    @Override
    public String[] getCommands() {
        return null;
    }

    @Override
    public void onCommand(Player player, String command, Bundle extras, ResultReceiver cb) {
    }
}
