/*
 * Lists game rates cached in preferences under "mRates" as a JSON array. initData turns that text
 * into RateModel objects and hands them to RateAdapter, while the toolbar only shows a title and a
 * back button.
 */
package com.apps.baazigarapp.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.adapter.RateAdapter;
import com.apps.baazigarapp.databinding.ActivityGameRateBinding;
import com.apps.baazigarapp.model.RateModel;
import com.apps.baazigarapp.utils.Constant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.preference.PowerPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GameRateActivity extends BaseActivity {

    public ActivityGameRateBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbar();
        initData();
    }

    public void setToolbar() {
        binding.includedTool.tvTitle.setText(R.string.ss_game_rate);
        Constant.onSingleClick(binding.includedTool.ivBack, () -> {
            getOnBackPressedDispatcher().onBackPressed();
        });
    }
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous TypeToken subclass keeps the element type, so Gson builds RateModel
        // objects instead of generic maps.
        Type collectionType = new TypeToken<ArrayList<RateModel>>() {
        }.getType();
        // When "mRates" is missing, the default is a serialized empty list, which parses to an
        // empty list, so the adapter shows no rows.
        List<RateModel> models = new Gson().fromJson(PowerPreference.getDefaultFile().getString("mRates",
                        new Gson().toJson(new ArrayList<RateModel>())),
                collectionType);
        RateAdapter adapter = new RateAdapter(this, models);
        binding.recyclerView.setAdapter(adapter);
        // The list size does not change after it is set here, and up to ten off-screen rows are
        // kept before recycling.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(10);
    }
}
