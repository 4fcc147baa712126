/*
 * Lets the user pay money into their wallet through Razorpay checkout, and lists wallet
 * transactions fetched with type 1. onCreate creates a Checkout only when a Razorpay key is
 * stored, registers for EventBus balance events, then runs setToolbar and setData, which loads the
 * history. A deposit press checks the amount and calls setPrice, which creates an order on a
 * background thread and opens checkout on the UI thread through payUsingUpi. The SDK then calls
 * onPaymentSuccess, and depositCoins reports the payment ids, stores the new balance and posts
 * balance and passbook events. Without both a key and a secret, a contact dialog is shown instead
 * of checkout.
 */
package com.apps.baazigarapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.adapter.TransactionAdapter;
import com.apps.baazigarapp.databinding.ActivityDepositBinding;
import com.apps.baazigarapp.model.TransactionModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.PassbookEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;
import com.razorpay.Checkout;
import com.razorpay.Order;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.RazorpayClient;

import java.util.ArrayList;
import java.util.Random;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepositActivity extends BaseActivity implements PaymentResultWithDataListener {

    public ActivityDepositBinding binding;
    /**
     * Shared by setData, the response handlers and checkData, which reads its item count to choose
     * between the list and the error card.
     */
    public TransactionAdapter adapter;
    /**
     * Backing list that fetchData appends parsed transactions to before handing it to
     * adapter.refresh.
     */
    public ArrayList<TransactionModel> models = new ArrayList<>();
    /**
     * Stays null when no Razorpay key is stored, because onCreate only builds it when the key is
     * non-empty.
     */
    public Checkout checkout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!Constant.getRazorKey().equalsIgnoreCase("")) {
            Checkout.preload(DepositActivity.this);
            checkout = new Checkout();
            checkout.setKeyID(Constant.getRazorKey());
            checkout.setImage(R.drawable.splash_logo);
        }
        // Registered here and unregistered in onDestroy, so the bus drops its reference when the
        // activity is destroyed.
        EventBus.getDefault().register(this);
        setToolbar();
        setData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BalanceEvent ev) {
        binding.includedTool.txtBalance.setText(getString(R.string.ss_rupee) + " " + Constant.format2DigitDobule(PowerPreference.getDefaultFile().getDouble("userBalance", 0.0)));

    }

    public void setToolbar() {
        binding.includedTool.btnWallet.setVisibility(View.VISIBLE);
        // Sets the same balance text that onMessageEvent later refreshes, so the toolbar is filled
        // before any event arrives.
        binding.includedTool.txtBalance.setText(getString(R.string.ss_rupee) + " " + Constant.format2DigitDobule(PowerPreference.getDefaultFile().getDouble("userBalance", 0.0)));

        binding.includedTool.tvTitle.setText(R.string.ss_deposit);
        Constant.onSingleClick(binding.includedTool.ivBack, () -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // Clears the old error first. An empty field asks for an amount; otherwise the
        // whole-number amount is compared with min_deposit (0 when none is stored). With
        // min_deposit 100, entering 50 shows the minimum message followed by "100", and entering
        // 100 goes on to setPrice.
        Constant.onSingleClick(binding.btnDeposit, () -> {
            binding.snackError.txtError.setText("");
            if (binding.editNumber.getText().length() > 0) {
                if (Integer.parseInt(binding.editNumber.getText().toString()) >= PowerPreference.getDefaultFile().getInt("min_deposit", 0)) {
                    setPrice();
                } else {
                    Constant.showError(DepositActivity.this, true, binding.snackError.txtError, getString(R.string.ss_minimum_deposit_amount_is) + PowerPreference.getDefaultFile().getInt("min_deposit", 0));
                }
            } else {
                Constant.showError(DepositActivity.this, true, binding.snackError.txtError, getString(R.string.ss_please_enter_amount));
            }
        });
    }


    /**
     * Called after every response or failure, so the list shows only when the adapter holds at
     * least one item and the error card shows otherwise.
     */
    public void checkData() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.includedError.cvError.setVisibility(View.GONE);
            binding.includedError.llError.setVisibility(View.GONE);
            binding.rvTransactions.setVisibility(View.VISIBLE);
        } else {
            binding.includedError.cvError.setVisibility(View.VISIBLE);
            binding.includedError.llError.setVisibility(View.VISIBLE);
            binding.rvTransactions.setVisibility(View.GONE);
        }
    }

    public void setData() {
        binding.rvTransactions.setLayoutManager(new LinearLayoutManager(this));

        // The click listener is an empty anonymous implementation, so taps on rows trigger nothing
        // here.
        adapter = new TransactionAdapter(DepositActivity.this, models, new TransactionAdapter.onTransactionClickListener() {

        });
        binding.rvTransactions.setAdapter(adapter);
        // Runs after the adapter is attached, so the response handler can refresh it.
        fetchData();
    }

    /**
     * Toggles the error card and its progress bar together. checkData decides the card's final
     * visibility once the call ends.
     */
    public void showLoader(boolean isCheck) {
        binding.includedError.cvError.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        binding.includedError.progressBar.setVisibility(!isCheck ? View.GONE : View.VISIBLE);
    }

    public void fetchData() {
        showLoader(true);
        JsonObject params = new JsonObject();
        params.addProperty("type", 1);
        RetroClient.getInstance().getApi().getUserWallet(Constant.getLanguage(), Constant.getToken(), params.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                showLoader(false);
                if (bodyResponse.isSuccessful()) {
                    try {
                        // The body is read once as a string and parsed with org.json. A missing
                        // "data", "greeting", "balance" or "transactions" key throws, and the
                        // catch below shows the message.
                        String filterResponse = bodyResponse.body().string();
                        JSONObject object = new JSONObject(filterResponse);

                        if (object.has("data")) {

                            Constant.saveGreeting(object.getJSONObject("data").getString("greeting"));
                            double finalCoin = object.getJSONObject("data").getDouble("balance");
                            // The balance is stored before BalanceEvent is posted, so
                            // onMessageEvent reads the new value.
                            PowerPreference.getDefaultFile().putDouble("userBalance", finalCoin);

                            EventBus.getDefault().post(new BalanceEvent(finalCoin));
                            JSONArray transactions = object.getJSONObject("data").getJSONArray("transactions");
                            // Each array element is re-serialized and mapped by Gson into a
                            // TransactionModel in server order.
                            for (int i = 0; i < transactions.length(); i++) {
                                JSONObject jsonObject = transactions.getJSONObject(i);
                                TransactionModel transaction = new Gson().fromJson(jsonObject.toString(), TransactionModel.class);
                                models.add(transaction);
                            }
                            adapter.refresh(models);

                        } else {
                            Constant.showError(DepositActivity.this, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        Constant.showError(DepositActivity.this, true, binding.snackError.txtError, e.getMessage());
                    }
                } else
                    Constant.showError(DepositActivity.this, true, binding.snackError.txtError, Constant.getError(DepositActivity.this, bodyResponse.errorBody()));
                // Runs on success and error alike, so the list or error card always matches the
                // adapter afterwards.
                checkData();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showLoader(false);
                Constant.checkInternetMain(DepositActivity.this, binding.snackError.txtError, () -> {
                    Constant.showError(DepositActivity.this, true, binding.snackError.txtError, t.getMessage());
                });
                checkData();
            }
        });
    }

    public void depositCoins(String paymentId, String orderId, String signature) {
        Constant.showLoader(DepositActivity.this, R.string.ss_loading_please_wait);
        JsonObject params = new JsonObject();
        // The amount is read before the field is cleared on the next step, so the request carries
        // what the user entered even though the field is empty by the time the response arrives.
        params.addProperty("amount", binding.editNumber.getText().toString());
        params.addProperty("paymentId", paymentId);
        params.addProperty("orderId", orderId);
        params.addProperty("signature", signature);

        binding.editNumber.setText("");
        RetroClient.getInstance().getApi().depositCoins(Constant.getLanguage(),Constant.getToken(), params.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                Constant.hideLoader();
                if (bodyResponse.isSuccessful()) {
                    try {
                        String filterResponse = bodyResponse.body().string();
                        JSONObject object = new JSONObject(filterResponse);

                        if (object.has("data")) {

                            Constant.saveGreeting(object.getJSONObject("data").getString("greeting"));
                            double finalCoin = object.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", finalCoin);

                            EventBus.getDefault().post(new BalanceEvent(finalCoin));
                            // PassbookEvent(true) is posted alongside the balance so other
                            // subscribers can update after a deposit.
                            EventBus.getDefault().post(new PassbookEvent(true));

                            JSONArray transactions = object.getJSONObject("data").getJSONArray("transactions");
                            // Only the first transaction in the reply is added through
                            // adapter.addItem; an empty array adds nothing.
                            if (transactions.length() > 0) {
                                JSONObject jsonObject = transactions.getJSONObject(0);
                                TransactionModel transaction = new Gson().fromJson(jsonObject.toString(), TransactionModel.class);
                                adapter.addItem(transaction);
                            }
                        } else {
                            Constant.showError(DepositActivity.this, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        Constant.showError(DepositActivity.this, true, binding.snackError.txtError, e.getMessage());
                    }
                } else
                    Constant.showError(DepositActivity.this, true, binding.snackError.txtError, Constant.getError(DepositActivity.this, bodyResponse.errorBody()));
                checkData();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                Constant.checkInternetMain(DepositActivity.this, binding.snackError.txtError, () -> {
                    Constant.showError(DepositActivity.this, true, binding.snackError.txtError, t.getMessage());
                });
                checkData();
            }
        });
    }

    public void setPrice() {
        // Both key and secret are needed to create an order here; if either is empty, the contact
        // dialog offers the chat link instead.
        if (!Constant.getRazorKey().equalsIgnoreCase("") && !Constant.getRazorSecret().equalsIgnoreCase("")) {
            // Order creation is a network call, so it runs on a new thread, and opening checkout
            // is posted back with runOnUiThread.
            new Thread(() -> {
                try {
                    RazorpayClient razorpay = new RazorpayClient(Constant.getRazorKey(), Constant.getRazorSecret());

                    JSONObject orderRequest = new JSONObject();
                    // amount is sent in paise
                    orderRequest.put("amount",  binding.editNumber.getText()+"00");
                    orderRequest.put("currency", "INR");
                    // The receipt joins "receipt#", the user id and four random digits; user id 42
                    // might give "receipt#427391".
                    orderRequest.put("receipt", "receipt#" + Constant.getUser().getUserid() + generateRandomChars(4));
                    Order order = razorpay.orders.create(orderRequest);
                    // The Order is turned into text with String.valueOf and parsed again so its
                    // fields can be read as JSON.
                    JSONObject obj = new JSONObject(String.valueOf(order));
                    runOnUiThread(() -> {
                        try {
                            // Checkout opens only when the order has an id. The amount, receipt
                            // and id passed on are those returned in the order.
                            if (obj.has("id")) {
                                payUsingUpi(obj.getString("amount"), getString(R.string.app_name), obj.getString("receipt"), obj.getString("id"));
                            }
                        } catch (JSONException e) {
                            Constant.showToast(DepositActivity.this, getString(R.string.ss_unknown_error));
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    Constant.showToast(DepositActivity.this, getString(R.string.ss_unknown_error));
                    e.printStackTrace();
                }

            }).start();
        } else {
            Constant.showCommonDialog(DepositActivity.this, getResources().getString(R.string.ss_contact_us), getResources().getString(R.string.ss_deposit_contact_msg), () -> {
                gotoWA();
            });
        }
    }

    /**
     * Does nothing when wa_number is empty. Otherwise it appends the number to a fixed link and
     * opens it with ACTION_VIEW; any exception, such as no app handling the link, is only printed.
     */
    public void gotoWA() {
        try {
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

    /**
     * Builds a string of the given length from the ten digit characters using java.util.Random.
     * For example, 4 might give "0582", and 0 gives an empty string.
     */
    public static String generateRandomChars(int length) {
        StringBuilder sb = new StringBuilder();
        String candidateChars = "1234567890";
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            sb.append(candidateChars.charAt(random.nextInt(candidateChars.length())));
        }
        return sb.toString();
    }

    /**
     * transactionId is the order receipt, shown in the description, and transactionRefId is the
     * order id that checkout binds the payment to. The phone number is prefilled from the cached
     * user, and any exception is shown as a toast.
     */
    public void payUsingUpi(String amount, String name, String transactionId, String transactionRefId) {
        try {
            JSONObject options = new JSONObject();

            options.put("name", name);
            options.put("description", "Reference No. " + transactionId);
            options.put("order_id", transactionRefId);
            options.put("send_sms_hash", true);
            options.put("allow_rotation", true);
            options.put("currency", "INR");
            options.put("amount", amount);

            JSONObject preFill = new JSONObject();
            preFill.put("contact", Constant.getUser().getPhoneNumber());
            options.put("prefill", preFill);
            checkout.open(DepositActivity.this, options);

        } catch (Exception e) {
            Constant.showToast(DepositActivity.this, "Error in Payment: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Constant.showToast(this, getString(R.string.ss_trans_success));
        depositCoins(paymentData.getPaymentId(), paymentData.getOrderId(), paymentData.getSignature());
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Log.e("TAGRR", s + " ");
    }
}
