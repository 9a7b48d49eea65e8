package com.evbenia.logocreator.fflogomaker.Utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Sizes grid cells from the display, so that COLUMNS cells fill its width.
 */
public class GetDisplayMatrix {

    public static final int COLUMNS = 3;

    Context context;

    public GetDisplayMatrix(Context context) {
        this.context = context;
    }

    /** Makes the cell a square one column wide. */
    public void set_all_bg_matrix(LinearLayout layout) {
        // Integer division drops the remainder: 1080 px gives 360, and 1081 also gives 360.
        int side = context.getResources().getDisplayMetrics().widthPixels / COLUMNS;
        // The layout must already have params, from inflation with a parent; otherwise this is
        // null.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = side;
        params.height = side;
        layout.setLayoutParams(params);
    }
}
