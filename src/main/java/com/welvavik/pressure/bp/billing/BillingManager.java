/*
 * Wraps a BillingManager2 connection as an app-wide singleton that sells five fixed product tiers,
 * keeps their display prices, and turns purchase results into the VIP type in AppSettings and the
 * ad-free flag in AdConfig. A caller first creates the connection with ensureBillingClient or
 * resetBillingClient. BillingManager2 then calls onBillingReady, which loads prices, and purchase
 * or query results arrive in onPurchasesUpdated or onPurchasesQueried. The purchase methods, the
 * restore methods and the callbacks share mutable state: the waiting PurchaseListener and the
 * utmSource tag, which decides whether analytics are logged and whether a not-found result reaches
 * the listener. Revenue reports use fixed amounts held in the class, not the store's prices.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.vellaria.ad.manager.AdAnalytics;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.util.customuservalue.CustomUserValueReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives the BillingManager2 callbacks through the BillingUpdatesListener methods below, and
 * passes itself as that listener whenever it builds a client.
 */
public class BillingManager implements BillingManager2.BillingUpdatesListener {


    /**
     * Shared instance made by getInstance; all price fields and purchase state live on it.
     */
    private static BillingManager instance = null;


    /**
     * Product ids of the five tiers; every match below compares purchase and detail ids against
     * these values.
     */
    public static final String skuTier1 = StringDecoder.decode("", "");
    public static final String skuTier2 = StringDecoder.decode("", "");
    public static final String skuTier3 = StringDecoder.decode("", "");
    public static final String skuTier4 = StringDecoder.decode("", "");
    public static final String skuTier5 = StringDecoder.decode("", "");

    /**
     * Callback for the next restore result; it is nulled after one notification, so each restore
     * call gets at most one answer.
     */
    private PurchaseListener listener;

    /**
     * Created lazily by ensureBillingClient or resetBillingClient and nulled by
     * destroyBillingClient; restorePurchases and restorePurchasesWithListener use it without a
     * null check, so it must exist before they are called.
     */
    private BillingManager2 billingClient;

    /**
     * Attribution tag of the latest purchase attempt; while it is empty, query analytics for tiers
     * 2 to 5 are skipped and resetPurchaseState may notify the listener.
     */
    private String utmSource;

    private String fromSource;


    /**
     * Fixed amounts passed to revenue and purchase analytics; e.g. a tier 4 purchase is reported
     * as 39.99 whatever price the store showed.
     */
    private final float tier1Amount = 3.99f;
    private final float tier2Amount = 4.99f;
    private final float tier3Amount = 5.99f;
    private final float tier4Amount = 39.99f;
    private final float tier5Amount = 59.99f;

    private String pendingSku;

    /**
     * Display price per tier, kept at its initial value until a details response for that tier
     * arrives; read by getPriceForSku and the tier getters.
     */
    private String tier1Price = StringDecoder.decode("", "");
    private String tier2Price = StringDecoder.decode("", "");
    private String tier3Price = StringDecoder.decode("", "");
    private String tier4Price = StringDecoder.decode("", "");
    private String tier5Price = StringDecoder.decode("", "");

    private static final String placeholderSku = StringDecoder.decode("", "");


    /**
     * interface to receive back from the BillingManger for purchase try resolves
     */
    public interface PurchaseListener {


        /**
         * a purchase was found.
         */
        void onPurchaseFound();


        /**
         * no purchase was found.
         */
        void onPurchaseNotFound();



    }

    /**
     * Creates the shared instance on first call; the null check is repeated inside the class lock
     * so a thread that waited for the lock reuses the instance made before it.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first product id of a purchase, or null for a null purchase or one without ids.
     * When the client reports ready it reads getProducts, otherwise the older getSkus list.
     */
    private String getPurchasedSku(Purchase purchase) {
        if (billingClient.isReady()) {
            if (purchase != null && purchase.getProducts().size() > 0)
                return purchase.getProducts().get(0);
        } else {
            if (purchase != null && purchase.getSkus().size() > 0)
                return purchase.getSkus().get(0);
        }

        return null;
    }


