/*
 * Supplies a RecyclerView with exactly one row, inflated from nativerecyler. On bind it builds a
 * banner AdView and hands it, with the row's placeholder, to AdmobAdsConfiguration.loadBannerAd.
 */
package com.evbenia.logocreator.fflogomaker.AdsLib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbenia.logocreator.fflogomaker.AdmobAdsConfiguration;
import com.evbenia.logocreator.fflogomaker.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * One ad row for a list: a banner loaded into the row's placeholder.
 */
public class NativerecylerAdpter extends RecyclerView.Adapter<NativerecylerAdpter.ViewHolder> {

    private final Context context;

    public NativerecylerAdpter(Context context, String adType) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nativerecyler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new AdView is built on every bind, so a rebound row asks for a fresh banner. AdsTest
        // expects the placeholder to end up with exactly one AdView child.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(context.getString(R.string.adMobBannerAd));
        new AdmobAdsConfiguration(context).loadBannerAd(adView, holder.adPlaceholder);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 1, so position is always 0, which is why onBindViewHolder does not
        // read it.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout adPlaceholder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The placeholder is looked up once per holder and reused on every bind of that row.
            adPlaceholder = itemView.findViewById(R.id.fl_adplaceholder);
        }
    }
}
