// Stand-in for ExoPlayer's mediasession extension MediaSessionConnector
// (com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector, 2.8 API): connects a
// MediaSessionCompat to a Player. The session's transport controls go to the PlaybackController,
// its prepare/play-from calls to the PlaybackPreparer, its queue skips to the QueueNavigator, and
// custom commands to whichever of them lists the command. Each player event updates the session's
// playback state (state, position, actions, active queue item) and, when the current item changes,
// its metadata (from the TimelineQueueNavigator's media description).
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import java.util.Arrays;

public final class MediaSessionConnector {

    public interface CommandReceiver {
        /** The custom commands handled, or null. */
        String[] getCommands();

        void onCommand(Player player, String command, Bundle extras, ResultReceiver cb);
    }

    public interface PlaybackController extends CommandReceiver {
        long getSupportedPlaybackActions(Player player);

        void onPlay(Player player);

        void onPause(Player player);

        void onSeekTo(Player player, long position);

        void onStop(Player player);
    }

    public interface PlaybackPreparer extends CommandReceiver {
        long getSupportedPrepareActions();

        void onPrepare();

        void onPrepareFromMediaId(String mediaId, Bundle extras);

        void onPrepareFromSearch(String query, Bundle extras);

        void onPrepareFromUri(Uri uri, Bundle extras);
    }

    public interface QueueNavigator {
        long getSupportedQueueNavigatorActions(Player player);

        void onTimelineChanged(Player player);

        void onCurrentWindowIndexChanged(Player player);

        long getActiveQueueItemId(Player player);

        void onSkipToPrevious(Player player);

        void onSkipToQueueItem(Player player, long id);

        void onSkipToNext(Player player);
    }

