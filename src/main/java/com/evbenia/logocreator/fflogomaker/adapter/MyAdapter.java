/*
 * Shows a grid of .webp thumbnails from one asset folder, chosen by the pos code given to the
 * constructor, and loads each thumbnail with Glide. A tap applies that image to the editing screen
 * through static views on MyDesigns_Activity. Depending on pos, the tap replaces the main
 * background, replaces the effect layer, adds a new drawable sticker, or masks the selected text
 * sticker. The constructor picks the folder and onBindViewHolder rebuilds the path from the
 * matching folder name for the same pos, so the two must agree for every code.
 */
package com.evbenia.logocreator.fflogomaker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evbenia.logocreator.fflogomaker.MyDesigns_Activity;
import com.evbenia.logocreator.fflogomaker.R;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.IOException;
import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

  /**
   * Holds bare file names without the folder, already filtered to .webp, in listing order; adapter
   * position N shows imageFiles[N].
   */
  private String[] imageFiles;
  private Context context;
  /**
   * Fixed at construction; it selects both the asset folder and what a tap does.
   */
  private int pos;

  public MyAdapter(Context context, int pos) {
    this.context = context;
    this.pos = pos;

    // Each branch lists one folder and keeps only names ending in ".webp", so the array can be
    // shorter than the raw listing. With the folder set to "images" and files a.webp, b.png and
    // c.webp, the array ends up as {a.webp, c.webp}.
    if (pos == 1) {
      try {
        String[] files = context.getAssets().list("images");
        if (files != null) {
          ArrayList<String> imageFileList = new ArrayList<>();
          for (String file : files) {
            if (file.endsWith(".webp")) {
              imageFileList.add(file);
            }
          }
          // toArray(new String[0]) allocates an array of exactly the kept count.
          imageFiles = imageFileList.toArray(new String[0]);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else if (pos == 3) {
      try {
        String[] files = context.getAssets().list("gradients");
        if (files != null) {
          ArrayList<String> imageFileList = new ArrayList<>();
          for (String file : files) {
            if (file.endsWith(".webp")) {
              imageFileList.add(file);
            }
          }
          imageFiles = imageFileList.toArray(new String[0]);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else if (pos == 4) {
      try {
        String[] files = context.getAssets().list("gradients");
        if (files != null) {
          ArrayList<String> imageFileList = new ArrayList<>();
          for (String file : files) {
            if (file.endsWith(".webp")) {
              imageFileList.add(file);
            }
          }
          imageFiles = imageFileList.toArray(new String[0]);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else if (pos == 8) {
      try {
        String[] files = context.getAssets().list("Logos");
        if (files != null) {
          ArrayList<String> imageFileList = new ArrayList<>();
          for (String file : files) {
            if (file.endsWith(".webp")) {
              imageFileList.add(file);
            }
          }
          imageFiles = imageFileList.toArray(new String[0]);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }else if (pos == 15) {
      try {
        String[] files = context.getAssets().list("custom");
        if (files != null) {
          ArrayList<String> imageFileList = new ArrayList<>();
          for (String file : files) {
            if (file.endsWith(".webp")) {
              imageFileList.add(file);
            }
          }
          imageFiles = imageFileList.toArray(new String[0]);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    else if (pos == 16) {
      try {
        String[] files = context.getAssets().list("Letter");
        if (files != null) {
          ArrayList<String> imageFileList = new ArrayList<>();
          for (String file : files) {
            if (file.endsWith(".webp")) {
              imageFileList.add(file);
            }
          }
          imageFiles = imageFileList.toArray(new String[0]);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else if (pos == 22) {
      try {
        String[] files = context.getAssets().list("TextGradients");
        if (files != null) {
          ArrayList<String> imageFileList = new ArrayList<>();
          for (String file : files) {
            if (file.endsWith(".webp")) {
              imageFileList.add(file);
            }
          }
          imageFiles = imageFileList.toArray(new String[0]);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else if (pos == 23) {
      try {
        String[] files = context.getAssets().list("textures");
        if (files != null) {
          ArrayList<String> imageFileList = new ArrayList<>();
          for (String file : files) {
            if (file.endsWith(".webp")) {
              imageFileList.add(file);
            }
          }
          imageFiles = imageFileList.toArray(new String[0]);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else if (pos == 24) {
      try {
        String[] files = context.getAssets().list("effects");
        if (files != null) {
          ArrayList<String> imageFileList = new ArrayList<>();
          for (String file : files) {
            if (file.endsWith(".webp")) {
              imageFileList.add(file);
            }
          }
          imageFiles = imageFileList.toArray(new String[0]);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }


  @NonNull
  @Override
  public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_layout, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {
    if (pos == 1) {
      try {
        Glide.with(context)
          .load("file:///android_asset/images/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Glide.with(context)
              .load("file:///android_asset/images/" + imageFiles[position])
              .placeholder(null)
              .into(MyDesigns_Activity.mainBackground);
            // Clears any colour filter on the background so the newly chosen image shows in its
            // own colours.
            MyDesigns_Activity.mainBackground.setColorFilter(null);
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (pos == 2) {
      try {
        Glide.with(context)
          .load("file:///android_asset/graphics/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Glide.with(context)
              .load("file:///android_asset/graphics/" + imageFiles[position])
              .placeholder(null)
              .into(MyDesigns_Activity.mainBackground);
            MyDesigns_Activity.mainBackground.setColorFilter(null);
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (pos == 3) {
      try {
        Glide.with(context)
          .load("file:///android_asset/gradients/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Glide.with(context)
              .load("file:///android_asset/gradients/" + imageFiles[position])
              .placeholder(null)
              .into(MyDesigns_Activity.mainBackground);
            MyDesigns_Activity.mainBackground.setColorFilter(null);
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (pos == 4) {
      try {
        Glide.with(context)
          .load("file:///android_asset/gradients/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Unlike pos 3, the same gradient images go to the effect layer, and only that layer's
            // colour filter is cleared.
            Glide.with(context)
              .load("file:///android_asset/gradients/" + imageFiles[position])
              .placeholder(null)
              .into(MyDesigns_Activity.effectImageView);
            MyDesigns_Activity.effectImageView.setColorFilter(null);
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (pos == 8) {
      try {
        Glide.with(context)
          .load("file:///android_asset/Logos/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Every tap adds a new sticker, so tapping the same logo twice places two copies.
            loadDataInSticker(context, "file:///android_asset/Logos/" + imageFiles[position]);
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }else if (pos == 15) {
      try {
        Glide.with(context)
          .load("file:///android_asset/custom/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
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
        Glide.with(context)
          .load("file:///android_asset/Letter/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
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
        Glide.with(context)
          .load("file:///android_asset/TextGradients/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Applies the image as a mask to the selected text sticker instead of placing it as a
            // new item.
            loadDataInTextSticker(context, "file:///android_asset/TextGradients/" + imageFiles[position]);
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (pos == 23) {
      try {
        Glide.with(context)
          .load("file:///android_asset/textures/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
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
        Glide.with(context)
          .load("file:///android_asset/effects/" + imageFiles[position])
          .placeholder(null)
          .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Effects replace the contents of the effect layer rather than being stacked as
            // stickers.
            Glide.with(context)
              .load("file:///android_asset/effects/" + imageFiles[position])
              .placeholder(null)
              .into(MyDesigns_Activity.effectImageView);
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
    // For any pos with no branch in the constructor, or when listing throws, imageFiles stays null
    // and the grid shows no items.
    return (imageFiles != null) ? imageFiles.length : 0;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    ImageView imageView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.imageView);
    }
  }

  /**
   * Loads the image asynchronously, and only when Glide delivers the decoded Drawable is it
   * wrapped in a DrawableSticker and added to the shared sticker view. onLoadCleared has nothing
   * to release because the target keeps no reference to the drawable.
   */
  public void loadDataInSticker(Context context, String imageUrl){
    Glide.with(context)
      .load(imageUrl)
      .into(new CustomTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
          try {
            DrawableSticker sticker = new DrawableSticker(resource);
            MyDesigns_Activity.stickerView.addSticker(sticker);
          } catch (Exception e){
            e.printStackTrace();
          }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
      });
  }


  /**
   * Checks for a selected TextSticker when the image finishes loading, not at tap time. If the
   * selection changed in between, or is not a text sticker, the loaded image is dropped. Once a
   * mask is set, the view is invalidated so the masked text is redrawn.
   */
  public void loadDataInTextSticker(Context context, String imageUrl){
    Glide.with(context)
      .load(imageUrl)
      .into(new CustomTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
          try {
            if (MyDesigns_Activity.stickerView.getCurrentSticker() instanceof TextSticker) {
              Bitmap bitmap = convertDrawableToBitmap(resource);
              TextSticker textsticker = (TextSticker) MyDesigns_Activity.stickerView.getCurrentSticker();
              textsticker.setMask(bitmap, 10);
              MyDesigns_Activity.stickerView.invalidate();
            }
          } catch (Exception e){
            e.printStackTrace();
          }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
      });
  }

  /**
   * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap, four bytes per pixel,
   * so a 512×512 image gives a 512×512 bitmap of 1,048,576 bytes. A drawable with no intrinsic
   * size reports -1, which makes createBitmap throw; the caller's try block catches that.
   */
  public Bitmap convertDrawableToBitmap(Drawable drawable) {
    Bitmap bitmap = Bitmap.createBitmap(
      drawable.getIntrinsicWidth(),
      drawable.getIntrinsicHeight(),
      Bitmap.Config.ARGB_8888
    );

    Canvas canvas = new Canvas(bitmap);
    // The bounds must cover the whole canvas, or the drawable would draw with empty bounds and
    // leave the bitmap blank.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);

    return bitmap;
  }

}
