/*
 * Shows each font file in the "fonts" asset folder as a row of sample text set in that typeface,
 * and a tap on a row applies the typeface to the selected text sticker. Fonts are read once in the
 * constructor, so the list stays fixed for the adapter's life. The sticker view is reached through
 * the static MyDesigns_Activity.stickerView field.
 */
package com.evbenia.logocreator.fflogomaker.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbenia.logocreator.fflogomaker.MyDesigns_Activity;
import com.evbenia.logocreator.fflogomaker.R;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

  private Context context;
  private List<Typeface> dataList;

  public CustomAdapter(Context context) {
    this.context = context;
    this.dataList = new ArrayList<>();
    // Must run after dataList is created, since it clears and then fills that list.
    loadTypefaces();
  }

  private void loadTypefaces() {
    AssetManager assetManager = context.getAssets();

    // Clear the dataList before adding new typefaces
    dataList.clear();

    try {
      // The names come back relative to the folder, which is why the "fonts/" prefix is added
      // before each load; if listing throws, the list stays empty and the grid has no rows.
      String[] fontFiles = assetManager.list("fonts");
      if (fontFiles != null) {
        for (String fontFile : fontFiles) {
          Typeface typeface = Typeface.createFromAsset(assetManager, "fonts/" + fontFile);
          dataList.add(typeface);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_layout, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The position indexes the typefaces in the order the asset listing returned them.
    Typeface typeface = dataList.get(position);

    holder.textView.setText("Text");
    holder.textView.setTypeface(typeface);
    holder.textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
// The tap only acts when the selected sticker is a TextSticker; with no selection or a drawable
// sticker it does nothing. invalidate() is needed so the view redraws with the new typeface.
if (MyDesigns_Activity.stickerView.getCurrentSticker() instanceof TextSticker) {
TextSticker textsticker = (TextSticker) MyDesigns_Activity.stickerView.getCurrentSticker();
textsticker.setTypeface(typeface);
MyDesigns_Activity.stickerView.invalidate();
}
        } catch (Exception e) {

        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    TextView textView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      textView = itemView.findViewById(R.id.textview);
    }
  }
}