    /**
     * Copies the store's formatted price into the matching tier field for each entry. Response
     * code 0 is the library's OK code, so a failed or null response leaves every price unchanged,
     * and entries with other ids are skipped.
     */
    private void handleSkuDetails(BillingResult billingResult, List<SkuDetails> details) {
        if (details != null && billingResult.getResponseCode() == 0) {
            for (SkuDetails skuDetails : details) {
                if (ObjectsCompat.equals(skuDetails.getSku(), BillingManager.skuTier1)) {
                    tier1Price = skuDetails.getPrice();
                } else if (ObjectsCompat.equals(skuDetails.getSku(), BillingManager.skuTier2)) {
                    tier2Price = skuDetails.getPrice();
                } else if (ObjectsCompat.equals(skuDetails.getSku(), BillingManager.skuTier3)) {
                    tier3Price = skuDetails.getPrice();
                } else if (ObjectsCompat.equals(skuDetails.getSku(), BillingManager.skuTier4)) {
                    tier4Price = skuDetails.getPrice();
                } else if (ObjectsCompat.equals(skuDetails.getSku(), BillingManager.skuTier5)) {
                    tier5Price = skuDetails.getPrice();
                }
            }
        }
    }

    /**
     * Fills tier prices from product details: tiers 1 and 5 take the one-time offer price, tiers 2
     * to 4 take pricing phases from BillingManager2. An empty list or a failed response changes
     * nothing.
     */
    private void handlePurchaseHistory(BillingResult billingResult, List<ProductDetails> purchaseHistoryRecordList) {
        if (!purchaseHistoryRecordList.isEmpty()) {
            if (billingResult.getResponseCode() == 0) {
                for (ProductDetails purchase : purchaseHistoryRecordList) {
                    String sku = purchase.getProductId();
                    if (ObjectsCompat.equals(sku, BillingManager.skuTier1)) {
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeProductBuy = purchase.getOneTimePurchaseOfferDetails();
                        if (oneTimeProductBuy != null) {
                            tier1Price = oneTimeProductBuy.getFormattedPrice();
                        }
                    } else if (ObjectsCompat.equals(sku, BillingManager.skuTier2)) {
                        List<ProductDetails.PricingPhase> pricingPhases = billingClient.getPricingPhases(purchase);
                        if (pricingPhases != null) {
                            // Every phase with a nonzero amount overwrites the price, so the last
                            // paid phase wins; e.g. a free phase at 0 micros followed by a paid
                            // phase leaves the paid phase's formatted price.
                            for (ProductDetails.PricingPhase phase : pricingPhases) {
                                if (phase.getPriceAmountMicros() > 0) {
                                    tier2Price = phase.getFormattedPrice();
                                }
                            }
                        }

                    } else if (ObjectsCompat.equals(sku, BillingManager.skuTier3)) {
                        List<ProductDetails.PricingPhase> pricingPhases = billingClient.getPricingPhases(purchase);
                        if (pricingPhases != null) {
                            // Same last-paid-phase rule as tier 2.
                            for (ProductDetails.PricingPhase phase : pricingPhases) {
                                if (phase.getPriceAmountMicros() > 0) {
                                    tier3Price = phase.getFormattedPrice();
                                }
                            }
                        }

                    } else if (ObjectsCompat.equals(sku, BillingManager.skuTier4)) {
                        List<ProductDetails.PricingPhase> pricingPhases = billingClient.getPricingPhases(purchase);
                        if (pricingPhases != null) {
                            // Same last-paid-phase rule as tier 2.
                            for (ProductDetails.PricingPhase phase : pricingPhases) {
                                if (phase.getPriceAmountMicros() > 0) {
                                    tier4Price = phase.getFormattedPrice();
                                }
                            }
                        }

                    } else if (ObjectsCompat.equals(sku, BillingManager.skuTier5)) {
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeProductBuy = purchase.getOneTimePurchaseOfferDetails();
                        if (oneTimeProductBuy != null) {
                            tier5Price = oneTimeProductBuy.getFormattedPrice();
                        }
                    }

                }
            }
        }
    }

    /**
     * Load the SKU details of all available SKUs
     */
    @Deprecated
    private void querySkuDetails() {
        // Sends two requests through the older details API: tiers 1 and 5 in one group, tiers 2 to
        // 4 in another with a different type argument. Each group's response goes through
        // handleSkuDetails separately.
        SkuDetailsResponseListener skuDetailsListener = (billingResult, skuDetailsList) -> handleSkuDetails(billingResult, skuDetailsList);
        billingClient.requestSkuDetails(StringDecoder.decode("", ""), Arrays.asList(skuTier1, skuTier5), skuDetailsListener);
        billingClient.requestSkuDetails(StringDecoder.decode("", ""), Arrays.asList(skuTier2, skuTier3, skuTier4), skuDetailsListener);
    }

