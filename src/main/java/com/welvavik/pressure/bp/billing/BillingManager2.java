/*
 * Wraps a Play Billing client that connects, looks up product or legacy SKU details, launches
 * purchase flows, and consumes or acknowledges verified purchases. Library callbacks for setup,
 * purchases, details and consumption are reposted to the main thread before they touch the shared
 * caches, lists and flags. Purchases from a purchase update or from the owned-purchase queries all
 * pass through handlePurchase and gather in one shared list. That list is reported to the
 * BillingUpdatesListener on each update, and after both query completions it is reported and then
 * cleared. Any work that needs a connection goes through runWhenConnected, which reconnects when
 * the connected flag is false.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers itself as the client's purchase listener and as the callback for SKU details, product
 * details and acknowledgement, so all of those results come back into this one object.
 */
public class BillingManager2 implements PurchasesUpdatedListener, SkuDetailsResponseListener, com.android.billingclient.api.AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

    private static final String debugTag = StringDecoder.decode("", "");
    /**
     * Key material passed to SignatureVerifier in verifySignature; a purchase is kept only when
     * its signature checks out against it.
     */
    private static final String publicKey = StringDecoder.decode("", "");
    /**
     * Accumulates every purchase that passes handlePurchase; it is cleared only in onQueryFinished
     * after a report, so onPurchasesUpdated may also receive purchases gathered earlier.
     */
    private final List<Purchase> purchases = new ArrayList<>();
    /**
     * May be null; every call on it is guarded by a null check.
     */
    private final BillingUpdatesListener updatesListener;
    /**
     * Query-type labels recorded by onQueryFinished; a label can be added twice, and the list is
     * emptied once both expected labels are present.
     */
    private final List<String> handledTypes = new ArrayList<>();
    /**
     * Set to null by endConnection, but only when the client was ready at that moment.
     */
    private BillingClient billingClient;
    /**
     * Set true by a successful setup and false by a service disconnect; runWhenConnected reads it
     * to decide whether to reconnect first.
     */
    private boolean connected;
    /**
     * Product ids that handlePurchase consumes instead of acknowledging; the constructor stores
     * the caller's list reference.
     */
    private List<String> consumableSkus = new ArrayList<>();

    /**
     * Only the listener from the latest requestProductDetails call is kept, and launchPurchaseFlow
     * reuses it when it has to fetch missing details.
     */
    private ProductDetailsResponseListener productDetailsListener;

    @Deprecated
    private SkuDetailsResponseListener legacySkuListener;

    @Deprecated
    private final List<SkuDetails> skuDetails = new ArrayList<>();

    private final List<ProductDetails> productDetails = new ArrayList<>();
    /**
     * Response code of the most recent setup attempt; it stays at NO_RESPONSE_CODE until the first
     * setup finishes.
     */
    private int lastResponseCode = NO_RESPONSE_CODE;

    /**
     * Created lazily by consumeOnce; tokens are never removed, so each token is consumed at most
     * once per manager instance.
     */
    private Set<String> pendingTokens;

    public static final int NO_RESPONSE_CODE = -1;

    public BillingManager2(Context context, List<String> consumableSkus, final BillingUpdatesListener updatesListener) {

        StringDecoder.decode("", "");

        StringDecoder.decode("", "");


        // The listener and the consumable list are set before startConnection, because the setup
        // callback leads to onConnected and handlePurchase, which read them.
        this.updatesListener = updatesListener;
        PendingPurchasesParams.Builder builder = PendingPurchasesParams.newBuilder();
        builder.enableOneTimeProducts();
        // Pending one-time purchases can therefore be delivered; handlePurchase ignores any
        // purchase whose state is not purchased.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases(builder.build()).setListener(this).build();
        this.consumableSkus = consumableSkus;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // On a successful setup, onConnected notifies the listener and then queries owned
        // purchases.
        startConnection(() -> onConnected());
    }

    public interface BillingUpdatesListener {

        void onBillingReady();

        void onPurchasesUpdated(List<Purchase> purchases);

        void onPurchaseError(int errorCode, String error, List<Purchase> purchases);

        void onPurchasesQueried(List<Purchase> purchases);

        void onConsumed(String type, int errorCode);
    }

    /**
     * When not connected it starts a new connection and runs the task only if that setup succeeds;
     * a failed setup drops the task without any callback, and each call made while disconnected
     * starts another attempt.
     */
    private void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            startConnection(runnable);
        }
    }

    /**
     * Maps the billing response codes -3 through 8 to text for onPurchaseError; any other value
     * falls through to the final branch.
     */
    private String describeResponseCode(int responseCode) {
        if (responseCode == -3) {
            return StringDecoder.decode("", "");
        } else if (responseCode == -2) {
            return StringDecoder.decode("", "");
        } else if (responseCode == -1) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 0) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 1) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 2) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 3) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 4) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 5) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 6) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 7) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 8) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    /**
     * Returns the first cached entry whose product id matches case-insensitively; it returns null
     * when nothing matches, and a null id throws inside the try, so it is recorded to Crashlytics
     * and also yields null.
     */
    private ProductDetails findProductDetails(String skuId) {
        try {
            if (productDetails.size() > 0) {
                for (ProductDetails productDetail : productDetails) {
                    if (skuId.equalsIgnoreCase(productDetail.getProductId())) {
                        return productDetail;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    @Deprecated
    private SkuDetails findSkuDetails(String sku) {
        try {
            if (skuDetails.size() > 0) {
                for (SkuDetails skuDetail : skuDetails) {
                    if (sku.equalsIgnoreCase(skuDetail.getSku())) {
                        return skuDetail;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    // Prefers an offer that carries an offer id when several are available
    private ProductDetails.SubscriptionOfferDetails selectOffer(ProductDetails productDetail) {
        // One-time products have no offer list, so they give null; a single offer is returned as
        // is; with offers [base without id, promo with id] the promo is chosen, and if no offer
        // has an id the first one is used.
        List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetail.getSubscriptionOfferDetails();
        if (offerDetails != null && !offerDetails.isEmpty()) {
            if (offerDetails.size() > 1) {
                for (ProductDetails.SubscriptionOfferDetails offerDetail : offerDetails) {
                    if (!TextUtils.isEmpty(offerDetail.getOfferId())) {
                        return offerDetail;
                    }
                }
            }
            return offerDetails.get(0);
        }
        return null;
    }

    /**
     * If the client is not ready, nothing happens: the reference is kept and the connected flag is
     * left unchanged.
     */
    public void endConnection() {
        StringDecoder.decode("", "");
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    public interface SubscriptionSupportListener {

        void onSupportResult(int responseCode);
    }

    /**
     * Returns the code of the last setup attempt, not of any purchase or query.
     */
    public int getResponseCode() {
        return lastResponseCode;
    }

    /**
     * Returns null, never an empty list, when no offer is selected or the chosen offer has no
     * pricing phases.
     */
    public List<ProductDetails.PricingPhase> getPricingPhases(ProductDetails productDetails) {
        ProductDetails.SubscriptionOfferDetails offerDetails = selectOffer(productDetails);
        if (offerDetails != null) {
            List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();

            if (!pricingPhases.isEmpty()) {
                return pricingPhases;
            }
        }

        return null;
    }

    public void launchPurchase(final String skuId, final String billingType, Activity activity) {
        launchBillingFlow(skuId, null, billingType, activity);
    }

    public void launchBillingFlow(final String skuId, final ArrayList<String> oldSkus, final String billingType, Activity activity) {
        // The flow is deferred until a connection exists; its outcome arrives later through
        // onPurchasesUpdated.
        runWhenConnected(() -> launchPurchaseFlow(oldSkus, skuId, activity, billingType));
    }

    private void handlePurchase(Purchase purchase) {
        // State 1 is the purchased state, so pending purchases are skipped and never added to the
        // list.
        if (purchase.getPurchaseState() != 1) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).append(StringDecoder.decode("", "")).toString();
            return;
        }

        // A purchase with a failing signature is dropped without any notification to the listener.
        if (!verifySignature(purchase.getOriginalJson(), purchase.getSignature())) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).append(StringDecoder.decode("", "")).toString();
            return;
        }

        if (!purchase.isAcknowledged()) {
            // Only the first product id of the purchase decides whether it is consumed or
            // acknowledged.
            final String skuId = purchase.getProducts().get(0);
            if (consumableSkus.contains(skuId)) {
                // consumeOnce guards against consuming the same token twice when the query and
                // update paths both deliver it.
                consumeOnce(purchase.getPurchaseToken(), skuId);
            } else {
                acknowledgePurchase(purchase.getPurchaseToken());
            }
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).toString();
        // Already acknowledged purchases are added as well; only the consume or acknowledge step
        // is skipped for them.
        purchases.add(purchase);
    }

    private void launchPurchaseFlow(ArrayList oldSkus, final String skuId, Activity activity, final String billingType) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(oldSkus != null).toString();

        // isReady chooses between the ProductDetails path and the legacy SkuDetails path.
        if (isReady()) {
            final ProductDetails productDetails = findProductDetails(skuId);
            if (productDetails != null) {
                BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                // For subscriptions, the selected offer's token is required by the flow; one-time
                // products get no offer and so carry no token.
                ProductDetails.SubscriptionOfferDetails selectedOfferDetails = selectOffer(productDetails);

                if (selectedOfferDetails != null) {
                    productParamsBuilder.setOfferToken(selectedOfferDetails.getOfferToken());
                }

                ImmutableList params = ImmutableList.of(productParamsBuilder.build());

                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build();

                // This only opens the purchase screen; the purchase itself comes back through
                // onPurchasesUpdated.
                BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams);

                new StringBuilder().append(StringDecoder.decode("", "")).append(responseCode.getResponseCode() == 0).toString();

                // 行为定义
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(responseCode.getResponseCode()));
            } else {

                // 行为定义 我没找到，所以触发正常订阅接口拿
                requestProductDetails(billingType, Collections.singletonList(skuId), productDetailsListener);

            }
        } else {

            // 兼容老版本
            final SkuDetails skuDetails = findSkuDetails(skuId);

            if (skuDetails != null) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();

                BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams);

                new StringBuilder().append(StringDecoder.decode("", "")).append(responseCode.getResponseCode() == 0).toString();

                // 行为定义
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(responseCode.getResponseCode()));
            } else {

                // 行为定义 我没找到，所以触发正常订阅接口拿
                requestSkuDetails(billingType, Arrays.asList(skuId), legacySkuListener);

            }
        }
    }

    public boolean isReady() {
        // Not a connection test: it returns true only when the client exists and the decoded
        // feature reports response code 0.
        return billingClient != null && billingClient.isFeatureSupported(StringDecoder.decode("", "")).getResponseCode() == 0;
    }

    /**
     * The listener hears that billing is ready before the owned purchases are queried, so its
     * results follow that callback.
     */
    private void onConnected() {
        if (updatesListener != null) {
            updatesListener.onBillingReady();
        }
        StringDecoder.decode("", "");
        queryPurchases();
    }

    public boolean isSubscriptionSupported() {
        int responseCode = billingClient.isFeatureSupported(StringDecoder.decode("", "")).getResponseCode();
        if (responseCode != 0) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(responseCode).toString();
        }
        // Any code other than 0, including a disconnected service, counts as unsupported.
        return responseCode == 0;
    }

    /**
     * New details are added to the cache without duplicates, but the registered listener gets the
     * raw result even when the query failed.
     */
    private void handleProductDetails(BillingResult billingResult, List<ProductDetails> productDetails) {
        if (billingResult.getResponseCode() == 0 && !productDetails.isEmpty()) {
            for (ProductDetails productDetail : productDetails) {
                if (!this.productDetails.contains(productDetail)) {
                    this.productDetails.add(productDetail);
                }
            }
        }

        if (productDetailsListener != null) {
            productDetailsListener.onProductDetailsResponse(billingResult, productDetails);
        }
    }

    private void handlePurchasesUpdated(BillingResult billingResult, List purchases) {
        // Code 0 with a null list does not reach this branch; it falls to the final else and is
        // reported as an error with code 0.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : (List<? extends Purchase>) purchases) {
                handlePurchase(purchase);
            }

            if (updatesListener != null) {
                // The listener receives the accumulated list, not only this batch.
                updatesListener.onPurchasesUpdated(this.purchases);
            }
        } else if (billingResult.getResponseCode() == 1) {
            StringDecoder.decode("", "");
            if (updatesListener != null) {
                updatesListener.onPurchaseError(1, StringDecoder.decode("", ""), purchases);
            }
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode()).append(StringDecoder.decode("", "")).append(billingResult.getDebugMessage()).toString();
            if (updatesListener != null) {
                updatesListener.onPurchaseError(billingResult.getResponseCode(), describeResponseCode(billingResult.getResponseCode()), purchases);
            }
        }
    }

    private void notifyConsumed(String skuId, BillingResult billingResult) {
        if (updatesListener != null) {
            updatesListener.onConsumed(skuId, billingResult.getResponseCode());
        }
    }

    private void notifyConsumedAsync(String skuId, BillingResult billingResult, String purchaseToken) {
        // Consume results arrive on a library thread and are moved to the main thread before the
        // listener is called.
        ThreadUtils.runOnMainThread(() -> notifyConsumed(skuId, billingResult));
    }

    private void consumePurchase(final String purchaseToken, final ConsumeResponseListener listener) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();

        billingClient.consumeAsync(consumeParams, listener);
    }

    public void showInAppMessages(final Activity activity) {
        BillingResult featureResult = billingClient.isFeatureSupported(StringDecoder.decode("", ""));

        new StringBuilder().append(StringDecoder.decode("", "")).append(featureResult.getResponseCode()).append(StringDecoder.decode("", "")).append(featureResult.getDebugMessage()).toString();

        // Only code -2, feature not supported, stops here; other non-zero codes still attempt to
        // show messages.
        if (featureResult.getResponseCode() == -2) {
            return;
        }

        com.android.billingclient.api.InAppMessageParams params = com.android.billingclient.api.InAppMessageParams.newBuilder().addInAppMessageCategoryToShow(2).build();

        billingClient.showInAppMessages(activity, params, subscriptionUpdateResponse -> {
            logSubscriptionSupport(subscriptionUpdateResponse);
        });
    }

    /**
     * The result is only turned into log text; nothing else is changed.
     */
    private static void logSubscriptionSupport(InAppMessageResult subscriptionSupportResponse) {
        if (subscriptionSupportResponse.getResponseCode() == 0) {
            StringDecoder.decode("", "");
        } else if (subscriptionSupportResponse.getResponseCode() == 1) {
            StringDecoder.decode("", "");
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(subscriptionSupportResponse.getResponseCode()).toString();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // Reposting keeps all list and flag changes on the main thread, in the order the callbacks
        // arrived.
        ThreadUtils.runOnMainThread(() -> handlePurchasesUpdated(billingResult, purchases));
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
        ThreadUtils.runOnMainThread(() -> handleSkuDetails(billingResult, skuDetailsList));
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
        ThreadUtils.runOnMainThread(() -> handleProductDetails(billingResult, productDetailsList));
    }

    @Deprecated
    public void requestSkuDetails(String billingType, List<String> skuList, SkuDetailsResponseListener skuListener) {
        // Overwrites any earlier listener, so only the latest caller hears about the results,
        // including fetches started by launchPurchaseFlow.
        legacySkuListener = skuListener;
        runWhenConnected(() -> querySkuDetails(skuList, billingType));
    }

    public void requestProductDetails(String billingType, List<String> skuList, ProductDetailsResponseListener productDetailsListener) {
        // Overwrites any earlier listener, so only the latest caller hears about the results.
        this.productDetailsListener = productDetailsListener;

        runWhenConnected(() -> queryProductDetails(skuList, billingType));
    }

    @Deprecated
    private void handleSkuDetails(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // Failed or null results leave the cache unchanged, but they are still forwarded to the
        // listener.
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if (!this.skuDetails.contains(skuDetails)) {
                    this.skuDetails.add(skuDetails);
                }
            }
        }

        if (legacySkuListener != null) {
            legacySkuListener.onSkuDetailsResponse(billingResult, skuDetailsList);
        }

    }

    @Deprecated
    private void querySkuDetails(List<String> skuList, String billingType) {
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(skuList).setType(billingType);
        // Results return through onSkuDetailsResponse on this object.
        billingClient.querySkuDetailsAsync(paramsBuilder.build(), this);

    }

    public void queryPurchases() {
        runWhenConnected(this::queryAllPurchases);
    }

    public void startConnection(Runnable runnable) {
        // Each call registers a fresh state listener; the task runs only after a successful setup,
        // on the main thread.
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                ThreadUtils.runOnMainThread(() -> onSetupFinished(billingResult, runnable));
            }

            private void onSetupFinished(BillingResult billingResult, Runnable runnable) {
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode()).toString();
                if (billingResult.getResponseCode() == 0) {
                    connected = true;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                // This is set after the task has run, so during the task getResponseCode still
                // returns the previous attempt's code.
                lastResponseCode = billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is cleared; the next runWhenConnected call reconnects.
                connected = false;
            }
        });
    }

    private void queryProductDetails(List<String> skuList, String billingType) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : skuList) {
            // All requested ids share one product type, so mixed types need separate calls.
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(billingType).build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();

        // Results return through onProductDetailsResponse on this object.
        billingClient.queryProductDetailsAsync(params, this);
    }

    private void queryAllPurchases() {
        if (billingClient == null) {
            return;
        }

        if (isReady()) {
            // Two asynchronous queries are issued, and each ends in finishPurchaseQuery with a
            // type label that onQueryFinished uses to detect completion.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(StringDecoder.decode("", "")).build(), (billingResult, purchaseList) -> onSubsHistoryResponse(billingResult, purchaseList));

            if (isSubscriptionSupported()) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(StringDecoder.decode("", "")).build(), (billingResult, purchaseList) -> onSubsPurchaseResponse(billingResult, purchaseList));
            } else {
                // When the subscription check fails, a failed completion takes the place of the
                // second query, so the two-label wait can still finish.
                finishPurchaseQuery(false, StringDecoder.decode("", ""), null);
            }
        } else {
            // Legacy string-type query, used when isReady reports the feature as unsupported.
            billingClient.queryPurchasesAsync(StringDecoder.decode("", ""), (billingResult, purchaseList) -> onInAppHistoryResponse(billingResult, purchaseList));

            if (isSubscriptionSupported()) {
                billingClient.queryPurchasesAsync(StringDecoder.decode("", ""), (billingResult, purchaseList) -> onInAppPurchaseResponse(billingResult, purchaseList));
            } else {
                finishPurchaseQuery(false, StringDecoder.decode("", ""), null);
            }
        }
    }

    private void onSubsHistoryResponse(BillingResult billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode()).toString();
        // A completion counts as successful only for code 0; otherwise its purchases are ignored,
        // but its label is still recorded.
        finishPurchaseQuery(billingResult.getResponseCode() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void onSubsPurchaseResponse(BillingResult billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode()).toString();
        finishPurchaseQuery(billingResult.getResponseCode() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void onInAppHistoryResponse(BillingResult billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode()).toString();
        finishPurchaseQuery(billingResult.getResponseCode() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void onInAppPurchaseResponse(BillingResult billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode()).toString();
        finishPurchaseQuery(billingResult.getResponseCode() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void finishPurchaseQuery(boolean success, String queryType, List<Purchase> purchases) {
        // The query callbacks may run off the main thread, so completion is reposted there.
        ThreadUtils.runOnMainThread(() -> onQueryFinished(success, purchases, queryType));
    }

    // Reports collected purchases once both purchase types have been queried
    private void onQueryFinished(boolean succeeded, List<Purchase> purchases, String skuType) {
        StringDecoder.decode("", "");

        // A failed query adds no purchases but still records its label below, so the report is not
        // held back forever.
        if (succeeded && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }

        handledTypes.add(skuType);
        // For example, completion A adds its label and waits; completion B adds the other, the
        // purchases from both are reported, and then both lists are cleared, so a label arriving
        // twice keeps waiting.
        if (handledTypes.contains(StringDecoder.decode("", "")) && handledTypes.contains(StringDecoder.decode("", ""))) {
            if (updatesListener != null) {
                updatesListener.onPurchasesQueried(this.purchases);
            }
            handledTypes.clear();
            // Clearing here means the next purchase update starts from an empty list.
            this.purchases.clear();
        }
    }

    public void acknowledgePurchase(String token) {
        com.android.billingclient.api.AcknowledgePurchaseParams acknowledgeParams = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        // The result goes to onAcknowledgePurchaseResponse, which only formats the debug message
        // and changes no state.
        billingClient.acknowledgePurchase(acknowledgeParams, this);
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getDebugMessage()).toString();
    }

    private boolean verifySignature(String signedData, String signature) {
        try {
            // An IOException gives false; any other exception propagates to handlePurchase.
            return SignatureVerifier.verifyWithEncodedKey(publicKey, signedData, signature);
        } catch (IOException e) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(e).toString();
        }
        return false;
    }

    public void consumeOnce(final String purchaseToken, final String productId) {
        // On the first call the set is created empty, so there is no earlier token to check
        // against.
        if (pendingTokens == null) {
            pendingTokens = new HashSet<>();
        } else if (pendingTokens.contains(purchaseToken)) {
            StringDecoder.decode("", "");
            return;
        }
        // The token is recorded before the consume is issued, so a failed consume is not retried
        // for the same token.
        pendingTokens.add(purchaseToken);

        // The product id is captured here because the consume callback reports only the token.
        final ConsumeResponseListener listener = (billingResult, consumedToken) -> notifyConsumedAsync(productId, billingResult, consumedToken);

        runWhenConnected(() -> consumePurchase(purchaseToken, listener));
    }
}
