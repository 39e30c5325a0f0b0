/*
 * Builds a dialog that lists a video's episodes in a grid. The static builder is the only way to
 * create one, since the constructor is private. It fills a ChapterAdapter, marks the current
 * episode and wraps the caller's listener so that a pick also dismisses the dialog. The caller
 * must still call show.
 */
package com.lannolio.movie.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lannolio.movie.R;
import com.lannolio.movie.bean.VideoDetail;
import com.lannolio.movie.ui.mh.ChapterAdapter;

import java.util.List;

/**
 * Lists the episodes with the current one marked; a pick goes to the listener and closes the dialog.
 */
public class ChooseChapterDialog extends Dialog {

    private ChooseChapterDialog(Context context) {
        super(context);
    }

    public static ChooseChapterDialog builder(Context context, String title,
                                              List<VideoDetail.DataBean.VideoListBean> chapters, int current,
                                              final ChapterAdapter.OnItemClickListener listener) {
        final ChooseChapterDialog dialog = new ChooseChapterDialog(context);
        // The layout must be set before findViewById, which returns null otherwise.
        dialog.setContentView(R.layout.dialog_choose_chapter);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ChapterAdapter adapter = new ChapterAdapter(context);
        adapter.addItems(chapters);
        adapter.setCurrentChoose(current);
        adapter.setOnClickListener(new ChapterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, VideoDetail.DataBean.VideoListBean data) {
                // The caller's listener runs before dismiss, so the dialog is still open while it
                // runs.
                listener.onItemClick(position, data);
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        // Five episodes per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(adapter);
        return dialog;
    }
}
