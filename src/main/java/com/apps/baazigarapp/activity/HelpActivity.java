/*
 * A contact screen that shows the stored wa_number and opens a chat link for it when the button is
 * pressed. The link is built the same way as in DepositActivity.gotoWA.
 */
package com.apps.baazigarapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ActivityHelpBinding;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;

public class HelpActivity extends BaseActivity {

    public ActivityHelpBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbar();
        initData();
    }

    public void setToolbar() {
        binding.includedTool.tvTitle.setText(R.string.ss_contact_us);
        Constant.onSingleClick(binding.includedTool.ivBack, () -> {
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    public void initData() {
        // Shows an empty string when no number has been stored.
        binding.txtNumber.setText(PowerPreference.getDefaultFile().getString("wa_number", ""));
        Constant.onSingleClick(binding.btnWA, () -> {
            gotoWA();
        });
    }

    public void gotoWA() {
        try {
            // Nothing happens when wa_number is empty. Otherwise the number is appended to a fixed
            // link prefix and opened with ACTION_VIEW, and any exception, such as no app handling
            // the link, is only printed.
            if (!PowerPreference.getDefaultFile().getString("wa_number", "").equalsIgnoreCase("")) {
                String url = "https://api.whatsapp.com/send?phone=+91" + PowerPreference.getDefaultFile().getString("wa_number", "");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
