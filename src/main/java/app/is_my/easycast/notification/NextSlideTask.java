package app.is_my.easycast.notification;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.MainActivity2;

/**
 * The slideshow advance that LocalCastService posts after an image's slideshow time: it moves
 * the queue to the next item (after the last comes the first) and asks the main screen, through
 * the "receive_cast_actions" broadcast with this action type, to load it.
 */
public final class NextSlideTask implements Runnable {

    public final Context context;
    public final int actionType;

    public NextSlideTask(Context context, int actionType) {
        this.context = context;
        this.actionType = actionType;
    }

    @Override
    public void run() {
        MainActivity2.castPosition++;
        if (MainActivity2.castPosition >= MainActivity2.galleriesDataToCast.size()) {
            MainActivity2.castPosition = 0;
        }
        Intent intent = new Intent("receive_cast_actions");
        intent.putExtra("action_type", actionType);
        intent.putExtra("human_interaction", false);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
