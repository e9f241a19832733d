// Stand-in for the ChatKit chat UI library (package com.stfalcon.chatkit); no package registry
// serves it. Written from the app's call sites.
package com.stfalcon.chatkit.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that shows one DATA. */
public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);
}
