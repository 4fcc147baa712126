/*
 * Declares the HTTP endpoints that Retrofit turns into calls, each a form-encoded POST to a PHP
 * path resolved against the base URL configured where this interface is built. Every method sends
 * the same two form fields, app_lan and data, so any request-specific content has to travel packed
 * inside the single data string. All except sendOtp and verifyOtp also set an Authorization header
 * from the userId argument. Each returns a Call of the raw ResponseBody, which does nothing until
 * it is executed or enqueued, and leaves parsing of the reply to the caller.
 */
package com.apps.baazigarapp.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RetroInterface {
    /**
     * No Authorization header is sent here or in verifyOtp, so both can be called before a user id
     * is known.
     */
    @POST("send_otp.php")
    @FormUrlEncoded
    Call<ResponseBody> sendOtp(
            @Field("app_lan") String language,
            @Field("data") String data);


    @POST("verify_otp.php")
    @FormUrlEncoded
    Call<ResponseBody> verifyOtp(
            @Field("app_lan") String language,
            @Field("data") String data);


    /**
     * The userId string becomes the header value exactly as given, with no scheme prefix added;
     * passing null makes Retrofit omit the header entirely.
     */
    @POST("update_user.php")
    @FormUrlEncoded
    Call<ResponseBody> updateUser(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


    @POST("update_token.php")
    @FormUrlEncoded
    Call<ResponseBody> updateToken(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


    @POST("user_balance.php")
    @FormUrlEncoded
    Call<ResponseBody> getBalance(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


    @POST("user_wallet.php")
    @FormUrlEncoded
    Call<ResponseBody> getUserWallet(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


    @POST("user_passbook.php")
    @FormUrlEncoded
    Call<ResponseBody> getPassbook(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


    /**
     * join_game.php and leave_game.php have identical signatures, so swapping sendGameBids and
     * removeGameBids still compiles but triggers the opposite action on the server.
     */
    @POST("join_game.php")
    @FormUrlEncoded
    Call<ResponseBody> sendGameBids(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


    @POST("results.php")
    @FormUrlEncoded
    Call<ResponseBody> getResults(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


    @POST("contests.php")
    @FormUrlEncoded
    Call<ResponseBody> getContests(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


    @POST("app_config.php")
    @FormUrlEncoded
    Call<ResponseBody> getAppConfig(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);

    @POST("user_game_bids.php")
    @FormUrlEncoded
    Call<ResponseBody> getGameBids(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);

    @POST("leave_game.php")
    @FormUrlEncoded
    Call<ResponseBody> removeGameBids(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);

    /**
     * withdrawCoins, depositCoins and shareCoins differ only in path; any amount or recipient has
     * to be encoded in data, since no other field exists.
     */
    @POST("withdraw.php")
    @FormUrlEncoded
    Call<ResponseBody> withdrawCoins(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


    @POST("deposit.php")
    @FormUrlEncoded
    Call<ResponseBody> depositCoins(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data
    );

    @POST("share_point.php")
    @FormUrlEncoded
    Call<ResponseBody> shareCoins(
            @Field("app_lan") String language,
            @Header("Authorization") String userId,
            @Field("data") String data);


}
