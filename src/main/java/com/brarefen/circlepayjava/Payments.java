/*
 * Collects card details for a charge, formats the card number and expiry date as they are typed,
 * and turns them into an encrypted payment token through the Accept SDK client. The two
 * TextWatchers keep cardNumber, cardDate, validPrefix and validCard current, and the charge button
 * reads that state together with the CVV and holder name. A valid card is encrypted, and the
 * callback passes the token data and amount to PostRequest.auth_capture_transaction. After each
 * tap a countdown polls the static PostRequest.response to show a success or error dialog. The
 * shared progress dialog is opened per tap and closed by whichever path ends first: encryption
 * error, dialog button or timer end.
 */
package com.brarefen.circlepayjava;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import net.authorize.acceptsdk.AcceptSDKApiClient;
import net.authorize.acceptsdk.datamodel.merchant.ClientKeyBasedMerchantAuthentication;
import net.authorize.acceptsdk.datamodel.transaction.CardData;
import net.authorize.acceptsdk.datamodel.transaction.EncryptTransactionObject;
import net.authorize.acceptsdk.datamodel.transaction.TransactionObject;
import net.authorize.acceptsdk.datamodel.transaction.TransactionType;
import net.authorize.acceptsdk.datamodel.transaction.callbacks.EncryptTransactionCallback;
import net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse;
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse;

/**
 * The card number and date text is held in fields as well as in the views, because setText inside
 * the watchers feeds the reformatted text back through the same watchers.
 */
public class Payments extends AppCompatActivity {

    private EditText editTextCardNumber;
    private EditText editTextCreditCardCvv;
    private EditText editTextCardDate;
    private EditText ammount;
    private EditText editTextDescription;
    private EditText editTextCardHolderName;
    private EditText editTextCustomerName;
    private Button buttonCharge;
    private Button buttonProfile;
    private Button buttonWallet;
    private SharedPreferences pref;
    /**
     * Built once in onCreate; if that build throws, it stays null and the charge tap's
     * NullPointerException handler reports the failure as a toast.
     */
    private AcceptSDKApiClient apiClient;
    /**
     * Static and reassigned on every charge tap; the encryption callback, the countdown and its
     * dialogs all dismiss whichever instance is current.
     */
    public static ProgressDialog progressDialog;
    public AlertDialog alertDialog;
    public static ProgressBar progressBar;
    /**
     * Kept so a later tap or onDestroy can cancel the poll started by an earlier tap.
     */
    public CountDownTimer mCountDownTimer;
    /**
     * Set only by watcherCardNumber: true once a 19-character number passes the Luhn check and a
     * brand prefix matched, and cleared again by any deletion that leaves it shorter.
     */
    private boolean validCard = false;
    String pay;
    int idCreditCard;
    String cardType;

    /**
     * Holds the formatted number with spaces, for example "4111 1111 1111 1111";
     * prepareCardDataFromFields strips the spaces.
     */
    private String cardNumber;
    private String cardName;
    /**
     * Holds the expiry text as formatted by watcherDate, for example "05/27".
     */
    private String cardDate;
    private String cvv;
    /**
     * Length recorded in beforeTextChanged so onTextChanged can tell growth from deletion by
     * comparing it with the new length.
     */
    private int lengthBeforeCard;
    private int lengthBeforeDate;
    ImageView walleOutlet;

    /**
     * Passed with AuthorizeNameKey to createMerchantAuthentication in prepareTransactionObject;
     * the two values are used only there.
     */
    private final String AuthorizeClientKey = "YOUR_AUTHORIZE_CLIENT_KEY";
    private final String AuthorizeNameKey = "YOUR_AUTHORIZE_API_LOGIN_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payments_layout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        }

        // Neither this instance nor the PostRequest below is kept; later code reaches both classes
        // only through static members (errorFinder, response, auth_capture_transaction).
        new ErrorManager(getApplicationContext());

        new PostRequest(getApplicationContext());

