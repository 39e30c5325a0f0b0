/*
 * Stand-in for the video player library, which is not served; a player is a renderer. It keeps what it
 * is told and shows it as text in the view it is given, so the screen can be followed without a video.
 */
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;

/** A player started by the app's own call to startPlayer. */
public class ManualPlayer extends ExoUserPlayer {

    public ManualPlayer(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