    private final MediaSessionCompat mediaSession;
    private final PlaybackController playbackController;
    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            if (queueNavigator != null) {
                queueNavigator.onTimelineChanged(player);
            }
            updateSession();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateSession();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            updateSession();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            if (queueNavigator != null) {
                queueNavigator.onCurrentWindowIndexChanged(player);
            }
            updateSession();
        }
    };
    private Player player;
    private PlaybackPreparer playbackPreparer;
    private QueueNavigator queueNavigator;
    private String metadataKey;

    public MediaSessionConnector(MediaSessionCompat mediaSession, PlaybackController playbackController) {
        this.mediaSession = mediaSession;
        this.playbackController = playbackController != null ? playbackController : new DefaultPlaybackController();
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        Looper looper = Looper.myLooper();
        mediaSession.setCallback(new SessionCallback(), new Handler(looper != null ? looper : Looper.getMainLooper()));
    }

    public void setPlayer(Player player, PlaybackPreparer playbackPreparer) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        this.playbackPreparer = playbackPreparer;
        if (player != null) {
            player.addListener(playerListener);
            if (queueNavigator != null) {
                queueNavigator.onTimelineChanged(player);
            }
        }
        updateSession();
    }

    public void setQueueNavigator(QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
        if (player != null && queueNavigator != null) {
            queueNavigator.onTimelineChanged(player);
        }
        updateSession();
    }

    private void updateSession() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        if (player == null) {
            mediaSession.setPlaybackState(builder.setActions(0)
                    .setState(PlaybackStateCompat.STATE_NONE, 0, 0, SystemClock.elapsedRealtime()).build());
            updateMetadata();
            return;
        }
        long actions = playbackController.getSupportedPlaybackActions(player);
        if (playbackPreparer != null) {
            actions |= playbackPreparer.getSupportedPrepareActions();
        }
        if (queueNavigator != null) {
            actions |= queueNavigator.getSupportedQueueNavigatorActions(player);
        }
        int state;
        ExoPlaybackException error = player.getPlaybackError();
        if (error != null) {
            state = PlaybackStateCompat.STATE_ERROR;
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error.getMessage());
        } else {
            switch (player.getPlaybackState()) {
                case Player.STATE_BUFFERING:
                    state = PlaybackStateCompat.STATE_BUFFERING;
                    break;
                case Player.STATE_READY:
                    state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                    break;
                case Player.STATE_ENDED:
                    state = PlaybackStateCompat.STATE_STOPPED;
                    break;
                default:
                    state = PlaybackStateCompat.STATE_NONE;
            }
        }
        long activeItem = queueNavigator != null ? queueNavigator.getActiveQueueItemId(player)
                : MediaSessionCompat.QueueItem.UNKNOWN_ID;
        // The speed is fixed at 1 and no buffered position is set, where ExoPlayer's takes the
        // speed from the player's playback parameters and adds the buffered position.
        mediaSession.setPlaybackState(builder.setActions(actions).setActiveQueueItemId(activeItem)
                .setState(state, player.getContentPosition(), 1f, SystemClock.elapsedRealtime()).build());
        updateMetadata();
    }

    /** Publishes the current item's description as metadata when the current item changes. */
    private void updateMetadata() {
        MediaDescriptionCompat description = null;
        if (player != null && queueNavigator instanceof TimelineQueueNavigator) {
            int index = player.getCurrentWindowIndex();
            if (index < player.getCurrentTimeline().getWindowCount()) {
                description = ((TimelineQueueNavigator) queueNavigator).getMediaDescription(player, index);
            }
        }
        String key = description == null ? null : player.getCurrentWindowIndex() + "/" + description.getMediaId();
        if (key == null ? metadataKey == null : key.equals(metadataKey)) {
            return;
        }
        metadataKey = key;
        if (description == null) {
            mediaSession.setMetadata(null);
            return;
        }
        // No duration is put into this metadata, unlike ExoPlayer's, which adds the player's
        // duration.
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
        putText(metadata, MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId());
        putText(metadata, MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle());
        putText(metadata, MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle());
        putText(metadata, MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle());
        putText(metadata, MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.getDescription());
        if (description.getIconUri() != null) {
            putText(metadata, MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.getIconUri().toString());
        }
        if (description.getMediaUri() != null) {
            putText(metadata, MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.getMediaUri().toString());
        }
        mediaSession.setMetadata(metadata.build());
    }

    private static void putText(MediaMetadataCompat.Builder metadata, String key, CharSequence value) {
        if (value != null) {
            metadata.putString(key, value.toString());
        }
    }

    private static boolean handles(CommandReceiver receiver, String command) {
        String[] commands = receiver == null ? null : receiver.getCommands();
        return commands != null && Arrays.asList(commands).contains(command);
    }

    private boolean canPrepare(long action) {
        return player != null && playbackPreparer != null
                && (playbackPreparer.getSupportedPrepareActions() & action) != 0;
    }

    /** Stops the player and sets whether it starts once the preparer has prepared it. */
    private boolean beginPrepare(long action, boolean play) {
        if (!canPrepare(action)) {
            return false;
        }
        player.stop();
        player.setPlayWhenReady(play);
        return true;
    }

    /**
     * Repeat-mode, shuffle, fast-forward, rewind and rating calls are not overridden, so the
     * session does nothing for them, unlike ExoPlayer's callback.
     */
    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            // ExoPlayer's checks that the action is among the controller's supported actions
            // before dispatching; here only a missing player stops the call, and the same holds
            // for pause, stop and seek.
            if (player == null) {
                return;
            }
            if (player.getPlaybackState() == Player.STATE_IDLE && playbackPreparer != null) {
                playbackPreparer.onPrepare();
            }
            playbackController.onPlay(player);
        }

        @Override
        public void onPause() {
            if (player != null) {
                playbackController.onPause(player);
            }
        }

        @Override
        public void onStop() {
            if (player != null) {
                playbackController.onStop(player);
            }
        }

        @Override
        public void onSeekTo(long position) {
            if (player != null) {
                playbackController.onSeekTo(player, position);
            }
        }

        @Override
        public void onSkipToNext() {
            // ExoPlayer's also requires the skip action to be among the queue navigator's
            // supported actions; here the navigator is called even when it offers none, as for an
            // empty timeline.
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToNext(player);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToPrevious(player);
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToQueueItem(player, id);
            }
        }

        @Override
        public void onPrepare() {
            if (beginPrepare(PlaybackStateCompat.ACTION_PREPARE, false)) {
                playbackPreparer.onPrepare();
            }
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            if (beginPrepare(PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID, false)) {
                playbackPreparer.onPrepareFromMediaId(mediaId, extras);
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (beginPrepare(PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID, true)) {
                playbackPreparer.onPrepareFromMediaId(mediaId, extras);
            }
        }

        @Override
        public void onPrepareFromSearch(String query, Bundle extras) {
            if (beginPrepare(PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH, false)) {
                playbackPreparer.onPrepareFromSearch(query, extras);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            if (beginPrepare(PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH, true)) {
                playbackPreparer.onPrepareFromSearch(query, extras);
            }
        }

        @Override
        public void onPrepareFromUri(Uri uri, Bundle extras) {
            if (beginPrepare(PlaybackStateCompat.ACTION_PREPARE_FROM_URI, false)) {
                playbackPreparer.onPrepareFromUri(uri, extras);
            }
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            if (beginPrepare(PlaybackStateCompat.ACTION_PLAY_FROM_URI, true)) {
                playbackPreparer.onPrepareFromUri(uri, extras);
            }
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            if (player == null) {
                return;
            }
            // Unlike ExoPlayer's, the queue navigator is never offered the command, as
            // QueueNavigator here does not extend CommandReceiver.
            if (handles(playbackController, command)) {
                playbackController.onCommand(player, command, extras, cb);
            }
            if (handles(playbackPreparer, command)) {
                playbackPreparer.onCommand(player, command, extras, cb);
            }
        }
    }
}
