/*
 * Shows the contest saved under "selectedContest" and opens one of three bid screens: Jodi, Haruf
 * or Fast Jodi. The title and name use the contest's English name when "appLanguage" is "en", and
 * getNameHi otherwise. The balance is read from the "userBalance" preference. That balance is
 * shown again whenever a BalanceEvent arrives, which the bid screens post after they store a new
 * balance.
 */
package com.apps.baazigarapp.game;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.BaseActivity;
import com.apps.baazigarapp.databinding.ActivityContestBinding;
import com.apps.baazigarapp.model.ContestModel;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.uiController;
import com.google.gson.Gson;
import com.preference.PowerPreference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContestActivity extends BaseActivity {
    public ContestModel contestModel;
    public ActivityContestBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Gson returns null for the empty default, so a contest must already be saved under
        // "selectedContest" before this screen opens.
        contestModel = new Gson().fromJson(PowerPreference.getDefaultFile().getString("selectedContest",""), ContestModel.class);
        // The subscription is paired with onDestroy, so balance events reach this screen for as
        // long as the activity exists, not only while it is visible.
        EventBus.getDefault().register(this);
        setToolbar();
        onClick();
        setData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BalanceEvent event) {
        // The event payload is ignored and the preference is reread instead. The bid screens write
        // "userBalance" before posting, so the stored value is already the new one.
        binding.txtBalance.setText(getString(R.string.ss_rupee)+" "+Constant.format2DigitDobule(PowerPreference.getDefaultFile().getDouble("userBalance",0.0)));
    }

    public void setToolbar() {
        binding.tvTitle.setText(PowerPreference.getDefaultFile().getString("appLanguage","en").equalsIgnoreCase("en") ? contestModel.getName() : contestModel.getNameHi());
        Constant.onSingleClick(binding.ivBack, () -> getOnBackPressedDispatcher().onBackPressed());
    }

    /**
     * Constant.onSingleClick wraps each button, and each button opens its own bid screen.
     */
    public void onClick() {
        Constant.onSingleClick(binding.btnJodi, () -> uiController.gotoActivity(ContestActivity.this,JodiActivity.class,true,false));
        Constant.onSingleClick(binding.btnHaruf, () -> uiController.gotoActivity(ContestActivity.this, HarufActivity.class, true,false));
        Constant.onSingleClick(binding.btnFastJodi, () -> uiController.gotoActivity(ContestActivity.this,FastJodiActivity.class,true,false));
    }

    public void setData(){
        binding.txtBalance.setText(getString(R.string.ss_rupee)+" "+Constant.format2DigitDobule(PowerPreference.getDefaultFile().getDouble("userBalance",0.0)));
        binding.txtName.setText(PowerPreference.getDefaultFile().getString("appLanguage","en").equalsIgnoreCase("en") ? contestModel.getName():contestModel.getNameHi());
        binding.txtTime.setText(getString(R.string.ss_close)+" : "+contestModel.getEndTime());
    }
}
