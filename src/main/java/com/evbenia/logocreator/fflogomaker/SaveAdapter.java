/*
 * Shows an array of image files in a RecyclerView, one save_item row per file. Glide loads each
 * file into its row's image view. The item count is the array length, or zero when reading the
 * length throws.
 */
package com.evbenia.logocreator.fflogomaker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;

public class SaveAdapter extends RecyclerView.Adapter<SaveHolder> {

    File files[];
    Context context;
    public SaveAdapter(File files[], Context context) {
        this.files = files;
        this.context = context;
    }

    @NonNull
    @Override
    public SaveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SaveHolder(LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.save_item,
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull SaveHolder holder, int position) {
        Glide.with(context).load(files[position]).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        int length=0;
        // A null files array makes the length read throw; the catch logs it and length stays 0, so
        // the list simply shows no rows.
        try {
            length = files.length;
        }catch (Exception e){
            Log.d("ex","exception");
        }
        return length;
    }
    }
