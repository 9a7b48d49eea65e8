/*
 * Lists the .webp files of one asset folder, chosen by the numeric mode passed to the constructor,
 * and shows them as a grid of thumbnails whose taps apply that asset to the editor in
 * MyDesigns_Activity. The constructor fills imageFiles once. getItemCount sizes the list from it,
 * and onBindViewHolder indexes it by adapter position to build each asset URL. A tap either loads
 * the asset into a static image view of the activity, adds it as a DrawableSticker, or uses it as
 * a mask on the selected TextSticker. The last two go through asynchronous Glide loads in
 * loadDataInSticker and loadDataInTextSticker. The activity's static views are read at tap time,
 * so they must already hold live views when a row is tapped.
 */
package com.evbenia.logocreator.fflogomaker.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evbenia.logocreator.fflogomaker.AdsLib.NativerecylerAdpter;
import com.evbenia.logocreator.fflogomaker.MyDesigns_Activity;
import com.evbenia.logocreator.fflogomaker.R;
import com.evbenia.logocreator.fflogomaker.Utils.GetDisplayMatrix;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ViewAllItemsAdapter extends RecyclerView.Adapter<ViewAllItemsAdapter.ViewHolder> {
    private Context context;
    /**
     * Mode code fixed at construction; it picks both the asset folder listed in the constructor
     * and what a tap does in onBindViewHolder, so the two if-chains must stay in step.
     */
    private int pos;
    /**
     * Bare file names, not paths, in the order AssetManager listed them; adapter position N shows
     * and applies imageFiles[N]. It stays null when the mode has no constructor branch or listing
     * fails.
     */
    private String[] imageFiles;
    /**
     * Replaced on every ad row bind, so it only ever refers to the adapter created for the most
     * recently bound ad row.
     */
    NativerecylerAdpter nativerecylerAdpter;

    /**
     * Each branch lists one folder, keeps names ending in ".webp" and stores them. The match is
     * case-sensitive, so "a.WEBP" is dropped. A mode without a branch leaves imageFiles null, and
     * getItemCount then reports zero rows.
     */
    public ViewAllItemsAdapter(Context context, int pos) {
        this.context = context;
        this.pos = pos;

        if (pos == 1) {
            try {
                AssetManager assetManager = context.getAssets();
                // AssetManager.list returns names relative to the folder, which is why every load
                // in onBindViewHolder prefixes the same folder path again.
                String[] assetFiles = assetManager.list("images");

                // Keep only .webp files
                if (assetFiles != null) {
                    List<String> imageList = new ArrayList<>();
                    for (String file : assetFiles) {
                        if (file.endsWith(".webp")) {
                            imageList.add(file);
                        }
                    }
                    imageFiles = imageList.toArray(new String[0]);
                }
            } catch (IOException e) {
                // On a listing failure the stack trace is printed and imageFiles keeps its
                // previous value (null here), so the grid shows no rows rather than crashing.
                e.printStackTrace();
            }
        } else if (pos == 3) {
            try {
                AssetManager assetManager = context.getAssets();
                String[] assetFiles = assetManager.list("gradients");

                // Keep only .webp files
                if (assetFiles != null) {
                    List<String> imageList = new ArrayList<>();
                    for (String file : assetFiles) {
                        if (file.endsWith(".webp")) {
                            imageList.add(file);
                        }
                    }
                    imageFiles = imageList.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (pos == 4) {
            try {
                AssetManager assetManager = context.getAssets();
                // Lists the same "gradients" folder as mode 3; the two modes differ only in the
                // view a tap loads into.
                String[] assetFiles = assetManager.list("gradients");

                // Keep only .webp files
                if (assetFiles != null) {
                    List<String> imageList = new ArrayList<>();
                    for (String file : assetFiles) {
                        if (file.endsWith(".webp")) {
                            imageList.add(file);
                        }
                    }
                    imageFiles = imageList.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (pos == 8) {
            try {
                AssetManager assetManager = context.getAssets();
                String[] assetFiles = assetManager.list("Logos");

                // Keep only .webp files
                if (assetFiles != null) {
                    List<String> imageList = new ArrayList<>();
                    for (String file : assetFiles) {
                        if (file.endsWith(".webp")) {
                            imageList.add(file);
                        }
                    }
                    imageFiles = imageList.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (pos == 15) {
            try {
                AssetManager assetManager = context.getAssets();
                String[] assetFiles = assetManager.list("custom");

                // Keep only .webp files
                if (assetFiles != null) {
                    List<String> imageList = new ArrayList<>();
                    for (String file : assetFiles) {
                        if (file.endsWith(".webp")) {
                            imageList.add(file);
                        }
                    }
                    imageFiles = imageList.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (pos == 16) {
            try {
                AssetManager assetManager = context.getAssets();
                String[] assetFiles = assetManager.list("Letter");

                // Keep only .webp files
                if (assetFiles != null) {
                    List<String> imageList = new ArrayList<>();
                    for (String file : assetFiles) {
                        if (file.endsWith(".webp")) {
                            imageList.add(file);
                        }
                    }
                    imageFiles = imageList.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (pos == 22) {
            try {
                AssetManager assetManager = context.getAssets();
                String[] assetFiles = assetManager.list("TextGradients");

                // Keep only .webp files
                if (assetFiles != null) {
                    List<String> imageList = new ArrayList<>();
                    for (String file : assetFiles) {
                        if (file.endsWith(".webp")) {
                            imageList.add(file);
                        }
                    }
                    imageFiles = imageList.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (pos == 23) {
            try {
                AssetManager assetManager = context.getAssets();
                String[] assetFiles = assetManager.list("textures");

                // Keep only .webp files
                if (assetFiles != null) {
                    List<String> imageList = new ArrayList<>();
                    for (String file : assetFiles) {
                        if (file.endsWith(".webp")) {
                            imageList.add(file);
                        }
                    }
                    imageFiles = imageList.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (pos == 24) {
            try {
                AssetManager assetManager = context.getAssets();
                String[] assetFiles = assetManager.list("effects");

                // Keep only .webp files
                if (assetFiles != null) {
                    List<String> imageList = new ArrayList<>();
                    for (String file : assetFiles) {
                        if (file.endsWith(".webp")) {
                            imageList.add(file);
                        }
                    }
                    imageFiles = imageList.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_items, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Mode-specific binding. Every branch loads imageFiles[position] into the thumbnail and sets a
     * click listener that acts on the same file, so thumbnail and result always match.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (pos == 1) {
            try {
                // Every seventh row also shows a native ad instead of the card
                if (position > 0 && (position + 1) % 7 == 0) {
                    // For position 6, (6 + 1) % 7 is 0, so rows 6, 13, 20 and so on take this
                    // path, while position 0 gives 1 % 7 = 1 and does not. The image is still
                    // loaded here, but into a card that is then hidden, so that file is not
                    // visible in the grid.
                    Glide.with(context).load("file:///android_asset/images/" + imageFiles[position]).placeholder(null).into(holder.imageView);
                    holder.cardView.setVisibility(View.GONE);
                    holder.nativeRecyclerView.setVisibility(View.VISIBLE);

                    // A fresh ad adapter is built on every bind of an ad row, including rebinds
                    // after scrolling.
                    nativerecylerAdpter = new NativerecylerAdpter(context, "");
                    // A one-column grid stacks the ad items vertically inside the row.
                    holder.nativeRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                    holder.nativeRecyclerView.setAdapter(nativerecylerAdpter);
                } else {
                    Glide.with(context).load("file:///android_asset/images/" + imageFiles[position]).placeholder(null).into(holder.imageView);
                    // Holders are recycled, so one that last showed an ad must have its card made
                    // visible and its ad list hidden again.
                    holder.nativeRecyclerView.setVisibility(View.GONE);
                    holder.cardView.setVisibility(View.VISIBLE);
                }

                // imageFiles never changes after construction, so the position captured at bind
                // time still names the same file when the tap happens.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(context).load("file:///android_asset/images/" + imageFiles[position]).placeholder(null).into(MyDesigns_Activity.mainBackground);
                        // Clearing the color filter stops any earlier tint on the background view
                        // from colouring the newly loaded image.
                        MyDesigns_Activity.mainBackground.setColorFilter(null);
                        // Only this mode closes the picker dialog after a choice; the other modes
                        // leave it open so more items can be applied.
                        MyDesigns_Activity.viewAllDialog.dismiss();
                    }
                });
            } catch (Exception e) {
                // Any failure while binding is printed and swallowed, leaving the row with
                // whatever the recycled holder showed before.
                e.printStackTrace();
            }
        } else if (pos == 2) {
            try {
                Glide.with(context).load("file:///android_asset/graphics/" + imageFiles[position]).placeholder(null).into(holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(context).load("file:///android_asset/graphics/" + imageFiles[position]).placeholder(null).into(MyDesigns_Activity.mainBackground);
                        MyDesigns_Activity.mainBackground.setColorFilter(null);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 3) {
            try {
                Glide.with(context).load("file:///android_asset/gradients/" + imageFiles[position]).placeholder(null).into(holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(context).load("file:///android_asset/gradients/" + imageFiles[position]).placeholder(null).into(MyDesigns_Activity.mainBackground);
                        MyDesigns_Activity.mainBackground.setColorFilter(null);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 4) {
            try {
                Glide.with(context).load("file:///android_asset/gradients/" + imageFiles[position]).placeholder(null).into(holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same gradient files as mode 3, but applied to the effect overlay view
                        // instead of the main background.
                        Glide.with(context).load("file:///android_asset/gradients/" + imageFiles[position]).placeholder(null).into(MyDesigns_Activity.effectImageView);
                        MyDesigns_Activity.effectImageView.setColorFilter(null);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (pos == 8) {
            try {
                Glide.with(context).load("file:///android_asset/Logos/" + imageFiles[position]).placeholder(null).into(holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap starts a new load and adds a new sticker, so tapping the same
                        // logo twice places two stickers.
                        loadDataInSticker(context, "file:///android_asset/Logos/" + imageFiles[position]);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 15) {
            try {
                Glide.with(context).load("file:///android_asset/custom/" + imageFiles[position]).placeholder(null).into(holder.imageView);
                // The white tint applies only to the thumbnail; the sticker added on tap is loaded
                // from the untinted asset.
                holder.imageView.setColorFilter(Color.WHITE);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/custom/" + imageFiles[position]);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 16) {
            try {
                Glide.with(context).load("file:///android_asset/Letter/" + imageFiles[position]).placeholder(null).into(holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/Letter/" + imageFiles[position]);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 22) {
            try {
                Glide.with(context).load("file:///android_asset/TextGradients/" + imageFiles[position]).placeholder(null).into(holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Modes 22 and 23 both use the chosen image as a mask on the currently
                        // selected text sticker rather than adding a sticker.
                        loadDataInTextSticker(context, "file:///android_asset/TextGradients/" + imageFiles[position]);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 23) {
            try {
                Glide.with(context).load("file:///android_asset/textures/" + imageFiles[position]).placeholder(null).into(holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInTextSticker(context, "file:///android_asset/textures/" + imageFiles[position]);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 24) {
            try {
                Glide.with(context).load("file:///android_asset/effects/" + imageFiles[position]).placeholder(null).into(holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Effects replace whatever the overlay view held, including a gradient
                        // chosen in mode 4, since both target the same view.
                        Glide.with(context).load("file:///android_asset/effects/" + imageFiles[position]).placeholder(null).into(MyDesigns_Activity.effectImageView);
                        MyDesigns_Activity.effectImageView.setColorFilter(null);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Number of loaded image files
        return imageFiles != null ? imageFiles.length : 0;
    }

    /**
     * Caches the row's views once per inflation so binding does not repeat the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout linearLayout;
        CardView cardView;
        RecyclerView nativeRecyclerView;

        public ViewHolder(@NonNull View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            linearLayout = v.findViewById(R.id.allItemsLay);
            cardView = v.findViewById(R.id.cb);
            nativeRecyclerView = v.findViewById(R.id.nativeRecyclerView);

            // Runs once per created holder, not per bind, so the row layout is adjusted only when
            // a new row view is inflated.
            GetDisplayMatrix getDisplayMatrix = new GetDisplayMatrix(v.getContext());
            getDisplayMatrix.set_all_bg_matrix(linearLayout);
        }
    }

    /**
     * Loads url with Glide at the drawable's original size (the no-argument CustomTarget). When it
     * arrives it wraps the drawable in a DrawableSticker and adds it to the activity's sticker
     * view. The load is asynchronous, so the sticker appears after this method has already
     * returned.
     */
    public void loadDataInSticker(Context context, String url) {
        Glide.with(context)
                .load(url)
                .into(new CustomTarget<Drawable>() {
                    // Runs on the main thread once the load completes; an exception from the
                    // sticker view is printed and the image is discarded.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        try {
                            DrawableSticker sticker = new DrawableSticker(resource);
                            MyDesigns_Activity.stickerView.addSticker(sticker);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Nothing is held by this target after the drawable is handed to the sticker,
                    // so there is no reference to release here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Loads url asynchronously and, if a text sticker is selected at the moment the load finishes,
     * sets the image as its mask. The selection is checked at completion, not at tap time.
     */
    public void loadDataInTextSticker(Context context, String url) {
        Glide.with(context)
                .load(url)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        try {
                            // With no current sticker, or a non-text one, the loaded image is
                            // silently dropped.
                            if (MyDesigns_Activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                                Bitmap bitmap = convertDrawableToBitmap(resource);

                                ((TextSticker) MyDesigns_Activity.stickerView.getCurrentSticker()).setMask(bitmap, 10);
                                // The mask change does not redraw by itself here, so the sticker
                                // view is invalidated to show it.
                                MyDesigns_Activity.stickerView.invalidate();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Renders any drawable into a new ARGB_8888 bitmap sized to the drawable's intrinsic
     * dimensions. For a 512 by 512 drawable that is 512 × 512 × 4 = 1,048,576 bytes.
     */
    public Bitmap convertDrawableToBitmap(Drawable drawable) {

        // A drawable without an intrinsic size reports -1, which createBitmap rejects with an
        // exception; in loadDataInTextSticker that is absorbed by its catch block.
        Bitmap mutableBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        // Drawables start with empty bounds, so without this call nothing would be drawn;
        // stretching to the full canvas makes the drawable cover the whole bitmap.
        drawable.setBounds(0,0,canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return mutableBitmap;
    }

}
