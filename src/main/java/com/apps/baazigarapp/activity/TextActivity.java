/*
 * Shows one of two stored text pages, the privacy policy or the terms, on a titled screen.
 * onCreate inflates the layout and reads the requested page from the intent, then fills the title
 * and body from the default PowerPreference file.
 */
package com.apps.baazigarapp.activity;

import android.os.Bundle;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ActivityTextBinding;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;

public class TextActivity extends BaseActivity {
    public static int PAGE_POLICY = 0;
    public static int PAGE_TERMS = 1;
    public ActivityTextBinding binding;
    public int PAGE = PAGE_POLICY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before setToolbar, which branches on PAGE. Without a "page" extra the page
        // stays PAGE_POLICY.
        getIntentData();
        setToolbar();
    }

    public void getIntentData() {
        if (getIntent() != null && getIntent().hasExtra("page"))
            PAGE = getIntent().getIntExtra("page", PAGE_POLICY);
    }

    public void setToolbar() {
        // Any value other than PAGE_POLICY, such as 5, falls to the terms branch. Stored text that
        // is missing shows as an empty string.
        if (PAGE == PAGE_POLICY) {
            binding.includedTool.tvTitle.setText(R.string.ss_privacy_policy);
            binding.txtInfo.setText(PowerPreference.getDefaultFile().getString("privacy_policy", ""));
        } else {
            binding.includedTool.tvTitle.setText(R.string.ss_terms_and_conditions);
            binding.txtInfo.setText(PowerPreference.getDefaultFile().getString("terms_info", ""));
        }
        Constant.onSingleClick(binding.includedTool.ivBack, () -> getOnBackPressedDispatcher().onBackPressed());
    }
}
