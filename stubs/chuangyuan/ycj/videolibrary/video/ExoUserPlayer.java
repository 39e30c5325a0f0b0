/*
 * Stand-in for the video player library, which is not served; a player is a renderer. It keeps what it
 * is told and shows it as text in the view it is given, so the screen can be followed without a video.
 */
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ExoUserPlayer {

    private final View mView;
    private String mTitle;
    private List<String> mUrls = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private int mIndex;
    private boolean mShowVideoSwitch;
    private boolean mPlaying;
    private long mPosition;

    public ExoUserPlayer(Activity activity, int viewId) {
        mView = activity.findViewById(viewId);
    }

    public void setTitle(String title) {
        mTitle = title;
        show();
    }

    /** Plays urls.get(index); names label the sources the switch offers. */
    public void setPlaySwitchUri(int index, List<String> urls, List<String> names) {
        mIndex = index;
        mUrls = urls;
        mNames = names;
        mPosition = 0;
        show();
    }

    public void setShowVideoSwitch(boolean showVideoSwitch) {
        mShowVideoSwitch = showVideoSwitch;
        show();
    }

    public void startPlayer() {
        mPlaying = !mUrls.isEmpty();
        show();
    }

    public void seekTo(long positionMs) {
        mPosition = positionMs;
        show();
    }

    public void onPause() {
        mPlaying = false;
        show();
    }

    public void onResume() {
        mPlaying = !mUrls.isEmpty();
        show();
    }

    public void onDestroy() {
        mPlaying = false;
    }

    /** Nothing is full-screen, so back is always left to the activity. */
    public boolean onBackPressed() {
        return true;
    }

    private void show() {
        if (!(mView instanceof TextView)) {
            return;
        }
        StringBuilder text = new StringBuilder(mTitle == null ? "" : mTitle);
        if (mIndex < mUrls.size()) {
            text.append('\n').append(mPlaying ? "▶ " : "❚❚ ").append(mUrls.get(mIndex))
                    .append(" @").append(mPosition / 1000).append('s');
        }
        if (mShowVideoSwitch) {
            text.append('\n').append(mNames);
        }
        ((TextView) mView).setText(text);
    }
}
