// Stand-in for ExoPlayer's mediasession extension TimelineQueueNavigator
// (com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator): publishes one session
// queue item per timeline window (id = window index, description from getMediaDescription) and
// moves the player between windows; previous restarts the item after its first 3 seconds, and
// next/previous wrap around under REPEAT_MODE_ALL.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import com.google.android.exoplayer2.Player;
import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {
    private static final long RESTART_AFTER_MS = 3000;
    private final MediaSessionCompat mediaSession;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    @Override
    public long getSupportedQueueNavigatorActions(Player player) {
        if (player == null || player.getCurrentTimeline().isEmpty()) {
            return 0;
        }
        return PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
    }

    @Override
    public void onTimelineChanged(Player player) {
        int count = player.getCurrentTimeline().getWindowCount();
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        }
        // Every window goes into the queue; ExoPlayer's publishes at most a set number of items
        // (10 by default) around the current window.
        mediaSession.setQueue(queue);
    }

    /**
     * Does nothing, as the whole queue is already published; ExoPlayer's rebuilds its bounded
     * queue here.
     */
    @Override
    public void onCurrentWindowIndexChanged(Player player) {
    }

    @Override
    public long getActiveQueueItemId(Player player) {
        return player.getCurrentTimeline().isEmpty() ? MediaSessionCompat.QueueItem.UNKNOWN_ID
                : player.getCurrentWindowIndex();
    }

    @Override
    public void onSkipToPrevious(Player player) {
        int count = player.getCurrentTimeline().getWindowCount();
        int index = player.getCurrentWindowIndex();
        if (count == 0) {
            return;
        }
        if (player.getContentPosition() <= RESTART_AFTER_MS) {
            if (index > 0) {
                index--;
            } else if (player.getRepeatMode() == Player.REPEAT_MODE_ALL) {
                index = count - 1;
            }
        }
        player.seekTo(index, 0);
    }

    @Override
    public void onSkipToQueueItem(Player player, long id) {
        if (id >= 0 && id < player.getCurrentTimeline().getWindowCount()) {
            player.seekTo((int) id, 0);
        }
    }

    @Override
    public void onSkipToNext(Player player) {
        int count = player.getCurrentTimeline().getWindowCount();
        int next = player.getCurrentWindowIndex() + 1;
        if (next < count) {
            player.seekTo(next, 0);
        } else if (count > 0 && player.getRepeatMode() == Player.REPEAT_MODE_ALL) {
            player.seekTo(0, 0);
        }
    }
}
