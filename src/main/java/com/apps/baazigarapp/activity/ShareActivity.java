/*
 * Shows the user's stored referral code, copies it to the clipboard on tap, and shares an
 * invitation message through the system chooser. onCreate inflates the binding, then wires the
 * toolbar and buttons, then fills the code field. All three steps read the same "userReferral"
 * preference string, so a missing code shows, copies and shares as an empty string.
 */
package com.apps.baazigarapp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ActivityShareBinding;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;

public class ShareActivity extends BaseActivity {

    public ActivityShareBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();
        setData();
    }

    public void setToolbar() {
        binding.includedTool.tvTitle.setText(R.string.ss_referral);
        // Back goes through the back-press dispatcher, so any registered back callbacks run
        // instead of the activity finishing directly.
        Constant.onSingleClick(binding.includedTool.ivBack, ()->getOnBackPressedDispatcher().onBackPressed());

        Constant.onSingleClick(binding.txtCopy, ()->{
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the referral preference as plain text, and the toast below repeats that
                // value as confirmation. Any failure is only logged, so the screen stays usable.
                ClipData clip = ClipData.newPlainText("label", PowerPreference.getDefaultFile().getString("userReferral",""));
                clipboard.setPrimaryClip(clip);
                Constant.showToast(ShareActivity.this,PowerPreference.getDefaultFile().getString("userReferral",""));
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        Constant.onSingleClick(binding.btnInvite, this::shareApp);
    }

    public void shareApp() {
        String shareLink = "";

        // Any language other than "en" gets the Hindi text. The referral code is spliced into the
        // middle of either message.
        if (Constant.getLanguage().equalsIgnoreCase("en")) {
            shareLink += "Hey! Use my referral code "+PowerPreference.getDefaultFile().getString("userReferral","")+" to sign up on this app and get ₹21 when you deposit ₹100. Don’t miss out! \uD83C\uDF89";
        } else {
            shareLink += "हे! इस ऐप में साइन अप करने के लिए मेरा रेफरल कोड "+PowerPreference.getDefaultFile().getString("userReferral","")+" इस्तेमाल करो और ₹100 जमा करने पर ₹21 पाओ। यह मौका न छो\u0921\u093c\u0947\u0902! \uD83C\uDF89";
        }

        // The web link is appended after a blank line only when the preference holds a non-empty
        // value; otherwise only the message is shared.
        if(!PowerPreference.getDefaultFile().getString("web_link","").equalsIgnoreCase(""))
            shareLink = shareLink +"\n\n"+ PowerPreference.getDefaultFile().getString("web_link","")+"\n";

        try {
            Intent share = new Intent();
            share.setType("text/plain");
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, shareLink);
            // The chooser lets the user pick the target app. If starting it throws, the exception
            // text is shown as a toast.
            startActivity(Intent.createChooser(share, "choose one"));
        } catch (Exception exception) {
            Constant.showToast(this,exception.toString());
        }
    }

    public void setData(){
        binding.txtReferral.setText(PowerPreference.getDefaultFile().getString("userReferral",""));
    }
}
