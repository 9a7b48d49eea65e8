/*
 * Keeps one saved-logo row view together with its ImageView, found by id once when the holder is
 * made, for the adapter to fill.
 */
package com.evbenia.logocreator.fflogomaker;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the saved logos list.
 */
public class SaveHolder extends RecyclerView.ViewHolder {

    ImageView imageView;

    public SaveHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img);
    }
}
