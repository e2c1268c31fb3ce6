/*
 * Sends merchant-account calls to a JSON HTTP server and keeps the results on the device. Each
 * public static method packs its arguments into a String array and starts one AsyncTask subclass.
 * That task's doInBackground POSTs a JSON body to SERVER plus a fixed path and parses the reply
 * into the shared jsonObjectResponse. Its onPostExecute then copies the reply's status into the
 * shared response and, on "200", writes preferences, saves bank accounts or updates static widgets
 * of Balance, Request and Payments. All state is static, so a PostRequest must be constructed
 * before any task runs.
 */
package com.brarefen.circlepayjava;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import data.BankAccount;
import data.BankAccountDbHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostRequest {

    /**
     * Set by the constructor and used to open a BankAccountDbHelper in LoginPost and
     * AddAcountPost.
     */
    public static Context mcontext;
    /**
     * Default SharedPreferences, set by the constructor. Every use sits inside an onPostExecute
     * try block, so using it before construction throws there and the status becomes "466".
     */
    public static SharedPreferences pref;
    /**
     * Replaced with a fresh helper each time a login reply or an add-account reply is saved.
     */
    public static  BankAccountDbHelper bankAccountDbHelper;
    /**
     * Scratch JSON shared by every task: json is the outgoing body, jsonObjectResponse the parsed
     * reply (null when the request or the parse threw), and jData the reply's "data" object.
     */
    static JSONObject json, jsonObjectResponse, jData, jStatus;
    /**
     * Holds the "bankAccounts" array while LoginPost copies it into the database.
     */
    static JSONArray jBank;
    // response is the last request's status; "466" (unknown error) when it failed or its answer
    // could not be read.
    static String jsonString, response, balance;
    // The merchant server's base address, from the system property "server.address".
    static final String SERVER = System.getProperty("server.address", "http://203.0.113.1:8000");


    //CONSTRUCTOR
    public  PostRequest(Context context){
        // Kept static so the nested task classes, which have no outer instance, can reach the
        // context and preferences; each new PostRequest replaces them for all tasks.
        mcontext=context;
        pref  = PreferenceManager.getDefaultSharedPreferences(context);
        // Clears the status left by any earlier task.
        response="";
    }


    //FUNCTIONS TO CALL ON ACTIVITY
    public static void create_new_user(String email, String passwd, String merchantName, String merchantOwnerName) {
        // The order matters: CreatePost reads params[0] to params[3] as email, password, merchant
        // name and owner name.
        String[] params = new String[4];
        params[0] = email;
        params[1] = passwd;
        params[2] = merchantName;
        params[3] = merchantOwnerName;
        new CreatePost().execute(params);
    }

    public static String login_user(String email, String passwd) {
        String[] params = new String[2];
        params[0] = email;
        params[1] = passwd;
        new LoginPost().execute(params);
        // execute only queues the task and returns at once, so this value is whatever response
        // held before the call: "" right after construction, or the status a previous task wrote.
        return response;
    }

    public static String log_out(String token){
        new LogOutPost().execute(token);
        // As in login_user, the value returned was set before this task runs.
        return response;
    }

    public static String get_balance(String token) {
        new BalancePost().execute(token);
        return response;
    }

    public  static void create_bank_account(String token,String bankName,String accountNumber,
                                     String accountType,String ownerName,String ownerId,String country){

        // Indices 0 to 6 must line up with the keys AddAcountPost puts into the body in the same
        // order.
        String[] params = new String[7];
        params[0] = token;
        params[1] = bankName;
        params[2] = accountNumber;
        params[3] = accountType;
        params[4] = ownerName;
        params[5] = ownerId;
        params[6] = country;
        new AddAcountPost().execute(params);
    }

    /**
     * WithdrawPost parses the amount string as a float; for example "12.50" is sent as the number
     * 12.5.
     */
    public static String create_withdraw_request(String token,String amount,String accountNumber){
        String[] params =new String[3];
        params[0]=token;
        params[1]=amount;
        params[2]=accountNumber;
        new WithdrawPost().execute(params);
        return response;
    }

    /**
     * dataValue and dataDescriptor are passed through unchanged, and CaptureTransactionPost parses
     * the amount as a float.
     */
    public static String auth_capture_transaction(String token, String dataValue,
                                            String dataDescriptor, String amount){
        String[] params =new String[4];
        params[0]=token;
        params[1]=dataValue;
        params[2]=dataDescriptor;
        params[3]=amount;
        new CaptureTransactionPost().execute(params);
        return response;
    }




    //FUNCTIONS TO INTERACT WITH API
    static class CreatePost extends AsyncTask<String, String, String> {

        /**
         * Runs on a worker thread and always returns null, because the result travels through the
         * static jsonObjectResponse instead.
         */
        @Override
        protected String doInBackground(String... params) {


            // A JSONException from put only prints a trace, and the request is still sent with
            // whatever keys were added.
            json = new JSONObject();
            try {
                json.put("email", params[0]);
                json.put("passwd", params[1]);
                json.put("merchantName", params[2]);
                json.put("merchantOwnerName", params[3]);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A new client is built for each request and closed in the finally block, whether or
            // not the call succeeds.
            CloseableHttpClient client = HttpClientBuilder.create().build();

            try {

                HttpPost postRequest = new HttpPost(SERVER + "/create_new_user/");
                jsonString = json.toString();
                // The body is encoded as UTF-8, and the Content-type header declares it as JSON.
                StringEntity stringEntity = new StringEntity(jsonString, "UTF-8");
                postRequest.setEntity(stringEntity);
                postRequest.setHeader("Accept", "application/json");
                postRequest.setHeader("Content-type", "application/json");


                CloseableHttpResponse response = client.execute(postRequest);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The whole reply is buffered in memory and decoded by toString with the platform
                // default charset. It must be a JSON object, or the JSONObject constructor throws
                // and the catch below applies.
                response.getEntity().writeTo(out);
                jsonObjectResponse = new JSONObject(out.toString());
            } catch (Exception e) {
                Log.e("createuserex",e.toString());
                // Null marks failure: onPostExecute then throws on getString, and its catch turns
                // that into status "466".
                jsonObjectResponse = null;
            } finally {
                try {
                    client.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after doInBackground, reading shared fields that every other
            // task also writes.
            super.onPostExecute(result);

            try {
                // The server's "status" string becomes the shared response. Only "200" counts as
                // success; any other value is kept as it is and nothing is stored.
                response=jsonObjectResponse.getString("status");
                if (response.equals("200")){

                    // On success the "data" object must carry all four keys. If one is missing,
                    // getString throws before commit, so no key is saved and response becomes
                    // "466".
                    jData= (JSONObject) jsonObjectResponse.get("data");
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putString("token",jData.getString("token"));
                    editor.putString("merchantName",jData.getString("merchantName"));
                    editor.putString("merchantOwnerName",jData.getString("merchantOwnerName"));
                    editor.putString("merchantEmail",jData.getString("merchantEmail"));
                    // commit writes synchronously, so the values are already in pref when the next
                    // line reads the key set.
                    editor.commit();

                    // only the stored keys are logged, never the token
                    Log.e("pref",pref.getAll().keySet().toString());
                }

            } catch (Exception e) {
                Log.e("JSON Parse Failed",e.toString());
                response = "466";
            }


            return;

        }
    }

    /**
     * Follows the same request flow as CreatePost with only email and password; a successful login
     * also copies any returned bank accounts into the local database.
     */
    static class LoginPost extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {

            json = new JSONObject();
            try {
                json.put("email", params[0]);
                json.put("passwd", params[1]);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            CloseableHttpClient client = HttpClientBuilder.create().build();

            try {

                HttpPost postRequest = new HttpPost(SERVER + "/login/");
                jsonString = json.toString();
                StringEntity stringEntity = new StringEntity(jsonString, "UTF-8");
                postRequest.setEntity(stringEntity);
                postRequest.setHeader("Accept", "application/json");
                postRequest.setHeader("Content-type", "application/json");

                CloseableHttpResponse response = client.execute(postRequest);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                jsonObjectResponse = new JSONObject(out.toString());
                out.close();
            } catch (Exception ex) {
                Log.e("postRequestEx",ex.toString());
                jsonObjectResponse = null;
            } finally {
                try {
                    client.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                response=jsonObjectResponse.getString("status");

                if (response.equals("200")){

                    jData = (JSONObject) jsonObjectResponse.get("data");
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putString("token",jData.getString("token"));
                    editor.putString("merchantName",jData.getString("merchantName"));
                    editor.putString("merchantOwnerName",jData.getString("merchantOwnerName"));
                    editor.putString("merchantEmail",jData.getString("merchantEmail"));
                    editor.commit();

                    // The key is optional; without it, only the preferences are updated.
                    if (jData.has("bankAccounts")){

                        bankAccountDbHelper=new BankAccountDbHelper(mcontext);
                        jBank= (JSONArray) jData.get("bankAccounts");

                        // Each element needs all six string fields. If one is missing, the loop
                        // stops at that element, accounts already saved stay saved, the committed
                        // preferences remain, and response becomes "466".
                        for (int i =0;i<jBank.length();i++){
                            JSONObject jAccount= jBank.getJSONObject(i);
                            BankAccount bankAccount=new BankAccount(jAccount.getString("bankName"),
                                    jAccount.getString("accountNumber"),
                                    jAccount.getString("accountType"),
                                    jAccount.getString("ownerName"),
                                    jAccount.getString("ownerId"),
                                    jAccount.getString("country"));
                            // Every array element is passed to saveBankAccount, one call each.
                            bankAccountDbHelper.saveBankAccount(bankAccount);
                        }

                    }


                }
            } catch (Exception e) {
                Log.e("JSON Parse Failed",e.toString());
                response = "466";
            }
            return;

        }
    }

    /**
     * Sends the stored token to the logout path. On "200" it writes the static balance field back
     * under the "balance" preference.
     */
    static class LogOutPost extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {


            json = new JSONObject();
            try {

                // params[0] is the token that log_out passed in.
                json.put("token", params[0]);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            CloseableHttpClient client = HttpClientBuilder.create().build();

            try {

                HttpPost postRequest = new HttpPost(SERVER + "/logout/");
                jsonString = json.toString();
                StringEntity stringEntity = new StringEntity(jsonString, "UTF-8");
                postRequest.setEntity(stringEntity);
                postRequest.setHeader("Accept", "application/json");
                postRequest.setHeader("Content-type", "application/json");


                CloseableHttpResponse response = client.execute(postRequest);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                jsonObjectResponse = new JSONObject(out.toString());
                out.close();

            } catch (Exception ex) {
                Log.e("getBalanceException",ex.toString());
                jsonObjectResponse = null;
            } finally {
                try {
                    client.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


            try {
                // A null jsonObjectResponse throws here, and the catch sets "466".
                response=jsonObjectResponse.getString("status");
                Log.e("response",response);
                if (response.equals("200")){

                    Log.e("ntrr","yees");

                    SharedPreferences.Editor editor=pref.edit();
                    // balance holds the last value read by BalancePost or WithdrawPost in this
                    // process, or null if neither has succeeded; putString with null removes the
                    // key from SharedPreferences.
                    editor.putString("balance",balance);
                    editor.commit();

                }


            } catch (Exception e) {
                Log.e("Balance Failed",e.toString());
                response = "466";
            }


            return;


        }
    }

    /**
     * Fetches the balance for a token and shows it on the Balance screen. Balance.progressBar and
     * Balance.textViewBalance must be set before execute, because onPreExecute and onPostExecute
     * use them on the UI thread.
     */
    static class BalancePost extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the network call. Only a "200" reply hides it again, so after a failure
            // it stays visible.
            Balance.progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... params) {


            json = new JSONObject();
            try {

                json.put("token", params[0]);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            CloseableHttpClient client = HttpClientBuilder.create().build();

            try {

                HttpPost postRequest = new HttpPost(SERVER + "/get_balance/");
                jsonString = json.toString();
                StringEntity stringEntity = new StringEntity(jsonString, "UTF-8");
                postRequest.setEntity(stringEntity);
                postRequest.setHeader("Accept", "application/json");
                postRequest.setHeader("Content-type", "application/json");


                CloseableHttpResponse response = client.execute(postRequest);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                jsonObjectResponse = new JSONObject(out.toString());
                out.close();

            } catch (Exception ex) {
                Log.e("getBalanceException",ex.toString());
                jsonObjectResponse = null;
            } finally {
                try {
                    client.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


            try {
                response=jsonObjectResponse.getString("status");
                if (response.equals("200")){

                    // The balance is read from the top level of the reply, not from "data"; for
                    // example {"status":"200","balance":"35.00"} stores and shows "35.00".
                    balance=jsonObjectResponse.getString("balance");

                    SharedPreferences.Editor editor=pref.edit();
                    editor.putString("balance",balance);
                    editor.commit();

                    // Read back from pref after commit, so the view shows the stored value; "null"
                    // is only the default for a missing key.
                    Balance.textViewBalance.setText(pref.getString("balance","null"));
                    Balance.progressBar.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                Log.e("Balance Failed",e.toString());
                response = "466";
            }


            return;


        }
    }

    /**
     * Registers one bank account with the server and, on "200", saves the copy returned in "data"
     * rather than the values that were sent.
     */
    static class AddAcountPost extends AsyncTask<String,String,String>{

        @Override
        protected String doInBackground(String... params) {

            json = new JSONObject();
            try {

                json.put("token", params[0]);
                json.put("bankName",params[1]);
                json.put("accountNumber",params[2]);
                json.put("accountType",params[3]);
                json.put("ownerName",params[4]);
                json.put("ownerId",params[5]);
                json.put("country",params[6]);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            CloseableHttpClient client = HttpClientBuilder.create().build();

            try {

                HttpPost postRequest = new HttpPost(SERVER + "/create_bank_account/");
                jsonString = json.toString();
                StringEntity stringEntity = new StringEntity(jsonString, "UTF-8");
                postRequest.setEntity(stringEntity);
                postRequest.setHeader("Accept", "application/json");
                postRequest.setHeader("Content-type", "application/json");


                CloseableHttpResponse response = client.execute(postRequest);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                jsonObjectResponse = new JSONObject(out.toString());
                out.close();

            } catch (Exception ex) {
                Log.e("postRequestEx",ex.toString());
                jsonObjectResponse = null;
            } finally {
                try {
                    client.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                response=jsonObjectResponse.getString("status");
                if (response.equals("200")){

                    // Created only on success, using the context set by the constructor.
                    bankAccountDbHelper=new BankAccountDbHelper(mcontext);

                    jData=(JSONObject) jsonObjectResponse.get("data");
                    // All six fields must be present in "data"; a missing one throws before the
                    // save and sets "466".
                    BankAccount bankAccount=new BankAccount(jData.getString("bankName"),
                            jData.getString("accountNumber"),
                            jData.getString("accountType"),
                            jData.getString("ownerName"),
                            jData.getString("ownerId"),
                            jData.getString("country"));

                    bankAccountDbHelper.saveBankAccount(bankAccount);
                    // Logs the whole table after the insert, via getAllAccounts.
                    Log.e("db",bankAccountDbHelper.getAllAccounts().toString());


                }

            } catch (Exception e) {
                Log.e("JSON Parse Failed",e.toString());
                response = "466";
            }


           return;

        }
    }

    /**
     * Submits a withdrawal. On "200", the reply's top-level "balance" replaces the stored balance
     * and the Request screen's progress bar is hidden.
     */
    static class WithdrawPost extends AsyncTask<String,String,String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Request.progressBar must be set before execute; it is hidden again only on a "200"
            // reply.
            Request.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {

            json = new JSONObject();
            try {

                json.put("token", params[0]);
                // params[1] must parse as a float, for example "20" becomes 20.0. Only
                // JSONException is caught around this block, so the parse is not covered by it.
                json.put("amount",Float.valueOf(params[1]));
                json.put("accountNumber",params[2]);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            CloseableHttpClient client = HttpClientBuilder.create().build();

            try {

                HttpPost postRequest = new HttpPost(SERVER + "/create_withdraw_request/");
                jsonString = json.toString();
                StringEntity stringEntity = new StringEntity(jsonString, "UTF-8");
                postRequest.setEntity(stringEntity);
                postRequest.setHeader("Accept", "application/json");
                postRequest.setHeader("Content-type", "application/json");


                CloseableHttpResponse response = client.execute(postRequest);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                jsonObjectResponse = new JSONObject(out.toString());
                out.close();
            } catch (Exception e) {
                Log.e("RequestWithDrawEx",e.toString());
                jsonObjectResponse = null;
            } finally {
                try {
                    client.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                response=jsonObjectResponse.getString("status");

                if (response.equals("200")){

                    // The new balance is only stored here; no text view is updated.
                    balance=jsonObjectResponse.getString("balance");

                    SharedPreferences.Editor editor=pref.edit();
                    editor.putString("balance",balance);
                    editor.commit();

                    Request.progressBar.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                Log.e("Balance Failed",e.toString());
                response = "466";
            }

            return;

        }
    }

    /**
     * Sends an amount together with two payment data fields that are passed through as given. On
     * "200" it dismisses Payments.progressDialog.
     */
    static class CaptureTransactionPost extends AsyncTask<String,String,String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            json = new JSONObject();
            try {

                json.put("token", params[0]);
                json.put("dataValue",params[1]);
                json.put("dataDescriptor",params[2]);
                // Here NumberFormatException is also caught, so a non-numeric amount such as
                // "12,5" only prints a trace, and the body goes out without an "amount" key.
                json.put("amount",Float.valueOf(params[3]));

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

            CloseableHttpClient client = HttpClientBuilder.create().build();

            try {

                HttpPost postRequest = new HttpPost(SERVER + "/auth_capture_transaction/");
                jsonString = json.toString();
                StringEntity stringEntity = new StringEntity(jsonString, "UTF-8");
                postRequest.setEntity(stringEntity);
                postRequest.setHeader("Accept", "application/json");
                postRequest.setHeader("Content-type", "application/json");


                CloseableHttpResponse response = client.execute(postRequest);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                jsonObjectResponse = new JSONObject(out.toString());
                // The parsed reply is logged in full before onPostExecute reads it.
                Log.e("response",jsonObjectResponse.toString());
                out.close();
            } catch (Exception e) {
                Log.e("CaptureTransactionEx",e.toString());
                jsonObjectResponse = null;
            } finally {
                try {
                    client.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                response=jsonObjectResponse.getString("status");

                if (response.equals("200")){

                    response=jsonObjectResponse.getString("status");
                    // Dismissed only on "200"; on any other status, or after a failure, the dialog
                    // stays open here.
                    Payments.progressDialog.dismiss();

                }


            } catch (Exception e) {
                Log.e("Balance Failed",e.toString());
                // Any failure here, including a null reply or an unset dialog, sets the status to
                // "466".
                response = "466";
            }


        }
    }

}