    private void queryPurchaseHistory() {
        // Same two-group split as querySkuDetails, but through the product details API, with
        // results going to handlePurchaseHistory.
        ProductDetailsResponseListener purchaseHistoryResponseListener = (billingResult, purchaseHistoryRecordList) -> handlePurchaseHistory(billingResult, purchaseHistoryRecordList);
        billingClient.requestProductDetails(StringDecoder.decode("", ""), Arrays.asList(skuTier1, skuTier5), purchaseHistoryResponseListener);
        billingClient.requestProductDetails(StringDecoder.decode("", ""), Arrays.asList(skuTier2, skuTier3, skuTier4), purchaseHistoryResponseListener);
    }

    /**
     * Clears utmSource first so that a not-found result in resetPurchaseState reaches the new
     * listener; onPurchasesUpdated answers the listener once and then drops it.
     */
    public void restorePurchasesWithListener(PurchaseListener listener) {
        utmSource = null;
        this.listener = listener;
        billingClient.queryPurchases();
    }

    /**
     * Starts the store purchase flow for tier 3 after recording the tag and making sure a client
     * exists; the outcome arrives later through the BillingManager2 callbacks. The tagged event is
     * logged only for a non-empty tag, the final event always.
     */
    public void purchaseTier3(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        pendingSku = skuTier3;
        // Must run before launchPurchase, which dereferences billingClient.
        ensureBillingClient(activity);
        billingClient.launchPurchase(skuTier3, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);

        }
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }

    /**
     * Same flow as purchaseTier3, for tier 2.
     */
    public void purchaseTier2(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        pendingSku = skuTier2;
        ensureBillingClient(activity);
        billingClient.launchPurchase(skuTier2, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);

        }
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }


    /**
     * Same flow as purchaseTier3, for tier 4.
     */
    public void purchaseTier4(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        pendingSku = skuTier4;
        ensureBillingClient(activity);
        billingClient.launchPurchase(skuTier4, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);

        }
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }

    @Override
    public void onConsumed(String purchaseToken, int resultCode) {
        StringDecoder.decode("", "");
    }

    /**
     * Turns a purchase update into a VIP type and answers a waiting listener; it returns at once,
     * with no state change, when no client exists.
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        if (billingClient == null) return;
        // 0: none, 1: only tier 1 purchased, 2: any other tier purchased
        int vipType = 0;
        // A null or empty list counts as not found: VIP type 0, ads back on, and the listener is
        // told when no tag is set.
        if (purchases == null || purchases.isEmpty()) {
            resetPurchaseState();
            return;
        }
        for (Purchase purchase : purchases) {
            if (BillingManager.skuTier1.equalsIgnoreCase(getPurchasedSku(purchase))) {
                if (vipType == 0) vipType = 1;
                AdConfig.setAdFree(true);
                // The listener is told on the first matching purchase and nulled, so later matches
                // in the same list do not notify it again.
                if (listener != null) {
                    listener.onPurchaseFound();
                    listener = null;
                }
            } else if (BillingManager.skuTier2.equalsIgnoreCase(getPurchasedSku(purchase))) {
                vipType = 2;
                AdConfig.setAdFree(true);
                if (listener != null) {
                    listener.onPurchaseFound();
                    listener = null;
                }
            } else if (BillingManager.skuTier3.equalsIgnoreCase(getPurchasedSku(purchase))) {
                vipType = 2;

                AdConfig.setAdFree(true);
                if (listener != null) {
                    listener.onPurchaseFound();
                    listener = null;
                }
            } else if (BillingManager.skuTier4.equalsIgnoreCase(getPurchasedSku(purchase))) {
                vipType = 2;

                AdConfig.setAdFree(true);
                if (listener != null) {
                    listener.onPurchaseFound();
                    listener = null;
                }
            } else if (BillingManager.skuTier5.equalsIgnoreCase(getPurchasedSku(purchase))) {
                vipType = 2;

                AdConfig.setAdFree(true);
                if (listener != null) {
                    listener.onPurchaseFound();
                    listener = null;
                }
            }
        }
        // If no purchase matched a tier, the state is reset as for an empty list; otherwise only
        // the VIP type is stored, since the loop already set the ad-free flag.
        if (vipType == 0) {
            resetPurchaseState();
        } else {
            AppSettings.getInstance().setVipType(vipType);
        }
    }

    /**
     * Only logs the error text as an analytics parameter; VIP state and any waiting listener are
     * left as they are.
     */
    @Override
    public void onPurchaseError(int errorCode, String errorString, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(errorString);
        AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), errorString);
    }


    @Override
    public void onBillingReady() {
        StringDecoder.decode("", "");
        // Picks the price source by readiness: product details when the client reports ready, else
        // the older details API. It then shows store in-app messages on the current activity if
        // there is one, catching and printing any exception so it does not escape the ready
        // callback.
        if (billingClient != null) {
            if (billingClient.isReady()) {
                queryPurchaseHistory();
            } else {
                querySkuDetails();
            }
            try {
                if (App.getInstance().getCurrentActivity() != null) {
                    billingClient.showInAppMessages(App.getInstance().getCurrentActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public void onPurchasesQueried(List<Purchase> purchases) {
        StringDecoder.decode("", "");
        if (billingClient == null) return;

        // A null or empty list clears the state directly.
        if (purchases == null || purchases.isEmpty()) {
            AppSettings.getInstance().setVipType(0);
            AdConfig.setAdFree(false);
            return;
        }
        for (Purchase purchase : purchases) {
            if (BillingManager.skuTier1.equalsIgnoreCase(getPurchasedSku(purchase))) {
                AppSettings.getInstance().setVipType(1);
                AdConfig.setAdFree(true);
                // Tier 1 revenue and purchase analytics are sent whether or not a tag is set;
                // utmSource may reach logPurchase as null.
                AdAnalytics.logRevenue(null, tier1Amount);

                //Analytics the purchase event
                AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), !TextUtils.isEmpty(utmSource) ? utmSource : "");
                AnalyticsLogger.logPurchase(false, false, tier1Amount, purchase.getOrderId(), purchase.getPurchaseToken(), skuTier1, utmSource);
                //Analytics the revenue event
                CustomUserValueReporter.reportValue(tier1Amount, StringDecoder.decode("", ""));
                CustomUserValueReporter.reportRevenue(StringDecoder.decode("", ""), tier1Amount, StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            } else if (BillingManager.skuTier2.equalsIgnoreCase(getPurchasedSku(purchase))) {
                AppSettings.getInstance().setVipType(2);
                AdConfig.setAdFree(true);
                // Tiers 2 to 5 report analytics only with a non-empty tag, which
                // restorePurchasesWithListener and resetBillingClient clear, so queries after
                // those calls only update the VIP state.
                if (!TextUtils.isEmpty(utmSource)) {
                    AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    //Analytics the revenue event
                    AdAnalytics.logRevenue(null, tier2Amount);

                    StringDecoder.decode("", "");
                    new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                    // The first flag passed to logPurchase is true for tiers 2 to 4 and false for
                    // tiers 1 and 5, the same split as the two detail request groups.
                    AnalyticsLogger.logPurchase(true, false, tier2Amount, purchase.getOrderId(), purchase.getPurchaseToken(), skuTier2, utmSource);
                    //Analytics the revenue event
                    CustomUserValueReporter.reportValue(tier2Amount, StringDecoder.decode("", ""));
                    CustomUserValueReporter.reportRevenue(StringDecoder.decode("", ""), tier2Amount, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            } else if (BillingManager.skuTier3.equalsIgnoreCase(getPurchasedSku((purchase)))) {
                AppSettings.getInstance().setVipType(2);
                AdConfig.setAdFree(true);
                if (!TextUtils.isEmpty(utmSource)) {
                    AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    //Analytics the revenue event
                    AdAnalytics.logRevenue(null, tier3Amount);

                    StringDecoder.decode("", "");
                    new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                    AnalyticsLogger.logPurchase(true, false, tier3Amount, purchase.getOrderId(), purchase.getPurchaseToken(), skuTier3, utmSource);
                    //Analytics the revenue event
                    CustomUserValueReporter.reportValue(tier3Amount, StringDecoder.decode("", ""));
                    CustomUserValueReporter.reportRevenue(StringDecoder.decode("", ""), tier3Amount, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }

            } else if (BillingManager.skuTier4.equalsIgnoreCase(getPurchasedSku((purchase)))) {
                AppSettings.getInstance().setVipType(2);
                AdConfig.setAdFree(true);
                if (!TextUtils.isEmpty(utmSource)) {
                    AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    //Analytics the revenue event
                    AdAnalytics.logRevenue(null, tier4Amount);

                    StringDecoder.decode("", "");
                    new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                    AnalyticsLogger.logPurchase(true, false, tier4Amount, purchase.getOrderId(), purchase.getPurchaseToken(), skuTier4, utmSource);
                    //Analytics the revenue event
                    CustomUserValueReporter.reportValue(tier4Amount, StringDecoder.decode("", ""));
                    CustomUserValueReporter.reportRevenue(StringDecoder.decode("", ""), tier4Amount, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            } else if (BillingManager.skuTier5.equalsIgnoreCase(getPurchasedSku((purchase)))) {
                AppSettings.getInstance().setVipType(2);
                AdConfig.setAdFree(true);
                if (!TextUtils.isEmpty(utmSource)) {
                    AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                    //Analytics the revenue event
                    AdAnalytics.logRevenue(null, tier5Amount);

                    StringDecoder.decode("", "");
                    new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                    AnalyticsLogger.logPurchase(false, false, tier5Amount, purchase.getOrderId(), purchase.getPurchaseToken(), skuTier5, utmSource);
                    //Analytics the revenue event
                    CustomUserValueReporter.reportValue(tier5Amount, StringDecoder.decode("", ""));
                    CustomUserValueReporter.reportRevenue(StringDecoder.decode("", ""), tier5Amount, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }

            } else {
                // Any other product id, including a purchase with no id, resets the VIP type to 0
                // and turns ads back on.
                AppSettings.getInstance().setVipType(0);
                AdConfig.setAdFree(false);
            }

        }
    }

    /**
     * Opens the billing screen with the tag and guide flag, then logs two events; it touches
     * neither the client nor the stored tag.
     */
    public void openBillingActivity(Context context, String utmSource, boolean isGuideModel, String fromSource) {
        BillingActivity.startBillingForGuide(context, utmSource, isGuideModel, fromSource);
        AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));

    }


    /**
     * Same flow as purchaseTier3, for tier 5.
     */
    public void purchaseTier5(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        pendingSku = skuTier5;
        ensureBillingClient(activity);
        billingClient.launchPurchase(skuTier5, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);

        }
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }


    /**
     * Same flow as purchaseTier3, for tier 1.
     */
    public void purchaseTier1(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        pendingSku = skuTier1;
        ensureBillingClient(activity);
        billingClient.launchPurchase(skuTier1, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);

        }
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }


    /**
     * Make sure there is a billing client
     */
    public void ensureBillingClient(Activity activity) {

        // Builds the client only once, passing an empty id list; a later call with another
        // activity keeps the first client.
        if (billingClient == null) {
            billingClient = new BillingManager2(activity, new ArrayList<String>(), this);
        }

    }

    /**
     * Ends the connection and drops the reference, so the next ensureBillingClient or
     * resetBillingClient builds a fresh client; a second call does nothing.
     */
    public void destroyBillingClient () {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Sets VIP type 0 and turns ads on. The listener hears of no purchase only when no tag is set,
     * so after a tagged purchase attempt a waiting listener stays in place.
     */
    private void resetPurchaseState() {
        AppSettings.getInstance().setVipType(0);
        AdConfig.setAdFree(false);
        if (TextUtils.isEmpty(utmSource)) {
            if (listener != null) {
                listener.onPurchaseNotFound();
                listener = null;
            }
        }

    }

    /**
     * Maps a tier id to its stored display price through the singleton and returns an empty string
     * for any other id; skuId must not be null, since equals is called on it.
     */
    public String getPriceForSku(String skuId) {
        String price = "";
        if (skuId.equals(BillingManager.skuTier1)) {
            price = getInstance().getTier1Price();
        } else if (skuId.equals(BillingManager.skuTier2)) {
            price = getInstance().getTier2Price();
        } else if (skuId.equals(BillingManager.skuTier3)) {
            price = getInstance().getTier3Price();
        } else if (skuId.equals(BillingManager.skuTier4)) {
            price = getInstance().getTier4Price();
        } else if (skuId.equals(BillingManager.skuTier5)) {
            price = getInstance().getTier5Price();
        }
        return price;
    }

    public String getTier5Price() {
        return tier5Price;
    }

    public String getTier3Price() {
        return tier3Price;
    }

    public String getTier1Price() {
        return tier1Price;
    }

    public String getTier2Price() {
        return tier2Price;
    }

    public String getTier4Price() {
        return tier4Price;
    }

    /**
     * Same lazy creation as ensureBillingClient, plus clearing the tag so later not-found results
     * can reach a listener and tier 2 to 5 query results skip analytics.
     */
    public void resetBillingClient(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingManager2(activity, new ArrayList<String>(), this);
        }
        utmSource = null;
    }


    /**
     * Queries purchases without setting a listener or clearing the tag.
     */
    public void restorePurchases() {
        billingClient.queryPurchases();
    }
}
