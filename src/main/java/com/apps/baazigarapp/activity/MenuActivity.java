/*
 * Shows the menu screen: a toolbar with back, and rows that open the profile dialog, bank details,
 * policy and terms text, game rates and help, or log out. Constant.getBalance is called on
 * creation, and setToolbar wires every click handler. Logout clears stored data through
 * Constant.clearData and restarts at LoginActivity in a fresh task.
 */
package com.apps.baazigarapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ActivityMenuBinding;
import com.apps.baazigarapp.databinding.DialogUserDetailsBinding;
import com.apps.baazigarapp.model.UserModel;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.uiController;

public class MenuActivity extends BaseActivity {

    public ActivityMenuBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constant.getBalance(MenuActivity.this);
        setToolbar();
    }

    public void setToolbar() {
        binding.includedTool.tvTitle.setText(R.string.ss_menu);
        // The toolbar arrow goes through the back dispatcher, so it behaves like the system back
        // key, including any registered callbacks.
        Constant.onSingleClick(binding.includedTool.ivBack, () -> getOnBackPressedDispatcher().onBackPressed());
        Constant.onSingleClick(binding.llProfile, () -> {
            showViewDialog(Constant.getUser());
        });
        Constant.onSingleClick(binding.llBankDetails,
                () -> uiController.gotoActivity(MenuActivity.this, BankActivity.class, true, false));
        Constant.onSingleClick(binding.llPolicy, () -> {
            // Policy and terms share TextActivity and differ only in the "page" extra.
            Intent intent = new Intent(MenuActivity.this, TextActivity.class);
            intent.putExtra("page", TextActivity.PAGE_POLICY);
            uiController.gotoIntent(MenuActivity.this,intent, true, false);
        });
        Constant.onSingleClick(binding.llTerms, () -> {
            Intent intent = new Intent(MenuActivity.this, TextActivity.class);
            intent.putExtra("page", TextActivity.PAGE_TERMS);
            uiController.gotoIntent(MenuActivity.this,intent, true, false);
        });
        Constant.onSingleClick(binding.llRate,
                () -> uiController.gotoActivity(MenuActivity.this, GameRateActivity.class, true, false));
        Constant.onSingleClick(binding.llHelp,
                () -> uiController.gotoActivity(MenuActivity.this, HelpActivity.class, true, false));
        Constant.onSingleClick(binding.llLogout, () -> Constant.showConfirmDialog(MenuActivity.this,
                R.string.ss_logout_msg, R.string.ss_yes, R.string.ss_no, () -> {
                    Constant.clearData();
                    Intent intent=new Intent(MenuActivity.this, LoginActivity.class);
                    // CLEAR_TASK with NEW_TASK discards every activity in the task, so back from
                    // the login screen cannot return to the logged-out session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }));
    }

    /**
     * Shows the stored user's name and phone number full-screen over a translucent backdrop. With
     * both cancel flags off, neither back nor an outside tap closes it, and only the close icon
     * does.
     */
    public void showViewDialog(UserModel userModel) {
        Dialog dialog = new Dialog(this);
        DialogUserDetailsBinding dialogBinding = DialogUserDetailsBinding.inflate(LayoutInflater.from(this));
        dialogBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);

        dialogBinding.txtName.setText(userModel.getUsername());
        dialogBinding.txtMnumber.setText(userModel.getPhoneNumber());

        dialog.setCanceledOnTouchOutside(false);
        // getWindow can return null, so the window is styled only when it exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        dialog.show();
    }
}