        Log.e("value", PostRequest.response);
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        ammount = (EditText) findViewById(R.id.moneyOutlett);
        editTextCardNumber = (EditText) findViewById(R.id.numberCardd);
        editTextCardDate = (EditText) findViewById(R.id.dateExpOutlett);
        editTextCreditCardCvv = (EditText) findViewById(R.id.cvvOutlett);
        editTextCardHolderName = (EditText) findViewById(R.id.cardholderNamee);
        editTextCustomerName = (EditText) findViewById(R.id.customerNamee);
        editTextDescription = (EditText) findViewById(R.id.descriptionOutlett);
        buttonCharge = (Button) findViewById(R.id.chargeButtonn);
        progressBar = (ProgressBar) findViewById(R.id.progressb);
        // The client targets the PRODUCTION environment with a connection timeout of 4000 passed
        // to the builder.
        try {
            apiClient = new AcceptSDKApiClient.Builder(getBaseContext(),
                    AcceptSDKApiClient.Environment.PRODUCTION).connectionTimeout(4000).build();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        buttonWallet = (Button) findViewById(R.id.balanceOutletPayments);
        buttonWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("HEY");
                Intent r = new Intent(Payments.this, Balance.class);
                // NEW_TASK with CLEAR_TASK replaces the whole task with the target screen, so Back
                // does not return to this form.
                r.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(r);
            }
        });

        editTextCardNumber.addTextChangedListener(watcherCardNumber);
        editTextCardDate.addTextChangedListener(watcherDate);
        editTextCardHolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editTextCreditCardCvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        buttonProfile = (Button) findViewById(R.id.profileTab);
        buttonProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent k = new Intent(Payments.this, Profile.class);
                k.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(k);
            }
        });


        buttonCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches show the same message; the amount is checked only after the four
                // card fields are non-blank, and either failure returns before any dialog or timer
                // starts.
                if (editTextCardNumber.getText().toString().trim().length() < 1
                        || editTextCardDate.getText().toString().trim().length() < 1
                        || editTextCardHolderName.getText().toString().trim().length() < 1
                        || editTextCreditCardCvv.getText().toString().trim().length() < 1
                ) {
                    new androidx.appcompat.app.AlertDialog.Builder(Payments.this).setMessage("Campos monto, number card, Date exp, Cvv, Card Holder Name son obligatorios").
                            setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).show();
                    return;
                } else if (ammount.getText().toString().trim().length() < 1) {
                    new androidx.appcompat.app.AlertDialog.Builder(Payments.this).setMessage("Campos monto, number card, Date exp, Cvv, Card Holder Name son obligatorios").
                            setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).show();
                    return;
                }
                // Clearing the shared status before the new attempt stops the countdown below from
                // acting on the code left by an earlier charge.
                PostRequest.response = "";
                // isNotEmpty also requires a year after the "/", which prepareCardDataFromFields
                // needs to index tempListDate[1].
                boolean isNotEmpty = isNotEmpty();
                // Shown before the branch so that every outcome below, including the immediate
                // rejection, has a dialog to dismiss.
                progressDialog = ProgressDialog.show(Payments.this, getString(R.string.processing), getString(R.string.processing_card), true);
                // validCard is false until the number reaches 19 characters, so a partly typed
                // number takes the else branch.
                if (isNotEmpty && validCard) {
                    cvv = editTextCreditCardCvv.getText().toString();
                    cardName = editTextCardHolderName.getText().toString();
                    try {
                        // Build the encryption request from the card fields
                        EncryptTransactionObject transactionObject = prepareTransactionObject();
                        // Call create token method
                        apiClient.getTokenWithRequest(transactionObject, callback);
                    } catch (NullPointerException e) {
                        // Covers a null apiClient or a null cardNumber or cardDate read while
                        // building the card data; the message is shown and the dialog closed here,
                        // but the countdown still starts below.
                        Toast.makeText(Payments.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }

                } else {
                    // Nothing is sent here, so PostRequest.response stays empty and the countdown
                    // ends through onFinish.
                    Toast.makeText(Payments.this, getString(R.string.notSent), Toast.LENGTH_SHORT).show();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                // Polls PostRequest.response once a second for up to 20 seconds. The countdown
                // starts on both branches above. If neither "200" nor a 4xx code arrives, onFinish
                // only dismisses the progress dialog. A timer left from an earlier tap is stopped
                // first.
                if (mCountDownTimer != null) mCountDownTimer.cancel();
                mCountDownTimer = new CountDownTimer(20000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Only an exact "200" counts as success; any other value starting with "4"
                        // is treated as an error, and other values are ignored until time runs
                        // out.
                        if (PostRequest.response.equals("200")) {
                            mCountDownTimer.cancel();
                            new androidx.appcompat.app.AlertDialog.Builder(Payments.this).setTitle(Payments.this.getString(R.string.succes))
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            mCountDownTimer.cancel();
                                            //refresh
                                            Intent intent = getIntent();
                                            // Finishing and then starting the same intent rebuilds
                                            // the screen, which clears every field and the watcher
                                            // state for the next charge.
                                            finish();
                                            startActivity(intent);

                                            dialog.cancel();
                                        }
                                    }).show();
                        } else if (PostRequest.response.startsWith("4")) {
                            // The timer is stopped first so later ticks cannot stack more error
                            // dialogs while this one is open.
                            mCountDownTimer.cancel();
                            progressBar.setVisibility(View.GONE);

                            // The raw status string is turned into the user-facing message by
                            // ErrorManager.errorFinder.
                            String reply = ErrorManager.errorFinder(PostRequest.response);

                            AlertDialog.Builder builder = new AlertDialog.Builder(Payments.this).setMessage(reply).
                                    setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            dialog.cancel();
                                        }
                                    });
                            builder.show();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after 20 seconds with no decisive status; if the charge answers
                        // later, nothing on this screen reacts.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                };
                // Ticks begin at once, so the poll can run while encryption is still in progress;
                // it only reacts once the response field is filled.
                mCountDownTimer.start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A charge still polled for must not act on this closed screen.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }


    /**
     * The progress dialog is dismissed here only on error, and the error is shown. On success the
     * countdown closes it once PostRequest.response changes.
     */
    private EncryptTransactionCallback callback = new EncryptTransactionCallback() {
        @Override
        public void onErrorReceived(ErrorTransactionResponse error) {
            // Only the first error message of the response is logged and shown.
            Log.e("Error", error.getFirstErrorMessage().getMessageText());
            Toast.makeText(Payments.this, error.getFirstErrorMessage().getMessageText(), Toast.LENGTH_LONG).show();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onEncryptionFinished(EncryptTransactionResponse response) {
            Log.e("data descriptor", response.getDataDescriptor());
            Log.e("data descriptor", response.getResultCode());
            // Reads the token saved under "token" in default shared preferences; when none is
            // stored the literal string "null" is sent.
            String token = pref.getString("token", "null");
            // The amount text is passed as typed, without parsing or formatting, together with the
            // encrypted data value and its descriptor.
            PostRequest.auth_capture_transaction(token, response.getDataValue(), response.getDataDescriptor(), ammount.getText().toString());
        }
    };

    /**
     * Combines the merchant credentials with the card data read from this screen's fields into an
     * encryption-only request for apiClient.getTokenWithRequest.
     */
    private EncryptTransactionObject prepareTransactionObject() {
        ClientKeyBasedMerchantAuthentication merchantAuthentication = ClientKeyBasedMerchantAuthentication.
                createMerchantAuthentication(AuthorizeNameKey, AuthorizeClientKey);

        return TransactionObject.createTransactionObject(
                TransactionType.SDK_TRANSACTION_ENCRYPTION)
                .cardData(prepareCardDataFromFields())
                .merchantAuthentication(merchantAuthentication)
                .build();
    }

    /**
     * Expects cardDate in "MM/YY" form; isNotEmpty() lets no date without a year through. The year
     * is widened by prefixing "20", and the spaces added by the number watcher are stripped before
     * the number is passed on.
     */
    private CardData prepareCardDataFromFields() {
        // Obtaining the fields from Card info screen
        String[] tempListDate = cardDate.split("/");
        // For cardDate "05/27" this logs "05" as the month and "2027" as the year passed to
        // CardData.
        Log.e("month", tempListDate[0]);
        Log.e("year", "20".concat(tempListDate[1]));
        return new CardData.Builder(cardNumber.replace(" ", ""), tempListDate[0], "20".concat(tempListDate[1]))
                .cvvCode(cvv)
                .cardHolderName(cardName)
                .build();
    }


    /**
     * Returns true only when the card number, date and CVV are all non-empty and the date has a
     * year after its "/". The card holder name is not checked here.
     */
    public boolean isNotEmpty() {
        // Each check only clears the flag, so one failing field is enough to return false.
        boolean isNotEmpty = true;
        if (editTextCardNumber.getText().toString().equals("")) {
            isNotEmpty = false;
        }
        // split drops trailing empty strings, so "05/" yields one element and fails here while
        // "05/2" yields two and passes.
        if (editTextCardDate.getText().toString().split("/").length < 2) {
            isNotEmpty = false;
        }
        if (editTextCreditCardCvv.getText().toString().equals("")) {
            isNotEmpty = false;
        }

        return isNotEmpty;
    }

    //Validators
    boolean validPrefix = false;


    /**
     * Keeps the number grouped as four-digit blocks split by single spaces, selects the brand
     * icon, and sets validPrefix and validCard.
     */
    TextWatcher watcherCardNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Read before the edit is applied, for the growth check in onTextChanged.
            lengthBeforeCard = editTextCardNumber.getText().length();

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole field rather than the edited range, so typed and pasted input are
            // handled alike.
            cardNumber = editTextCardNumber.getText().toString();

            // The brand checks run in this order and the first match wins; when none matches,
            // cardType and idCreditCard keep the values from the last match while validPrefix
            // turns false.
            if (cardNumber.equals("")) {
                editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.credit_card, 0, 0, 0);
            } else if (isMastercard(cardNumber)) {
                editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mastercard_t, 0, 0, 0);
                cardType = "Master Card";
                idCreditCard = 5;
                validPrefix = true;
            } else if (isVisa(cardNumber)) {
                editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.visa_t, 0, 0, 0);
                cardType = "Visa";
                idCreditCard = 4;
                validPrefix = true;
            } else if (isAmerican(cardNumber)) {
                editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.american_t, 0, 0, 0);
                cardType = "American express";
                idCreditCard = 34;
                validPrefix = true;
            } else if (isDiscover(cardNumber)) {
                editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.discover_t, 0, 0, 0);
                idCreditCard = 60;
                cardType = "Discover";
                validPrefix = true;
            } else {
                editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.credit_card, 0, 0, 0);
                validPrefix = false;
            }

            // Group digits in fours while typing; validate once the number is complete
            if ((lengthBeforeCard - cardNumber.length()) < 0) {


                // After the 4th, 8th or 12th digit the text is 4, 9 or 14 characters long, so a
                // space is appended; the resulting setText re-enters this watcher at length 5, 10
                // or 15 with a trailing space, which the check below leaves alone.
                switch (cardNumber.length()) {
                    case 4:
                    case 9:
                    case 14:
                        cardNumber = cardNumber + " ";
                        editTextCardNumber.setText(cardNumber);
                        editTextCardNumber.setSelection(cardNumber.length());
                        break;
                    case 5:
                    case 10:
                    case 15:
                        // A non-space last character at length 5, 10 or 15 means digits arrived
                        // without their separator, for example "41111" from a paste, which is
                        // regrouped as "4111 1".
                        if (cardNumber.charAt(cardNumber.length() - 1) != ' ') {
                            cardNumber = cardNumber.replace(" ", "");
                            String temp = "";
                            // Rebuilds the digit string inserting a space before every fourth
                            // index except the first: "41111" gives "4111 1".
                            for (int i = 0; i < cardNumber.length(); i++) {
                                if (i % 4 == 0) {
                                    if (i != 0) {
                                        temp = temp + " ";
                                    }
                                    temp = temp + cardNumber.charAt(i);
                                } else {
                                    temp = temp + cardNumber.charAt(i);
                                }
                            }
                            cardNumber = temp;
                            editTextCardNumber.setText(cardNumber);
                            editTextCardNumber.setSelection(cardNumber.length());
                        }
                        break;
                    // 19 characters is 16 digits plus 3 spaces. The Luhn and prefix check runs only
                    // once a 16-digit number is complete.
                    case 19:
                        if (isValid(Long.parseLong(cardNumber.replace(" ", ""))) && validPrefix) {
                            validCard = true;
                        } else {
                            validCard = false;
                            editTextCardNumber.setError(getString(R.string.error_credit_card));
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // A deleted or replaced digit checks the number again: anything short of 19
                // characters is not a valid card.
                validCard = cardNumber.length() == 19 && isValid(Long.parseLong(cardNumber.replace(" ", ""))) && validPrefix;
                // Deleting the first digit of a block, as in "4111 1" to "4111 ", leaves a
                // trailing space at length 5, 10 or 15; rejoining the split parts removes it,
                // giving "4111".
                switch (cardNumber.length()) {
                    case 5:
                    case 10:
                    case 15:
                        String[] key = cardNumber.split(" ");
                        String temp = "";
                        for (int i = 0; i < key.length; i++) {
                            temp = temp + key[i];
                            if (i != key.length - 1) temp = temp + " ";
                        }
                        cardNumber = temp;
                        editTextCardNumber.setText(cardNumber);
                        editTextCardNumber.setSelection(cardNumber.length());
                    default:
                        break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Shapes the expiry field into "MM/YY", padding single-digit months and managing the slash,
     * and keeps cardDate in step with the view.
     */
    TextWatcher watcherDate = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Recorded for the same growth-or-deletion comparison the card number watcher uses.
            lengthBeforeDate = editTextCardDate.getText().length();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            cardDate = editTextCardDate.getText().toString();
            if ((lengthBeforeDate - cardDate.length()) < 0) {
                // A first digit of 2 to 9 can only be a one-digit month, so it gets a leading
                // zero: "5" becomes "05" and then gains its slash in the next block. A 0 or 1
                // waits for a second digit.
                if (cardDate.length() == 1) {
                    switch (Integer.parseInt(cardDate)) {
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            cardDate = "0" + cardDate;
                        default:
                            break;
                    }
                }
                // Two characters always form a complete month at this point, so the slash is
                // appended at once.
                if (cardDate.length() == 2) {
                    cardDate = cardDate + "/";
                    int month = Integer.parseInt(cardDate.replace("/", ""));
                    // Months above 12 are capped: typing "1" then "3" gives "13/" and is replaced
                    // by "12/".
                    if (month >= 12) cardDate = "12/";
                    editTextCardDate.setText(cardDate);
                    editTextCardDate.setSelection(cardDate.length());
                }
                if (cardDate.length() == 3) {
                    // Three characters without a trailing slash are regrouped with a slash after
                    // every two characters, so "123" becomes "12/3".
                    if (cardDate.charAt(cardDate.length() - 1) != '/') {
                        String temp = "";
                        for (int j = 0; j < cardDate.length(); j++) {
                            if (j % 2 == 0) {
                                if (j != 0) {
                                    temp = temp + "/";
                                }
                            }
                            temp = temp + cardDate.charAt(j);
                        }
                        cardDate = temp;
                        editTextCardDate.setText(cardDate);
                        editTextCardDate.setSelection(cardDate.length());
                    }

                }

            } else {
                // Backspacing the first year digit, as in "05/2" to "05/", also drops the slash,
                // leaving "05".
                if (cardDate.length() == 3) {
                    String[] key = cardDate.split("/");
                    cardDate = key[0];
                    editTextCardDate.setText(cardDate);
                    editTextCardDate.setSelection(cardDate.length());
                }
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Strips spaces and returns false for fewer than two digits; from six digits it also accepts
     * the six-digit range 222100 to 272099.
     */
    public boolean isMastercard(String cardNumber) {
        cardNumber = cardNumber.replace(" ", "");
        // With two to five digits only the two-digit prefix can be tested: "53" is accepted, "56"
        // is not.
        if (cardNumber.length() >= 2 && cardNumber.length() <= 5) {
            return (Float.parseFloat("" + cardNumber.subSequence(0, 2)) <= 55
                    && Float.parseFloat("" + cardNumber.subSequence(0, 2)) >= 51);
        } else if (cardNumber.length() >= 6) {
            return (Float.parseFloat("" + cardNumber.subSequence(0, 6)) <= 272099 && Float.parseFloat("" + cardNumber.subSequence(0, 6)) >= 222100)
                    || ((Float.parseFloat("" + cardNumber.subSequence(0, 2)) <= 55 && Float.parseFloat("" + cardNumber.subSequence(0, 2)) >= 51));
        }
        return false;
    }

    /**
     * Tests only the first character; callers reach it only with a non-empty number because the
     * empty case is handled first in the watcher.
     */
    public boolean isVisa(String cardNumber) {
        return Float.parseFloat("" + cardNumber.subSequence(0, 1)) == 4;
    }

    /**
     * Spaces need not be stripped because the first space comes after four digits; prefixes 34 to
     * 37 match, so "36" is accepted here.
     */
    public boolean isAmerican(String cardNumber) {
        return cardNumber.length() >= 2 &&
                (Float.parseFloat("" + cardNumber.subSequence(0, 2)) <= 37
                        && Float.parseFloat("" + cardNumber.subSequence(0, 2)) >= 34);
    }

    /**
     * Each length tier tests only the prefixes that already have enough digits: 65 from two
     * digits, 644 to 649 from three, 6011 from four, and 622126 to 622925 from six.
     */
    public boolean isDiscover(String cardNumber) {
        cardNumber = cardNumber.replace(" ", "");
        if (cardNumber.length() == 2) {
            return Float.parseFloat("" + cardNumber.subSequence(0, 2)) == 65;
        } else if (cardNumber.length() == 3) {
            return (Float.parseFloat("" + cardNumber.subSequence(0, 2)) == 65 ||
                    (Float.parseFloat("" + cardNumber.subSequence(0, 3)) <= 649 && Float.parseFloat("" + cardNumber.subSequence(0, 3)) >= 644));
        } else if (cardNumber.length() >= 4 && cardNumber.length() <= 5) {
            return (Float.parseFloat("" + cardNumber.subSequence(0, 2)) == 65 ||
                    (Float.parseFloat("" + cardNumber.subSequence(0, 3)) <= 649 && Float.parseFloat("" + cardNumber.subSequence(0, 3)) >= 644) ||
                    Float.parseFloat("" + cardNumber.subSequence(0, 4)) == 6011);
        } else if (cardNumber.length() >= 6) {
            return (Float.parseFloat("" + cardNumber.subSequence(0, 2)) == 65 ||
                    (Float.parseFloat("" + cardNumber.subSequence(0, 3)) <= 649 && Float.parseFloat("" + cardNumber.subSequence(0, 3)) >= 644) ||
                    Float.parseFloat("" + cardNumber.subSequence(0, 4)) == 6011 ||
                    (Float.parseFloat("" + cardNumber.subSequence(0, 6)) <= 622925 && Float.parseFloat("" + cardNumber.subSequence(0, 6)) >= 622126));
        }
        return false;
    }

    //Look if the credit card is valid
    public static boolean isValid(long creditNumber) {
        // Accepts 13 to 16 digits whose Luhn sum is a multiple of ten; for 4111111111111111 the
        // doubled places give 8 + 7 × 2 = 22, the other places 8, total 30, so it passes.
        return (getSize(creditNumber) >= 13 &&
                getSize(creditNumber) <= 16) &&
                (sumOfDoubleEvenPlace(creditNumber) +
                        sumOfOddPlace(creditNumber)) % 10 == 0;
    }

    /**
     * Counts the digits of the decimal form; leading zeros are not part of a long and are not
     * counted.
     */
    public static int getSize(long creditNumber) {
        return (creditNumber + "").length();
    }

    public static int sumOfDoubleEvenPlace(long creditNumber) {
        // Walks from the second-to-last digit leftwards in steps of two, doubling each digit and
        // reducing the product with getDigit.
        int sum = 0;
        String num = creditNumber + "";
        for (int i = getSize(creditNumber) - 2; i >= 0; i -= 2)
            sum += getDigit(Integer.parseInt(num.charAt(i) + "") * 2);
        return sum;
    }

    /**
     * Adds the digits of a doubled value from 0 to 18: 14 gives 1 + 4 = 5, while 9 returns 9
     * either way.
     */
    public static int getDigit(int digit) {
        if (digit < 9) return digit;

        return digit / 10 + digit % 10;
    }

    /**
     * Sums the digits at every second position starting from the last one, without doubling.
     */
    public static int sumOfOddPlace(long creditNumber) {
        int sum = 0;
        String num = creditNumber + "";
        for (int i = getSize(creditNumber) - 1; i >= 0; i -= 2)
            sum += Integer.parseInt(num.charAt(i) + "");
        return sum;
    }


}
