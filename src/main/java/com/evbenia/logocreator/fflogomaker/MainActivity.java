package com.evbenia.logocreator.fflogomaker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Home screen: the saved logos and the button that opens the editor.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    /**
     * The one folder of saved logos: the editor's Save writes here and this screen lists it.
     */
    public static File savedLogosFolder(Context context) {
        // App-private storage; this call does not create the folder, the editor's save() does with
        // mkdirs.
        return new File(context.getFilesDir(), "logos");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Opens the editor; onResume reloads the list when it returns.
        findViewById(R.id.button).setOnClickListener(v -> startActivity(new Intent(this, MyDesigns_Activity.class)));

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.adMobBannerAd));
        // The banner becomes adContainer's only child once loaded, and a second load replaces it
        // rather than stacking.
        new AdmobAdsConfiguration(this).loadBannerAd(adView, findViewById(R.id.adContainer));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again each time, so a logo saved in the editor shows on return; a missing folder
        // gives null, which the adapter shows as an empty list.
        recyclerView.setAdapter(new SaveAdapter(savedLogosFolder(this).listFiles(), this));
    }
}
